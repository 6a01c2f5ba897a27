/*
 * Refunds and cancels orders from the train and plane detail screens against the "order" data set.
 * Each test waits until the detail shows its order number, taps an action, and opens the screen
 * the detail started. Refund screens list the riders from RIDERS; a confirm with nobody chosen
 * only toasts, and a confirmed RefundTrainTicketDialog sends REFUND and finishes into
 * RefundSuccessActivity. Cancelling goes through ReasonDialog and is seen as done when the detail
 * reloads.
 */
package com.ralnodor.tmc.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.home.activity.RefundPlaneActivity;
import com.ralnodor.tmc.ui.home.activity.RefundSuccessActivity;
import com.ralnodor.tmc.ui.home.activity.RefundTicketActivity;
import com.ralnodor.tmc.ui.order.PlaneOrdreDetailActivity;
import com.ralnodor.tmc.ui.order.TrainOrderDetailActivity;
import com.ralnodor.tmc.widget.ReasonDialog;
import com.ralnodor.tmc.widget.RefundTrainTicketDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Refunding train and plane tickets from the order details, and cancelling an order with a reason. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    /**
     * Riders of an order, fetched with the order id in the query.
     */
    static final String RIDERS = "/api/common/order/getOrderUserList";
    static final String REFUND = "/api/mobile/mine_orders/refundOrder";
    static final String CANCEL = "/api/mobile/mine_orders/cancelOrder";

    @Test
    public void trainRefundNeedsAPassengerThenSendsTheChosenOne() throws Exception {
        BackendStandIn backend = Backend.use("order");
        Orders.login();
        TrainOrderDetailActivity detail = Orders.open(TrainOrderDetailActivity.class, new Intent().putExtra("userOrderid", "T200"));
        // The order number shows only after the detail reply, so the refund button is tapped on a
        // loaded order.
        Backend.idleUntil(() -> Ui.text(detail, R.id.tv_order_number).contains("T200"));
        Ui.tap(detail, R.id.tv_refund);
        RefundTicketActivity refund = Orders.open(RefundTicketActivity.class, Orders.next(detail));
        RecyclerView riders = refund.findViewById(R.id.recycler);
        // Two rows means the RIDERS reply is in.
        Backend.idleUntil(() -> riders.getAdapter() != null && riders.getAdapter().getItemCount() == 2);
        assertEquals("user_orderid=T200", backend.last(RIDERS).query);
        assertEquals("赵六", Ui.text(Ui.row(riders, 1), R.id.tv_name));

        Ui.tap(refund, R.id.tv_confirm);
        assertEquals("请选择退票人员", Ui.toast());
        // Null shows the confirm dialog was never opened while nobody was chosen.
        assertNull(Ui.fragment(refund, RefundTrainTicketDialog.class));

        Ui.tap(Ui.row(riders, 1).findViewById(R.id.ck));
        Ui.tap(refund, R.id.tv_confirm);
        RefundTrainTicketDialog confirm = Ui.fragment(refund, RefundTrainTicketDialog.class);
        // The plane refund below uses this same dialog class.
        assertEquals("确定要退票吗？", Ui.text(confirm.getView(), R.id.tv_content));
        Ui.tap(confirm.getView().findViewById(R.id.tv_confirm));
        Backend.idleUntil(refund::isFinishing);
        // Only the chosen second rider's id goes in user_order_id; cause is sent empty, and
        // order_type is 5 here against 1 for the plane order.
        assertEquals("order_id=601&order_type=5&cause=&user_order_id=9002", backend.last(REFUND).query);
        assertEquals(RefundSuccessActivity.class.getName(), Orders.next(refund).getComponent().getClassName());
    }

    @Test
    public void planeRefundSendsEveryChosenPassenger() throws Exception {
        BackendStandIn backend = Backend.use("order");
        Orders.login();
        PlaneOrdreDetailActivity detail = Orders.open(PlaneOrdreDetailActivity.class, new Intent().putExtra("userOrderid", "P100"));
        Backend.idleUntil(() -> Ui.text(detail, R.id.tv_order_number).contains("P100"));
        Ui.tap(detail, R.id.tv_refund);
        RefundPlaneActivity refund = Orders.open(RefundPlaneActivity.class, Orders.next(detail));
        RecyclerView riders = refund.findViewById(R.id.recycler);
        Backend.idleUntil(() -> riders.getAdapter() != null && riders.getAdapter().getItemCount() == 2);

        Ui.tap(Ui.row(riders, 0).findViewById(R.id.ck));
        Ui.tap(Ui.row(riders, 1).findViewById(R.id.ck));
        Ui.tap(refund, R.id.tv_confirm);
        Ui.tap(Ui.fragment(refund, RefundTrainTicketDialog.class).getView().findViewById(R.id.tv_confirm));
        Backend.idleUntil(refund::isFinishing);
        // Both riders are sent as one comma-joined value, encoded as %2C, so 9001 and 9002 become
        // "9001%2C9002".
        assertEquals("order_id=501&order_type=1&cause=&user_order_id=9001%2C9002", backend.last(REFUND).query);
        assertEquals(RefundSuccessActivity.class.getName(), Orders.next(refund).getComponent().getClassName());
    }

    @Test
    public void cancellingAnOrderAsksForAReason() throws Exception {
        BackendStandIn backend = Backend.use("order");
        Orders.login();
        PlaneOrdreDetailActivity detail = Orders.open(PlaneOrdreDetailActivity.class, new Intent().putExtra("userOrderid", "P100"));
        Backend.idleUntil(() -> Ui.text(detail, R.id.tv_order_number).contains("P100"));
        Ui.tap(detail, R.id.tv_cancel);
        ReasonDialog reason = Ui.fragment(detail, ReasonDialog.class);

        Ui.tap(reason.getView().findViewById(R.id.tv_confirm));
        // An empty reason only prompts; no cancel request is sent.
        assertEquals("请输入原因", Ui.toast());
        assertNull(backend.last(CANCEL));

        ((EditText) reason.getView().findViewById(R.id.et_reason)).setText(" 行程取消 ");
        // Counts the detail loads made so far; the cancel is seen as done once the detail is
        // loaded again.
        long loads = backend.requests().stream().filter(r -> r.path.equals(OrderListTest.DETAIL)).count();
        Ui.tap(reason.getView().findViewById(R.id.tv_confirm));
        Backend.idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals(OrderListTest.DETAIL)).count() > loads);
        // The reason is trimmed and then URL-encoded as UTF-8; no encoded space is left at either
        // end.
        assertEquals("order_id=501&cause=%E8%A1%8C%E7%A8%8B%E5%8F%96%E6%B6%88", backend.last(CANCEL).query);
        // After the cancel went through, the dialog is either gone or no longer showing.
        assertTrue(((DialogFragment) reason).getDialog() == null || !reason.getDialog().isShowing());
    }
}
