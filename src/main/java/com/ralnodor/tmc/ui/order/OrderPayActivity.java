/*
 * Shows the order payment screen by inflating activity_order_pay on creation, with no other logic.
 */
package com.ralnodor.tmc.ui.order;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;

public class OrderPayActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
    }
}
