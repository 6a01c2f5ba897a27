/*
 * Shows four fixed disclaimer lines in a RecyclerView; tapping agree stores a true flag with
 * SPUtils, starts JDGoodsActivity and closes this page.
 */
package com.ralnodor.tmc.ui.home.activity.jd;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.JdDisclaminerAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Arrays;

/**
 * 京东商城免责声明，同意后记下 "JD_DISCLAIMNER"，以后直接进入商品页
 */
public class JdDisclaimerActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recycler;
    TextView tvAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_disclaimer);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("免责声明");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Each string becomes one row rendered with item_jd_disclaimer, so changing the terms
        // means editing this list.
        recycler.setAdapter(new JdDisclaminerAdapter(R.layout.item_jd_disclaimer, Arrays.asList(
                "1. 本页面商品由京东商城提供，商品的价格、库存、质量及售后服务均由京东商城及其商家负责。",
                "2. 点击商品将跳转至京东App或京东网页完成购买，下单、支付和配送均在京东平台进行。",
                "3. 商品返佣以京东实际结算为准，订单取消或退货的不予返佣。",
                "4. 因使用京东商城服务产生的任何纠纷，请与京东商城协商解决，本平台不承担相关责任。")));
    }

    /**
     * The back and agree buttons share this method and are told apart by view id; any other id
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_agree:
                // The flag is written before leaving, and every reader must use this exact key
                // spelling, "JD_DISCLAIMNER".
                SPUtils.getInstance().put("JD_DISCLAIMNER", true);
                startActivity(JDGoodsActivity.class);
                // finish removes the disclaimer from the back stack, so going back from the goods
                // page does not return here.
                finish();
                break;
        }
    }
}
