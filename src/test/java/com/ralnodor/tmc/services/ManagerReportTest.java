/*
 * Checks the data board. On opening, ManagerReportActivity fills a cost list and an active-user
 * list for the current month; the month label launches STActivity, whose chosen month comes back
 * as the extra t and triggers a reload. The expected month is formatted as yyyy-MM in the default
 * locale at run time, so the test does not depend on when it runs. The picker's result is
 * delivered by hand through receiveResult after clearing the request log, so the final query can
 * only match a request made for the picked month.
 */
package com.ralnodor.tmc.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.me.activity.STActivity;
import com.ralnodor.tmc.ui.me.activity.report.ManagerReportActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The data board (me tab, tv_data_manager) loads the month's department costs and active users. */
@RunWith(RobolectricTestRunner.class)
public class ManagerReportTest {

    @Test
    public void reportShowsTheMonthsCostsAndActiveUsersAndReloadsForAPickedMonth() throws Exception {
        BackendStandIn backend = Backend.use("services");
        Services.login();
        ManagerReportActivity activity = Robolectric.buildActivity(ManagerReportActivity.class,
                Services.intent(ManagerReportActivity.class)).setup().get();
        RecyclerView cost = activity.findViewById(R.id.recycler_cost);
        RecyclerView active = activity.findViewById(R.id.recycler_active);
        // Both lists fill from separate requests, so waiting on both keeps the later assertions
        // from racing either one.
        Backend.idleUntil(() -> Ui.rows(cost) > 0 && Ui.rows(active) > 0);

        // Yields a four-digit year, a dash and a two-digit month, the same form tv_month is
        // expected to show.
        String month = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Calendar.getInstance().getTime());
        assertEquals(month, Ui.text(activity.getWindow().getDecorView(), R.id.tv_month));
        // The first cost request carries only time and company_id; the active-user request after a
        // pick also adds department_id=0.
        assertEquals("time=" + month + "&company_id=3", backend.last("/api/mobile/consume_report/getActiveSectorInfo").query);
        View c = Ui.row(cost, 0);
        assertEquals("研发部", Ui.text(c, R.id.tv_depart_name));
        assertEquals("总体消费:2300", Ui.text(c, R.id.tv_total_money));
        assertEquals("1200", Ui.text(c, R.id.tv_plane_cost));
        View a = Ui.row(active, 0);
        assertEquals("王五", Ui.text(a, R.id.tv_username));
        assertEquals("北京,上海", Ui.text(a, R.id.tv_places));
        assertEquals("3", Ui.text(a, R.id.tv_travel_times));

        // the month picker lists this month first and hands the tapped month back as "t"
        Ui.tap(activity, R.id.tv_month);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(STActivity.class.getName(), pick.getComponent().getClassName());
        STActivity picker = Robolectric.buildActivity(STActivity.class, pick).setup().get();
        RecyclerView months = picker.findViewById(R.id.recycler);
        // Twelve months are listed with the current one at index 0, so tapping index 1 picks a
        // different month.
        assertEquals(12, Ui.rows(months));
        assertEquals(month, Ui.text(Ui.row(months, 0), R.id.tv_month));
        Ui.tap(Ui.row(months, 1));
        // The tap sets RESULT_OK with the month under t, and the shadow keeps that result intent
        // so it can be passed back.
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        backend.clear();
        // Delivers the picker's result to the report as if it had returned from the launch intent
        // pick.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        Backend.idleUntil(() -> backend.last("/api/mobile/consume_report/getActiveUserInfo") != null);
        assertEquals(result.getStringExtra("t"), Ui.text(activity.getWindow().getDecorView(), R.id.tv_month));
        assertEquals("time=" + result.getStringExtra("t") + "&company_id=3&department_id=0",
                backend.last("/api/mobile/consume_report/getActiveUserInfo").query);
    }
}
