/*
 * Pays orders through the order list, NextActivity and PayActivity against the "order" data set.
 * Alipay answers come from PayTask, whose result a test may set and tearDown clears. Balance
 * payment goes through PayDialog, whose keypad typePassword taps digit by digit. Each test checks
 * both the request sent to the backend, MODES for the pay modes and PAY for the payment, and the
 * screen or toast that follows.
 */
package com.ralnodor.tmc.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.ui.me.activity.AllOrderListActivity;
import com.ralnodor.tmc.ui.me.activity.OrderListActivity;
import com.ralnodor.tmc.ui.me.activity.pay.PayActivity;
import com.ralnodor.tmc.ui.me.activity.pay.PayCompletedActivity;
import com.ralnodor.tmc.ui.order.PlaneOrdreDetailActivity;
import com.ralnodor.tmc.widget.general.PayDialog;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Paying an order on NextActivity#1002 (PaymentFragment) and on PayActivity; #1001 leads to the order list. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Request for the pay modes an order allows; the self-pay radio button shows once its reply is
     * in.
     */
    static final String MODES = "/api/mobile/mine_orders/payInterface";
    /**
     * The payment request itself, sent with the chosen pay_type.
     */
    static final String PAY = "/api/mobile/mine_orders/orderPayment";

    @After
    public void tearDown() {
        // Clears the result PayTask gives back so one test's answer does not carry into the next.
        PayTask.setResultForTest(null);
    }

    @Test
    public void alipayLeavesTheOrderUnpaidUntilAlipayAnswersPaid() throws Exception {
        BackendStandIn backend = Backend.use("order");
        Orders.login();
        // A null intent makes Orders.open build a plain one for the screen.
        AllOrderListActivity all = Orders.open(AllOrderListActivity.class, null);
        ViewPager products = all.findViewById(R.id.vp_content);
        // instantiateItem hands back the fragment for page 0, the plane orders, whose list is read
        // below.
        Fragment planes = (Fragment) products.getAdapter().instantiateItem(products, 0);
        RecyclerView rows = planes.getView().findViewById(R.id.recycler_order);
        // At least three rows means the list reply is shown; the first row's pay button is used.
        Backend.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        Ui.tap(Ui.row(rows, 0).findViewById(R.id.tv_pay));
        Intent open = Orders.next(all);
        assertEquals(1002, open.getIntExtra("POSITION", 0));
        // The deadline from the order row is passed on to the pay screen as a long.
        assertEquals(2000000000000L, open.getLongExtra("OrderDeadline", 0));

        NextActivity pay = Orders.open(NextActivity.class, open);
        RadioButton self = pay.findViewById(R.id.payment_self_RadioButton);
        // The self-pay option turns visible only once the MODES reply is applied.
        Backend.idleUntil(() -> self.getVisibility() == View.VISIBLE);
        assertEquals("P100", backend.last(MODES).field("user_orderid"));
        assertEquals("1", backend.last(MODES).field("order_type"));
        assertEquals("预存款支付", self.getText().toString());
        // The price is shown with two decimals: 1280 becomes "¥1280.00".
        assertEquals("确认支付 ¥1280.00", Ui.text(pay, R.id.payment_confirm_TextView));

        // With no PayTask result set, the Alipay answer counts as failed: the failure toast shows
        // and the screen stays open.
        Ui.tap(pay, R.id.payment_confirm_TextView);
        Backend.idleUntil(() -> ShadowToast.showedToast("支付失败"));
        assertEquals("alipayApp", backend.last(PAY).field("pay_type"));
        assertEquals("P100", backend.last(PAY).field("user_orderid"));
        // The order info from the PAY reply is what reaches PayTask.
        assertEquals("alipay_sdk=P100&total_amount=1280.00", PayTask.lastOrderInfo());
        assertFalse(pay.isFinishing());

        // This answer is the one the screen takes as paid; the same confirm tap then finishes it
        // with the success toast.
        PayTask.setResultForTest(Collections.singletonMap("resultStatus", "9000"));
        Ui.tap(pay, R.id.payment_confirm_TextView);
        Backend.idleUntil(pay::isFinishing);
        Backend.idleUntil(() -> ShadowToast.showedToast("支付成功"));
    }

    @Test
    public void selfPayNeedsAPayPasswordSetThenSendsIt() throws Exception {
        BackendStandIn backend = Backend.use("order");
        Orders.login();
        Intent open = new Intent().putExtra("userOrderid", "P100");
        PlaneOrdreDetailActivity detail = Orders.open(PlaneOrdreDetailActivity.class, open);
        // Both the pay button and the amount must be in place before tapping, so the price passed
        // on is the loaded one.
        Backend.idleUntil(() -> detail.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE
                && Ui.text(detail, R.id.tv_money).contains("1280"));
        Ui.tap(detail, R.id.tv_pay);
        open = Orders.next(detail);
        assertEquals(PayActivity.class.getName(), open.getComponent().getClassName());
        // PayActivity receives the price as a double.
        assertEquals(1280.0, open.getDoubleExtra("OrderPrice", 0), 0);

        PayActivity pay = Orders.open(PayActivity.class, open);
        RadioButton self = pay.findViewById(R.id.payment_self_RadioButton);
        Backend.idleUntil(() -> self.getVisibility() == View.VISIBLE);
        assertEquals("P100", backend.last(MODES).field("user_orderid"));
        // Self-pay is chosen so confirm opens PayDialog instead of Alipay.
        Ui.tap(self);

        typePassword(pay, "123456");
        // Without Constant.IS_PAY_EXIST set, six digits lead only to this prompt, and no PAY
        // request is sent.
        assertEquals("请先设置支付密码", Ui.toast());
        assertNull(backend.last(PAY));

        SPUtils.getInstance().put(Constant.IS_PAY_EXIST, true);
        typePassword(pay, "123456");
        // peekNextStartedActivity leaves the intent queued, so Orders.next below still gets it.
        Backend.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        BackendStandIn.Recorded sent = backend.last(PAY);
        assertEquals("balance", sent.field("pay_type"));
        // The typed digits are sent as pay_password_company.
        assertEquals("123456", sent.field("pay_password_company"));
        assertEquals("P100", sent.field("user_orderid"));
        assertEquals("1", sent.field("order_type"));
        Intent done = Orders.next(pay);
        assertEquals(PayCompletedActivity.class.getName(), done.getComponent().getClassName());
        // The price extra is the double's string form, "1280.0", not the two-decimal text on
        // screen.
        assertEquals("1280.0", done.getStringExtra("price"));
        assertEquals("支付成功", Ui.toast());
    }

    @Test
    public void orderConfirmationShowsThePriceAndLeadsToTheOrderList() throws Exception {
        Backend.use("order");
        Orders.login();
        Intent open = new Intent().putExtra("POSITION", 1001).putExtra("OrderPrice", 1200.0);
        NextActivity confirm = Orders.open(NextActivity.class, open);
        // The 1200.0 passed in is shown with two decimals.
        assertEquals("订单金额：¥1200.00", Ui.text(confirm, R.id.payment_order_confirm_info_TextView));
        Ui.tap(confirm, R.id.payment_order_confirm_TextView);
        // The confirm tap on position 1001 leads to OrderListActivity.
        assertEquals(OrderListActivity.class.getName(), Orders.next(confirm).getComponent().getClassName());
    }

    /** Confirms with the checked pay mode and types the password on PayDialog's keypad (1..9, blank, 0, back). */
    private static void typePassword(PayActivity pay, String password) {
        // Confirm with self-pay checked shows PayDialog, whose keypad grid is used below.
        Ui.tap(pay, R.id.payment_confirm_TextView);
        GridView keypad = Ui.fragment(pay, PayDialog.class).getView().findViewById(R.id.gv_keyboard);
        for (char c : password.toCharArray()) {
            // Digits 1 to 9 sit at positions 0 to 8 and 0 at position 10, past the blank cell;
            // "123456" taps positions 0, 1, 2, 3, 4, 5.
            int position = c == '0' ? 10 : c - '1';
            // The item click is sent with a null view and the position as id.
            keypad.performItemClick(null, position, position);
        }
        // Runs whatever the dialog posted to the main looper after the last digit, before the
        // caller checks the outcome.
        ShadowLooper.idleMainLooper();
    }
}
