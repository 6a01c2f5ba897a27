/*
 * Drives the approval of an apply order through real activities against the backend data set
 * "apply". The audit list shows the order, its detail screen loads the order's data, and agreeing
 * or rejecting each posts to travelExamineApprove. The first test covers an approver with a saved
 * signature: both decisions reuse its URL, and an empty rejection reason is refused. The second
 * starts SignActivity the way the detail screen does without a signature; the drawn signature is
 * uploaded, saved and then used for the approval. Backend.idleUntil waits for answers from other
 * threads, and backend.last returns the latest request recorded for a path.
 */
package com.ralnodor.tmc.apply;

import static com.ralnodor.tmc.Ui.find;
import static com.ralnodor.tmc.apply.Apply.next;
import static com.ralnodor.tmc.apply.Apply.row;
import static com.ralnodor.tmc.Ui.tap;
import static com.ralnodor.tmc.Ui.text;
import static com.ralnodor.tmc.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.common.SignActivity;
import com.ralnodor.tmc.ui.home.activity.applyorder.MyAuditApplyOrderLIstActivity;
import com.ralnodor.tmc.ui.stroke.activity.ApplyOrderDetailActivity;
import com.ralnodor.tmc.ui.stroke.activity.RejectActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Approve or reject an apply order, against the stand-in's data set "apply". */
@RunWith(RobolectricTestRunner.class)
public class AuditApplyOrderTest {
    @Before
    public void setUp() {
        // ButterKnife's debouncing listener shares one static enabled flag that a click clears and
        // a posted task restores. If an earlier test's post never ran, the flag could still be
        // false and the first tap here would be ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void approverAgreesWithTheSavedSignatureAndRejectsWithAReason() throws Exception {
        // Backend.use also clears requests recorded by earlier tests, so backend.last sees only
        // this test's calls.
        BackendStandIn backend = Backend.use("apply");
        // DealWithDialog's apply entry opens it without extras
        MyAuditApplyOrderLIstActivity list = Robolectric.buildActivity(MyAuditApplyOrderLIstActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAuditApplyOrderLIstActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_apply);
        // The rows arrive from a request answered off the main thread, so the test polls until the
        // order's text is drawn.
        Backend.idleUntil(() -> find(rows, "商务考察/视察") != null);
        View order = row(rows, "商务考察/视察");
        assertEquals("审批人：李四", text(order, R.id.tv_where));
        assertEquals("申请人：张三", text(order, R.id.tv_time));
        // Tapping the row must open the detail in approver mode for the order with id 21.
        tap(order);

        Intent opened = next(list, ApplyOrderDetailActivity.class);
        // The order id 21 from the data set reappears below as the applyInfo request's id and as
        // the approval's travel_id.
        assertEquals(21, opened.getIntExtra("id", 0));
        assertTrue(opened.getBooleanExtra("isApproval", false));
        ApplyOrderDetailActivity detail = Robolectric.buildActivity(ApplyOrderDetailActivity.class, opened).setup().get();
        View screen = detail.getWindow().getDecorView();
        // tv_to is filled from the applyInfo answer, so its text shows that the detail has loaded.
        Backend.idleUntil(() -> "深圳".equals(text(screen, R.id.tv_to)));
        assertEquals("21", backend.last("/api/common/apply/applyInfo").field("id"));
        assertEquals("上海", text(screen, R.id.tv_from));
        assertEquals("总人数：1", text(screen, R.id.tv_peopleNum));
        assertEquals("1000元", text(screen, R.id.tv_loan));
        assertEquals("无", text(screen, R.id.et_mark));
        assertNotNull(find(screen.findViewById(R.id.recycler_people), "张三"));
        assertNotNull(find(screen.findViewById(R.id.recycler_audit), "李四"));
        assertNotNull(find(screen.findViewById(R.id.recycler_bottom), "张三提交"));
        assertNotNull(find(screen.findViewById(R.id.recycler_bottom), "李四")); // a pending step has no approved_time
        // For an approver, cancel and remind are hidden and reject is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_remind).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_reject).getVisibility());

        // Agreeing sends approved_status "0" together with the saved signature's URL, so no
        // signing screen is opened.
        tap(screen.findViewById(R.id.tv_agree));
        Backend.idleUntil(() -> backend.last("/api/common/apply/travelExamineApprove") != null);
        BackendStandIn.Recorded agreed = backend.last("/api/common/apply/travelExamineApprove");
        assertEquals("21", agreed.field("travel_id"));
        assertEquals("0", agreed.field("approved_status"));
        assertEquals("http://img.test/sign-8.png", agreed.field("sign_url"));

        tap(screen.findViewById(R.id.tv_reject));
        // The reject screen is started only after a response comes in; peek leaves the intent in
        // place for next() to take and check.
        Backend.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent rejectIntent = next(detail, RejectActivity.class);
        // The detail screen tells the reject screen that a signature is already saved.
        assertTrue(rejectIntent.getBooleanExtra("signExist", false));
        RejectActivity reject = Robolectric.buildActivity(RejectActivity.class, rejectIntent).setup().get();
        // The agree request is still recorded at this point, so clearing is what lets the null
        // check below show that the empty-reason tap sent nothing.
        backend.clear();
        tap(reject.findViewById(R.id.tv_commit));
        assertEquals("请输入驳回原因", toast());
        assertNull(backend.last("/api/common/apply/travelExamineApprove"));
        ((EditText) reject.findViewById(R.id.et_reason)).setText("行程可合并");
        tap(reject.findViewById(R.id.tv_commit));
        // Waiting for the reject screen to finish makes sure its request has been recorded before
        // it is read.
        Backend.idleUntil(reject::isFinishing);
        BackendStandIn.Recorded rejected = backend.last("/api/common/apply/travelExamineApprove");
        // Rejecting sends approved_status "1" with the typed reason as dismissal_cause and the
        // same saved signature.
        assertEquals("1", rejected.field("approved_status"));
        assertEquals("行程可合并", rejected.field("dismissal_cause"));
        assertEquals("http://img.test/sign-8.png", rejected.field("sign_url"));
    }

    @Test
    public void withoutASavedSignatureTheApproverSignsFirst() throws Exception {
        BackendStandIn backend = Backend.use("apply");
        // the extras ApplyOrderDetailActivity#startSign puts when no signature is saved
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class).putExtra("id", 21)
                .putExtra("signPath", "").putExtra("approved_status", 0).putExtra("reason", "").putExtra("orderType", 1);
        // The extras match a request with no saved signature, so the screen must collect one
        // before approving.
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        // Committing with an empty pad must show a toast and upload nothing.
        tap(sign.findViewById(R.id.tv_commit));
        assertEquals("请先签名", toast());
        assertNull(backend.last("/api/common/upload/uploadImgToBase64Oss"));

        View pad = sign.findViewById(R.id.sign_view);
        // The down, move and up events share downTime t and step 10 ms apart, drawing one stroke
        // on the pad so it counts as signed.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 60, 0));
        tap(sign.findViewById(R.id.tv_commit));
        // The sign screen finishes only after its requests are done, so the upload, the signature
        // save and the approval can be read next.
        Backend.idleUntil(sign::isFinishing);

        assertTrue(backend.last("/api/common/upload/uploadImgToBase64Oss").field("imgData").startsWith("data:image/jpeg;base64,/9j/"));
        // The URL answered by the upload becomes the saved signature and also the approval's
        // sign_url.
        assertEquals("http://img.test/sign-new.png", backend.last("/api/common/user_signature/modifySignature").field("signature"));
        BackendStandIn.Recorded agreed = backend.last("/api/common/apply/travelExamineApprove");
        assertEquals("21", agreed.field("travel_id"));
        assertEquals("0", agreed.field("approved_status"));
        assertEquals("http://img.test/sign-new.png", agreed.field("sign_url"));
        // The sign screen reports success to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
    }
}
