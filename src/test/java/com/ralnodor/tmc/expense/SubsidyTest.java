/*
 * Covers the travel-subsidy pages that NextActivity hosts by POSITION: the approver's list and
 * detail, the applicant's own list with cancel, and the add page with its checks. position()
 * builds the intent for a page, Expense.next opens it and Expense.hosted returns the fragment it
 * shows. After a tap, the intent it started is read through Expense.started. Requests are checked
 * through backend.last(path).field(name), and every test calls Expense.login first. openAdd and
 * pickApplyOrder are shared steps for the add page and must run in that order.
 */
package com.ralnodor.tmc.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.TravelPolicyBean;
import com.ralnodor.tmc.bean.subsidy.SubsidyAddRequestParams;
import com.ralnodor.tmc.options.general.passenger.ChoosePassengerActivity;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.options.subsidy.SubsidyDetailFragment;
import com.ralnodor.tmc.options.subsidy.SubsidyFragment;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.widget.general.ChooseRequestFormDialog;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Travel subsidies, from the home screen's approval entry (POSITION 15005) and its add page (15003). */
@RunWith(RobolectricTestRunner.class)
public class SubsidyTest {
    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so a failing assertion never skips the
        // Expense.closeAll call.
        Expense.closeAll();
    }

    /**
     * The POSITION extra picks which page NextActivity hosts. The intent targets the application
     * context, so it can be built without an activity.
     */
    static Intent position(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NextActivity.class);
        intent.putExtra("POSITION", position);
        return intent;
    }

    @Test
    public void approverOpensASubsidyFromHisListAndAgreesWithHisSignature() throws Exception {
        BackendStandIn backend = Backend.use("expense");
        Expense.login();
        NextActivity list = Expense.next(position(15005));
        assertTrue(Expense.hosted(list) instanceof SubsidyFragment);
        // The approver's view hides the add button, which the applicant's own list (15001) shows.
        assertEquals(View.GONE, list.findViewById(R.id.subsidy_add_TextView).getVisibility());
        RecyclerView rows = list.findViewById(R.id.general_RecyclerView);
        Backend.idleUntil(() -> Ui.rows(rows) > 0);
        // The list asks for the first page, sent as the string 1.
        assertEquals("1", backend.last("/api/common/oa_allowance/allowanceListOfApprove").field("page"));
        View row = Ui.row(rows, 0);
        assertTrue(Ui.text(row, R.id.subsidy_item_content_TextView).contains("补助人：赵六"));
        assertTrue(Ui.find(row, "BZ20240511") != null);
        assertTrue(Ui.find(row, "审批中") != null);

        Ui.tap(row);
        Intent open = Expense.started(list);
        // A tapped row opens the detail page, POSITION 15002, and its intent is then opened as its
        // own activity.
        assertEquals(15002, open.getIntExtra("POSITION", 0));
        NextActivity detail = Expense.next(open);
        assertTrue(Expense.hosted(detail) instanceof SubsidyDetailFragment);
        // signImageUrl is read by reflection; agreeing sends it, so the test waits until the
        // detail has loaded it.
        Backend.idleUntil(() -> ReflectionHelpers.getField(Expense.hosted(detail), "signImageUrl") != null);
        assertEquals("61", backend.last("/api/common/oa_allowance/allowanceInfo").field("id"));
        View root = detail.findViewById(R.id.subsidy_detail_request_form_widget);
        assertEquals("上海出差申请", Ui.text(root, R.id.general_list_item_content_TextView));
        // The price shows with a yen sign and one decimal place, so 300 appears as 300.0.
        assertEquals("¥300.0", Ui.text(detail.findViewById(R.id.subsidy_detail_price_subsidy_widget),
                R.id.general_list_item_content_TextView));
        assertEquals(1, Ui.rows(detail.findViewById(R.id.subsidy_detail_trip_RecyclerView)));
        // The counts of trip rows and process steps come from the detail response.
        assertEquals(3, Ui.rows(detail.findViewById(R.id.subsidy_detail_process_RecyclerView)));

        Ui.tap(detail.findViewById(R.id.order_detail_bar_agree_TextView));
        Backend.idleUntil(() -> backend.last("/api/common/oa_allowance/allowanceApprove") != null);
        BackendStandIn.Recorded sent = backend.last("/api/common/oa_allowance/allowanceApprove");
        assertEquals("61", sent.field("id"));
        // Agreeing sends approved_status 0 together with the signature URL loaded above.
        assertEquals("0", sent.field("approved_status"));
        assertEquals("http://img.example/sign8.png", sent.field("pass_sign_url"));
        Backend.idleUntil(() -> "审批成功".equals(Ui.toast()));
    }

    /**
     * The submit path, used by both add-page tests to check whether a subsidy was sent.
     */
    static final String SUBMIT = "/api/common/oa_allowance/addAllowance";

    @Test
    public void ownSubsidyListOffersAddAndCancelsAnUnreviewedForm() throws Exception {
        BackendStandIn backend = Backend.use("expense");
        Expense.login();
        NextActivity list = Expense.next(position(15001));
        RecyclerView rows = list.findViewById(R.id.general_RecyclerView);
        Backend.idleUntil(() -> Ui.rows(rows) > 0);
        View row = Ui.row(rows, 0);
        assertTrue(Ui.find(row, "BZ20240512") != null);
        Ui.tap(row.findViewById(R.id.subsidy_item_cancel_TextView));
        // The cancel button opens a dialog, not another screen.
        assertNull(Expense.started(list));
        GeneralAlertDialog confirm = null;
        // The confirm dialog lives two fragment levels down, among the children of the hosted
        // page's first child fragment. The loop keeps the last GeneralAlertDialog there; if none
        // is found, the tap below fails on a null.
        for (Fragment f : Expense.hosted(list).getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments()) {
            confirm = f instanceof GeneralAlertDialog ? (GeneralAlertDialog) f : confirm;
        }
        Ui.tap(confirm.getView().findViewById(R.id.dialog_confirm_TextView));
        Backend.idleUntil(() -> backend.last("/api/common/oa_allowance/allowanceCancel") != null);
        // The cancel request carries the row's numeric id as a string.
        assertEquals("62", backend.last("/api/common/oa_allowance/allowanceCancel").field("id"));

        Ui.tap(list.findViewById(R.id.subsidy_add_TextView));
        // On the applicant's own list the add button is shown and opens the add page.
        assertEquals(15003, Expense.started(list).getIntExtra("POSITION", 0));
    }

    /** The add page (POSITION 15003) after its apply orders arrived. */
    static NextActivity openAdd() throws Exception {
        NextActivity add = Expense.next(position(15003));
        // requestFormRes is filled when the apply orders arrive; picking before that would find an
        // empty dialog.
        Backend.idleUntil(() -> ReflectionHelpers.getField(Expense.hosted(add), "requestFormRes") != null);
        return add;
    }

    /** Picks the apply order in the dialog the apply-order row opens; waits for its orders. */
    static void pickApplyOrder(NextActivity add) throws Exception {
        Ui.tap(add.findViewById(R.id.subsidy_request_form_widget).findViewById(R.id.general_list_item_content_TextView));
        Fragment page = Expense.hosted(add);
        // The dialog is taken as the page's first child fragment, which holds only while no other
        // child fragment is shown.
        ChooseRequestFormDialog dialog = (ChooseRequestFormDialog) page.getChildFragmentManager().getFragments().get(0);
        View row = Ui.row(dialog.getView().findViewById(R.id.request_form_RecyclerView), 0);
        assertEquals("上海出差申请", Ui.text(row, R.id.choose_request_form_item_TextView));
        Ui.tap(row);
        // The end-date cell stays empty until the chosen order's trips have loaded, so non-empty
        // text marks the end of the pick.
        Backend.idleUntil(() -> !Ui.text(add.findViewById(R.id.subsidy_end_date_widget),
                R.id.general_list_item_content_TextView).isEmpty());
    }

    @Test
    public void subsidyIsAddedForAnApplyOrdersTripsWithThePolicysAllowance() throws Exception {
        BackendStandIn backend = Backend.use("expense");
        Expense.login();
        // The travel policy is read from Hawk under the TASK_MY_POLICY key; its trip_allowance of
        // 100 becomes the standard shown on the add page.
        Hawk.put(TaskID.TASK_MY_POLICY.toString(), new Gson().fromJson("{\"trip_allowance\":100,\"allowance_rule\":1}",
                TravelPolicyBean.DataBean.class));
        NextActivity add = openAdd();
        assertEquals("100", ((EditText) add.findViewById(R.id.subsidy_add_standard_content_EditText)).getText().toString());
        pickApplyOrder(add);
        BackendStandIn.Recorded orders = backend.last("/api/common/allowance/getApplyOrderListAllowance");
        assertEquals("1", orders.field("type"));
        // Choosing an order asks for its bookings with type 1 and the order's number as ids.
        assertEquals("SQ90", orders.field("ids"));
        assertEquals("2024-05-06", Ui.text(add.findViewById(R.id.subsidy_start_date_widget), R.id.general_list_item_content_TextView));
        assertEquals("2024-05-08", Ui.text(add.findViewById(R.id.subsidy_end_date_widget), R.id.general_list_item_content_TextView));
        assertEquals("3.0", ((EditText) add.findViewById(R.id.subsidy_add_days_content_EditText)).getText().toString());
        // The total is standard times days: 100 × 3.0 = 300.0, shown with a yen sign.
        assertEquals("¥300.0", Ui.text(add.findViewById(R.id.subsidy_add_price_total_widget), R.id.general_list_item_content_TextView));
        // The two groups in the order list match the two order numbers later sent joined as
        // 901,902.
        assertEquals(2, ((ExpandableListView) add.findViewById(R.id.subsidy_order_ExpandableListView))
                .getExpandableListAdapter().getGroupCount());

        // The approver is tapped in ChoosePassengerActivity, opened by the add cell of the approver grid.
        Ui.tap(Ui.row(add.findViewById(R.id.subsidy_add_approver_RecyclerView), 0));
        Intent choose = Expense.started(add);
        assertEquals("CurrentLevelUpwardsUserList", choose.getStringExtra("PassengerList"));
        ChoosePassengerActivity chooser = Robolectric.buildActivity(ChoosePassengerActivity.class, choose).setup().get();
        // The list inside the IndexableLayout is its first child; its rows are awaited until both
        // people from the response are bound.
        RecyclerView people = (RecyclerView) ((ViewGroup) chooser.findViewById(R.id.choose_passenger_IndexableLayout)).getChildAt(0);
        Backend.idleUntil(() -> people.getAdapter().getItemCount() == 2);
        // Row 1, not row 0, holds the person picked as approver.
        View approver = Ui.row(people, 1);
        assertTrue(Ui.find(approver, "王五") != null);
        Ui.tap(approver);
        Ui.tap(chooser.findViewById(R.id.toolbar_right_TextView));
        // The chooser's own result code and intent are passed back by hand, as the system would on
        // finish, so the add page fills its approver grid.
        shadowOf(add).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertTrue(Ui.find(Ui.row(add.findViewById(R.id.subsidy_add_approver_RecyclerView), 0), "王五") != null);

        Ui.tap(add.findViewById(R.id.subsidy_confirm_TextView));
        // The add page finishes after a successful submit, so waiting on both conditions marks the
        // end.
        Backend.idleUntil(() -> backend.last(SUBMIT) != null && add.isFinishing());
        BackendStandIn.Recorded sent = backend.last(SUBMIT);
        assertEquals("SQ90", sent.field("apply_number"));
        // Order numbers are joined with a comma and no spaces; days and total keep their
        // one-decimal float form.
        assertEquals("901,902", sent.field("order_number"));
        assertEquals("2024-05-06", sent.field("travel_start_time"));
        assertEquals("2024-05-08", sent.field("travel_end_time"));
        assertEquals("100", sent.field("travel_allowance"));
        assertEquals("3.0", sent.field("day_of_travel"));
        assertEquals("21", sent.field("approval_users_id"));
        assertEquals("300.0", sent.field("total"));
    }

    @Test
    public void subsidyNeedsOrdersAStandardAnApproverAndAnEndNotBeforeTheStart() throws Exception {
        BackendStandIn backend = Backend.use("expense");
        Expense.login();
        NextActivity add = openAdd();
        View confirm = add.findViewById(R.id.subsidy_confirm_TextView);
        Ui.tap(confirm);
        // The checks run in a fixed order (orders, then standard, then approver), and each commit
        // stops at the first failure.
        Backend.idleUntil(() -> "请选择关联订单".equals(Ui.toast()));
        pickApplyOrder(add);
        Ui.tap(confirm);
        Backend.idleUntil(() -> "请选择补助标准".equals(Ui.toast()));
        ((EditText) add.findViewById(R.id.subsidy_add_standard_content_EditText)).setText("80");
        Ui.tap(confirm);
        Backend.idleUntil(() -> "请选择审批人".equals(Ui.toast()));
        // None of the three failing commits reached the submit path.
        assertNull(backend.last(SUBMIT));

        SubsidyAddRequestParams params = new SubsidyAddRequestParams();
        params.setOrderIds("901");
        params.setStartDate("2024-05-08");
        params.setEndDate("2024-05-06");
        // Standard, days and approver are still unset, yet DATE_ERROR is returned, so the
        // end-before-start check is reported ahead of those.
        assertEquals(SubsidyAddRequestParams.Type.DATE_ERROR, params.checkComplete());
        params.setEndDate("2024-05-08");
        params.setStandard(80);
        params.setDays(1);
        params.setApproverIds("21");
        // An end on the same day as the start is accepted once the other fields are set.
        assertEquals(SubsidyAddRequestParams.Type.COMPLETE, params.checkComplete());
    }
}
