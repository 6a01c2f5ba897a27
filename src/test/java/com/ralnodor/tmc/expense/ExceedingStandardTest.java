/*
 * Walks an approver through an over-standard order, using one NextActivity per step: the approval
 * list at POSITION 14001, the detail at 14002 and the reject screen at 14003. Each screen is built
 * from the intent the previous tap recorded. Agreeing and rejecting are checked through the
 * requests the backend records. The reject path first proves that the reason "其他" needs a typed
 * remark before anything is sent. Expense.closeAll in tearDown destroys every screen that was
 * opened, so none stays subscribed into the next test.
 */
package com.ralnodor.tmc.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.options.excess.ExceedingStandardRejectFragment;
import com.ralnodor.tmc.options.main.NextActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Review over-standard orders from the home screen's approval entry (POSITION 14001). */
@RunWith(RobolectricTestRunner.class)
public class ExceedingStandardTest {
    /**
     * Path of the reject request, read both to prove nothing was sent and to check the final
     * fields.
     */
    static final String REJECT = "/api/common/order/approveReject";

    @After
    public void tearDown() {
        Expense.closeAll();
    }

    @Test
    public void approverAgreesToAnOverStandardOrderOrRejectsItWithAReason() throws Exception {
        BackendStandIn backend = Backend.use("expense");
        Expense.login();
        NextActivity list = Expense.next(SubsidyTest.position(14001));
        RecyclerView rows = list.findViewById(R.id.general_RecyclerView);
        Backend.idleUntil(() -> Ui.rows(rows) > 0);
        assertEquals("0", backend.last("/api/common/order/getApprovalOrderList").field("page"));
        assertEquals("20", backend.last("/api/common/order/getApprovalOrderList").field("limit"));
        View row = Ui.row(rows, 0);
        assertEquals("出行人：赵六\n日期：2024-05-06\n行程：北京首都 - 上海虹桥",
                Ui.text(row, R.id.exceeding_standard_item_content_TextView));
        assertEquals("机票", Ui.text(row, R.id.exceeding_standard_item_mode_TextView));
        assertEquals("待审批", Ui.text(row, R.id.exceeding_standard_item_status_CheckBox));

        Ui.tap(row);
        Intent open = Expense.started(list);
        assertEquals(14002, open.getIntExtra("POSITION", 0));
        NextActivity detail = Expense.next(open);
        View cost = detail.findViewById(R.id.exceeding_standard_detail_cost_widget);
        // The text in the cost widget is filled from the approveOrder answer, so after this wait
        // that request's fields can be read.
        Backend.idleUntil(() -> "研发部".equals(Ui.text(cost, R.id.general_list_item_content_TextView)));
        assertEquals("EX100", backend.last("/api/common/order/approveOrder").field("user_orderid"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.exceeding_standard_detail_bar_widget).getVisibility());
        assertEquals("1人", Ui.text(detail.findViewById(R.id.exceeding_standard_detail_passenger_widget),
                R.id.general_list_item_content_TextView));
        assertTrue(Ui.text(detail, R.id.exceeding_standard_detail_excess_TextView).contains("超出价格"));
        assertEquals(3, Ui.rows(detail.findViewById(R.id.exceeding_standard_detail_process_RecyclerView)));

        Ui.tap(detail.findViewById(R.id.order_detail_bar_agree_TextView));
        Backend.idleUntil(() -> backend.last("/api/common/order/approvePass") != null);
        assertEquals("EX100", backend.last("/api/common/order/approvePass").field("user_orderid"));
        // is_approve is 1 in this agree request and 3 in the reject request further down.
        assertEquals("1", backend.last("/api/common/order/approvePass").field("is_approve"));
        // The toast is checked after the request, so the answer handler has run as well as the
        // send.
        Backend.idleUntil(() -> "已同意".equals(Ui.toast()));

        Ui.tap(detail.findViewById(R.id.order_detail_bar_reject_TextView));
        Intent rejectIntent = Expense.started(detail);
        assertEquals(14003, rejectIntent.getIntExtra("POSITION", 0));
        NextActivity reject = Expense.next(rejectIntent);
        assertTrue(Expense.hosted(reject) instanceof ExceedingStandardRejectFragment);
        RecyclerView reasons = reject.findViewById(R.id.general_RecyclerView);
        // Three reasons load asynchronously, and the last of them is the one that asks for a
        // remark.
        Backend.idleUntil(() -> Ui.rows(reasons) == 3);
        View other = Ui.row(reasons, 2);
        assertEquals("其他", ((TextView) other).getText().toString());
        Ui.tap(other);
        View confirm = reject.findViewById(R.id.order_reject_confirm_TextView);
        Ui.tap(confirm);
        Backend.idleUntil(() -> "请填写其他原因".equals(Ui.toast()));
        // The empty-remark check stops the send, so no reject request is on record yet.
        assertNull(backend.last(REJECT));

        ((EditText) reject.findViewById(R.id.order_reject_EditText)).setText("改乘火车");
        Ui.tap(confirm);
        // Waiting for both the recorded request and the finishing screen ties the fields below to
        // this send.
        Backend.idleUntil(() -> backend.last(REJECT) != null && reject.isFinishing());
        BackendStandIn.Recorded sent = backend.last(REJECT);
        assertEquals("EX100", sent.field("user_orderid"));
        assertEquals("3", sent.field("is_approve"));
        // 8 is the user_id that Expense.login stores for the signed-in user.
        assertEquals("8", sent.field("approved_user_id"));
        assertEquals("其他", sent.field("reject_cause"));
        assertEquals("改乘火车", sent.field("reject_cause_remark"));
    }
}
