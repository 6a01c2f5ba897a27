/*
 * Covers making an expense order from the list of my orders. In AddExpenseOrderActivity an apply
 * order is picked from its SelectUnreimbursedDialog and a reviewer is chosen in
 * SelectReviewActivity, then the addExpense request is sent. pickApplyOrder is the shared first
 * step, and dialog() finds the sheet among the activity's fragments. The other tests cover the
 * checks that stop a send, a row that still opens during a reload, and a hand-picked date that
 * reaches the request. Robolectric only records started activities, so each next screen is built
 * from the recorded intent and a picked reviewer is handed back with receiveResult.
 */
package com.ralnodor.tmc.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.common.SelectReviewActivity;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.ui.home.activity.expense.MyExpenseOrderListActivity;
import com.ralnodor.tmc.ui.stroke.activity.AddExpenseOrderActivity;
import com.ralnodor.tmc.ui.stroke.activity.ExpenseOrderActivity;
import com.ralnodor.tmc.widget.SelectUnreimbursedDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Create an expense order from my expense orders (HomeMainFragment's iv_expense). */
@RunWith(RobolectricTestRunner.class)
public class ExpenseOrderTest {
    /**
     * Path of the create request; no record on it proves that a commit was refused.
     */
    static final String ADD = "/api/common/expense/addExpense";

    @After
    public void tearDown() {
        Expense.closeAll();
    }

    /** Picks the apply order in the bottom sheet the order-number field opens; waits for its orders and loan. */
    static void pickApplyOrder(AddExpenseOrderActivity add) throws Exception {
        Ui.tap(add.findViewById(R.id.tv_order_number));
        // The sheet fragment exists before its view is created, so the wait needs both before the
        // list inside it can be read.
        Backend.idleUntil(() -> dialog(add) != null && dialog(add).getView() != null);
        RecyclerView sheet = dialog(add).getView().findViewById(R.id.recycler_company);
        View row = Ui.row(sheet, 0);
        assertEquals("北京出差申请", Ui.text(row, R.id.tv_company_name));
        Ui.tap(row);
        // The loan amount is among the values filled once the picked apply order loads, so it
        // serves as the sign that the form is ready.
        Backend.idleUntil(() -> "100.00".equals(Ui.text(add, R.id.tv_loan_money)));
    }

    /**
     * Returns the first SelectUnreimbursedDialog among the activity's fragments, or null while
     * none has been added.
     */
    static Fragment dialog(AddExpenseOrderActivity add) {
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectUnreimbursedDialog) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void expenseOrderIsMadeFromAnApplyOrdersTicketsAndSent() throws Exception {
        BackendStandIn backend = Backend.use("expense");
        Expense.login();
        MyExpenseOrderListActivity list = Expense.open(MyExpenseOrderListActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_apply);
        Backend.idleUntil(() -> Ui.rows(rows) > 0);
        // This list numbers its first page 1, while the approval list in ExceedingStandardTest
        // starts at 0.
        assertEquals("page=1", backend.last("/api/common/expense/expenseListMine").query);
        View row = Ui.row(rows, 0);
        assertEquals("BX20240501", Ui.text(row, R.id.tv_order_name));
        assertEquals("申请人：李四", Ui.text(row, R.id.tv_time));
        assertEquals("审批人：王五", Ui.text(row, R.id.tv_where));
        assertEquals("审批中", Ui.text(row, R.id.tv_state));

        Ui.tap(list.findViewById(R.id.tv_add));
        Intent open = Expense.started(list);
        assertEquals(AddExpenseOrderActivity.class.getName(), open.getComponent().getClassName());
        AddExpenseOrderActivity add = Expense.open(AddExpenseOrderActivity.class, open);
        pickApplyOrder(add);
        assertEquals("1", backend.last("/api/common/apply/getApplyOrderList").field("type"));
        assertEquals("SQ88", backend.last("/api/common/apply/getApplyOrderList").field("ids"));
        assertEquals("SQ88", backend.last("/api/common/apply/getApplyInfo").field("oa_number"));
        assertEquals("北京出差申请", Ui.text(add, R.id.tv_order_number));
        // The expected figures add up: 1200.0 for planes plus 300.0 for trains makes the 1500.0
        // order_money sent later. The company pays the 1200.0 plane part. The 300.0 self-paid
        // train part less the 100.00 loan leaves 200.0.
        assertEquals("合计：1200.0", Ui.text(add, R.id.tv_plane_total));
        assertEquals("合计：300.0", Ui.text(add, R.id.tv_train_total));
        assertEquals(1, Ui.rows(add.findViewById(R.id.recycler_plane)));
        assertEquals("2024-05-06", Ui.text(add, R.id.tv_start_time));
        assertEquals("2024-05-08", Ui.text(add, R.id.tv_end_time));
        assertEquals("1200.0", Ui.text(add, R.id.tv_company_money));
        assertEquals("200.0", Ui.text(add, R.id.tv_last_money));

        // The reviewer comes from SelectReviewActivity, opened by the add cell of the reviewer grid.
        Ui.tap(Ui.row(add.findViewById(R.id.recycler_audit), 0).findViewById(R.id.iv_add));
        Intent pick = Expense.started(add);
        assertEquals(SelectReviewActivity.class.getName(), pick.getComponent().getClassName());
        SelectReviewActivity select = Expense.open(SelectReviewActivity.class, pick);
        RecyclerView people = select.findViewById(R.id.recycle_bottom);
        Backend.idleUntil(() -> Ui.rows(people) == 2);
        Ui.tap(Ui.row(people, 1).findViewById(R.id.ck_select));
        Ui.tap(select.findViewById(R.id.tv_second_title));
        // Robolectric does not route results between screens, so the result intent that
        // SelectReviewActivity set is handed to the add screen's result handler by hand.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("王五", Ui.text(Ui.row(add.findViewById(R.id.recycler_audit), 0), R.id.tv_name));

        Ui.tap(add.findViewById(R.id.tv_commit));
        // Commit sends the request and then closes the add screen, and the fields are read only
        // once both have happened.
        Backend.idleUntil(() -> backend.last(ADD) != null && add.isFinishing());
        BackendStandIn.Recorded sent = backend.last(ADD);
        assertEquals("21", sent.field("approver_id"));
        assertEquals("SQ88", sent.field("request_code"));
        assertEquals("2024-05-06", sent.field("travel_start_time"));
        assertEquals("2024-05-08", sent.field("travel_end_time"));
        assertEquals("1500.0", sent.field("order_money"));
        assertEquals("300.0", sent.field("detailed_sum"));
        assertEquals("1500.0", sent.field("total_money"));
        assertEquals("1200.0", sent.field("company_payment"));
        // The ticket ids of the picked apply order are sent as one comma-joined value.
        assertEquals("501,502", sent.field("order_ids"));
        // No self-spend rows were added, so the detail list is sent as an empty JSON array.
        assertEquals("[]", sent.field("detail"));
    }

    @Test
    public void missingApplyOrderSelfSpendOrReviewerStopsTheExpenseOrder() throws Exception {
        BackendStandIn backend = Backend.use("expense");
        Expense.login();
        AddExpenseOrderActivity add = Expense.open(AddExpenseOrderActivity.class, null);
        // With nothing picked, the apply order is the first check to fail.
        Ui.tap(add.findViewById(R.id.tv_commit));
        assertEquals("请选择申请单号", Ui.toast());

        pickApplyOrder(add);
        Ui.tap(add.findViewById(R.id.tv_commit));
        // With an apply order but no reviewer, the commit stops at the reviewer check.
        assertEquals("请选择审核人员", Ui.toast());
        Ui.tap(add.findViewById(R.id.tv_add_info));
        assertEquals(1, Ui.rows(add.findViewById(R.id.recycler_info)));
        // An empty self-spend row makes its check fail while the reviewer is still missing, so
        // self-spend rows are checked before the reviewer.
        Ui.tap(add.findViewById(R.id.tv_commit));
        assertEquals("自费报销信息每项必填", Ui.toast());
        // A self-spend amount is added to the self-paid part and to the total; the loan comes off the rest.
        View spend = Ui.row(add.findViewById(R.id.recycler_info), 0);
        assertEquals("报销明细（1)", Ui.text(spend, R.id.tv_title));
        ((EditText) spend.findViewById(R.id.et_cost)).setText("50");
        // Idling lets any recalculation the text change queued run before the totals are read.
        ShadowLooper.idleMainLooper();
        // Traced: 1500.0 + 50 gives the 1550.0 total, 300.0 self-paid + 50 gives 350.0, and 350.0
        // less the 100.00 loan gives 250.00.
        assertEquals("1550.0", Ui.text(add, R.id.tv_total_money));
        assertEquals("350.0", Ui.text(add, R.id.tv_self_money));
        assertEquals("250.00", Ui.text(add, R.id.tv_last_money));
        Ui.tap(add.findViewById(R.id.tv_commit));
        // The cost alone does not complete the row, so the same check still refuses the commit.
        assertEquals("自费报销信息每项必填", Ui.toast());
        assertNull(backend.last(ADD));
    }

    @Test
    public void aRowStillOpensWhileTheListReloads() throws Exception {
        Backend.use("expense");
        Expense.login();
        MyExpenseOrderListActivity list = Expense.open(MyExpenseOrderListActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_apply);
        Backend.idleUntil(() -> Ui.rows(rows) > 0);
        View row = Ui.row(rows, 0);
        EventBus.getDefault().post(new ApplyOrderEvent(true)); // a reload starts; the row stays on screen
        // Nothing is idled between the post and the tap, so the tap lands on the row the list
        // showed before the reload.
        Ui.tap(row);
        assertEquals(ExpenseOrderActivity.class.getName(), Expense.started(list).getComponent().getClassName());
    }

    @Test
    public void aHandPickedEndDateIsSent() throws Exception {
        BackendStandIn backend = Backend.use("expense");
        Expense.login();
        AddExpenseOrderActivity add = Expense.open(AddExpenseOrderActivity.class, null);
        pickApplyOrder(add);
        Ui.tap(add.findViewById(R.id.tv_end_time));
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 4 is May and the field should show 2024-05-09.
        end.updateDate(2024, 4, 9);
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date-set listener's effect is read only after the main looper has run.
        ShadowLooper.idleMainLooper();
        assertEquals("2024-05-09", Ui.text(add, R.id.tv_end_time));

        Ui.tap(Ui.row(add.findViewById(R.id.recycler_audit), 0).findViewById(R.id.iv_add));
        Intent pick = Expense.started(add);
        SelectReviewActivity select = Expense.open(SelectReviewActivity.class, pick);
        RecyclerView people = select.findViewById(R.id.recycle_bottom);
        Backend.idleUntil(() -> Ui.rows(people) == 2);
        Ui.tap(Ui.row(people, 1).findViewById(R.id.ck_select));
        Ui.tap(select.findViewById(R.id.tv_second_title));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        Ui.tap(add.findViewById(R.id.tv_commit));
        Backend.idleUntil(() -> backend.last(ADD) != null);
        // The hand-picked end date replaces the one the apply order filled in, which is 2024-05-08
        // in the first test.
        assertEquals("2024-05-09", backend.last(ADD).field("travel_end_time"));
    }
}
