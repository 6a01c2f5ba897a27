/*
 * Walks the commission screen end to end against the services backend: the amounts and
 * pending-order list load, an order number is bound through BindJdOrderDialog, and a withdrawal is
 * submitted from JdWithdrawalActivity. The BackendStandIn handle records each request, so
 * assertions read the query string of the last call to an endpoint. Steps depend on order:
 * isBindAli is set before tv_year is tapped, and backend.clear runs before commit so the closing
 * getCommissionsSituation lookup can only match a reload after the withdrawal.
 */
package com.ralnodor.tmc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.me.activity.jd.JdOrderActivity;
import com.ralnodor.tmc.ui.me.activity.jd.JdWithdrawalActivity;
import com.ralnodor.tmc.widget.BindJdOrderDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Me tab tv_jd: the JD cash-back amounts and pending orders, binding an order, withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class JdCommissionTest {

    @Test
    public void commissionShowsAmountsAndOrdersBindsAnOrderAndWithdraws() throws Exception {
        BackendStandIn backend = Backend.use("services");
        Services.login();
        JdOrderActivity activity = Robolectric.buildActivity(JdOrderActivity.class,
                Services.intent(JdOrderActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Page 0 of the pager holds the pending-order list; instantiateItem hands back its
        // fragment so that fragment's recycler can be watched.
        RecyclerView pending = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView()
                .findViewById(R.id.recycler);
        // Loading is asynchronous, so the test idles until both the withdrawn amount and exactly
        // one pending row have arrived before asserting anything.
        Backend.idleUntil(() -> "123.45".equals(Ui.text(root, R.id.tv_withdrawn)) && Ui.rows(pending) == 1);
        assertEquals("5.00", Ui.text(root, R.id.tv_total_points));
        // The pending list is requested as page 1 with type=1.
        assertEquals("page=1&type=1", backend.last("/api/mobile/jd/getIdOrderList").query);
        View row = Ui.row(pending, 0);
        assertEquals("JD20190501", Ui.text(row, R.id.tv_order_num));
        assertEquals("88.00", Ui.text(row, R.id.tv_order_money));
        assertEquals("8.80", Ui.text(row, R.id.tv_return_money));

        // binding an order: an empty number is refused before anything is sent
        Ui.tap(activity, R.id.tv_tail);
        // The dialog is found among the activity's fragments by type; get() fails if tapping
        // tv_tail showed none.
        BindJdOrderDialog bind = (BindJdOrderDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BindJdOrderDialog).findFirst().get();
        Ui.tap(bind.getView().findViewById(R.id.tv_confirm));
        assertEquals("请输入订单号", Ui.toast());
        // A null last request shows no bind call went out for the empty number.
        assertNull(backend.last("/api/mobile/jd/bindJdOrder"));
        ((EditText) bind.getView().findViewById(R.id.et_order_id)).setText(" JD1001 ");
        Ui.tap(bind.getView().findViewById(R.id.tv_confirm));
        Backend.idleUntil(() -> "绑定成功".equals(Ui.toast()));
        // The number was typed with surrounding spaces and is expected as JD1001, so the input is
        // trimmed before sending.
        assertEquals("order_id=JD1001", backend.last("/api/mobile/jd/bindJdOrder").query);

        // with Alipay bound, withdrawing hands the pending amount on
        SPUtils.getInstance().put("isBindAli", true);
        Ui.tap(activity, R.id.tv_year);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(JdWithdrawalActivity.class.getName(), open.getComponent().getClassName());
        JdWithdrawalActivity withdraw = Robolectric.buildActivity(JdWithdrawalActivity.class, open).setup().get();
        View w = withdraw.getWindow().getDecorView();
        Backend.idleUntil(() -> "li@example.com".equals(Ui.text(w, R.id.tv_account)));
        assertEquals("123.45", Ui.text(w, R.id.tv_money));
        assertEquals("李四", Ui.text(w, R.id.tv_name));
        // Clearing the log drops the commission request made when the screen first loaded, so the
        // wait at the end proves a second one.
        backend.clear();
        Ui.tap(withdraw, R.id.tv_commit);
        // The withdrawal screen finishing marks the point where the request and its toast can be
        // checked.
        Backend.idleUntil(withdraw::isFinishing);
        // The amount posted equals the tv_money value shown, 123.45.
        assertEquals("withdraw_money=123.45", backend.last("/api/mobile/jd/applyJdForWithdrawal").query);
        assertEquals("申请提现成功", Ui.toast());
        // the commission screen reloads its amounts after the withdrawal
        Backend.idleUntil(() -> backend.last("/api/mobile/jd/getCommissionsSituation") != null);
    }
}
