/*
 * Covers three feedback screens, each reached by tapping an entry of the me tab through Me.open
 * after Me.login. Submitting checks its inputs in a fixed order and shows a toast for each missing
 * one. The list opens a detail screen only for answered entries. The FAQ loads questions per
 * product tab. Each check reads the requests the backend recorded, so a validation failure shows
 * up as no recorded request.
 */
package com.ralnodor.tmc.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.me.activity.CommonProblemActivity;
import com.ralnodor.tmc.ui.me.activity.FeedBackActivity;
import com.ralnodor.tmc.ui.me.activity.FeedBaclDetailActivity;
import com.ralnodor.tmc.ui.me.activity.MyFeedBackActivity;
import com.ralnodor.tmc.widget.SelectFeedBackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sending feedback, reading my feedback and its answer, the FAQ. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Shared by the not-sent check and the sent check, so both look at the same endpoint.
     */
    private static final String SUBMIT = "/api/common/ask/submitBack";

    @Test
    public void feedbackNeedsATypeAndAMessageThenIsSent() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        FeedBackActivity page = Me.open(Me.meTab().getView().findViewById(R.id.feedback));
        // With nothing filled in, the type is reported first, before the message.
        Ui.tap(page.findViewById(R.id.tv_complete));
        assertEquals("请选择反馈类型", Ui.toast());

        Ui.tap(page.findViewById(R.id.layout_choose_type));
        // The type sheet is a dialog fragment added asynchronously, so the test idles until the
        // fragment manager holds it.
        Backend.idleUntil(() -> Ui.fragment(page.getSupportFragmentManager(), SelectFeedBackDialog.class) != null);
        View sheet = Ui.fragment(page.getSupportFragmentManager(), SelectFeedBackDialog.class).getView();
        // The sheet reuses the company list's ids, recycler_company and tv_company_name, for its
        // rows.
        RecyclerView types = sheet.findViewById(R.id.recycler_company);
        assertEquals("功能建议", Ui.text(types.findViewHolderForAdapterPosition(1).itemView, R.id.tv_company_name));
        // Confirming without a picked row leaves the type unset and repeats the type toast.
        Ui.tap(sheet.findViewById(R.id.tv_ok));
        assertEquals("请选择反馈类型", Ui.toast());
        Ui.tap(types.findViewHolderForAdapterPosition(1).itemView);
        // Picking row 1 and confirming copies its label into the page's type field.
        Ui.tap(sheet.findViewById(R.id.tv_ok));
        assertEquals("功能建议", Ui.text(page.getWindow().getDecorView(), R.id.tv_feedback_text));

        Ui.tap(page.findViewById(R.id.tv_complete));
        assertEquals("请输入反馈信息", Ui.toast());
        // Neither failed tap may reach the backend.
        assertNull(backend.last(SUBMIT));
        ((EditText) page.findViewById(R.id.et_message)).setText("希望增加夜间模式");
        // The counter shows the characters left: the message has 8 characters, and 300 − 8 = 292.
        assertEquals("292/300", Ui.text(page.getWindow().getDecorView(), R.id.tv_num));
        ((EditText) page.findViewById(R.id.et_wx)).setText("wx-lisi");
        Ui.tap(page.findViewById(R.id.tv_complete));
        Backend.idleUntil(page::isFinishing);
        BackendStandIn.Recorded sent = backend.last(SUBMIT);
        assertEquals("功能建议", sent.field("backname"));
        assertEquals("希望增加夜间模式", sent.field("backtext"));
        assertEquals("wx-lisi", sent.field("link"));
        // No image was attached, so img_url is sent as an empty string rather than left out.
        assertEquals("", sent.field("img_url"));
        assertEquals("提交成功", Ui.toast());
    }

    @Test
    public void myFeedbackListsEntriesAndOpensTheAnsweredOne() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        MyFeedBackActivity page = Me.open(Me.meTab().getView().findViewById(R.id.tv_my_feedback));
        RecyclerView list = page.findViewById(R.id.recycleview);
        Backend.idleUntil(() -> list.getChildCount() == 2);
        View open = list.findViewHolderForAdapterPosition(0).itemView;
        View answered = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("待反馈", Ui.text(open, R.id.tv_status));
        assertEquals("无法登录", Ui.text(open, R.id.tv_text));
        assertEquals("功能建议", Ui.text(answered, R.id.tv_type));
        assertEquals("已反馈", Ui.text(answered, R.id.tv_status));

        // Tapping the pending entry must start no screen, so only answered entries open a detail.
        Ui.tap(open);
        assertNull(org.robolectric.Shadows.shadowOf(page).getNextStartedActivity());
        FeedBaclDetailActivity detail = Me.open(answered);
        View root = detail.getWindow().getDecorView();
        Backend.idleUntil(() -> Ui.text(root, R.id.tv_answer).length() > 0);
        // The detail request carries the entry id in the query string, not as a form field.
        assertEquals("id=21", backend.last("/api/common/ask/getFeedInfo").query);
        assertEquals("希望增加夜间模式", Ui.text(root, R.id.tv_problem));
        // Expected to be the last character of the user name that Me.login stores.
        assertEquals("四", Ui.text(root, R.id.tv_user_photo));
        assertEquals("已在计划中", Ui.text(root, R.id.tv_answer));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_answer).getVisibility());
    }

    @Test
    public void faqShowsTheQuestionsOfEachTab() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        CommonProblemActivity page = Me.open(Me.meTab().getView().findViewById(R.id.tv_common_problem));
        RecyclerView list = page.findViewById(R.id.recycleview);
        Backend.idleUntil(() -> list.getChildCount() == 1);
        // The first tab asks for product_id 1.
        assertEquals("1", backend.last("/api/common/ask/getList").field("product_id"));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("如何退票？", Ui.text(row, R.id.tv_title));
        // Answers start collapsed and expand when their title is tapped.
        assertEquals(View.GONE, row.findViewById(R.id.tv_tab).getVisibility());
        Ui.tap(row.findViewById(R.id.layout_title));
        assertEquals("在订单详情页点击退票。", Ui.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_tab));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tab).getVisibility());

        RecyclerView tabs = page.findViewById(R.id.recycleview_tab);
        // Clearing the records makes the next getList found by last() the request for the new tab,
        // not the first tab's.
        backend.clear();
        Ui.tap(tabs.findViewHolderForAdapterPosition(1).itemView);
        Backend.idleUntil(() -> backend.last("/api/common/ask/getList") != null);
        // The second tab maps to product_id 3, not 2, and switching tabs restarts paging at 0.
        assertEquals("3", backend.last("/api/common/ask/getList").field("product_id"));
        assertEquals("0", backend.last("/api/common/ask/getList").field("page"));
    }
}
