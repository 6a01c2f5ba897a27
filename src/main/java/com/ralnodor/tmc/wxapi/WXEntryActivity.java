/*
 * Completes a WeChat login or share that the WeChat SDK hands back to the app. onCreate passes the
 * launching intent to the shared API object, which calls onResp. Denied, cancelled or unrecognised
 * results show a toast or simply close, a share success toasts and closes, and a login success
 * starts a chain of three requests. getToken trades the auth code for an access token and openid,
 * getWxInfo uses them to fetch the unionid, and WxLogin sends that unionid to the app's server and
 * routes the user onward. All three requests pass the same loading dialog to the scheduler
 * transformer, and each request failure shows a toast and finishes the activity.
 */
package com.ralnodor.tmc.wxapi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.APP;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.MainPrivateActivity;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.AccessTokenBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.WXInfoBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.login.activity.BindPhoneActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * These two values are compared against BaseResp.getType() to tell a login response from a
     * share response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    /**
     * The one dialog handed to Transformer.switchSchedulers for each of the three chained
     * requests.
     */
    private Dialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // handleIntent reads the intent WeChat launched this activity with and calls back onReq or
        // onResp on this handler.
        APP.mWxApi.handleIntent(getIntent(), this);
        loadingDialog = CustomProgressDialog.createLoadingDialog(this,"");

    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.e(baseResp.errStr);
        LogUtils.e("错误码 : "+baseResp.errCode);
        // Denied and cancelled are handled the same way: the toast text depends only on whether
        // the type is share, so every other type is reported as a failed login.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                if (RETURN_MSG_TYPE_SHARE == baseResp.getType()) {//分享
                    ToastUtils.showLong("分享失败");
                } else {//登录
                    ToastUtils.showLong("登录失败");

                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                if (RETURN_MSG_TYPE_SHARE == baseResp.getType()) {//分享
                    ToastUtils.showLong("分享失败");
                } else {//登录
                    ToastUtils.showLong("登录失败");
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                //用户同意
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到了微信返回的code,立马再去请求access_token
                        String code = ((SendAuth.Resp) baseResp).code;
                        getToken(code);
                        break;

                    case RETURN_MSG_TYPE_SHARE:
                        //微信分享成功提示
                        ToastUtils.showLong("微信分享成功");
                        finish();
                        break;
                }
                break;
            // Any other error code closes the activity without a toast.
            default:
                finish();
                break;
        }
    }

    /**
     * Requests an access token for the auth code with the authorization_code grant type; on
     * success the token and openid go to getWxInfo. AutoDispose ties the subscription to this
     * activity's lifecycle, so callbacks stop once it is destroyed.
     */
    private void getToken(String code) {
        RetrofitUtils.getInstance()
                .getApiService()
                .getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code,"authorization_code")
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<AccessTokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Token and openid are passed on unchecked, so a response without them still
                    // triggers the profile request.
                    @Override
                    public void onNext(AccessTokenBean requestBase) {
                            String access_token = requestBase.getAccess_token();
                            String openid = requestBase.getOpenid();
                        LogUtils.e(openid);
                            getWxInfo(access_token,openid);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("登录失败");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches the WeChat user profile for the token and openid; only the unionid is used, as the
     * key for logging into the app's own server.
     */
    private  void getWxInfo(String access_token, String openid){
        /**获取微信用户信息*/
        RetrofitUtils.getInstance()
                .getApiService()
                .getWXInfo(access_token,openid)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<WXInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WXInfoBean requestBase) {
                            String unionid = requestBase.getUnionid();
                        LogUtils.e(unionid);
                            WxLogin(unionid);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("登录失败");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs into the app's server by unionid, sending the platform and whether the app runs in
     * public or private mode. The mode comes from SPUtils under PUBLIC_OR_PRIVATE, which reads
     * false when never stored, so the request then says private.
     */
    private void WxLogin(String unionid) {
        boolean isPublic =SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        RetrofitUtils.getInstance()
                .getApiService()
                .WxLogin(unionid,"android",isPublic? "public":"private")
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean requestBase) {
                        // Three outcomes: STATE_SUCCESS stores the session and opens the main
                        // screen for the current mode, 11080 shows the server's message and
                        // closes, and any other code opens BindPhoneActivity with the unionid so a
                        // phone number can be linked.
                        int code = requestBase.getCode();
                        if (code== Constant.STATE_SUCCESS){
                            // Both flags are set to true on every successful login, even when data
                            // is null.
                            SPUtils.getInstance().put(Constant.SECOND_ENTRY,true);
                            SPUtils.getInstance().put(Constant.LOGIN_KEY,true);
                            LoginBean.DataBean data = requestBase.getData();
                            if(data!=null){
                                String token = data.getToken();
                                // A missing token is stored as an empty string, so later reads of
                                // TOKEN never return null.
                                SPUtils.getInstance().put(Constant.TOKEN, token==null?"":token);
                                LoginBean.DataBean.UserBean user = data.getUser();
                                if(user!=null){
                                    // When data or user is null, whatever user Hawk held before is
                                    // left in place.
                                    Hawk.put(Constant.USER_KEY,user);
                                }
                            }
                            // Tells EventBus subscribers that the login succeeded before this
                            // activity navigates away.
                            EventBus.getDefault().post(new ApplyOrderEvent(true));
                            // Uses isPublic as read before the request, so the mode at send time
                            // decides which main screen opens.
                            if(isPublic){
                                startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                            }else {
                                startActivity(new Intent(WXEntryActivity.this, MainPrivateActivity.class));
                            }
                            finish();
                        }else if (code == 11080){
                            ToastUtils.showLong(requestBase.getMsg());
                            finish();
                        }
                        else {
                            startActivity(new Intent(WXEntryActivity.this, BindPhoneActivity.class).putExtra("unionid",unionid));
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("登录失败");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
