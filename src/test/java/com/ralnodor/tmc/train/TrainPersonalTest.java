/*
 * Drives a private-platform train booking through four Robolectric screens: ticket detail,
 * passenger picker, the order form, then the payment screen. Each screen is built from the Intent
 * that the previous activity started, taken from its shadow, so the steps have to run in this
 * order. Shared state comes from Trains.login, which fills the prefs and the Hawk user, and from
 * the order bean the test puts into Hawk. The test checks the requests that the backend recorded,
 * and the extras handed to each next screen.
 */
package com.ralnodor.tmc.train;

import static com.ralnodor.tmc.train.Trains.daytime;
import static com.ralnodor.tmc.Ui.find;
import static com.ralnodor.tmc.train.Trains.login;
import static com.ralnodor.tmc.train.Trains.next;
import static com.ralnodor.tmc.train.Trains.open;
import static com.ralnodor.tmc.train.Trains.query;
import static com.ralnodor.tmc.train.Trains.row;
import static com.ralnodor.tmc.train.Trains.seat;
import static com.ralnodor.tmc.Ui.tap;
import static com.ralnodor.tmc.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.TrainListBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.ralnodor.tmc.common.SelectPassengerActivity;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.ui.home.activity.TrainTicketDetailActivity;
import com.ralnodor.tmc.ui.home.activity.train.TrainPersonalActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A train ticket booked on the private platform for chosen travellers, with their seats. */
@RunWith(RobolectricTestRunner.class)
public class TrainPersonalTest {
    /**
     * Runs before each test so that the booking-hours check sees a daytime clock; without it, the
     * result would depend on when the suite runs.
     */
    @Before
    public void setUp() {
        daytime();
    }

    /**
     * Puts back the default zone saved when Trains loaded, so later tests in the same JVM do not
     * keep the shifted zone.
     */
    @After
    public void tearDown() {
        Trains.restoreZone();
    }

    @Test
    public void privateTicketsAreBookedForTheChosenTravellersWithTheirSeats() throws Exception {
        BackendStandIn backend = Backend.use("train");
        // Private platform (company false) with no apply orders; the picker's "office" extra below
        // reflects that choice.
        login(false, false);
        // the seats of a train as the list opens them, after the search saved a new order
        Hawk.put("trainOrderPostBean", new TrainOrderPostBean());
        // Gson fills the bean by its JSON field names, so only these five fields are set and the
        // rest keep their defaults.
        TrainListBean.DataBean train = new Gson().fromJson("{\"train_code\":\"G101\",\"from_station_name\":\"北京南\","
                + "\"to_station_name\":\"上海虹桥\",\"start_time\":\"08:00\",\"arrive_time\":\"12:30\"}", TrainListBean.DataBean.class);
        // The date extra travels through to the order screen's title, checked later against
        // tv_title_time.
        TrainTicketDetailActivity detail = open(TrainTicketDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TrainTicketDetailActivity.class).putExtra("train", train).putExtra("date", "2030-06-01").putExtra("isApplyOrderSelect", false));
        // row() waits until the detail list has at least one row before the first row's order
        // button is tapped.
        tap(row(detail.findViewById(R.id.recycler_detail), 0).findViewById(R.id.tv_order));
        Intent pick = next(detail, SelectPassengerActivity.class);
        assertEquals("train", pick.getStringExtra("type"));
        // The default is true, so this only passes when the extra is present and set to false.
        assertFalse(pick.getBooleanExtra("office", true));

        // the traveller
        SelectPassengerActivity select = open(SelectPassengerActivity.class, pick);
        RecyclerView travellers = select.findViewById(R.id.recycler_common);
        // Used only to wait until the list has more than three rows, so both names below can be
        // found.
        row(travellers, 3);
        tap(find(travellers, "张三"));
        tap(find(travellers, "陈七"));
        tap(select, R.id.tv_second_title);
        // Confirming the selection first fetches the travellers' card info, and only then starts
        // the next screen; waiting for that start ensures the request was recorded.
        Backend.idleUntil(() -> shadowOf(select).peekNextStartedActivity() != null);
        // The query is compared raw: the two tapped travellers go as non-staff ids 21 and 22, with
        // the comma encoded as %2C, and staffIds is empty.
        assertEquals("staffIds=&noStaffIds=21%2C22", backend.last("/api/mobile/index_train/getPassengerCardInfoList").query);

        // the order
        TrainPersonalActivity personal = open(TrainPersonalActivity.class, next(select, TrainPersonalActivity.class));
        assertEquals("2030-06-01", text(personal, R.id.tv_title_time));
        assertEquals("¥1107.0", text(personal, R.id.tv_total_price));
        // Built from the logged-in user's user_name and mobile, with two spaces between them.
        assertEquals("李四  13800000008", text(personal, R.id.tv_contact_select));
        View traveller = row(personal.findViewById(R.id.recycler_passenger), 0);
        assertEquals("张三", text(traveller, R.id.tv_name));
        assertEquals("身份证 310101198505050021", text(traveller, R.id.tv_card));
        // Both ticks are on the first seat row; they reach the order as "1F,1D".
        seat(personal, R.id.train_choose_seat_position_seat_f_CheckBox);
        seat(personal, R.id.train_choose_seat_position_seat_d_CheckBox);
        tap(personal, R.id.tv_commit_order);
        Backend.idleUntil(() -> shadowOf(personal).peekNextStartedActivity() != null);

        // Each parameter value is a JSON string, so the checks below look for substrings rather
        // than parse it.
        Map<String, String> order = query(backend.last("/api/common/train/submitorder"));
        // The first argument is the failure message, so a failed check prints the whole JSON.
        assertTrue(order.get("trip_users"), order.get("trip_users").contains("\"travel_user_id\":21"));
        assertTrue(order.get("trip_users").contains("\"isNoStaff\":true"));
        assertTrue(order.get("trip_order"), order.get("trip_order").contains("\"choose_seats\":\"1F,1D\""));
        // 41 is the contact_id the login stored for the user, sent as the consignee.
        assertTrue(order.get("trip_order").contains("\"consignee_id\":41"));
        assertTrue(order.get("trip_policy"), order.get("trip_policy").contains("\"order_self\":1"));
        assertTrue(order.get("trip_details"), order.get("trip_details").contains("\"train_seat_type\":\"二等座\""));
        assertEquals("240000G1010A", order.get("train_no"));
        Intent pay = next(personal, NextActivity.class);
        assertEquals(1001, pay.getIntExtra("POSITION", 0));
        // The default of 0 makes a missing extra fail; the price must match the ¥1107.0 total
        // shown, within 0.001.
        assertEquals(1107.0, pay.getDoubleExtra("OrderPrice", 0), 0.001);
    }
}
