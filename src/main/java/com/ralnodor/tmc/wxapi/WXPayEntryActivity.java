/*
 * Receives the result of a WeChat Pay request and reports it. onCreate and onNewIntent both hand
 * their intent to a locally created IWXAPI, which calls onResp; responses of types other than pay
 * are ignored and leave the activity open. On errCode 0 a PaySuccessEvent is posted and flags kept
 * in SPUtils pick the outcome: car and physical orders toast and close, otherwise
 * PayCompletedActivity opens with the stored price. Any other code toasts a failure and closes.
 */
package com.ralnodor.tmc.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.ui.me.activity.pay.PayCompletedActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;
    private TextView titleTextView;
    private TextView orderTextView;
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_payment_completed);
        /**
         * 外部传来的价格金额
         */
        price = getIntent().getExtras().getString("price");

        //通过WXAPIFactory工厂获得IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, null);

        api.handleIntent(getIntent(), this);
    }

    //onNewIntent这个方法在启动模式为singleTop或者singleTask下生效，已存在的Activity被复用时新的Intent会传到这里
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return the new intent; handleIntent then
        // dispatches its response to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("AILI","seven");
        LogUtils.e("AILI","msg=="+resp.errStr);

        LogUtils.e(TAG, "onPayFinish, errCode = " + resp.errCode);

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                // Flags are checked in order, so isCarOrder wins when both are set. isCarOrder is
                // not cleared here, while isPhysical is reset to false so a later ordinary payment
                // reaches the last branch.
                if (SPUtils.getInstance().getBoolean("isCarOrder")) {
                    EventBus.getDefault().post(new PaySuccessEvent(true));
                    ToastUtils.showLong("支付成功,请注意短信通知");
                    finish();
                } else if (SPUtils.getInstance().getBoolean("isPhysical")) {
                    EventBus.getDefault().post(new PaySuccessEvent(true));
                    ToastUtils.showLong("支付成功");
                    SPUtils.getInstance().put("isPhysical", false);
                    finish();
                } else {
                    EventBus.getDefault().post(new PaySuccessEvent(true));
                    // The amount shown comes from SPUtils under wxPrice and is forwarded to
                    // PayCompletedActivity as the price extra.
                    String price = SPUtils.getInstance().getString("wxPrice");
                    Intent intent = new Intent(WXPayEntryActivity.this, PayCompletedActivity.class);
                    intent.putExtra("price", price);
                    startActivity(intent);
                    finish();
                }
            } else {
                ToastUtils.showLong("支付失败");
                finish();
            }
        }
    }

}
