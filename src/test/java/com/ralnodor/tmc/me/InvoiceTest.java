/*
 * Opens the invoice entry of the me tab, which shows GeneralInformationActivity on its third pager
 * page listing the saved titles. Then the add screen is driven through its validation. The title
 * is checked before the tax number, and only a complete form sends the edit request and closes the
 * screen.
 */
package com.ralnodor.tmc.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.me.activity.AddInvoiceActivity;
import com.ralnodor.tmc.ui.me.activity.GeneralInformationActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Invoice titles from the me tab (GeneralInformationActivity, tab 2) and adding one. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    /**
     * Shared by the not-sent check and the final request check.
     */
    private static final String EDIT = "/api/common/mine_invoice/editMyInvoice";

    @Test
    public void invoiceListShowsTitlesAndANewCompanyTitleIsSaved() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        View me = Me.meTab().getView();
        GeneralInformationActivity info = Me.open(me.findViewById(R.id.tv_invoice));
        // Lets delayed main-thread work, such as the pager switching to its page, run before the
        // current item is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Index 2 is the third page, the invoice titles.
        assertEquals(2, ((ViewPager) info.findViewById(R.id.view_pager)).getCurrentItem());
        // The list is filled after the backend replies, so the test waits until a row's
        // company-type marker is on screen.
        Backend.idleUntil(() -> Ui.find(info.getWindow().getDecorView(), "[企业]") != null);
        View root = info.getWindow().getDecorView();
        assertNotNull(Ui.find(root, "示例科技有限公司"));
        assertNotNull(Ui.find(root, "91310000MA1K"));

        AddInvoiceActivity add = Me.open(root.findViewById(R.id.layout_add_invoice));
        assertEquals("新增报销凭证抬头", Ui.text(add.getWindow().getDecorView(), R.id.toolbar_title));
        Ui.tap(add.findViewById(R.id.tv_complete));
        // The title is validated first.
        assertEquals("请输入抬头", Ui.toast());
        ((EditText) add.findViewById(R.id.edit_taitou)).setText("示例物流有限公司");
        Ui.tap(add.findViewById(R.id.tv_complete));
        assertEquals("请输入税号", Ui.toast());
        // Neither failed tap may send the edit request.
        assertNull(backend.last(EDIT));

        ((EditText) add.findViewById(R.id.edit_suihao)).setText("91320000MA2B");
        Ui.tap(add.findViewById(R.id.tv_complete));
        Backend.idleUntil(add::isFinishing);
        BackendStandIn.Recorded sent = backend.last(EDIT);
        assertEquals("示例物流有限公司", sent.field("title"));
        assertEquals("91320000MA2B", sent.field("duty_paragraph"));
        // A company title is sent with type 1, and a title not yet saved is sent with id 0.
        assertEquals("1", sent.field("type"));
        assertEquals("0", sent.field("id"));
    }
}
