/*
 * Drives the flight booking screens in Robolectric from search to the submitted order, for a
 * company trip with two colleagues and for a personal trip, plus the checks that stop a search, a
 * policy choice or a submit. setUp shifts the default time zone so local time is noon, clears
 * prefs and click guards, and selects the "plane" data set, whose recorder is kept in backend;
 * tearDown puts the zone back. Screens are chained by passing the intent next takes from one
 * activity to open, which builds the activity it names. Requests are checked with param, which
 * decodes one query parameter, often a JSON string parsed back with Gson.
 */
package com.ralnodor.tmc.plane;

import static com.ralnodor.tmc.Ui.fragment;
import static com.ralnodor.tmc.Ui.row;
import static com.ralnodor.tmc.Ui.rows;
import static com.ralnodor.tmc.Ui.tap;
import static com.ralnodor.tmc.Ui.text;
import static com.ralnodor.tmc.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.Cities;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.CheckPolicyBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.PlaneOrderPostBean;
import com.ralnodor.tmc.common.SelectPassengerActivity;
import com.ralnodor.tmc.common.SelectPlaneCityActivity;
import com.ralnodor.tmc.common.SelectTravelersActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.options.general.passenger.ChoosePassengerActivity;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.ui.home.activity.BookPlaneTicketActivity;
import com.ralnodor.tmc.ui.home.activity.OrderSubmitActivity;
import com.ralnodor.tmc.ui.home.activity.PlaneTicketDetailActivity;
import com.ralnodor.tmc.ui.home.activity.PlaneTicketListActivity;
import com.ralnodor.tmc.ui.home.activity.SelectCostCoreActivity;
import com.ralnodor.tmc.ui.home.activity.TravelPlolicyActivity;
import com.ralnodor.tmc.ui.home.activity.plane.PlanePersonalActivity;
import com.ralnodor.tmc.utils.ClickUtils;
import com.ralnodor.tmc.widget.ChoosePolicyDialog;
import com.ralnodor.tmc.widget.SelectApplyOrderDialog;
import com.ralnodor.tmc.widget.SingleMonthDialog;
import com.ralnodor.tmc.widget.ViolationResulDialog;

import butterknife.internal.DebouncingOnClickListener;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Searching and booking a flight, against the backend stand-in's data set "plane". */
@RunWith(RobolectricTestRunner.class)
public class PlaneBookingTest {
    /**
     * The default zone from before setUp changed it, put back in tearDown so later tests keep it.
     */
    private TimeZone zone;
    /**
     * Recorder of the "plane" data set, set fresh in each setUp.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // 23:00-07:00 is the system's maintenance time (TimeIntervalUtils): the tests run at local noon.
        zone = TimeZone.getDefault();
        // The offset makes the local hour 12: at 05:xx UTC the zone is GMT+7, at 20:xx UTC it is
        // GMT-8; minutes are left as they are.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // %+d always writes a sign, so the id reads GMT+7 or GMT-8, a form TimeZone accepts.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - utcHour)));
        // Prefs are made fresh before login writes into them, so no value from an earlier test is
        // left.
        Ui.freshPrefs();
        // ButterKnife's debouncer lets clicks through only while this static flag is true; it is
        // set so the first tap of this test is not swallowed.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Zeroed so a click time left by an earlier test does not count against the first tap
        // here.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        backend = Backend.use("plane");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void businessTripBooksTwoColleaguesUnderOnePolicy() throws Exception {
        // Company login: PUBLIC_OR_PRIVATE true, so ordering goes through the colleagues picker
        // and the policy check.
        login(true);
        PlaneTicketDetailActivity detail = searchAndOpenFlight();
        tap(row(detail.findViewById(R.id.recycler_detail), 0).findViewById(R.id.tv_order));
        // The dialog's other option books for colleagues and starts SelectTravelersActivity.
        tap(fragment(detail, ChoosePolicyDialog.class).getView().findViewById(R.id.tv_title_other));

        SelectTravelersActivity travelers = open(next(detail));
        RecyclerView users = travelers.findViewById(R.id.recycle_bottom);
        // Four rows means the colleagues reply is shown; rows 1 and 3 are the two people booked.
        Backend.idleUntil(() -> rows(users) == 4);
        assertEquals("李四(研发部)", text(row(users, 1), R.id.ck_select));
        tap(row(users, 1).findViewById(R.id.ck_select));
        tap(row(users, 3).findViewById(R.id.ck_select));
        // Confirming sends the agreement and policy requests; the wait on isFinishing lets them
        // finish before they are checked.
        tap(travelers.findViewById(R.id.tv_second_title));
        Backend.idleUntil(() -> travelers.isFinishing());
        assertEquals("李四,王五", backend.last("/api/common/aviation_agreement/getAgreementInfo").field("person_name"));
        assertEquals("MU5101", backend.last("/api/common/aviation_agreement/getAgreementInfo").field("air_number"));
        // The two user ids are comma-joined: 8 and 9 give "8,9".
        assertEquals("8,9", param(backend.last("/api/mobile/index_train/checkMultiPlaneNoUniquePolicy"), "userIds"));
        assertEquals("9.5", param(backend.last("/api/mobile/index_train/checkMultiPlaneNoUniquePolicy"), "discount"));

        TravelPlolicyActivity policy = open(next(travelers));
        RecyclerView policies = policy.findViewById(R.id.recycler_policy);
        // Two passengers share one policy row, whose name list joins both names.
        assertEquals(2, rows(policy.findViewById(R.id.recycler_passenger)));
        assertEquals(1, rows(policies));
        assertEquals("李四,王五", text(row(policies, 0), R.id.tv_name_list));
        tap(row(policies, 0).findViewById(R.id.ck_select));
        tap(policy.findViewById(R.id.tv_confirm));

        OrderSubmitActivity submit = open(next(policy));
        RecyclerView passengers = submit.findViewById(R.id.recycler_passenger);
        // The wait on the single insurance row makes sure the order screen is loaded before the
        // total is read.
        Backend.idleUntil(() -> rows(submit.findViewById(R.id.recycler_ins)) == 1);
        // 2400.0 is for both passengers together, 1200.0 each, above the 1130 fare sent in
        // trip_details below.
        assertEquals("2400.0", text(submit, R.id.tv_total_price));
        assertEquals("身份证 310101199001010099", text(row(passengers, 1), R.id.tv_card));
        // Every passenger gets a cost center through its own row; pickCostCenter opens the picker
        // each tap started.
        for (int i = 0; i < 2; i++) {
            tap(row(passengers, i).findViewById(R.id.tv_cost_center));
            pickCostCenter(submit);
        }
        tap(ReflectionHelpers.<View>getField(submit, "tvCostCenter")); // the order's own row, below the passengers' rows of the same id
        pickCostCenter(submit);
        // The commit waits for the approval check to read "不需要审批", no approval needed.
        Backend.idleUntil(() -> text(submit, R.id.tv_check).equals("不需要审批"));
        tap(submit.findViewById(R.id.tv_commit_order));
        Backend.idleUntil(() -> submit.isFinishing());

        BackendStandIn.Recorded order = backend.last("/api/common/plane/submitOrder");
        // trip_users is a JSON array in one query parameter; it is parsed back to check each
        // passenger's cost center.
        PlaneOrderPostBean.TripUsersBean[] sent = new Gson().fromJson(param(order, "trip_users"),
                PlaneOrderPostBean.TripUsersBean[].class);
        assertEquals(2, sent.length);
        // 31 is the id of the cost center picked in pickCostCenter.
        assertEquals(31, sent[1].getCost_center_id());
        PlaneOrderPostBean.TripPolicyBean sentPolicy = new Gson().fromJson(param(order, "trip_policy"),
                PlaneOrderPostBean.TripPolicyBean.class);
        assertEquals(3, sentPolicy.getPolicy_id());
        assertEquals(31, sentPolicy.getCost_center_id());
        // The price in trip_details is the single fare, 1130, not the 2400.0 total.
        assertEquals("1130", new Gson().fromJson(param(order, "trip_details"), PlaneOrderPostBean.TripDetailsBean.class).getPrice());
        // flightNo holds only the digits of MU5101.
        assertEquals("5101", param(order, "flightNo"));
        assertEquals("SHA001", param(order, "office"));
        Intent pay = next(submit);
        assertEquals(NextActivity.class.getName(), pay.getComponent().getClassName());
        // Position 1001 is the order confirmation page of NextActivity, with the total as
        // OrderPrice.
        assertEquals(1001, pay.getIntExtra("POSITION", 0));
        assertEquals(2400.0, pay.getDoubleExtra("OrderPrice", 0), 0.001);
    }

    @Test
    public void personalTripBooksACommonTravellerAtTheAgreementPrice() throws Exception {
        // Personal login: PUBLIC_OR_PRIVATE false, so ordering goes to the passenger picker with
        // common travellers and no policy step.
        login(false);
        PlaneTicketDetailActivity detail = searchAndOpenFlight();
        tap(row(detail.findViewById(R.id.recycler_detail), 0).findViewById(R.id.tv_order));

        SelectPassengerActivity select = open(next(detail));
        RecyclerView common = select.findViewById(R.id.recycler_common);
        Backend.idleUntil(() -> rows(common) == 2);
        assertEquals("赵六", text(row(common, 1), R.id.ck_select));
        tap(row(common, 1).findViewById(R.id.ck_select));
        tap(select.findViewById(R.id.tv_second_title));
        Backend.idleUntil(() -> select.isFinishing());
        // The common traveller picked is sent by id 21 as noStaffIds; the same id returns in
        // trip_users below.
        assertEquals("21", param(backend.last("/api/mobile/index_train/getPassengerCardInfoList"), "noStaffIds"));

        PlanePersonalActivity personal = open(next(select));
        Backend.idleUntil(() -> rows(personal.findViewById(R.id.recycler_ins)) == 1);
        assertEquals("赵六", text(row(personal.findViewById(R.id.recycler_passenger), 0), R.id.tv_name));
        // The list showed ¥1130, but the personal screen prices the ticket at the agreement fare
        // ¥980.
        assertTrue(text(personal, R.id.tv_ticket_price_info).endsWith("¥980"));
        // 1050.0 is 70 above the 980 fare; this total is the one passed to the pay screen.
        assertEquals("1050.0", text(personal, R.id.tv_total_price));
        tap(personal.findViewById(R.id.tv_commit_order));
        Backend.idleUntil(() -> personal.isFinishing());

        BackendStandIn.Recorded order = backend.last("/api/common/plane/submitOrder");
        PlaneOrderPostBean.TripDetailsBean details = new Gson().fromJson(param(order, "trip_details"),
                PlaneOrderPostBean.TripDetailsBean.class);
        assertEquals("980", details.getPrice());
        // The insurance price travels in trip_details next to the fare.
        assertEquals("20", details.getIns_price());
        assertTrue(param(order, "trip_users").contains("\"travel_user_id\":21"));
        Intent pay = next(personal);
        assertEquals(1001, pay.getIntExtra("POSITION", 0));
        assertEquals(1050.0, pay.getDoubleExtra("OrderPrice", 0), 0.001); // the shown total, with the insurance
    }

    @Test
    public void addingACommonPassengerLeavesTheCompanyTabAlone() throws Exception {
        login(true);
        // a fresh bus: screens that earlier tests left open must not answer this test's event
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ChoosePassengerActivity chooser = open(new Intent(RuntimeEnvironment.getApplication(), ChoosePassengerActivity.class)
                .putExtra("PassengerList", "AllPassengerList"));
        // The first child of the indexable layout is the list of the company tab, read directly.
        RecyclerView company = (RecyclerView) ((ViewGroup) chooser.findViewById(R.id.choose_passenger_IndexableLayout)).getChildAt(0);
        // The company list is shown before the event is posted, so a wrong reload would have
        // something to replace.
        Backend.idleUntil(() -> shows(company, "王五"));
        // Clearing the recorder makes last() see only the requests the event causes.
        backend.clear();
        EventBus.getDefault().post(new AddSuccessEvent(true));
        // The event makes the chooser request the passenger list again.
        Backend.idleUntil(() -> backend.last("/api/mobile/mine_travelers/getpassengerlistbyuserid") != null);
        for (int i = 0; i < 50; i++) { // the answers reach the lists on the main looper
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // before the mend the company tab reloaded the common list too: 赵六 in place of 李四 and 王五
        assertTrue(shows(company, "王五"));
        // The company tab keeps its colleagues and gains no common traveller.
        assertFalse(shows(company, "赵六"));
    }

    @Test
    public void searchNeedsADestinationAndADate() throws Exception {
        login(true);
        BookPlaneTicketActivity book = openBooking();
        // With no destination, search only toasts the destination prompt.
        tap(book.findViewById(R.id.tv_search));
        assertEquals("请选择目的地", toast());
        tap(book.findViewById(R.id.tv_to));
        // The city picker is opened from the intent the booking screen started.
        SelectPlaneCityActivity picker = Cities.open(next(book));
        assertEquals("上海", Cities.row(picker, 1));
        assertEquals("北京", Cities.row(picker, 3));
        // Each letter header sits above its group: one row above 北京 is "B".
        assertEquals("B", Cities.row(picker, Cities.position(picker, "北京") - 1));
        // Two rows above 重庆 is "C", so another city sorts between that header and 重庆.
        assertEquals("C", Cities.row(picker, Cities.position(picker, "重庆") - 2));
        destination(book, "北京");
        tap(book.findViewById(R.id.tv_search));
        assertEquals("请选择出发日期", toast());
        // Without a date, no list screen is started.
        assertNull(next(book));
    }

    @Test
    public void searchMustFitTheChosenApplication() throws Exception {
        login(true);
        // With APPLY_ORDER on, the booking screen asks for a travel application and limits the
        // search to it.
        SPUtils.getInstance().put(Constant.APPLY_ORDER, true);
        BookPlaneTicketActivity book = openBooking();
        tap(book.findViewById(R.id.tv_select_apply));
        Backend.idleUntil(() -> fragment(book, SelectApplyOrderDialog.class) != null);
        RecyclerView applications = fragment(book, SelectApplyOrderDialog.class).getView().findViewById(R.id.recycler_company);
        assertEquals("北京出差申请", text(row(applications, 0), R.id.tv_company_name));
        // Choosing the application fills the trip line from it.
        tap(row(applications, 0));
        assertEquals("上海-北京", text(book, R.id.tv_trip));
        destination(book, "北京");

        // Months here count from 1; 2030-05-05 does not fit the application and is refused.
        pickDate(book, 2030, 5, 5);
        tap(book.findViewById(R.id.tv_search));
        assertEquals("时间不符合要求", toast());
        assertNull(next(book));

        // 2030-05-02 fits, and the list is started with the application number and the date.
        pickDate(book, 2030, 5, 2);
        tap(book.findViewById(R.id.tv_search));
        Intent list = next(book);
        assertEquals("SQ001", list.getStringExtra("applyNumber"));
        assertEquals("2030-05-02", list.getStringExtra("time"));
    }

    @Test
    public void overStandardPolicyNeedsALevelThatAllowsIt() throws Exception {
        login(true);
        // An order with an empty policy and no users is put in Hawk under the key the submit test
        // below also uses.
        PlaneOrderPostBean order = new PlaneOrderPostBean();
        order.setTrip_policy(new PlaneOrderPostBean.TripPolicyBean());
        order.setTrip_users(new ArrayList<>());
        Hawk.put("planeOrderPostBean", order);
        // The check answer is parsed from JSON: one user whose level has isFltBooking 0, and a
        // result marked as a violation with its message.
        CheckPolicyBean checked = new Gson().fromJson("{\"data\":[{\"user_id\":8,\"user_name\":\"李四\",\"department_id\":1,"
                + "\"policyInfo\":{\"policy_name\":\"员工级\",\"policyStr\":{\"isFltBooking\":0},"
                + "\"execResult\":{\"policyId\":4,\"is_violation\":true,\"check_msg\":\"超出折扣标准\"}}}]}", CheckPolicyBean.class);
        // The users reach the screen as a parcelable list under checkPolicy.
        TravelPlolicyActivity policy = open(new Intent().putParcelableArrayListExtra("checkPolicy",
                new ArrayList<>(checked.getData())).setClass(RuntimeEnvironment.getApplication(), TravelPlolicyActivity.class));
        RecyclerView policies = policy.findViewById(R.id.recycler_policy);
        assertEquals("超出折扣标准", text(row(policies, 0), R.id.tv_policy_msg));

        tap(policy.findViewById(R.id.tv_confirm));
        // Confirm with no policy ticked only prompts.
        assertEquals("请选择差旅政策", toast());
        tap(row(policies, 0).findViewById(R.id.ck_select));
        tap(policy.findViewById(R.id.tv_confirm));
        // A ticked violating policy on this level is refused with a toast, and nothing is started.
        assertEquals("该级别无法超标预定", toast());
        assertNull(next(policy));
    }

    @Test
    public void violatedOrderNeedsAReasonAndACostCenter() throws Exception {
        login(true);
        // An order with a violating policy and one traveller is put in Hawk, so the submit screen
        // opens on it without the booking steps.
        Hawk.put("planeOrderPostBean", new Gson().fromJson("{\"from\":\"上海\",\"to\":\"北京\",\"trip_order\":{},"
                + "\"trip_details\":{\"cover_charge\":\"50\",\"fuel_charge\":\"0\",\"price\":\"1130\"},"
                + "\"trip_policy\":{\"policy_id\":4,\"is_violation\":\"true\",\"checkMsg\":\"超出折扣标准\"},"
                + "\"trip_users\":[{\"travel_user_id\":8,\"travel_user_name\":\"李四\"}]}", PlaneOrderPostBean.class));
        OrderSubmitActivity submit = open(new Intent(RuntimeEnvironment.getApplication(), OrderSubmitActivity.class));
        assertEquals("超出折扣标准", text(submit, R.id.tv_policy_detail));

        tap(submit.findViewById(R.id.tv_commit_order));
        // The violation reason is asked for first, the cost center after it.
        assertEquals("请选择违规原因", toast());
        tap(submit.findViewById(R.id.tv_reason_select));
        Backend.idleUntil(() -> fragment(submit, ViolationResulDialog.class) != null);
        // Tapping the first reason fills the reason field with its text.
        tap(row(fragment(submit, ViolationResulDialog.class).getView().findViewById(R.id.recycler_reason), 0));
        assertEquals("航班时刻原因", text(submit, R.id.tv_reason_select));
        // Zeroed again so the second commit tap, close after the first, is not dropped.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        tap(submit.findViewById(R.id.tv_commit_order));
        assertEquals("请选择成本中心", toast());
        // Neither refusal sent the order.
        assertNull(backend.last("/api/common/plane/submitOrder"));
    }

    /** The state a login leaves, with the located city 上海 (LocationUtil), and the launcher's start-up calls. */
    private static void login(boolean company) throws Exception {
        SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
        SPUtils.getInstance().put(Constant.TOKEN, "tok-plane");
        SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, company);
        // City is the located city; openBooking waits for its first airport.
        SPUtils.getInstance().put("City", "上海");
        // The user kept in Hawk; id 8 and company 3 show up in the requests checked above.
        Hawk.put(Constant.USER_KEY, new Gson().fromJson("{\"user_id\":8,\"company_id\":3,\"user_name\":\"李四\","
                + "\"mobile\":\"13800000008\",\"contact_id\":\"5\",\"booking_auth\":1}", LoginBean.DataBean.UserBean.class));
        Cities.launch(Constant.CITY_PLANE);
    }

    /** The booking screen as the home tab opens it; the located city's first airport fills in. */
    private static BookPlaneTicketActivity openBooking() throws Exception {
        BookPlaneTicketActivity book = open(new Intent(RuntimeEnvironment.getApplication(), BookPlaneTicketActivity.class));
        // The wait ends once the from-airport shows the located city's first airport.
        Backend.idleUntil(() -> text(book, R.id.tv_from_port).equals("虹桥国际机场"));
        return book;
    }

    /** 上海 -> 北京 tomorrow, the list, then the first flight's cabins. */
    private PlaneTicketDetailActivity searchAndOpenFlight() throws Exception {
        BookPlaneTicketActivity book = openBooking();
        destination(book, "北京");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // java.util.Calendar months count from 0, the picker's from 1, hence the +1.
        pickDate(book, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        tap(book.findViewById(R.id.tv_search));

        PlaneTicketListActivity list = open(next(book));
        RecyclerView flights = list.findViewById(R.id.recyclerview);
        // One flight row and two date rows mean both the flight list and the date strip are shown.
        Backend.idleUntil(() -> rows(flights) == 1 && rows(list.findViewById(R.id.recycler_date)) == 2);
        // Formatted in the default zone setUp shifted, so it names the same day as tomorrow above.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        BackendStandIn.Recorded search = backend.last("/api/mobile/index_plane/simplifiedPlaneItem");
        // The search sends city codes, not names: 上海 as SHA, 北京 as BJS.
        assertEquals("SHA", param(search, "start_place"));
        assertEquals("BJS", param(search, "end_place"));
        assertEquals(day, param(search, "date"));
        assertEquals("东方航空 MU5101 空客330", text(row(flights, 0), R.id.tv_flight));
        assertEquals("¥1130", text(row(flights, 0), R.id.tv_price));
        // The date strip row shows a price for that day, here ¥560.
        assertEquals("¥560", text(row(list.findViewById(R.id.recycler_date), 0), R.id.tv_bottom));
        tap(row(flights, 0));

        PlaneTicketDetailActivity detail = open(next(list));
        // One cabin row means the flight detail reply is in.
        Backend.idleUntil(() -> rows(detail.findViewById(R.id.recycler_detail)) == 1);
        assertEquals("中国东方航空  |  空客330", text(detail, R.id.tv_plane_type));
        assertEquals("经济舱", text(row(detail.findViewById(R.id.recycler_detail), 0), R.id.tv_space));
        return detail;
    }

    /** The city is tapped in the city picker (SelectPlaneCityActivity); its airport fills in. */
    private static void destination(BookPlaneTicketActivity book, String city) throws Exception {
        tap(book.findViewById(R.id.tv_to));
        // Cities.pick takes the intent the tap started and brings the chosen city back to the
        // booking screen.
        Cities.pick(book, next(book), city);
        // The arrival airport fills in from the chosen city; waiting on it means the choice was
        // applied.
        Backend.idleUntil(() -> !text(book, R.id.tv_to_port).isEmpty());
    }

    /** Taps the day in the date dialog's calendar. */
    private static void pickDate(BookPlaneTicketActivity book, int year, int month, int day) {
        tap(book.findViewById(R.id.tv_time));
        CalendarView calendar = fragment(book, SingleMonthDialog.class).getView().findViewById(R.id.single_month);
        com.haibin.calendarview.Calendar picked = new com.haibin.calendarview.Calendar();
        picked.setYear(year);
        picked.setMonth(month);
        picked.setDay(day);
        // The private onDayClick is called by reflection with the day, as a tap on it would.
        ReflectionHelpers.callInstanceMethod(calendar, "onDayClick",
                ClassParameter.from(com.haibin.calendarview.Calendar.class, picked));
        // Idles the main looper so the work posted by the click runs before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the cost-center picker the order screen started, taps its first row and hands back the answer. */
    private static void pickCostCenter(OrderSubmitActivity submit) throws Exception {
        // next takes the picker intent off the queue; the same intent goes to receiveResult below
        // so the answer matches its request.
        Intent started = next(submit);
        SelectCostCoreActivity picker = open(started);
        RecyclerView list = picker.findViewById(R.id.recycler_cost_core);
        // One row means the cost centers are loaded.
        Backend.idleUntil(() -> rows(list) == 1);
        assertEquals("研发中心", text(row(list, 0), R.id.tv_core_name));
        tap(row(list, 0));
        // The picker's result code and intent are handed to the order screen as that request's
        // result.
        shadowOf(submit).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Lays the list out and tells whether one of its rows shows this text. */
    private static boolean shows(RecyclerView list, String text) {
        // An empty list has no row to lay out, so it shows nothing.
        if (rows(list) == 0) {
            return false;
        }
        // The returned row is not used; the call lays the list out so its rows exist for Ui.find.
        row(list, 0);
        return Ui.find(list, text) != null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // The class is the one the intent names; the cast is unchecked, so a wrong T fails
            // only where the result is used.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    private static Intent next(Activity activity) {
        // Each call takes the next started intent off the queue; with none left it is null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A query parameter of the recorded request, decoded. */
    private static String param(BackendStandIn.Recorded request, String name) throws Exception {
        // The query is split into pairs on &; each pair splits on its first = only, so values
        // holding = stay whole.
        for (String pair : request.query.split("&")) {
            String[] kv = pair.split("=", 2);
            // Names are compared after decoding, and the first match wins.
            if (URLDecoder.decode(kv[0], "UTF-8").equals(name)) {
                // A name with no = yields an empty value, and + decodes to a space; for
                // "mobile=13900139000&company_id=3", company_id gives "3".
                return URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8");
            }
        }
        // Null when no pair has that name.
        return null;
    }
}
