/*
 * Starts third-party payments for a presenter and reports the results back to it. pay picks the
 * channel by task id. The WeChat task ids build a PayReq and hand it to the WeChat app.
 * TASK_PAYMENT_ALIPAY runs the Alipay SDK off the main thread and returns its result map to the
 * presenter's onResponse(commandId, Object) on the main thread. The only state is the presenter
 * passed in at construction.
 */
package com.ralnodor.tmc.options.general.payment.mvp;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.ralnodor.tmc.bean.general.payment.AlipayConfirm;
import com.ralnodor.tmc.bean.general.payment.WeixinConfirm;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.IGeneralModel;
import com.jiongbull.jlog.JLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PaymentModel<P extends BaseMvpPresenter> implements IGeneralModel {

    /**
     * Receives the Alipay result; the WeChat path never calls it.
     */
    private P generalPresenter;

    public PaymentModel(P presenter) {
        generalPresenter = presenter;
    }

    @Override
    public void cancelPendingRequests(Enum<?> commandId) {

    }

    /**
     * 根据任务类型发起微信支付或支付宝支付
     */
    public void pay(TaskID commandId, Activity activity, Object result) {
        // result must match the task: a WeixinConfirm for the four WeChat ids, an AlipayConfirm
        // for TASK_PAYMENT_ALIPAY, or the cast fails; any other id does nothing.
        switch (commandId) {
            case TASK_PAYMENT_WECHAT_AIRPLANE:
            case TASK_PAYMENT_WECHAT_HOTEL:
            case TASK_PAYMENT_WECHAT_TRAIN:
            case TASK_PAYMENT_WX:
                WeixinConfirm confirm = (WeixinConfirm) result;
                weixin(activity, confirm);
                break;
            case TASK_PAYMENT_ALIPAY:
                AlipayConfirm data = (AlipayConfirm) result;
                alipay(activity, commandId, data.getParam());
                break;
            default:
                break;
        }
    }

    private void alipay(Activity activity, TaskID commandId, String AlipayParam) {
        // 支付宝回调
        Observable.create((ObservableEmitter<Map<String, String>> e) -> {
            // payV2 blocks until the user finishes in Alipay, so it runs on the io scheduler, and
            // the subscriber switches back to the main thread before it touches the presenter.
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(AlipayParam, true);
            e.onNext(result);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    JLog.e("Base-Library", "---alipay支付返回---" + result.size());

                    // The same commandId is passed back so the presenter can switch on it.
                    generalPresenter.onResponse(commandId, result);
                });
    }

    private void weixin(Context activity, WeixinConfirm result) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, null);
        // The app id is registered from the server's confirm data, since none is given when the
        // API object is created.
        wxapi.registerApp(result.getAppid());

        PayReq req = new PayReq();
        req.appId = result.getAppid();
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.packageValue = result.getPackageX();
        req.nonceStr = result.getNoncestr();
        // PayReq carries the timestamp as a string, so the numeric value is converted.
        req.timeStamp = String.valueOf(result.getTimestamp());
        req.sign = result.getSign();

        // Nothing here waits for WeChat's payment result or passes it to generalPresenter.
        wxapi.sendReq(req);
    }

}
