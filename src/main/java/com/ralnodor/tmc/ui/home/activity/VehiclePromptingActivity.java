/*
 * Shows the vehicle inspection notice. Back returns to the previous screen. Next opens
 * CarStepOneActivity and finishes this one, so pressing back from step one skips the notice.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.ui.home.activity.car.CarStepOneActivity;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 审车须知：说明代办年检的流程，确认后进入第一步填写车辆信息
 */
public class VehiclePromptingActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_prompting);
        // ButterKnife.bind looks the views up in the layout just set, so it has to come after
        // setContentView.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("审车须知");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                startActivity(CarStepOneActivity.class);
                finish();
                break;
        }
    }
}
