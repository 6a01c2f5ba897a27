/*
 * Shows the summary of a vehicle inspection booking, submits it, and then hands off to payment.
 * onCreate takes the CarPostBean from the intent and fills the car, contact, department and
 * appointment labels. It also computes total from the department's price and service price.
 * onViewClicked either opens a price breakdown dialog or calls commitCarOrder, which sends the
 * booking with the car and department details serialized as JSON. On success it opens PayActivity
 * with the new order id, the total and a deadline thirty minutes ahead, stores the isCarOrder
 * preference and closes this screen.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CarPostBean;
import com.ralnodor.tmc.bean.PlaneOrderResultBean;
import com.ralnodor.tmc.bean.general.Constant.TripType;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.activity.pay.PayActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.TrialCarPriceDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

/**
 * 审车订单确认：展示前三步填写的信息和费用（审车费 + 服务费），提交订单后进入支付
 */
public class TrialCarActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvCarNumber;
    TextView tvName;
    TextView tvMobile;
    TextView tvCompanyName;
    TextView tvTime;
    TextView tvMoney;
    TextView tvPriceDetail;
    TextView tvCommit;

    private Dialog loadingDialog;
    /**
     * Set once in onCreate and read again by commitCarOrder, together with its department detail.
     */
    private CarPostBean carPost;
    private CarPostBean.DepartmentDetail detail;
    /**
     * The order total as a plain decimal string. It is shared by the price label, the submitted
     * order and the amount handed to PayActivity.
     */
    private String total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trial_car);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("确认订单");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");

        // The launching intent must carry carPost with a department detail, because both are
        // dereferenced right away.
        carPost = (CarPostBean) getIntent().getSerializableExtra("carPost");
        detail = carPost.getDepartment_detail();
        tvCarNumber.setText(carPost.getCar_number());
        tvName.setText(carPost.getUser_name());
        tvMobile.setText(carPost.getMobile());
        // Department name and address share one label, on two lines.
        tvCompanyName.setText(detail.getDepartment_name() + "\n" + detail.getAddress());
        tvTime.setText(detail.getDepartment_date() + "  " + detail.getDepartment_time());
        // 订单总价 = 审车费 + 服务费，例如 "150" + "50" 为 "200"
        total = new BigDecimal(detail.getPrice()).add(new BigDecimal(detail.getServicePrice())).toPlainString();
        // total was summed with BigDecimal from the two price strings, so decimals add exactly:
        // "0.1" and "0.2" give "0.3". A price string that is not a number throws
        // NumberFormatException in onCreate.
        tvMoney.setText("¥" + total);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_price_detail:
                // The dialog receives the two parts separately, so its breakdown adds up to the
                // sum shown in tvMoney.
                TrialCarPriceDialog.newInstance(detail.getPrice(), detail.getServicePrice()).show(getSupportFragmentManager());
                break;
            case R.id.tv_commit:
                commitCarOrder();
                break;
        }
    }

    /**
     * Sends the booking. The car details and the whole department detail travel as Gson JSON
     * strings, and the service price and total are passed as separate arguments as well.
     */
    private void commitCarOrder() {
        Gson gson = new Gson();
        RetrofitUtils.getInstance().getApiService()
                .commitCarOrder(carPost.getUser_name(), carPost.getCar_number(), carPost.getMobile(), carPost.getId(),
                        detail.getServicePrice(), total, gson.toJson(carPost.getCar_detail()), gson.toJson(detail))
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PlaneOrderResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlaneOrderResultBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            Intent intent = new Intent(TrialCarActivity.this, PayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("TripType", TripType.CAR);
                            bundle.putString("OrderId", bean.getData().getUser_orderid());
                            // OrderDeadline is an absolute time in milliseconds: now plus 30 × 60
                            // × 1000 = 1,800,000 ms, which is thirty minutes after submission.
                            bundle.putLong("OrderDeadline", TimeUtils.getNowMills() + 30 * 60 * 1000);
                            // total is parsed back to a double for PayActivity, so "200.50"
                            // arrives as 200.5.
                            bundle.putDouble("OrderPrice", Double.valueOf(total));
                            intent.putExtras(bundle);
                            SPUtils.getInstance().put("isCarOrder", true);
                            startActivity(intent);
                            // Finishing means back from payment does not reopen this form, where
                            // the commit button could send the same booking again.
                            finish();
                        } else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast; the form stays open and commit can
                        // be tapped again.
                        ToastUtils.showLong("提交订单失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
