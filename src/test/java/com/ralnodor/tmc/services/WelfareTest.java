/*
 * Opens the welfare list as a logged-in company user. It checks that the first page request
 * (page=1) fills the list with exactly two products and that the toolbar carries its title. The
 * second row's title and date must come from the canned response.
 */
package com.ralnodor.tmc.services;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.home.activity.welfare.WelfareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home tab tv_welfare: the welfare products, first page. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    @Test
    public void welfareListShowsTheFirstPage() throws Exception {
        BackendStandIn backend = Backend.use("services");
        Services.login();
        WelfareActivity activity = Robolectric.buildActivity(WelfareActivity.class,
                Services.intent(WelfareActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Waiting on exactly two rows, rather than on any row, makes the row count part of the
        // check.
        Backend.idleUntil(() -> Ui.rows(list) == 2);
        assertEquals("page=1", backend.last("/api/common/product/getList").query);
        assertEquals("员工福利", Ui.text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        View row = Ui.row(list, 1);
        assertEquals("年度体检补贴", Ui.text(row, R.id.tv_title));
        assertEquals("2019-05-20", Ui.text(row, R.id.tv_time));
    }
}
