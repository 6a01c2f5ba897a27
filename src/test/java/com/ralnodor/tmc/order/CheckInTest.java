/*
 * Checks online check-in from a plane order's detail screen. The order is loaded by its id, and
 * the check-in button starts CheckInActivity with a url extra built from the order number. That
 * activity sets its title and loads the url into its WebView.
 */
package com.ralnodor.tmc.order;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.ui.order.CheckInActivity;
import com.ralnodor.tmc.ui.order.PlaneOrdreDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Online check-in opens the order's check-in page from the plane order's detail. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    @Test
    public void checkInOpensTheOrdersCheckInPage() throws Exception {
        Backend.use("order");
        Orders.login();
        PlaneOrdreDetailActivity detail = Orders.open(PlaneOrdreDetailActivity.class, new Intent().putExtra("userOrderid", "P100"));
        // 值机 is visible in the layout before the order arrives, so the wait is for the order itself
        Backend.idleUntil(() -> Ui.text(detail, R.id.tv_order_number).contains("P100"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_check_in).getVisibility());
        Ui.tap(detail, R.id.tv_check_in);
        Intent open = Orders.next(detail);
        assertEquals(CheckInActivity.class.getName(), open.getComponent().getClassName());
        // The url ends with the order number P100, and the WebView must load this same value.
        assertEquals("https://checkin.example.com/P100", open.getStringExtra("url"));

        CheckInActivity checkIn = Orders.open(CheckInActivity.class, open);
        assertEquals("在线值机", Ui.text(checkIn, R.id.toolbar_title));
        WebView page = checkIn.findViewById(R.id.webView);
        // The Robolectric shadow records the last url handed to the WebView without fetching it.
        assertEquals("https://checkin.example.com/P100", shadowOf(page).getLastLoadedUrl());
    }
}
