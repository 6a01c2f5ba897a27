/*
 * Walks the hotel booking flow through the pages NextActivity and NextActivityNoToolbar host by
 * POSITION: query, list, detail, travel policy, order form and payment confirm. Each step opens,
 * with open(), the intent the previous page started, after next() has checked it. The requests are
 * then read back through backend.last. backend.clear() runs before actions whose request must be
 * told apart from earlier ones. setUp fixes the time zone so the local hour is noon, stores a user
 * and switches apply orders off; tearDown restores the zone. Other tests check the apply-order
 * rule on HotelQueryParam, the price dialog after recreation and a room plan's Parcel round trip.
 */
package com.ralnodor.tmc.hotel;

import static com.ralnodor.tmc.Ui.row;
import static com.ralnodor.tmc.Ui.tap;
import static com.ralnodor.tmc.Ui.text;
import static com.ralnodor.tmc.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.Cities;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.ApplyOrderListBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.bean.hotel.HotelQueryParam;
import com.ralnodor.tmc.bean.hotel.HotelRoomPlan;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.general.passenger.ChoosePassengerActivity;
import com.ralnodor.tmc.options.hotel.HotelQueryFragment;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.options.main.NextActivityNoToolbar;
import com.ralnodor.tmc.ui.home.activity.SelectCostCoreActivity;
import com.ralnodor.tmc.widget.SelectApplyOrderDialog;
import com.ralnodor.tmc.widget.general.ChooseOthersOrOneselfDialog;
import com.ralnodor.tmc.widget.hotel.HotelKeepTimeDialog;
import com.ralnodor.tmc.widget.hotel.HotelPriceDialog;
import com.ralnodor.tmc.widget.hotel.HotelSortDialog;

import butterknife.internal.DebouncingOnClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Search and book a hotel, from HomeMainFragment's iv_hotel entry to the payment confirm. */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest {
    private static final String API = "/api/mobile/index_hotel/";
    /**
     * The zone in force before setUp, kept so tearDown can put it back for later tests.
     */
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        Ui.freshPrefs();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Booking is closed 23:00-07:00 (TimeIntervalUtils): run in a zone where it is now noon.
        zone = TimeZone.getDefault();
        // Shifts the default zone by the hours between the current GMT hour and 12. At 15:xx GMT
        // the offset is -3, giving GMT-03:00, so local time reads 12:xx; offsets range from -11 to
        // +12.
        int offset = 12 - Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
        // %+03d writes a sign and two digits, as the custom zone id needs.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
        SPUtils.getInstance().put(Constant.TOKEN, "tok-hotel");
        SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, true);
        // Apply orders are off, so the query can be confirmed without a form; the apply-order test
        // switches them back on.
        SPUtils.getInstance().put(Constant.APPLY_ORDER, false);
        Hawk.put("HotelPolicyTotalIsOpen", false);
        // contact_id 15 comes back as consignee_id in the submitted order.
        Hawk.put(Constant.USER_KEY, new Gson().fromJson("{\"user_id\":8,\"company_id\":3,\"user_name\":\"李四\","
                + "\"mobile\":\"13800000000\",\"contact_id\":\"15\",\"booking_auth\":1}", LoginBean.DataBean.UserBean.class));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void searchPickARoomForTwoColleaguesAndSubmitTheOrder() throws Exception {
        BackendStandIn backend = Backend.use("hotel");
        Cities.launch(Constant.CITY_HOTEL);
        // Formatted after setUp, so the date is taken in the shifted zone the app also uses.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // 查询: the home entry opens NextActivityNoToolbar with POSITION 12001
        Intent home = new Intent().putExtra("POSITION", 12001);
        NextActivityNoToolbar query = open(NextActivityNoToolbar.class, home);
        Backend.idleUntil(() -> backend.last(API + "getHotelLocation") != null);
        // The query first locates the default city from the location request, then asks again with
        // the picked city.
        assertEquals("太原", backend.last(API + "getHotelLocation").field("city_name"));
        assertEquals("太原", text(query, R.id.hotel_query_city_TextView));
        tap(query.findViewById(R.id.hotel_query_city_TextView));
        Cities.pick(query, shadowOf(query).getNextStartedActivity(), "北京");
        assertEquals("北京", text(query, R.id.hotel_query_city_TextView));
        Backend.idleUntil(() -> "北京".equals(backend.last(API + "getHotelLocation").field("city_name")));
        tap(query.findViewById(R.id.hotel_query_price_TextView));
        // find() fails with the dialog's class name if it is not shown; the price dialog lists
        // five star options.
        View stars = find(query, HotelPriceDialog.class).getView();
        RecyclerView starList = stars.findViewById(R.id.general_RecyclerView);
        assertEquals(5, starList.getAdapter().getItemCount());
        // Row 2 is ticked before confirming; the search then sends StarRate 4, and the label reads
        // four stars with no price limit.
        tap(row(starList, 2));
        tap(stars.findViewById(R.id.hotel_price_confirm_TextView));
        assertEquals("四星，价格不限", text(query, R.id.hotel_query_price_TextView));
        tap(query.findViewById(R.id.hotel_query_confirm_TextView));

        // 列表
        NextActivity list = open(NextActivity.class, next(query, 12002));
        RecyclerView hotels = list.findViewById(R.id.general_RecyclerView);
        Backend.idleUntil(() -> hotels.getAdapter().getItemCount() == 10);
        BackendStandIn.Recorded search = backend.last(API + "queryHotelList");
        assertEquals("北京", search.field("stay_city"));
        assertEquals(today, search.field("arrival_date"));
        assertEquals("4", search.field("StarRate"));
        assertEquals("Default", search.field("sort"));
        // The first search asks for page 1 with the default sort.
        assertEquals("1", search.field("page"));
        // 星级价格 on the list (the dialog keeps 四星 ticked): a price range, then the star alone, which drops the range
        tap(list.findViewById(R.id.hotel_list_price_TextView));
        View range = find(list, HotelPriceDialog.class).getView();
        // Moves the upper thumb to 500 on the 0-1000 scale, so the next search carries HighRate
        // 500.0.
        dragTopPrice(range.findViewById(R.id.hotel_price_DoubleSlideSeekBar), 500);
        // Cleared so that last() sees only the request made by this confirm, not the earlier
        // search.
        backend.clear();
        tap(range.findViewById(R.id.hotel_price_confirm_TextView));
        Backend.idleUntil(() -> backend.last(API + "queryHotelList") != null);
        assertEquals("500.0", backend.last(API + "queryHotelList").field("HighRate"));
        Backend.idleUntil(() -> hotels.getAdapter().getItemCount() == 10);
        tap(list.findViewById(R.id.hotel_list_price_TextView));
        backend.clear();
        tap(find(list, HotelPriceDialog.class).getView().findViewById(R.id.hotel_price_confirm_TextView));
        Backend.idleUntil(() -> backend.last(API + "queryHotelList") != null);
        // Confirming again without touching the bar drops the range: the label shows the star
        // alone, HighRate goes back to 0.0, and StarRate stays 4.
        assertEquals("四星，价格不限", text(list, R.id.hotel_list_price_TextView));
        assertEquals("4", backend.last(API + "queryHotelList").field("StarRate"));
        assertEquals("0.0", backend.last(API + "queryHotelList").field("HighRate")); // before the mend 500.0
        Backend.idleUntil(() -> hotels.getAdapter().getItemCount() == 10);
        View first = row(hotels, 0);
        assertEquals("示例大酒店", text(first, R.id.hotel_item_name_TextView));
        assertEquals("迎泽大街1号", text(first, R.id.hotel_item_address_TextView));
        tap(list.findViewById(R.id.hotel_list_sort_TextView));
        RecyclerView sorts = find(list, HotelSortDialog.class).getView().findViewById(R.id.general_RecyclerView);
        // The sort dialog rows are plain TextViews; row 1 is ascending price, sent as RateAsc.
        assertEquals("价格从低到高", ((TextView) row(sorts, 1)).getText().toString());
        backend.clear();
        tap(row(sorts, 1));
        Backend.idleUntil(() -> backend.last(API + "queryHotelList") != null);
        assertEquals("RateAsc", backend.last(API + "queryHotelList").field("sort"));
        Backend.idleUntil(() -> hotels.getAdapter().getItemCount() == 10);
        // The tap goes to item_layout inside the row, the view that opens the hotel detail.
        tap(row(hotels, 0).findViewById(R.id.item_layout));

        // 详情: 代他人预订 the only room
        NextActivityNoToolbar detail = open(NextActivityNoToolbar.class, next(list, 12003));
        // Both the room request and the bound address are awaited, because the page fills from
        // more than one response.
        Backend.idleUntil(() -> backend.last(API + "getRoomItemByHotelId") != null
                && "迎泽大街1号".equals(text(detail, R.id.hotel_detail_address_TextView)));
        assertEquals("H1", backend.last(API + "getRoomItemByHotelId").field("hotel_id"));
        assertEquals(today, backend.last(API + "getRoomItemByHotelId").field("arrival_date"));
        assertEquals("示例大酒店", text(detail, R.id.hotel_detail_name_TextView));
        ExpandableListView rooms = detail.findViewById(R.id.hotel_detail_ExpandableListView);
        // The first group view is built from the adapter rather than taken from a laid-out child,
        // so it exists even if the list has not been measured.
        View room = rooms.getExpandableListAdapter().getGroupView(0, false, null, rooms);
        assertNotNull(findText(room, "高级大床房"));
        tap(room.findViewById(R.id.hotel_detail_group_item_price_CheckBox));
        // Picking a room price asks who stays; booking for others starts the passenger chooser.
        tap(find(detail, ChooseOthersOrOneselfDialog.class).getView().findViewById(R.id.choose_others_ConstraintLayout));
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChoosePassengerActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<Passenger> chosen = new ArrayList<>();
        // Two colleagues, ids 21 and 22, are returned marked selected under CompanyPassengerList,
        // with result code 100.
        for (int id : new int[]{21, 22}) {
            Passenger p = new Passenger();
            p.setId(id);
            p.setSelected(true);
            chosen.add(p);
        }
        shadowOf(detail).receiveResult(pick, 100, new Intent().putParcelableArrayListExtra("CompanyPassengerList", chosen));
        // peekNextStartedActivity leaves the intent queued, so next() below can still take it
        // after the policy check.
        Backend.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        BackendStandIn.Recorded policy = backend.last("/api/mobile/index_train/checkMultiHotelNoUniquePolicy");
        assertEquals("21,22", policy.field("userIds"));
        // The policy check sends both ids comma-joined and the room price.
        assertEquals("300.0", policy.field("price"));

        // 差旅标准: both travellers share one policy
        NextActivity policies = open(NextActivity.class, next(detail, 1101));
        RecyclerView passengers = policies.findViewById(R.id.policy_passenger_RecyclerView);
        // Both travellers appear with one shared policy choice, which must be ticked before
        // confirming.
        assertEquals(2, passengers.getAdapter().getItemCount());
        assertNotNull(findText(row(passengers, 1), "赵六"));
        RecyclerView choices = policies.findViewById(R.id.policy_choose_RecyclerView);
        assertEquals(1, choices.getAdapter().getItemCount());
        assertNotNull(findText(row(choices, 0), "普通员工"));
        tap(row(choices, 0));
        tap(policies.findViewById(R.id.policy_confirm_TextView));

        // 填写订单
        NextActivityNoToolbar order = open(NextActivityNoToolbar.class, next(policies, 12004));
        RecyclerView travellers = order.findViewById(R.id.general_RecyclerView);
        Backend.idleUntil(() -> travellers.getAdapter().getItemCount() == 2);
        // The order form loads card information for the same two staff ids.
        assertEquals("21,22", backend.last("/api/mobile/index_train/getPassengerCardInfoList").field("staffIds"));
        assertNotNull(findText(row(travellers, 1), "赵六"));
        assertNotNull(findText(row(travellers, 1), "研发部"));
        assertEquals("示例大酒店", text(order, R.id.hotel_order_submit_title_TextView));
        assertEquals("高级大床房-含早", text(order, R.id.hotel_order_submit_price_title_TextView));
        tap(order.findViewById(R.id.order_submit_bar_TextView));
        // Submitting without an arrival time shows the hint string and sends nothing.
        assertEquals(string(R.string.hotel_order_time_hint), toast());
        assertNull(backend.last("/api/common/Hotel/submitOrder"));

        tap(content(order, R.id.hotel_order_submit_time_widget));
        // Row 4 of the keep-time dialog is the time later sent as earlies_arrival_time 18:00.
        tap(row(find(order, HotelKeepTimeDialog.class).getView().findViewById(R.id.general_RecyclerView), 4));
        tap(content(order, R.id.hotel_order_submit_cost_widget));
        Intent cost = shadowOf(order).getNextStartedActivity();
        assertEquals(SelectCostCoreActivity.class.getName(), cost.getComponent().getClassName());
        // The cost-center screen answers with RESULT_OK, a name and id 31; the id is sent as
        // cost_center_id.
        shadowOf(order).receiveResult(cost, Activity.RESULT_OK, new Intent().putExtra("cost_name", "研发部").putExtra("cost_id", 31));
        tap(order.findViewById(R.id.order_submit_bar_TextView));
        Backend.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        BackendStandIn.Recorded submit = backend.last("/api/common/Hotel/submitOrder");
        // trip_order and trip_policy are JSON strings inside the form fields, parsed here to read
        // single values.
        JsonObject sent = new Gson().fromJson(submit.field("trip_order"), JsonObject.class);
        assertEquals("H1", sent.get("hotelid").getAsString());
        assertEquals(71, sent.get("rate_plan_id").getAsInt());
        assertEquals("21,22", sent.get("trip_users_ids").getAsString());
        // Traveller ids and names are each comma-joined in the same order.
        assertEquals("王五,赵六", sent.get("trip_users").getAsString());
        assertEquals(today, sent.get("arrival_time").getAsString());
        assertEquals("18:00", sent.get("earlies_arrival_time").getAsString());
        // consignee_id comes from the stored user's contact_id.
        assertEquals(15, sent.get("consignee_id").getAsInt());
        JsonObject rule = new Gson().fromJson(submit.field("trip_policy"), JsonObject.class);
        assertEquals(9, rule.get("policy_id").getAsInt());
        assertEquals(31, rule.get("cost_center_id").getAsInt());

        // 订单提交确认
        NextActivity confirm = open(NextActivity.class, next(order, 1001));
        assertEquals("订单提交成功", toast());
        // The confirm page shows the amount with two decimals, so 300 appears as ¥300.00.
        assertEquals("订单金额：¥300.00", text(confirm, R.id.payment_order_confirm_info_TextView));
    }

    @Test
    public void withApplyOrdersOnTheSearchNeedsAFormMatchingCityAndDates() throws Exception {
        BackendStandIn backend = Backend.use("hotel");
        // With apply orders on, a search needs a chosen form first.
        SPUtils.getInstance().put(Constant.APPLY_ORDER, true);
        NextActivityNoToolbar query = open(NextActivityNoToolbar.class, new Intent().putExtra("POSITION", 12001));
        tap(query.findViewById(R.id.hotel_query_confirm_TextView));
        assertEquals("请选择申请单", toast());
        assertNull(shadowOf(query).getNextStartedActivity());

        tap(query.findViewById(R.id.hotel_query_request_TextView));
        HotelQueryFragment fragment = find(query, HotelQueryFragment.class);
        // The first tap starts loading the forms; the second tap, once formList is set, opens the
        // dialog to pick from.
        Backend.idleUntil(() -> ReflectionHelpers.getField(fragment, "formList") != null);
        tap(query.findViewById(R.id.hotel_query_request_TextView));
        tap(row(find(query, SelectApplyOrderDialog.class).getView().findViewById(R.id.recycler_company), 0));
        assertEquals("北京出差申请", text(query, R.id.hotel_query_request_TextView));
        tap(query.findViewById(R.id.hotel_query_confirm_TextView));
        // The chosen form does not match the query's city or dates, so the search is refused and
        // nothing starts.
        assertEquals("入住城市或日期与申请单不符", toast());
        assertNull(shadowOf(query).getNextStartedActivity());

        // The stay must lie within the form's dates (travel_time .. travel_end_date, yyyy/MM/dd).
        HotelQueryParam param = new HotelQueryParam();
        // The rule is checked on a HotelQueryParam built by hand, with the form's dates in
        // yyyy/MM/dd and the stay in yyyy-MM-dd HH:mm.
        param.setRequestOpen(true);
        param.setRequestForm(new Gson().fromJson("{\"travel_site\":\"太原\",\"travel_destination\":\"北京\","
                + "\"travel_time\":\"2019/05/01\",\"travel_end_date\":\"2019/05/03\"}", ApplyOrderListBean.DataBean.class));
        param.setCity("北京");
        // A stay that arrives on the form's first day and leaves on its last is COMPLETE, whatever
        // the times of day.
        assertEquals(HotelQueryParam.ParamStatus.COMPLETE, stay(param, "2019-05-01 15:00", "2019-05-03 12:00"));
        // Leaving a day after the form ends, or arriving a day before it starts, gives DATE.
        assertEquals(HotelQueryParam.ParamStatus.DATE, stay(param, "2019-05-02 15:00", "2019-05-04 12:00"));
        assertEquals(HotelQueryParam.ParamStatus.DATE, stay(param, "2019-04-30 15:00", "2019-05-02 12:00"));
        param.setCity("上海");
        // A city other than the form's destination gives CITY while the dates are still in range.
        assertEquals(HotelQueryParam.ParamStatus.CITY, stay(param, "2019-05-01 15:00", "2019-05-03 12:00"));
    }

    @Test
    public void thePriceDialogIsRebuiltWhenTheScreenIsRecreated() throws Exception {
        Backend.use("hotel");
        ActivityController<NextActivityNoToolbar> query = Robolectric.buildActivity(NextActivityNoToolbar.class,
                new Intent(RuntimeEnvironment.getApplication(), NextActivityNoToolbar.class).putExtra("POSITION", 12001)).setup();
        tap(query.get().findViewById(R.id.hotel_query_price_TextView));
        // Recreating while the dialog is shown makes the new activity restore it; it must come
        // back with its five rows and the seek bar visible.
        query.recreate();
        View stars = find(query.get(), HotelPriceDialog.class).getView();
        assertEquals(5, ((RecyclerView) stars.findViewById(R.id.general_RecyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, stars.findViewById(R.id.hotel_price_DoubleSlideSeekBar).getVisibility());
    }

    @Test
    public void roomPlanKeepsGuaranteeAndBreakfastAcrossAParcel() {
        // The plan crosses a Parcel inside HotelQueryParam to the order screen, which sends its guarantee for TI hotels.
        HotelRoomPlan plan = new HotelRoomPlan();
        plan.setGuarantee(2);
        plan.setBreakfastType(1);
        Parcel parcel = Parcel.obtain();
        plan.writeToParcel(parcel, 0);
        // The read position is reset to 0 so that CREATOR reads what writeToParcel wrote.
        parcel.setDataPosition(0);
        HotelRoomPlan copy = HotelRoomPlan.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the copy is built.
        parcel.recycle();
        assertEquals(2, copy.getGuarantee());
        assertEquals(1, copy.getBreakfastType());
    }

    private static HotelQueryParam.ParamStatus stay(HotelQueryParam param, String start, String end) throws Exception {
        // Parsed in the default zone, the one setUp shifted.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        param.setStartDate(format.parse(start));
        param.setEndDate(format.parse(end));
        return param.checkParamStatus();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass gives the intent its component, so intents built empty or taken from a started
        // activity can be launched; setup() runs the lifecycle through resume.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The screen the activity started, checked to be the page POSITION of NextActivity(NoToolbar). */
    private static Intent next(Activity activity, int position) {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // taken once. The failure message adds the latest toast to show what the page reported
        // instead.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started, toast: " + toast(), intent);
        assertEquals(position, intent.getIntExtra("POSITION", 0));
        return intent;
    }

    /** Drags the seek bar's upper thumb to the price, as a finger would (0-1000, the track laid out 1000 px wide). */
    private static void dragTopPrice(View bar, int price) {
        // edge is 10 dp in pixels, the margin around the 1000 px track. With density 1 the bar is
        // 1020 px wide, and 500 lands at x = 510.
        float edge = 10 * bar.getResources().getDisplayMetrics().density;
        bar.layout(0, 0, Math.round(1000 + 2 * edge), 100);
        // The press starts at the track's right end, where the upper thumb sits at the top price,
        // so the move drags that thumb.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000 + edge, 60, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, price + edge, 60, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, price + edge, 60, 0));
    }

    private static View content(Activity activity, int widget) {
        // The content text of a general list item widget, the view tapped to open its picker.
        return activity.findViewById(widget).findViewById(R.id.general_list_item_content_TextView);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static View findText(View root, String text) {
        // Searches depth-first for the first TextView whose text contains the string, returning
        // null if none does, so callers assert non-null.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A shown fragment (dialog) of the type in the activity or its fragments. */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Ui.fragment looks in the activity and its fragments; a missing dialog fails the test
        // with its class name.
        T found = Ui.fragment(activity, type);
        assertNotNull(type.getSimpleName() + " not shown", found);
        return found;
    }
}
