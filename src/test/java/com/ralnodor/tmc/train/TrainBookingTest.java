package com.ralnodor.tmc.train;

import static com.ralnodor.tmc.train.Trains.commit;
import static com.ralnodor.tmc.train.Trains.costCentres;
import static com.ralnodor.tmc.train.Trains.daytime;
import static com.ralnodor.tmc.train.Trains.dialog;
import static com.ralnodor.tmc.Ui.find;
import static com.ralnodor.tmc.train.Trains.login;
import static com.ralnodor.tmc.train.Trains.next;
import static com.ralnodor.tmc.train.Trains.open;
import static com.ralnodor.tmc.train.Trains.pickTomorrow;
import static com.ralnodor.tmc.train.Trains.query;
import static com.ralnodor.tmc.train.Trains.row;
import static com.ralnodor.tmc.train.Trains.seat;
import static com.ralnodor.tmc.Ui.tap;
import static com.ralnodor.tmc.Ui.text;
import static com.ralnodor.tmc.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.haibin.calendarview.Calendar;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.Cities;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.ralnodor.tmc.common.SelectPlaneCityActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.ui.home.activity.BookTrainTicketActivity;
import com.ralnodor.tmc.ui.home.activity.TrainOrderSubmitActivity;
import com.ralnodor.tmc.ui.home.activity.TrainPolicyActivity;
import com.ralnodor.tmc.ui.home.activity.TrainTicketDetailActivity;
import com.ralnodor.tmc.ui.home.activity.TrainTicketListActivity;
import com.ralnodor.tmc.widget.SelectApplyOrderDialog;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A business train ticket booked on an apply order, from the search to the payment confirmation. */
@RunWith(RobolectricTestRunner.class)
public class TrainBookingTest {
    @Before
    public void setUp() {
        // restoreZone in tearDown is its counterpart; as an @After method it runs after each test
        // even when the test fails.
        daytime();
    }

    @After
    public void tearDown() {
        Trains.restoreZone();
    }

    /** The search screen as the home tab's train entry opens it, with an apply order chosen and Beijing as the located city. */
    private BookTrainTicketActivity searchWithApplyOrder(BackendStandIn backend) throws Exception {
        // The stored city "北京" is the departure the search screen starts with, as tv_trip and the
        // list's "from" extra later show.
        login(true, true);
        SPUtils.getInstance().put("City", "北京");
        Cities.launch(Constant.CITY_TRAIN);
        BookTrainTicketActivity book = open(BookTrainTicketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookTrainTicketActivity.class));
        tap(book, R.id.tv_select_apply);
        RecyclerView applies = dialog(book, SelectApplyOrderDialog.class).getView().findViewById(R.id.recycler_company);
        // Picking the first apply order fills the trip, dates and travellers, and it triggers the
        // card lookup for their staff ids.
        tap(row(applies, 0));
        // the travellers' cards arrive when the loading dialog closes
        Backend.idleUntil(() -> backend.last("/api/mobile/index_train/getPassengerCardInfoList") != null
                && !ShadowDialog.getLatestDialog().isShowing());
        return book;
    }

    private static void chooseCity(Activity activity, int id, String city) {
        tap(activity, id);
        // The city picker is the SelectPlaneCityActivity the tap started, and Cities.pick answers
        // it with the given city.
        Cities.pick(activity, next(activity, SelectPlaneCityActivity.class), city);
    }

    @Test
    public void businessTicketOnAnApplyOrderIsSearchedBookedAndConfirmed() throws Exception {
        BackendStandIn backend = Backend.use("train");
        BookTrainTicketActivity book = searchWithApplyOrder(backend);
        assertEquals("上海出差申请", text(book, R.id.tv_select_apply));
        assertEquals("北京-上海", text(book, R.id.tv_trip));
        assertEquals("2020/01/01~2098/12/31", text(book, R.id.tv_apply_time));
        assertEquals("李四,王五", text(book, R.id.tv_person));
        // The staffIds "8,9" are the two travellers of the apply order, so the card lookup covers
        // both of them.
        assertEquals("8,9", query(backend.last("/api/mobile/index_train/getPassengerCardInfoList")).get("staffIds"));

        chooseCity(book, R.id.tv_to, "上海");
        Calendar day = pickTomorrow(book, R.id.tv_time);
        // The picked Calendar's year, month and day are zero-padded into the form the list request
        // and title use; for example 2031, 3, 7 gives "2031-03-07".
        String date = String.format("%d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
        tap(book, R.id.tv_search);
        Intent search = next(book, TrainTicketListActivity.class);
        assertEquals("北京", search.getStringExtra("from"));
        assertEquals("上海", search.getStringExtra("to"));
        assertTrue(search.getBooleanExtra("isApplyOrderSelect", false));

        // the trains of the day
        TrainTicketListActivity list = open(TrainTicketListActivity.class, search);
        RecyclerView trains = list.findViewById(R.id.recyclerview);
        View g101 = row(trains, 0);
        View k21 = row(trains, 1);
        // The list request must carry the departure, the arrival and the picked date exactly as
        // the search screen passed them.
        Map<String, String> asked = query(backend.last("/api/mobile/index_train/ticketsAvailable"));
        assertEquals("北京", asked.get("from_station_name"));
        assertEquals("上海", asked.get("to_station_name"));
        assertEquals(date, asked.get("train_start_time"));
        assertEquals(date, text(list, R.id.tv_title_time));
        assertEquals("G101", text(g101, R.id.tv_train_code));
        assertEquals("北京南", text(g101, R.id.tv_from_place));
        assertEquals("08:00", text(g101, R.id.tv_start_time));
        // The price is a Spanned text in which the figure after the ¥ sign carries its own
        // AbsoluteSizeSpan, read at index 1.
        assertEquals("¥553.5", text(g101, R.id.tv_new_price));
        // the figure is drawn at 38pt of a screen 750pt wide (AdaptScreenUtils, as the screens adapt)
        Spanned price = (Spanned) ((TextView) g101.findViewById(R.id.tv_new_price)).getText();
        AbsoluteSizeSpan figure = price.getSpans(1, 2, AbsoluteSizeSpan.class)[0];
        // The expected size scales 38 by the screen width over 750 and rounds. On a
        // 1080-pixel-wide screen that is round(38 × 1080 / 750) = round(54.72) = 55.
        assertEquals(Math.round(38f * list.getResources().getDisplayMetrics().widthPixels / 750), figure.getSize());
        assertNotNull(find(g101, "二等座:有票"));
        assertNotNull(find(g101, "一等座:5"));
        // A train with no seats left shows 无票 in place of a price.
        assertEquals("无票", text(k21, R.id.tv_new_price));
        tap(g101);
        Intent detailIntent = next(list, TrainTicketDetailActivity.class);
        // The date picked on the search screen travels on in the detail intent.
        assertEquals(date, detailIntent.getStringExtra("date"));

        // its seats: the second class is booked for both travellers of the apply order
        TrainTicketDetailActivity detail = open(TrainTicketDetailActivity.class, detailIntent);
        View second = row(detail.findViewById(R.id.recycler_detail), 0);
        assertEquals("二等座:25", text(second, R.id.tv_seat));
        assertEquals("G101", query(backend.last("/api/mobile/index_train/ticketDetails")).get("train_code"));
        tap(second.findViewById(R.id.tv_order));
        // Ordering a seat first runs the policy check for both travellers, and the policy screen
        // starts only once that reply arrives, hence the wait.
        Backend.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Map<String, String> policyAsked = query(backend.last("/api/mobile/index_train/checkMultiTrainNoUniquePolicy"));
        assertEquals("二等座", policyAsked.get("seatName"));
        assertEquals("8,9", policyAsked.get("userIds"));

        // the travel policy must be chosen
        TrainPolicyActivity policy = open(TrainPolicyActivity.class, next(detail, TrainPolicyActivity.class));
        assertEquals("李四", text(row(policy.findViewById(R.id.recycler_passenger), 0), R.id.tv_company));
        View standard = row(policy.findViewById(R.id.recycler_policy), 0);
        assertEquals("李四,王五", text(standard, R.id.tv_name_list));
        // A confirm with no policy ticked gives a toast and starts nothing; ticking the standard's
        // ck_select then lets the second confirm go through.
        tap(policy, R.id.tv_confirm);
        assertEquals("请选择差旅政策", toast());
        assertNull(shadowOf(policy).getNextStartedActivity());
        tap(standard.findViewById(R.id.ck_select));
        tap(policy, R.id.tv_confirm);

        // the order: seats and cost centres are required before it is sent
        TrainOrderSubmitActivity submit = open(TrainOrderSubmitActivity.class, next(policy, TrainOrderSubmitActivity.class));
        assertEquals("2030-06-01", text(submit, R.id.tv_title_time));
        // The total is the 553.5 fare for each of the two travellers: 2 × 553.5 = 1107.0.
        assertEquals("¥1107.0", text(submit, R.id.tv_total_price));
        assertEquals("李四  13800000008", text(submit, R.id.tv_contact_select));
        RecyclerView passengers = submit.findViewById(R.id.recycler_passenger);
        assertEquals("身份证 110101199001010018", text(row(passengers, 0), R.id.tv_card));
        assertEquals("王五", text(row(passengers, 1), R.id.tv_name));
        // commit is tried repeatedly to show the order of the form's checks: seats for every
        // traveller first, then cost centres.
        commit(submit);
        assertEquals("请为所有出行人选择座位", toast());
        // a seat ticked and then unticked is no seat
        seat(submit, R.id.train_choose_seat_position_seat_a_CheckBox);
        ((CheckBox) submit.findViewById(R.id.tran_seat_position).findViewById(R.id.choose_seat_position_row1_widget)
                .findViewById(R.id.train_choose_seat_position_seat_a_CheckBox)).setChecked(false);
        seat(submit, R.id.train_choose_seat_position_seat_f_CheckBox);
        // Resetting the toast shadow makes the next toast() read the toast this commit shows, not
        // the earlier identical one.
        ShadowToast.reset();
        commit(submit);
        assertEquals("请为所有出行人选择座位", toast()); // before the mend the unticked seat counted: 请选择成本中心
        seat(submit, R.id.train_choose_seat_position_seat_a_CheckBox);
        // One seat per traveller, A and F in row 1, which the submitted selected_seat must contain
        // in either order.
        seat(submit, R.id.train_choose_seat_position_seat_f_CheckBox);
        commit(submit);
        assertEquals("请选择成本中心", toast());
        tap(submit, R.id.tv_cost_center);
        // Tapping tv_cost_center gives a toast asking for a centre per traveller;
        // costCentres(submit, 2) then fills both rows.
        assertEquals("请选择每位出行人的成本中心", toast());
        costCentres(submit, 2);
        assertEquals("研发部", text(row(passengers, 1), R.id.tv_center_name));
        // Waits until the approval lookup's answer fills tv_check; that request carries
        // cost_center_id 11, the centre chosen for the travellers.
        Backend.idleUntil(() -> "不需要审批".equals(text(submit, R.id.tv_check)));
        assertEquals("11", query(backend.last("/api/mobile/index_train/getApproveInfo")).get("cost_center_id"));
        commit(submit);
        Backend.idleUntil(() -> shadowOf(submit).peekNextStartedActivity() != null);

        // The order goes out as form fields, several holding JSON text, so they are checked by
        // substring or regex; assertTrue's message prints the field if a check fails.
        Map<String, String> order = query(backend.last("/api/common/train/submitorder"));
        assertTrue(order.get("trip_details"), order.get("trip_details").contains("\"train_ticket_price\":\"553.5\""));
        assertTrue(order.get("trip_details").matches(".*\"selected_seat\":\"1[AF],1[AF]\".*"));
        assertTrue(order.get("trip_users"), order.get("trip_users").contains("\"travel_user_idcard_number\":\"E12345678\""));
        assertTrue(order.get("trip_users").contains("\"cost_center_id\":11"));
        assertTrue(order.get("trip_order"), order.get("trip_order").contains("\"oa_number\":\"SQ2024001\""));
        assertTrue(order.get("trip_order").contains("\"consignee_id\":41"));
        assertTrue(order.get("trip_policy"), order.get("trip_policy").contains("\"policy_id\":5"));
        assertTrue(order.get("trip_policy").contains("\"cost_center_id\":11"));
        assertEquals("qk-77", order.get("queryKey"));
        assertEquals("240000G1010A", order.get("train_no"));
        assertEquals("0", order.get("isChanged"));
        // Sending the order finishes the form before the payment screen is opened.
        assertTrue(submit.isFinishing());

        Intent pay = next(submit, NextActivity.class);
        // The payment confirmation is NextActivity opened with POSITION 1001, and its text must
        // include the 1107 total.
        assertEquals(1001, pay.getIntExtra("POSITION", 0));
        NextActivity confirm = open(NextActivity.class, pay);
        assertTrue(text(confirm, R.id.payment_order_confirm_info_TextView).contains("1107"));
    }

    @Test
    public void aDatePickedInTheListIsTheDateOfTheDetail() throws Exception {
        BackendStandIn backend = Backend.use("train");
        login(true, true);
        // The list is opened directly with only from, to and today's date as extras; an empty
        // TrainOrderPostBean is put in Hawk beforehand.
        Hawk.put("trainOrderPostBean", new TrainOrderPostBean());
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        TrainTicketListActivity list = open(TrainTicketListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainTicketListActivity.class)
                        .putExtra("from", "北京").putExtra("to", "上海").putExtra("time", today));
        Calendar day = pickTomorrow(list, R.id.tv_calendar);
        String date = String.format("%d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
        // Waits for the reload whose query has the new date, because the first request, made with
        // today's date, would satisfy a plain non-null check.
        Backend.idleUntil(() -> backend.last("/api/mobile/index_train/ticketsAvailable") != null
                && backend.last("/api/mobile/index_train/ticketsAvailable").query.contains("train_start_time=" + date));
        // The first row of the reloaded list must pass on the picked date, not the date the screen
        // was opened with.
        tap(row(list.findViewById(R.id.recyclerview), 0));
        assertEquals(date, next(list, TrainTicketDetailActivity.class).getStringExtra("date")); // before the mend: today
    }

    @Test
    public void searchNeedsDestinationAndDateAndStaysWithinTheApplyOrder() throws Exception {
        BackendStandIn backend = Backend.use("train");
        BookTrainTicketActivity book = searchWithApplyOrder(backend);
        tap(book, R.id.tv_search);
        // The checks come in order: destination, then date, then the apply order's cities, and
        // each is met before the next one is tried.
        assertEquals("请选择目的地", toast());
        chooseCity(book, R.id.tv_to, "广州");
        tap(book, R.id.tv_search);
        assertEquals("请选择出发日期", toast());
        pickTomorrow(book, R.id.tv_time);
        tap(book, R.id.tv_search);
        // Guangzhou lies outside the Beijing–Shanghai apply order, so the search is refused with a
        // toast.
        assertEquals("出行地不符合", toast());
        // Every refusal happens before anything leaves the screen: no list screen is started and
        // no availability request is made.
        assertNull(shadowOf(book).getNextStartedActivity());
        assertNull(backend.last("/api/mobile/index_train/ticketsAvailable"));
    }
}
