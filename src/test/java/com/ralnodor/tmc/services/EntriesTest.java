/*
 * Checks that each entry view on the home and me fragments starts the expected activity with the
 * expected POSITION extra. One NextActivity is built after logging in against the services backend
 * data. Each fragment is added to it, and opens taps a view and reads the next started intent off
 * the activity's shadow. Order matters: tv_jd is tapped once before and once after the
 * JD_DISCLAIMNER preference is set, so the same view is expected to lead to two different screens.
 */
package com.ralnodor.tmc.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.ui.home.activity.VehiclePromptingActivity;
import com.ralnodor.tmc.ui.home.activity.jd.JDGoodsActivity;
import com.ralnodor.tmc.ui.home.activity.jd.JdDisclaimerActivity;
import com.ralnodor.tmc.ui.home.activity.physicalexamination.PhysicalExaminationActivity;
import com.ralnodor.tmc.ui.home.activity.travel.TravelActivity;
import com.ralnodor.tmc.ui.home.activity.welfare.WelfareActivity;
import com.ralnodor.tmc.ui.home.fragment.HomeMainFragment;
import com.ralnodor.tmc.ui.me.activity.SettingActivity;
import com.ralnodor.tmc.ui.me.activity.jd.JdOrderActivity;
import com.ralnodor.tmc.ui.me.activity.recommend.RecommendOrderActivity;
import com.ralnodor.tmc.ui.me.activity.report.ManagerReportActivity;
import com.ralnodor.tmc.ui.me.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home and me tab entries open each job's first screen with its extras. */
@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

    /**
     * Taps the view with the given id inside tab. Asserts that the next intent recorded on
     * activity names screen and carries position under POSITION. getIntExtra falls back to 0, so 0
     * also passes for entries that put no POSITION at all. Each call takes one started intent off
     * the shadow's queue; a tap that starts nothing leaves intent null and fails here.
     */
    private static void opens(NextActivity activity, View tab, int id, Class<?> screen, int position) {
        Ui.tap(tab.findViewById(id));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("POSITION", 0));
    }

    /** Shows the tab's fragment in a bare host: MainActivity would load DownloadUtil, whose PATH stays on this test's sandbox. */
    private static View show(NextActivity host, Fragment tab) {
        // commitNow attaches the fragment synchronously, so its view exists before getView is
        // read. Both fragments go into android.R.id.content of the same host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    @Test
    public void homeAndMeEntriesOpenTheirScreens() throws Exception {
        Backend.use("services");
        Services.login();
        // setup drives the activity through create, start and resume, so fragments can be
        // committed to it straight away.
        NextActivity activity = Robolectric.buildActivity(NextActivity.class, Services.intent(NextActivity.class))
                .setup().get();
        View home = show(activity, new HomeMainFragment());

        opens(activity, home, R.id.tv_medical, PhysicalExaminationActivity.class, 0);
        opens(activity, home, R.id.tv_jd, JdDisclaimerActivity.class, 0);
        // Setting this flag changes where tv_jd leads: before it the disclaimer opens, after it
        // the goods list.
        SPUtils.getInstance().put("JD_DISCLAIMNER", true);
        opens(activity, home, R.id.tv_jd, JDGoodsActivity.class, 0);
        opens(activity, home, R.id.tv_car, VehiclePromptingActivity.class, 0);
        opens(activity, home, R.id.tv_travel, TravelActivity.class, 0);
        opens(activity, home, R.id.tv_welfare, WelfareActivity.class, 0);
        // Entries hosted by NextActivity itself are told apart only by POSITION; tv_more, for
        // example, must carry 16001.
        opens(activity, home, R.id.tv_more, NextActivity.class, 16001);
        opens(activity, home, R.id.tv_party, NextActivity.class, 17001);
        opens(activity, home, R.id.tv_value, NextActivity.class, 17002);
        opens(activity, home, R.id.tv_meeting, NextActivity.class, 17005);
        opens(activity, home, R.id.tv_visa, NextActivity.class, 17006);
        opens(activity, home, R.id.tv_tec, NextActivity.class, 17009);

        // MeFragment is added to the same host after the home fragment, and started intents are
        // still read from that one activity.
        View me = show(activity, new MeFragment());
        opens(activity, me, R.id.tv_data_manager, ManagerReportActivity.class, 0);
        opens(activity, me, R.id.tv_jd, JdOrderActivity.class, 0);
        opens(activity, me, R.id.tv_rec_order, RecommendOrderActivity.class, 0);
        opens(activity, me, R.id.iv_set, SettingActivity.class, 0);
    }
}
