/*
 * Shows the refund-complete screen with a fixed title, and closes it from either the back view or
 * the confirm view. ButterKnife.bind fills the view fields, and the binding sends clicks to
 * onViewClicked.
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
import com.gyf.barlibrary.ImmersionBar;

public class RefundSuccessActivity extends BaseActivity {
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    ImageView ivTop;
    TextView tvContent;
    TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_success);
        ButterKnife.bind(this);
        // This needs bind to have run first, because toolbar stays null until then.
        ImmersionBar.setTitleBar(this, toolbar);

        toolbarTitle.setText("退票");

    }


    /**
     * Both handled ids call finish, so back and confirm behave the same. Clicks from any other id
     * are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                finish();
                break;
        }
    }


}
