/*
 * Lets the user pay an order by WeChat, Alipay, UnionPay or a self-funded method before a
 * countdown to the order deadline runs out. The bundle supplies the trip type, deadline, order id
 * and price. initialized builds one shared params object, which the radio listener keeps updated
 * with pay_type and the password step extends. threadTask asks which self-funded method is
 * available, and the reply shows or hides that option. Confirming sends a trip-specific request,
 * and the results return through notifyDataSetChanged. UnionPay instead goes straight to its SDK
 * and reports back in onActivityResult.
 */
package com.ralnodor.tmc.options.general.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.YLPayBean;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.general.Constant.TripType;
import com.ralnodor.tmc.bean.general.payment.PayType;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.general.payment.mvp.PaymentPresenter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralView;
import com.ralnodor.tmc.widget.general.PayDialog;
import com.ralnodor.tmc.widget.payment.PaymentCountDownWidget;
import com.ralnodor.tmc.wxapi.WXPayEntryActivity;
import com.library.base.utils.ToastHelper;
import com.library.base.view.edittext.PayEditText;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 付款类型.
 * 付款方式有微信支付/支付宝支付/银联支付/自备款支付
 */
@MvpPresenter(PaymentPresenter.class)
public class PaymentFragment extends AbstractParentFragment<BaseMvpView, PaymentPresenter>
        implements BaseMvpView.NotifyDataSetChangedCallBack, PaymentCountDownWidget.PaymentCountDownWidgetCallBack, PayEditText.OnInputFinishedListener {
    // 控件视图部分
    private TextView confirmTextView;
    /**
     * Divider shown or hidden together with selfRadioButton.
     */
    private View line;
    private RadioGroup modeRadioGroup;
    private RadioButton selfRadioButton;
    private PaymentCountDownWidget titleCountDownWidget;
    // 业务相关变量
    private PayType payType;
    private String orderId;
    private double price;
    /**
     * Shared request body for the WeChat, Alipay and self-funded requests; it is built in
     * initialized and later changed by the radio listener and onInputFinished, so it must exist
     * before either of them runs.
     */
    private JsonObject params;
    private int tripType;//订单类型：1机票，3酒店，5火车，7用车
    /**
     * The default matches the Alipay value, so pay_type is already set before the user touches the
     * radio group.
     */
    private String payMode = "alipayApp";//wxpayApp微信，alipayApp支付宝，unionpay银联

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_pay;
    }

    @Override
    protected void setupViews(View view) {
        setToolbarCenterText(R.string.payment_pay_title);

        titleCountDownWidget = (PaymentCountDownWidget) view.findViewById(R.id.payment_pay_time_widget);

        modeRadioGroup = (RadioGroup) view.findViewById(R.id.payment_mode_RadioGroup);

        //-----Self------
        selfRadioButton = (RadioButton) view.findViewById(R.id.payment_self_RadioButton);
        line = view.findViewById(R.id.payment_self_line);

        confirmTextView = (TextView) view.findViewById(R.id.payment_confirm_TextView);

        // Routes presenter results back to this fragment's notifyDataSetChanged.
        setMvpView(new GeneralView().setNotifyDataSetChangedCallBack(this));
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        // RadioGroup选择监听
        modeRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
        // 付款确认点击
        confirmTextView.setOnClickListener(clickListener);
        tripType = bundle.getInt("TripType");
        long OrderDeadline = bundle.getLong("OrderDeadline");
        titleCountDownWidget.setDeadline(OrderDeadline).start();
        // When the deadline passes, onCountDownFinish shows a timeout toast and closes the
        // activity.
        titleCountDownWidget.setPaymentCountDownWidgetCallBack(this);
        orderId = bundle.getString("OrderId");
        price = bundle.getDouble("OrderPrice");
        confirmTextView.setText(getString(R.string.payment_confirm, price));
        // params is built after orderId and tripType are read, so user_orderid and order_type
        // carry the bundle values and pay_type starts as the default payMode.
        params = new JsonObject();
        params.addProperty("user_orderid", orderId);
        params.addProperty("order_type", tripType);
        params.addProperty("pay_type", payMode);
    }

    @Override
    public void threadTask() {
        // 查询可用的自备款支付方式
        JsonObject params = new JsonObject();
        // A separate local object is used, so this query carries no pay_type or password.
        params.addProperty("user_orderid", orderId);
        params.addProperty("order_type", tripType);
        // The reply comes back as TASK_PAYMENT_SELF_MODE in notifyDataSetChanged.
        getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_SELF_MODE, params);
    }

    @Override
    public void onCountDownFinish() {
        ToastHelper.getInstance()._toast(R.string.payment_timeout);
        activity.finishWithRight();
    }

    @Override
    public void notifyDataSetChanged(Object data, Enum taskId) {
        // Each task's data arrives as the type its case casts it to: BaseRes for self-funded
        // payments and PayType for the mode query.
        switch ((TaskID) taskId) {
            // 自备款支付，调用支付接口
            case TASK_PAYMENT_SELF_AIRPLANE:
            case TASK_PAYMENT_SELF_HOTEL:
            case TASK_PAYMENT_SELF_TRAIN:
            case TASK_PAYMENT_SELF_CAR:
                BaseRes baseRes = (BaseRes) data;
                // The server message is shown, success is posted on EventBus, and the same bundle
                // is passed on so PaymentCompletedFragment can read OrderPrice.
                ToastHelper.getInstance()._toast(baseRes.getMessage());
                // 自备款支付支付成功
                EventBus.getDefault().post(new PaySuccessEvent(true));
                switchFragmentNoBack(new PaymentCompletedFragment(), bundle);
                break;
            // 自备款支付，获得支付方式
            case TASK_PAYMENT_SELF_MODE:
                // Kept for the radio listener, which reads its param when the self-funded button
                // is checked.
                payType = (PayType) data;
                // 无自备款支付隐藏自备款相关UI
                selfRadioButton.setVisibility(payType.getPayType() == PayType.Type.NONE ? View.GONE : View.VISIBLE);
                line.setVisibility(payType.getPayType() == PayType.Type.NONE ? View.GONE : View.VISIBLE);
                selfRadioButton.setText(payType.getPayTypeTextResId());
                break;
            // 支付宝支付
            case TASK_PAYMENT_ALIPAY_AIRPLANE:
            case TASK_PAYMENT_ALIPAY_HOTEL:
            case TASK_PAYMENT_ALIPAY_TRAIN:
            case TASK_PAYMENT_ALIPAY_CAR:
                //去支付
                getMvpPresenter().pay(TaskID.TASK_PAYMENT_ALIPAY, activity, data);
                break;
            // 微信支付
            case TASK_PAYMENT_WECHAT_AIRPLANE:
            case TASK_PAYMENT_WECHAT_HOTEL:
            case TASK_PAYMENT_WECHAT_TRAIN:
            case TASK_PAYMENT_WECHAT_CAR:
                //去支付
                getMvpPresenter().pay(TaskID.TASK_PAYMENT_WX, activity, data);
                break;
            // 支付完成，进入支付结果界面
            case TASK_PAYMENT_WX:
                LogUtils.w("PaySuccess");
                // Success is broadcast first, then the result activity receives the price as a
                // string extra.
                EventBus.getDefault().post(new PaySuccessEvent(true));
                Intent intent = new Intent(getContext(), WXPayEntryActivity.class);
                intent.putExtra("price", String.valueOf(price));
                startActivity(intent);
                // The fragment is removed and the host activity finished, so Back does not return
                // to this payment screen.
                removeFragment();
                activity.finishWithRight();
                break;
            default:
                // Any other task id closes the host activity through finishWithLeft.
                activity.finishWithLeft();
                break;
        }
    }

    @Override
    public void onInputFinished(String password) {
        // PayDialog calls this once the password is complete; the password is added to the shared
        // params, which already hold the order id, trip type and pay_type.
        params.addProperty("pay_password_company", password);
        // The trip type picks the self-funded task id; a value matching no case sends no request.
        switch (tripType) {
            case TripType.AIRPLANE://机票
                getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_SELF_AIRPLANE, params);
                break;
            case TripType.HOTEL://酒店
                getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_SELF_HOTEL, params);
                break;
            case TripType.TRAIN://火车
                getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_SELF_TRAIN, params);
                break;
            case TripType.CAR://用车
                getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_SELF_CAR, params);
                break;
        }


    }


    /**
     * Keeps payMode and the pay_type in params in step with the checked button; the self-funded
     * value comes from the PayType received for TASK_PAYMENT_SELF_MODE.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
        switch (checkedId) {
            // 微信支付
            case R.id.payment_wechat_RadioButton:
                payMode = "wxpayApp";
                break;
            // 支付宝支付
            case R.id.payment_alipay_RadioButton:
                payMode = "alipayApp";
                break;
            // 自备款支付
            case R.id.payment_self_RadioButton:
                payMode = payType.getPayTypeParam();
                break;
            case R.id.payment_yl_RadioButton:
                payMode = "unionpay";
                break;
        }
        // This runs after every change, so params carries the current payMode when confirm is
        // tapped.
        params.addProperty("pay_type", payMode);
    };
    /**
     * Branches on the button checked at click time; with nothing checked the id is -1, no case
     * matches, and the click does nothing.
     */
    private View.OnClickListener clickListener = v -> {
        switch (modeRadioGroup.getCheckedRadioButtonId()) {

            // 微信支付
            case R.id.payment_wechat_RadioButton:
                // WeChat and Alipay both send the shared params under a task id chosen by trip
                // type, and their replies return through notifyDataSetChanged.
                switch (tripType) {
                    case TripType.AIRPLANE://机票
                        getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_WECHAT_AIRPLANE, params);
                        break;
                    case TripType.HOTEL://酒店
                        getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_WECHAT_HOTEL, params);
                        break;
                    case TripType.TRAIN://火车
                        getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_WECHAT_TRAIN, params);
                        break;
                    case TripType.CAR://用车
                        getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_WECHAT_CAR, params);
                        break;
                }
                break;

            // 银联支付
            case R.id.payment_yl_RadioButton:
                // UnionPay skips the presenter and params and calls the API directly, passing an
                // empty company password.
                ylPay(orderId, tripType, payMode, "");
                break;

            // 支付宝支付
            case R.id.payment_alipay_RadioButton:
                // 支付宝支付
                switch (tripType) {
                    case TripType.AIRPLANE://机票
                        getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_ALIPAY_AIRPLANE, params);
                        break;
                    case TripType.HOTEL://酒店
                        getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_ALIPAY_HOTEL, params);
                        break;
                    case TripType.TRAIN://火车
                        getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_ALIPAY_TRAIN, params);
                        break;
                    case TripType.CAR://用车
                        getMvpPresenter().executeRequest(activity, TaskID.TASK_PAYMENT_ALIPAY_CAR, params);
                        break;
                }
                break;

            // 自备款支付，输入支付密码
            case R.id.payment_self_RadioButton:
                // Self-funded payment collects a password first; the dialog calls onInputFinished,
                // and that sends the request.
                PayDialog answerDialog = new PayDialog();
                answerDialog.setOnInputFinishedListener(this);
                answerDialog.show(getChildFragmentManager());
                break;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void ylPay(String orderId, int tripType, String payType, String payPwdCompany) {
        // AutoDispose ties the subscription to this fragment's lifecycle, so it is disposed when
        // that scope ends.
        RetrofitUtils.getInstance().getApiService().getYinLianConfirm(orderId, tripType, payType, payPwdCompany)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<YLPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YLPayBean ylPayBean) {
                        // Only the success code goes on to payment; any other code gives the user
                        // no feedback.
                        if (ylPayBean.getCode() == Constant.STATE_SUCCESS) {
                            YLPayBean.DataBean dataBean = ylPayBean.getData();
                            if (dataBean != null) {
                                // The tn from the reply is handed to the UnionPay SDK, which
                                // returns its outcome to onActivityResult under pay_result.
                                String tn = dataBean.getTn();

                                /*银联支付*/
                                UPPayAssistEx.startPay(getContext(), null,
                                        null, tn, "00");
                            } else {
                                // Shown when a success reply carries no data.
                                ToastUtils.showLong("\u65e0\u6cd5\u83b7\u53d6\u652f\u4ed8\u4fe1\u606f");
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent means there is no payment result to read.
        if (data == null) {
            return;
        }

        String msg;
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        // Success toasts and finishes the host activity; fail and cancel only toast and leave the
        // user on this screen; any other value is ignored.
        if (str.equalsIgnoreCase("success")) {
            msg = " \u652f\u4ed8\u6210\u529f\uff01 ";
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else if (str.equalsIgnoreCase("fail")) {
            msg = " \u652f\u4ed8\u5931\u8d25\uff01 ";
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = " \u4f60\u5df2\u53d6\u6d88\u4e86\u672c\u6b21\u8ba2\u5355\u7684\u652f\u4ed8\uff01 ";
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
