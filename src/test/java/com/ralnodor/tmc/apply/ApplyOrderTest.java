/*
 * Drives the apply-order screens under Robolectric: the home tab's entry, the list with its void
 * and withdraw actions, the new-order form and the applicant's detail page. Each test selects the
 * data set through Backend.use. It then checks the requests the app sent, read back with
 * last(path).field(name), which gives null when nothing went to that path. Work that completes
 * later is awaited with Backend.idleUntil before any assertion reads its result. setUp stores a
 * user in Hawk before each test, so screens that read the current user find one.
 */
package com.ralnodor.tmc.apply;

import static com.ralnodor.tmc.apply.Apply.dialog;
import static com.ralnodor.tmc.apply.Apply.next;
import static com.ralnodor.tmc.apply.Apply.row;
import static com.ralnodor.tmc.Ui.tap;
import static com.ralnodor.tmc.Ui.text;
import static com.ralnodor.tmc.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.Cities;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.CommonUserSelectBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.common.SelectPlaneCityActivity;
import com.ralnodor.tmc.common.SelectReviewActivity;
import com.ralnodor.tmc.common.SelectTravelersActivity;
import com.ralnodor.tmc.ui.home.activity.applyorder.ApplyOrderActivity;
import com.ralnodor.tmc.ui.home.activity.applyorder.MyApplyOrderListActivity;
import com.ralnodor.tmc.ui.home.fragment.HomeMainFragment;
import com.ralnodor.tmc.ui.stroke.activity.ApplyOrderDetailActivity;
import com.ralnodor.tmc.widget.CancelWarningDialog;
import com.ralnodor.tmc.widget.TripReasonDialog;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The apply orders of the user, against the stand-in's data set "apply". */
@RunWith(RobolectricTestRunner.class)
public class ApplyOrderTest {
    /** Hosts the home tab as MainActivity's pager does. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Adds the home fragment and commits it with commitNow, so its views such as iv_apply
            // exist as soon as setup() returns and can be tapped at once.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeMainFragment.newInstance("", ""))
                    .commitNow();
        }
    }

    @Before
    public void setUp() throws Exception {
        // Butterknife's debouncing listener drops a click while its static flag is false and sets
        // it back only in a posted runnable. Resetting it here keeps a flag left false by an
        // earlier test from swallowing this test's first tap.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Ui.freshPrefs();
        // The stored user carries user_id 8; screens that read the user from Hawk under USER_KEY
        // need it present before they are built.
        Hawk.put(Constant.USER_KEY, new Gson().fromJson("{\"user_id\":8,\"company_name\":\"示例科技有限公司\"}",
                LoginBean.DataBean.UserBean.class));
    }

    @Test
    public void homeEntryFollowsTheSwitchAndTheListVoidsOrCancelsAnOrder() throws Exception {
        BackendStandIn backend = Backend.use("apply");
        Host home = Robolectric.buildActivity(Host.class).setup().get();
        // With the apply-order switch off, the entry only shows a toast and starts nothing; the
        // assertNull below proves no activity was queued.
        SPUtils.getInstance().put(Constant.APPLY_ORDER, false);
        tap(home.findViewById(R.id.iv_apply));
        assertEquals("申请单功能暂未开通", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        SPUtils.getInstance().put(Constant.APPLY_ORDER, true);
        // Turning the switch on makes the same tap start the list, whose intent next() takes and
        // hands to buildActivity.
        tap(home.findViewById(R.id.iv_apply));

        MyApplyOrderListActivity list = Robolectric.buildActivity(MyApplyOrderListActivity.class,
                next(home, MyApplyOrderListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_apply);
        // Waits for the second row of the data set, so both rows used below are bound.
        Backend.idleUntil(() -> Ui.find(rows, "SQ0012") != null);
        View approved = row(rows, "SQ0011");
        assertEquals("上海-北京", text(approved, R.id.tv_where));
        assertEquals("审批通过", text(approved, R.id.tv_state));
        // tv_time joins the start and end date with a hyphen, so the expected text holds both
        // dates run together.
        assertEquals("2019-05-10-2019-05-12", text(approved, R.id.tv_time));

        // an approved order is voided, one under approval is withdrawn; the list reloads after each
        tap(approved.findViewById(R.id.tv_withdraw));
        GeneralAlertDialog ask = dialog(list, GeneralAlertDialog.class);
        assertEquals("确定要取消该申请单吗？", text(ask.getView(), R.id.dialog_content_TextView));
        // The adapter is captured before confirming; the list installs a new adapter when it
        // reloads, so a changed reference signals that the reload finished.
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        tap(ask.getView().findViewById(R.id.dialog_confirm_TextView));
        Backend.idleUntil(() -> rows.getAdapter() != shown);
        // An approved order goes to applyInvalid, not applyCancel, and its numeric id is sent as a
        // string.
        assertEquals("11", backend.last("/api/common/apply/applyInvalid").field("id"));
        assertNull(backend.last("/api/common/apply/applyCancel"));

        tap(row(rows, "SQ0012").findViewById(R.id.tv_withdraw));
        // Taken after the first reload, so the wait below observes the second one.
        RecyclerView.Adapter<?> reloaded = rows.getAdapter();
        tap(dialog(list, GeneralAlertDialog.class).getView().findViewById(R.id.dialog_confirm_TextView));
        Backend.idleUntil(() -> rows.getAdapter() != reloaded);
        // The order under approval takes the other path: applyCancel with its id.
        assertEquals("12", backend.last("/api/common/apply/applyCancel").field("id"));

        tap(row(rows, "SQ0011"));
        Intent detail = next(list, ApplyOrderDetailActivity.class);
        assertEquals(11, detail.getIntExtra("id", 0));
        // The default passed here is true, so reading false proves the list put isApproval=false
        // into the intent rather than leaving it out.
        assertFalse(detail.getBooleanExtra("isApproval", true));
        tap(list.findViewById(R.id.tv_add));
        // next() here only checks that the add button started the form screen.
        next(list, ApplyOrderActivity.class);
    }

    @Test
    public void newOrderIsCheckedThenSent() throws Exception {
        BackendStandIn backend = Backend.use("apply");
        Cities.launch(Constant.CITY_PLANE);
        ApplyOrderActivity form = Robolectric.buildActivity(ApplyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyOrderActivity.class)).setup().get();
        // The form loads whether approval is needed before it accepts a commit. The field is read
        // by reflection and awaited until true, because the approver check later depends on it.
        Backend.idleUntil(() -> ReflectionHelpers.<Boolean>getField(form, "needAudit"));
        tap(form.findViewById(R.id.tv_commit));
        // Committing the empty form stops at the first missing field, the departure city.
        assertEquals("请选择出发地", toast());

        tap(form.findViewById(R.id.tv_from));
        // Each city cell starts SelectPlaneCityActivity, and Cities.pick answers it with the named
        // city.
        Cities.pick(form, next(form, SelectPlaneCityActivity.class), "上海");
        tap(form.findViewById(R.id.tv_to));
        Cities.pick(form, next(form, SelectPlaneCityActivity.class), "北京");
        // Only the day differs between the two pickers, so the trip spans three days in one month.
        pickDate(form, R.id.tv_start_time, 10);
        pickDate(form, R.id.tv_end_time, 12);
        answer(form, R.id.tv_people_num, SelectTravelersActivity.class,
                new Intent().putParcelableArrayListExtra("dataList", users("王五", 5)));
        // One traveller returned under dataList gives a count of one.
        assertEquals("总人数：1", text(form.getWindow().getDecorView(), R.id.tv_people_num));
        tap(form.findViewById(R.id.tv_why));
        TripReasonDialog reasons = dialog(form, TripReasonDialog.class);
        tap(row(reasons.getView().findViewById(R.id.recycler_reason), "学习/培训"));

        tap(form.findViewById(R.id.tv_commit));
        // With every trip field filled, the remaining check is the approver, and nothing has been
        // sent yet.
        assertEquals("请选择审核人员", toast());
        assertNull(backend.last("/api/common/apply/addApply"));
        answer(form, R.id.tv_audit_num, SelectReviewActivity.class,
                new Intent().putParcelableArrayListExtra("data", users("赵六", 9)));
        ((EditText) form.findViewById(R.id.et_loan)).setText("500");
        ((EditText) form.findViewById(R.id.et_mark)).setText("拜访客户");
        tap(form.findViewById(R.id.tv_commit));
        // The form finishing marks the submission as complete, so the recorded request is read
        // only after it.
        Backend.idleUntil(form::isFinishing);

        BackendStandIn.Recorded sent = backend.last("/api/common/apply/addApply");
        assertEquals("上海", sent.field("travel_site"));
        assertEquals("北京", sent.field("travel_destination"));
        assertEquals("2019-05-10", sent.field("travel_time"));
        assertEquals("2019-05-12", sent.field("travel_end_time"));
        // business_traveler and travel_approver carry the ids given to users(), 5 and 9, not the
        // names.
        assertEquals("5", sent.field("business_traveler"));
        assertEquals("9", sent.field("travel_approver"));
        assertEquals("学习/培训", sent.field("travel_cause"));
        assertEquals("500", sent.field("loan_money"));
        assertEquals("拜访客户", sent.field("memo"));
        assertEquals("提交成功", toast());
    }

    @Test
    public void applicantRemindsTheApproverAndCancelsFromTheDetail() throws Exception {
        BackendStandIn backend = Backend.use("apply");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyOrderDetailActivity.class)
                .putExtra("id", 21).putExtra("isApproval", false);
        ApplyOrderDetailActivity detail = Robolectric.buildActivity(ApplyOrderDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The destination text is filled from the detail response, so waiting on it means the page
        // is bound before its buttons are checked.
        Backend.idleUntil(() -> "深圳".equals(text(screen, R.id.tv_to)));
        // Opened with isApproval=false, the page hides the approver's agree button and shows the
        // applicant's remind button.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_remind).getVisibility());

        tap(screen.findViewById(R.id.tv_remind));
        Backend.idleUntil(() -> backend.last("/api/common/oa/oaMsgReminder") != null);
        assertEquals("21", backend.last("/api/common/oa/oaMsgReminder").field("id"));
        // The reminder is typed as apply and carries the order id.
        assertEquals("apply", backend.last("/api/common/oa/oaMsgReminder").field("type"));

        tap(screen.findViewById(R.id.tv_cancel));
        CancelWarningDialog ask = dialog(detail, CancelWarningDialog.class);
        assertEquals("确定取消吗？", text(ask.getView(), R.id.tv_detail));
        tap(ask.getView().findViewById(R.id.tv_confirm));
        Backend.idleUntil(() -> backend.last("/api/common/apply/applyCancel") != null);
        assertEquals("21", backend.last("/api/common/apply/applyCancel").field("id"));
        // Cancelling from the detail uses applyCancel; the void request must not appear.
        assertNull(backend.last("/api/common/apply/applyInvalid"));
    }

    /** Taps the field and answers the screen it opens for a result. */
    private static void answer(Activity form, int field, Class<?> screen, Intent result) {
        // Taps the field, takes the screen it started, and returns RESULT_OK with the given intent
        // as if that screen had finished. Idling the main looper runs whatever the form posts
        // while handling the result.
        tap(form.findViewById(field));
        Intent asked = next(form, screen);
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
    }

    private static void pickDate(Activity form, int field, int day) {
        tap(form.findViewById(field));
        // The tap shows a DatePickerDialog, which is the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 4 becomes month 05 in the sent dates; only the
        // day varies between calls.
        picker.updateDate(2019, 4, day);
        // Pressing the positive button fires the date listener as a user would.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static ArrayList<CommonUserSelectBean> users(String name, int id) {
        // Builds a one-element list holding a user with the given id, the shape read back under
        // both dataList and data.
        CommonUserSelectBean user = new CommonUserSelectBean(false, "", name);
        user.setUserId(id);
        ArrayList<CommonUserSelectBean> list = new ArrayList<>();
        list.add(user);
        return list;
    }
}
