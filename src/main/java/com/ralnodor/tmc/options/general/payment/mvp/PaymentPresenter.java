/*
 * Drives the payment screen. executeRequest sends a server request through GeneralModel, and the
 * network overload of onResponse turns a successful reply into the confirm object for the chosen
 * channel and hands it to the view. pay passes such an object to PaymentModel, which makes the
 * WeChat or Alipay SDK call. The Alipay result returns through the Object overload of onResponse,
 * which shows a toast and, on success, posts PaySuccessEvent. Both models hold this presenter as
 * their callback target.
 */
package com.ralnodor.tmc.options.general.payment.mvp;

import android.app.Activity;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.general.Constant;
import com.ralnodor.tmc.bean.general.payment.AlipayConfirm;
import com.ralnodor.tmc.bean.general.payment.PayType;
import com.ralnodor.tmc.bean.general.payment.WeixinConfirm;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralModel;
import com.library.base.utils.ToastHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentPresenter extends BaseMvpPresenter<BaseMvpView> {

    /**
     * Both models are given this presenter, so their replies land in the two onResponse overloads
     * below.
     */
    private final GeneralModel<PaymentPresenter> generalModel = new GeneralModel<>(this);//网络接口
    private final PaymentModel<PaymentPresenter> paymentModel = new PaymentModel<>(this);//支付接口

    @Override
    public void executeRequest(Activity activity, Enum commandId, JsonObject commandValues) {
        // The loading view is shown only when a view is attached; the request is enqueued either
        // way.
        if (getMvpView() != null) {
            getMvpView().showLoadingView(activity, commandId);
        }
        generalModel.enqueueRequests(commandId, commandValues);
    }

    public void pay(TaskID commandId, Activity activity, Object result) {
        paymentModel.pay(commandId, activity, result);
    }

    @Override
    public void cancelPendingRequests(Enum commandId) {
        generalModel.cancelPendingRequests(commandId);
        getMvpView().hideLoadingView();
    }

    @Override
    public void onResponse(Enum commandId, Call<String> call, Response<String> response) {
        super.onResponse(commandId, call, response);

        TaskID taskID = (TaskID) commandId;
        String json = response.body();
        // Every reply is first read as BaseRes, and bean.getData() is then parsed again into the
        // type the task id needs. Replies whose code is not SUCCESS get no handling here beyond
        // the superclass call.
        BaseRes bean = new Gson().fromJson(json, BaseRes.class);
        String msg = bean.getMessage();
        if (bean.getCode() == Constant.ResponseCode.SUCCESS) {
            switch (taskID) {
                case TASK_PAYMENT_ALIPAY_CAR:
                case TASK_PAYMENT_ALIPAY_AIRPLANE:
                case TASK_PAYMENT_ALIPAY_HOTEL:
                case TASK_PAYMENT_ALIPAY_TRAIN: {
                    // The param of this AlipayConfirm is the string PaymentModel hands to payV2.
                    AlipayConfirm alipayConfirm = new Gson().fromJson(bean.getData(), AlipayConfirm.class);
                    getMvpView().notifyDataSetChanged(alipayConfirm, commandId);

                    LogUtils.w(alipayConfirm.getParam());
                    LogUtils.w(msg);
                    LogUtils.w(bean.getData().toString());
                }
                break;
                case TASK_PAYMENT_WX:
                case TASK_PAYMENT_WECHAT_CAR:
                case TASK_PAYMENT_WECHAT_AIRPLANE:
                case TASK_PAYMENT_WECHAT_HOTEL:
                case TASK_PAYMENT_WECHAT_TRAIN: {
                    // WeixinConfirm supplies every PayReq field PaymentModel fills in, including
                    // the app id it registers.
                    WeixinConfirm weixinConfirm = new Gson().fromJson(bean.getData(), WeixinConfirm.class);
                    getMvpView().notifyDataSetChanged(weixinConfirm, commandId);
                }
                break;
                case TASK_PAYMENT_SELF_AIRPLANE:
                case TASK_PAYMENT_SELF_HOTEL:
                case TASK_PAYMENT_SELF_TRAIN:
                case TASK_PAYMENT_SELF_CAR: {
                    // Self-payment tasks have no SDK step: the server message is logged and shown
                    // as a toast, and the raw BaseRes goes to the view.
                    LogUtils.e(msg);
                    LogUtils.e(bean.getData().toString());
                    ToastUtils.showLong(msg);
                    getMvpView().notifyDataSetChanged(bean, commandId);
                }
                break;
                case TASK_PAYMENT_SELF_MODE: {
                    // This task returns the available pay types rather than a payment
                    // confirmation.
                    PayType payType = new Gson().fromJson(bean.getData(), PayType.class);
                    getMvpView().notifyDataSetChanged(payType, commandId);
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResponse(Enum commandId, Object resposeData) {
        super.onResponse(commandId, resposeData);
        // For Alipay ids, resposeData is the result map from PaymentModel; other task ids are
        // ignored.
        TaskID taskID = (TaskID) commandId;
        switch (taskID) {
            case TASK_PAYMENT_ALIPAY:
            case TASK_PAYMENT_ALIPAY_CAR:
            case TASK_PAYMENT_ALIPAY_AIRPLANE:
            case TASK_PAYMENT_ALIPAY_HOTEL:
            case TASK_PAYMENT_ALIPAY_TRAIN: {
                Map<String, String> data = (Map<String, String>) resposeData;
                // Example: resultStatus "9000" parses to 9000, which shows the success string,
                // posts PaySuccessEvent(true) and notifies the view with the map; any other value
                // only shows the failure string.
                int result = Integer.parseInt(data.get("resultStatus"));
                LogUtils.e("result=" + result);
                ToastHelper.getInstance()._toast(result == 9000 ? R.string.payment_result_success : R.string.payment_result_fail);
                // 9000		订单支付成功
                if (result == 9000) {
                    EventBus.getDefault().post(new PaySuccessEvent(true));
                    getMvpView().notifyDataSetChanged(data, commandId);
                }
            }
            break;
            default:
                break;
        }
    }

}
