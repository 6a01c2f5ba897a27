/*
 * Covers the trips screen as a logged-in company user. The first page of getList is shown, and
 * tapping the first trip opens TravelDetailActivity, built from the intent the list started. The
 * detail must show the trip's phone and load the description into its WebView as data. Tapping the
 * phone frame must start an ACTION_DIAL intent whose tel: URI holds the same number shown in
 * tv_phone.
 */
package com.ralnodor.tmc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.home.activity.travel.TravelActivity;
import com.ralnodor.tmc.ui.home.activity.travel.TravelDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home tab tv_travel: the trips list; a trip shows its details and dials its phone. */
@RunWith(RobolectricTestRunner.class)
public class TravelTest {

    @Test
    public void tripListOpensTheTripDetailWhosePhoneIsDialled() throws Exception {
        BackendStandIn backend = Backend.use("services");
        Services.login();
        TravelActivity activity = Robolectric.buildActivity(TravelActivity.class,
                Services.intent(TravelActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Waits for the asynchronous first page; its query is just page=1, with no company id,
        // unlike the package list.
        Backend.idleUntil(() -> Ui.rows(list) > 0);
        assertEquals("page=1", backend.last("/api/common/travel/getList").query);
        View row = Ui.row(list, 0);
        assertEquals("三亚五日游", Ui.text(row, R.id.tv_title));

        Ui.tap(row);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), open.getComponent().getClassName());
        TravelDetailActivity detail = Robolectric.buildActivity(TravelDetailActivity.class, open).setup().get();
        assertEquals("400-800-1234", Ui.text(detail.getWindow().getDecorView(), R.id.tv_phone));
        WebView web = detail.findViewById(R.id.webView);
        // The description goes in through loadDataWithBaseURL, so the shadow's last loaded data is
        // searched for the itinerary text rather than a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("行程安排"));

        Ui.tap(detail, R.id.party_building_phone_FrameLayout);
        // The dial intent is read from the application's shadow rather than the detail activity's;
        // its data is "tel:" followed by the number shown in tv_phone.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }
}
