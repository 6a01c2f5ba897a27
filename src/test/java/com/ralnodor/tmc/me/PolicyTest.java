/*
 * Logs in, opens the me tab, waits for the policy reply to be stored in SPUtils, then opens
 * PolicyDialog from the tab and checks its four texts before closing it.
 */
package com.ralnodor.tmc.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.ui.me.fragment.MeFragment;
import com.ralnodor.tmc.widget.PolicyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The me tab loads the travel policy and shows it in PolicyDialog. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    @Test
    public void policyIsLoadedKeptAndShown() throws Exception {
        Backend.use("me");
        Me.login();
        MeFragment me = Me.meTab();
        // trainPolicy is the key awaited; once it exists, the plane and hotel texts are checked as
        // already stored.
        Backend.idleUntil(() -> SPUtils.getInstance().contains("trainPolicy"));
        assertEquals("差旅标准：经济舱", SPUtils.getInstance().getString("planePolicy"));
        assertEquals("差旅标准：400元/晚", SPUtils.getInstance().getString("hotelPolicy"));

        Ui.tap(me.getView().findViewById(R.id.tv_polity));
        PolicyDialog dialog = Ui.fragment(me.getChildFragmentManager(), PolicyDialog.class);
        View shown = dialog.getView();
        // The name line joins the policy name and the approval type from the same reply.
        assertEquals("差旅政策：标准差旅政策,审批类型：单级审批", Ui.text(shown, R.id.tv_policy_name));
        assertEquals("经济舱", Ui.text(shown, R.id.tv_plane_policy));
        assertEquals("400元/晚", Ui.text(shown, R.id.tv_hotel_policy));
        assertEquals("二等座", Ui.text(shown, R.id.tv_train_policy));
        Ui.tap(shown.findViewById(R.id.tv_confirm));
        // Confirm removes the dialog from the fragment manager.
        assertFalse(dialog.isAdded());
    }
}
