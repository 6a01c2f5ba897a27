/*
 * Screen for picking several cities. On creation it only sets its layout and holds no other logic.
 */
package com.ralnodor.tmc.common;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;

/**
 * 城市多选
 */
public class CityMultipleSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_multiple_selection);


    }
}
