/*
 * Follows an expense order that waits for my approval from the list into ExpenseOrderActivity.
 * There, agreeing sends expenseExamineApprove with status 0 and the signer's signature URL.
 * Rejecting goes through RejectActivity: the detail screen fetches the signature before starting
 * it, and the reject screen refuses an empty reason before it sends status 1 with the reason and
 * the same signature. Each screen is built by hand from the intent the previous tap recorded, and
 * Expense.closeAll destroys them after the test.
 */
package com.ralnodor.tmc.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.home.activity.expense.MyAuditExpenseOrderListActivity;
import com.ralnodor.tmc.ui.stroke.activity.ExpenseOrderActivity;
import com.ralnodor.tmc.ui.stroke.activity.RejectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Approve or reject an expense order from the expense orders waiting for me. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseApprovalTest {
    /**
     * Agree and reject share this path and differ in approved_status and in the reason field.
     */
    static final String STATE = "/api/common/expense/expenseExamineApprove";

    @After
    public void tearDown() {
        Expense.closeAll();
    }

    @Test
    public void approverAgreesWithHisSignatureOrRejectsWithAReason() throws Exception {
        BackendStandIn backend = Backend.use("expense");
        Expense.login();
        MyAuditExpenseOrderListActivity list = Expense.open(MyAuditExpenseOrderListActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_apply);
        Backend.idleUntil(() -> Ui.rows(rows) > 0);
        View row = Ui.row(rows, 0);
        assertEquals("BX20240502", Ui.text(row, R.id.tv_order_name));
        assertEquals("申请人：赵六", Ui.text(row, R.id.tv_time));

        Ui.tap(row);
        Intent open = Expense.started(list);
        assertEquals(ExpenseOrderActivity.class.getName(), open.getComponent().getClassName());
        ExpenseOrderActivity detail = Expense.open(ExpenseOrderActivity.class, open);
        // The order title is filled from the expenseInfo answer, so after this wait the request's
        // id can be checked.
        Backend.idleUntil(() -> "上海出差申请".equals(Ui.text(detail, R.id.tv_order_number)));
        assertEquals("42", backend.last("/api/common/expense/expenseInfo").field("id"));
        assertEquals("2024-05-06", Ui.text(detail, R.id.tv_start_time));
        View ticket = Ui.row(detail.findViewById(R.id.recycler_stroke), 0);
        assertEquals("机票", Ui.text(ticket, R.id.tv_ticket_type));
        assertEquals("¥1200.0", Ui.text(ticket, R.id.tv_ticket_price));
        assertEquals("出租车", Ui.text(Ui.row(detail.findViewById(R.id.recycler_info), 0), R.id.tv_ticket_type));
        assertEquals("1250.00", Ui.text(detail, R.id.tv_total_money));
        assertEquals("30.00", Ui.text(detail, R.id.tv_last_money));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_agree).getVisibility());
        // The approver sees the agree action, while the cancel action stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_cancel).getVisibility());

        Ui.tap(detail.findViewById(R.id.tv_agree));
        Backend.idleUntil(() -> backend.last(STATE) != null);
        BackendStandIn.Recorded agreed = backend.last(STATE);
        assertEquals("42", agreed.field("expense_id"));
        assertEquals("0", agreed.field("approved_status"));
        assertEquals("http://img.example/sign8.png", agreed.field("sign_url"));
        // The toast only appears once the approve answer has been handled.
        Backend.idleUntil(() -> "审批成功".equals(Ui.toast()));

        // The agree step already left a record on this path, so clearing it lets the later
        // assertNull prove that the empty-reason tap sent nothing.
        backend.clear();
        Ui.tap(detail.findViewById(R.id.tv_reject));
        // After the clear, a getSignature record can only come from the reject tap, and the wait
        // also needs RejectActivity's start to be recorded.
        Backend.idleUntil(() -> backend.last("/api/common/user_signature/getSignature") != null
                && shadowOf(detail).peekNextStartedActivity() != null);
        Intent reject = Expense.started(detail);
        assertEquals(RejectActivity.class.getName(), reject.getComponent().getClassName());
        assertEquals(2, reject.getIntExtra("orderType", 0));
        RejectActivity rejectScreen = Expense.open(RejectActivity.class, reject);
        Ui.tap(rejectScreen.findViewById(R.id.tv_commit));
        // There is no wait here, because the empty-reason check answers on the tap itself with a
        // toast.
        assertEquals("请输入驳回原因", Ui.toast());
        assertNull(backend.last(STATE));
        ((EditText) rejectScreen.findViewById(R.id.et_reason)).setText("票据不全");
        Ui.tap(rejectScreen.findViewById(R.id.tv_commit));
        // The reject screen finishes after submitting, so the two conditions together mark the end
        // of the send.
        Backend.idleUntil(() -> backend.last(STATE) != null && rejectScreen.isFinishing());
        BackendStandIn.Recorded rejected = backend.last(STATE);
        assertEquals("42", rejected.field("expense_id"));
        assertEquals("1", rejected.field("approved_status"));
        assertEquals("票据不全", rejected.field("dismissal_cause"));
        // The reject request carries the signature that was fetched before RejectActivity opened.
        assertEquals("http://img.example/sign8.png", rejected.field("sign_url"));
        assertTrue(rejectScreen.isFinishing());
    }
}
