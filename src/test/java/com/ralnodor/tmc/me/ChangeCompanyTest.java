/*
 * Logs in as a user of one company, opens the company switcher, and checks that the mobile's two
 * companies are listed with the current one marked. Tapping the other company sends a
 * company-login request, stores the new token and user, closes the page and starts the main
 * screen.
 */
package com.ralnodor.tmc.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.ui.me.activity.ChangeCompanyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Switching company (opened by the home tab's company name, without extras). */
@RunWith(RobolectricTestRunner.class)
public class ChangeCompanyTest {
    @Test
    public void companiesOfTheMobileAreListedAndPickingOneLogsIntoIt() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        ChangeCompanyActivity page = Robolectric.buildActivity(ChangeCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeCompanyActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_company);
        // Rows are bound only after the backend's answer is delivered, so the test idles until
        // both companies are on screen.
        Backend.idleUntil(() -> list.getChildCount() == 2);
        View current = list.findViewHolderForAdapterPosition(0).itemView;
        View other = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("示例科技有限公司", Ui.text(current, R.id.tv_company_name));
        assertEquals("示例物流有限公司", Ui.text(other, R.id.tv_company_name));
        assertEquals(View.VISIBLE, current.findViewById(R.id.iv_select).getVisibility());
        // INVISIBLE is checked exactly, so a row hidden with GONE would fail here.
        assertEquals(View.INVISIBLE, other.findViewById(R.id.iv_select).getVisibility());

        Ui.tap(other);
        // The page finishes only after the company-login reply has been handled, so waiting for it
        // makes the stored values below final.
        Backend.idleUntil(page::isFinishing);
        BackendStandIn.Recorded sent = backend.last("/api/common/login/checkCompanyLogin");
        // Company id 5 differs from the company_id 3 that Me.login stores, and the mobile is the
        // one from Me.login's user.
        assertEquals("5", sent.field("id"));
        assertEquals("13800138000", sent.field("mobile"));
        // The token must have replaced Me.login's tok-me.
        assertEquals("tok-wl", SPUtils.getInstance().getString(Constant.TOKEN));
        assertEquals(5, Hawk.<LoginBean.DataBean.UserBean>get(Constant.USER_KEY).getCompany_id());
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
