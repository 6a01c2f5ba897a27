/*
 * Drives the message screen against the "apply" data set: the pending list loads, the price-change
 * entry is opened, and both the mark-read request and the hidden unread dot are checked. It then
 * turns to the second page to see the system list fill. ChangePriceActivity is built from the
 * intent the tap recorded, because Robolectric records started activities instead of launching
 * them. Every step reads the backend's recorded requests by path through last(), so the accept
 * request is only checked after the change screen finishes.
 */
package com.ralnodor.tmc.apply;

import static com.ralnodor.tmc.Ui.find;
import static com.ralnodor.tmc.apply.Apply.next;
import static com.ralnodor.tmc.apply.Apply.row;
import static com.ralnodor.tmc.Ui.tap;
import static com.ralnodor.tmc.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.home.activity.message.ChangePriceActivity;
import com.ralnodor.tmc.ui.home.activity.message.MessageActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Read the messages and accept a price change, against the stand-in's data set "apply". */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Before
    public void setUp() {
        // ButterKnife's click gate is a static flag that a click turns off until a posted reset
        // runs, so it is switched on before any tap in this test.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void pendingMessageOpensThePriceChangeWhichIsAccepted() throws Exception {
        BackendStandIn backend = Backend.use("apply");
        // HomeMainFragment's message icon opens it without extras
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
        RecyclerView pending = messages.findViewById(R.id.recycler_order);
        // Rows come from an asynchronous load, so the checks below wait until the price-change
        // entry is there.
        Backend.idleUntil(() -> find(pending, "订单变价") != null);

        assertNotNull(find(pending, "2019-05-08"));
        View message = row(pending, "订单变价");
        assertEquals("您的机票订单价格有变动", text(message, R.id.tv_content));
        assertEquals(View.VISIBLE, message.findViewById(R.id.iv_unread).getVisibility());

        tap(message);
        // The tap only records the start request, and the change screen is built from this intent
        // later, so the intent must carry the order id that the accept call sends.
        Intent change = next(messages, ChangePriceActivity.class);
        assertEquals("P1001", change.getStringExtra("orderId"));
        // Marking the message read is a separate request, so the wait is on its record rather than
        // on the list.
        Backend.idleUntil(() -> backend.last("/api/mobile/index_push/editPushIsReadSingle") != null);
        assertEquals("push_log_id=71", backend.last("/api/mobile/index_push/editPushIsReadSingle").query);
        // Runs the queued main-thread work that rebinds the row, so the unread-dot check sees the
        // state after the read request.
        ShadowLooper.idleMainLooper();
        assertFalse(row(pending, "订单变价").findViewById(R.id.iv_unread).getVisibility() == View.VISIBLE);

        ((ViewPager) messages.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView system = messages.findViewById(R.id.recycler_msg);
        // The null guard keeps the condition from throwing while the second page's list is not yet
        // in the layout.
        Backend.idleUntil(() -> system != null && find(system, "今晚系统维护") != null);

        ChangePriceActivity price = Robolectric.buildActivity(ChangePriceActivity.class, change).setup().get();
        // Waiting on the shown present price means the screen's changePrice load has answered, so
        // its recorded query can be checked right after.
        Backend.idleUntil(() -> "860".equals(text(price.getWindow().getDecorView(), R.id.tv_present_price)));
        View screen = price.getWindow().getDecorView();
        assertEquals("user_orderid=P1001", backend.last("/api/common/order/changePrice").query);
        assertEquals("飞机票变价", text(screen, R.id.toolbar_title));
        assertEquals("东方航空", text(screen, R.id.tv_company));
        assertEquals("800", text(screen, R.id.tv_original_price));
        assertEquals("舱位变化", text(screen, R.id.tv_reason));
        assertEquals("上海虹桥", text(screen, R.id.tv_from));

        tap(screen.findViewById(R.id.tv_confirm));
        // Accepting finishes the screen, and waiting on isFinishing makes sure the post request is
        // on record before its query is read.
        Backend.idleUntil(price::isFinishing);
        assertEquals("user_orderid=P1001&status=3", backend.last("/api/common/order/changePricePost").query);
    }
}
