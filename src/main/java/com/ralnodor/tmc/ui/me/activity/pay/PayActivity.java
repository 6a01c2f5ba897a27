/*
 * Runs the payment screen for one order. It reads the order id, trip type, deadline and price from
 * the launching intent, starts a countdown that closes the screen when it ends, and asks the
 * server whether the self-payment option applies. The radio group keeps payMode in step with the
 * selected option. The confirm button sends orderId, tripType and payMode to the matching server
 * endpoint, then hands the returned data to the Alipay, WeChat or UnionPay SDK, or opens a
 * password dialog for the self option. Results come back through a Handler message for Alipay,
 * through onActivityResult for UnionPay, and through a PaySuccessEvent on EventBus, such as the
 * one PayCompletedActivity posts.
 */
package com.ralnodor.tmc.ui.me.activity.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ALiPayBean;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.PayResult;
import com.ralnodor.tmc.bean.PayTypeBean;
import com.ralnodor.tmc.bean.WxPayBean;
import com.ralnodor.tmc.bean.YLPayBean;
import com.ralnodor.tmc.bean.general.Constant.TripType;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.general.PayDialog;
import com.ralnodor.tmc.widget.payment.PaymentCountDownWidget;
import com.gyf.barlibrary.ImmersionBar;
import com.library.base.utils.ToastHelper;
import com.library.base.view.edittext.PayEditText;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity implements PaymentCountDownWidget.PaymentCountDownWidgetCallBack, PayEditText.OnInputFinishedListener {

    /**
     * The view fields below are assigned by PayActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and unbind sets them back to null; they are null before bind.
     */
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView paymentPayTimeTextView;
    PaymentCountDownWidget paymentPayTimeWidget;
    RadioButton paymentSelfRadioButton;
    View paymentSelfLine;
    RadioButton paymentWechatRadioButton;
    RadioButton paymentAlipayRadioButton;
    RadioButton payment_yl_RadioButton;
    RadioGroup paymentModeRadioGroup;
    TextView paymentConfirmTextView;

    /**
     * Order data copied from the intent extras in onCreate and reused by every confirm request.
     */
    private String orderId;
    /**
     * After an Alipay success this is compared with TripType.CAR to choose finish() over
     * complete().
     */
    private int tripType;
    /**
     * Shown on the confirm button, passed as a string to PayCompletedActivity, and saved under
     * "wxPrice" before WeChat is launched.
     */
    private double price;
    private long deadLine;
    /**
     * Passed to switchSchedulers by the four confirm requests. It is created at the end of
     * onCreate, so it exists before any click can start a request.
     */
    private Dialog loadingDialog;

    /**
     * The Handler is built during construction on the main thread, so this callback runs on the
     * main looper. getAliPay's worker thread posts the Alipay result here with what == 1 and the
     * result map in obj. Returning false lets Handler go on to its own handleMessage, which does
     * nothing.
     */
    private Handler mHanler = new Handler(message -> {
        if (message.what == 1) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Wraps the map from PayTask.payV2. Only a resultStatus of exactly "9000" leads
            // anywhere; any other status, or null, is ignored without a message.
            PayResult payResult = new PayResult((Map<String, String>) message.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            if (TextUtils.equals(resultStatus, "9000")) {
                // Car trips just close this screen; every other trip type goes on to
                // PayCompletedActivity through complete().
                if (tripType == TripType.CAR) {
                    ToastUtils.showLong("支付成功,请注意短信通知");
                    finish();
                } else {
                    ToastUtils.showLong("支付成功");
                    complete();
                }
            }
        }

        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Must follow setContentView so the views exist, and must come before any use of the view
        // fields below.
        ButterKnife.bind(this);

        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("支付");
        // Paired with the unregister in onDestroy; onPaySuccessEvent receives events only between
        // the two calls.
        EventBus.getDefault().register(this);

        // Requires the launching intent to carry extras. A missing key yields 0, null, 0 or 0.0
        // for these four reads.
        Bundle bundle = getIntent().getExtras();

        tripType = bundle.getInt("TripType");
        orderId = bundle.getString("OrderId");
        deadLine = bundle.getLong("OrderDeadline");
        price = bundle.getDouble("OrderPrice");

        // Counts down to deadLine; when it ends, onCountDownFinish closes the screen.
        paymentPayTimeWidget.setDeadline(deadLine).start();
        paymentPayTimeWidget.setPaymentCountDownWidgetCallBack(this);
        paymentConfirmTextView.setText(getString(R.string.payment_confirm, price));
        // This request is asynchronous. Until it succeeds, data stays null and the self button
        // keeps its layout visibility.
        getSelfState(orderId, tripType);

        paymentModeRadioGroup.setOnCheckedChangeListener(checkedChangeListener);

        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
    }

    /**
     * Asks the server which self-payment type applies to the order. On a success code it stores
     * the response in data, which checkedChangeListener later reads for the self option's payMode.
     * It then hides the self button and its divider when the type is NONE and sets the button's
     * label from the data's text resource. A non-success code or a network error leaves the button
     * as laid out.
     */
    private void getSelfState(String orderId, int tripType) {
        RetrofitUtils.getInstance().getApiService()
                .getPaymentMode(orderId, tripType)
                .compose(Transformer.<PayTypeBean>switchSchedulers())
                .as(AutoDispose.<PayTypeBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PayTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PayTypeBean result) {
                        if (result.getCode() == Constant.STATE_SUCCESS) {

                            data = result.getData();

                            PayTypeBean.DataBean.Type payType = data.getPayType();

                            paymentSelfRadioButton.setVisibility(payType == PayTypeBean.DataBean.Type.NONE ? View.GONE : View.VISIBLE);

                            paymentSelfLine.setVisibility(payType == PayTypeBean.DataBean.Type.NONE ? View.GONE : View.VISIBLE);

                            paymentSelfRadioButton.setText(data.getPayTypeTextResId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Every click listener set in PayActivity_ViewBinding calls this method. The confirm branch
     * switches on the checked radio button, and each branch sends the current payMode to the
     * server. Clicks on the radio buttons or on the group reach this method but match neither
     * outer case, so they do nothing; with no button checked, the inner default does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.payment_confirm_TextView:
                switch (paymentModeRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.payment_wechat_RadioButton: //微信支付
                        // Options other than self send an empty password.
                        wxPay(orderId, tripType, payMode, "");
                        break;
                    case R.id.payment_alipay_RadioButton: //支付宝支付
                        aliPay(orderId, tripType, payMode, "");
                        break;
                    case R.id.payment_yl_RadioButton:
                        ylPay(orderId, tripType, payMode, "");
                        break;
                    // The self option needs a password first; payment continues in onInputFinished
                    // once the dialog reports the finished input.
                    case R.id.payment_self_RadioButton:
                        PayDialog payDialog = new PayDialog();
                        payDialog.setOnInputFinishedListener(this);
                        payDialog.show(getSupportFragmentManager());
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onCountDownFinish() {
        ToastHelper.getInstance()._toast(R.string.payment_timeout);
        finish();
    }

    @Override
    public void onInputFinished(String payPassword) {
        if (SPUtils.getInstance().getBoolean(Constant.IS_PAY_EXIST)) {
            selfPay(orderId, tripType, payMode, payPassword);
        } else {
            ToastUtils.showLong("请先设置支付密码");
        }
    }

    /**
     * Confirms a self payment with the password on the server. On a success code, complete() opens
     * PayCompletedActivity; the server's message is then shown as a toast whatever the code.
     */
    private void selfPay(String orderId, int tripType, String payType, String payPwd) {
        RetrofitUtils.getInstance().getApiService()
                .getSelfConfirm(orderId, tripType, payType, payPwd)
                .compose(Transformer.<CommonBean>switchSchedulers(loadingDialog))
                .as(AutoDispose.<CommonBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean result) {
                        String msg = result.getMsg();
                        if (result.getCode() == Constant.STATE_SUCCESS) {
                            complete();
                        }
                        ToastUtils.showLong(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 支付完成
     */
    private void complete() {
        // Opens PayCompletedActivity and finishes this screen, so going back from the completed
        // screen does not return here.
        Intent intent = new Intent(getContext(), PayCompletedActivity.class);
        // PayCompletedActivity reads the price as a string
        intent.putExtra("price", String.valueOf(price));
        startActivity(intent);
        finish();
    }

    /**
     * 支付宝支付
     */
    private void getAliPay(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread for each
        // call. The result map returns to the main thread through mHanler as a message with what
        // == 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHanler.sendMessage(msg);
        };

        new Thread(payRunnable).start();
    }

    /**
     * Fetches the order string for Alipay from the server and passes it to getAliPay. A null param
     * becomes "", so payV2 never receives null. A success code with no data shows a toast; a
     * non-success code or a network error shows nothing.
     */
    private void aliPay(String orderId, int tripType, String payMode, String password) {
        RetrofitUtils.getInstance().getApiService()
                .getALiConfirm(orderId, tripType, payMode, password)
                .compose(Transformer.<ALiPayBean>switchSchedulers(loadingDialog))
                .as(AutoDispose.<ALiPayBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ALiPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ALiPayBean result) {
                        if (result.getCode() == Constant.STATE_SUCCESS) {
                            ALiPayBean.DataBean data = result.getData();
                            if (data != null) {
                                String param = data.getParam();
                                param = param == null ? "" : param;
                                getAliPay(param);
                            } else {
                                ToastUtils.showLong("无法获取支付信息");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 微信支付
     */
    private void wxPay(String orderId, int tripType, String payType, String pwd) {
        // Requests the WeChat prepay fields for the order. When data comes back, it saves the
        // price under "wxPrice" in SPUtils, then launches WeChat through weixin(). This class
        // handles no WeChat result; the screen stays open until back, the countdown or a
        // successful PaySuccessEvent closes it. A success code with null data does nothing.
        RetrofitUtils.getInstance().getApiService()
                .getWxConfirm(orderId, tripType, payType, pwd)
                .compose(Transformer.<WxPayBean>switchSchedulers(loadingDialog))
                .as(AutoDispose.<WxPayBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<WxPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WxPayBean result) {
                        if (result.getCode() == Constant.STATE_SUCCESS) {
                            WxPayBean.DataBean data = result.getData();
                            if (data != null) {
                                SPUtils.getInstance().put("wxPrice",String.valueOf(price));
                                weixin(getContext(), data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 银联支付
     */
    private void ylPay(String orderId, int tripType, String payType, String pwd) {
        // Gets the tn value for the order and starts the UnionPay plugin with it; the outcome
        // comes back to onActivityResult. A success code with no data shows a toast.
        RetrofitUtils.getInstance().getApiService()
                .getYinLianConfirm(orderId, tripType, payType, pwd)
                .compose(Transformer.<YLPayBean>switchSchedulers(loadingDialog))
                .as(AutoDispose.<YLPayBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<YLPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YLPayBean result) {
                        if (result.getCode() == Constant.STATE_SUCCESS) {
                            YLPayBean.DataBean data = result.getData();
                            if (data != null) {
                                String tn = data.getTn();
                                UPPayAssistEx.startPay(PayActivity.this, null, null, tn, "00");
                            } else {
                                ToastUtils.showLong("无法获取支付信息");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }


                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            Toast.makeText(this, " 支付成功！ ", Toast.LENGTH_SHORT).show();
            finish();
        } else if (str.equalsIgnoreCase("fail")) {
            Toast.makeText(this, " 支付失败！ ", Toast.LENGTH_SHORT).show();
        } else if (str.equalsIgnoreCase("cancel")) {
            Toast.makeText(this, " 你已取消了本次订单的支付！ ", Toast.LENGTH_SHORT).show();
        }
    }

    //微信支付
    private void weixin(Context context, WxPayBean.DataBean dataBean) {
        // Registers the app id from the server response with the WeChat API, copies the prepay
        // fields one to one into a PayReq and sends it. String.valueOf turns the timestamp into
        // the string form that PayReq.timeStamp holds.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, dataBean.getAppid(), true);
        wxapi.registerApp(dataBean.getAppid());
        PayReq req = new PayReq();
        req.appId = dataBean.getAppid();//你的微信appid
        req.partnerId = dataBean.getPartnerid();//商户号
        req.prepayId = dataBean.getPrepayid();//预支付交易会话ID
        req.packageValue = dataBean.getPackageX();//扩展字段 暂填写固定值Sign=WXPay
        req.nonceStr = dataBean.getNoncestr();//随机字符串
        req.timeStamp = String.valueOf(dataBean.getTimestamp());//时间戳
        req.sign = dataBean.getSign();//签名
        wxapi.sendReq(req);
        LogUtils.e("AILI", "eight");
    }

    /**
     * Method code sent with every confirm request. It starts as "alipayApp" and only
     * checkedChangeListener changes it.
     */
    private String payMode = "alipayApp";
    /**
     * Set by getSelfState on a success code; null before that and whenever that call fails.
     */
    private PayTypeBean.DataBean data;

    /**
     * Maps each radio id to the payMode string sent to the server. The self option takes its value
     * from the server's data instead of a fixed string, and ids not listed leave payMode
     * unchanged.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
        switch (checkedId) {
            case R.id.payment_alipay_RadioButton:
                payMode = "alipayApp";
                break;
            case R.id.payment_wechat_RadioButton:
                payMode = "wxpayApp";
                break;
            case R.id.payment_yl_RadioButton:
                payMode = "unionpay";
                break;
            case R.id.payment_self_RadioButton:
                payMode = data.getPayTypeParam();
                break;
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent paySuccessEvent) {
        if (paySuccessEvent.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; without it EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

}
