/*
 * Shows the hotel price-change layout; no views are bound and no data is loaded here.
 */
package com.ralnodor.tmc.ui.home.activity.message;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;

public class HotelChangePriceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_change_price);
    }
}
