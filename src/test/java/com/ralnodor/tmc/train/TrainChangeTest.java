/*
 * Follows a business train ticket from its order detail, through the choice of traveller, the new
 * date, the train and the seat, to the submitted change order. Requests are answered from the
 * "train" backend data. Each screen is opened from the intent the previous one started, using
 * Trains.open and Trains.next. The test also checks the queries the backend recorded at the
 * verify, passenger-card, policy and submit calls. The final submit must mark itself as a change
 * of the old order.
 */
package com.ralnodor.tmc.train;

import static com.ralnodor.tmc.train.Trains.commit;
import static com.ralnodor.tmc.train.Trains.costCentres;
import static com.ralnodor.tmc.train.Trains.daytime;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.home.activity.TrainOrderSubmitActivity;
import com.ralnodor.tmc.ui.home.activity.TrainTicketListActivity;
import com.ralnodor.tmc.ui.home.activity.train.TicketChangeBookTrainActivity;
import com.ralnodor.tmc.ui.home.activity.train.TicketChangesActivity;
import com.ralnodor.tmc.ui.home.activity.train.TrainChangeDetailActivity;
import com.ralnodor.tmc.ui.order.TrainOrderDetailActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A business train ticket changed to another day, from the order's detail to the new order. */
@RunWith(RobolectricTestRunner.class)
public class TrainChangeTest {
    @Before
    public void setUp() {
        daytime();
    }

    @After
    public void tearDown() {
        Trains.restoreZone();
    }

    @Test
    public void ticketIsChangedToATrainOfAnotherDay() throws Exception {
        BackendStandIn backend = Backend.use("train");
        login(true, false);
        // the order as the order list opens it
        TrainOrderDetailActivity order = open(TrainOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TrainOrderDetailActivity.class).putExtra("userOrderid", "T2030001"));
        // 改签 is visible in the layout before the order arrives, so the wait is for the order itself
        Backend.idleUntil(() -> text(order, R.id.tv_order_number).contains("T2030001"));
        // The change button is visible, and the old train leaves at 08:00.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_change).getVisibility());
        assertEquals("08:00", text(order, R.id.tv_start_time));
        tap(order, R.id.tv_change);
        // peekNextStartedActivity leaves the intent in place so next() can still take it. The tap
        // has first called verifyBatchChangTicket with the old order id.
        Backend.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals("user_orderid=T2030001", backend.last("/api/common/train/verifyBatchChangTicket").query);

        // who changes
        TicketChangesActivity who = open(TicketChangesActivity.class, next(order, TicketChangesActivity.class));
        View li = row(who.findViewById(R.id.recycler), 0);
        assertEquals("李四", text(li, R.id.tv_name));
        tap(who, R.id.tv_confirm);
        // Confirming with no one ticked only raises a toast; ticking the row's checkbox lets the
        // second confirm start the booking screen.
        assertEquals("请选择改签人员", toast());
        tap(li.findViewById(R.id.ck));
        tap(who, R.id.tv_confirm);

        // the new day
        TicketChangeBookTrainActivity book = open(TicketChangeBookTrainActivity.class, next(who, TicketChangeBookTrainActivity.class));
        // The booking screen takes its stations from the old order.
        assertEquals("北京南", text(book, R.id.tv_from));
        assertEquals("上海虹桥", text(book, R.id.tv_to));
        tap(book, R.id.tv_search);
        // Search is refused until a date is filled; pickTomorrow fills the tv_time field before
        // the second search.
        assertEquals("请选择出发日期", toast());
        pickTomorrow(book, R.id.tv_time);
        tap(book, R.id.tv_search);
        TrainTicketListActivity list = open(TrainTicketListActivity.class, next(book, TrainTicketListActivity.class));
        tap(row(list.findViewById(R.id.recyclerview), 0));

        // first class is over the traveller's standard, which this level may not book; second class is within it
        TrainChangeDetailActivity detail = open(TrainChangeDetailActivity.class, next(list, TrainChangeDetailActivity.class));
        RecyclerView seats = detail.findViewById(R.id.recycler_detail);
        // Row 1 is the seat over the standard. Ordering it ends in the refusal toast, and by then
        // the passenger-card request had carried staffIds 501.
        tap(row(seats, 1).findViewById(R.id.tv_order));
        Backend.idleUntil(() -> "该级别无法超标预定".equals(toast()));
        assertEquals("501", query(backend.last("/api/mobile/index_train/getPassengerCardInfoList")).get("staffIds"));
        // The refused seat starts no screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
        tap(row(seats, 0).findViewById(R.id.tv_order));
        Backend.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // Ordering row 0 passes, and the policy check is sent with userIds 8.
        assertEquals("8", query(backend.last("/api/mobile/index_train/checkMultiTrainNoUniquePolicy")).get("userIds"));

        // the new order replaces the old one
        TrainOrderSubmitActivity submit = open(TrainOrderSubmitActivity.class, next(detail, TrainOrderSubmitActivity.class));
        assertEquals("李四", text(row(submit.findViewById(R.id.recycler_passenger), 0), R.id.tv_name));
        // The submit screen shows the change total as ¥553.5 before a seat or cost centre is
        // chosen.
        assertEquals("¥553.5", text(submit, R.id.tv_total_price));
        // The C seat checkbox is what later appears as selected_seat 1C in trip_details.
        seat(submit, R.id.train_choose_seat_position_seat_c_CheckBox);
        costCentres(submit, 1);
        commit(submit);
        // backend.last returns null until submitorder is recorded, so the wait ends once the
        // commit has gone out.
        Backend.idleUntil(() -> backend.last("/api/common/train/submitorder") != null);
        Map<String, String> sent = query(backend.last("/api/common/train/submitorder"));
        // isChanged 1 together with s_user_orderid T2030001 ties the new order to the one it
        // replaces.
        assertEquals("1", sent.get("isChanged"));
        assertEquals("T2030001", sent.get("s_user_orderid"));
        // Each whole field is passed as the assertion message, so a failure prints exactly what
        // was sent.
        assertTrue(sent.get("trip_policy"), sent.get("trip_policy").contains("\"order_self\":2"));
        assertTrue(sent.get("trip_details"), sent.get("trip_details").contains("\"selected_seat\":\"1C\""));
    }
}
