/*
 * Shows the payment-completed screen. As soon as it is created, it posts a successful
 * PaySuccessEvent so that a PayActivity still registered finishes. The title shows the price extra
 * formatted into payment_completed_success when the extra is present, and a plain title otherwise.
 */
package com.ralnodor.tmc.ui.me.activity.pay;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class PayCompletedActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView paymentCompletedTitleTextView;
    TextView paymentCompletedInfoTextView;
    TextView paymentCompletedOrderTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_completed);
        ButterKnife.bind(this);
        toolbarTitle.setText("支付完成");

        ImmersionBar.setTitleBar(this, toolbar);

        EventBus.getDefault().post(new PaySuccessEvent(true));

        Bundle bundle = getIntent().getExtras();
        String price = bundle.getString("price");
       // The price arrives as a string, for example "128.5", and Double.valueOf turns it back into
       // 128.5 for the format argument. A missing extra falls back to the plain title.
       if (price!=null){
           paymentCompletedTitleTextView.setText(Html.fromHtml(getString(R.string.payment_completed_success,Double.valueOf(price))));
       }else {
           paymentCompletedTitleTextView.setText("支付完成");
       }

    }

    /**
     * The back icon and the order text both just close this screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.payment_completed_order_TextView:
                finish();
                break;
        }
    }
}
