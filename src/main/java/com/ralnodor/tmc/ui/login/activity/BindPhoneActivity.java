/*
 * Links a WeChat unionid, taken from the launching intent, to a phone number confirmed by SMS
 * code. A single onClick handles back, send-code and submit by view id. It checks the phone number
 * before either network call, and checks the code before submit. getBindCode starts the
 * CountdownView only when the server reports success. bindPhone sends the phone, unionid, code and
 * platform flag, then closes the page on success. Both requests show the server's message as a
 * toast, are tied to the activity lifecycle, and ignore errors.
 */
package com.ralnodor.tmc.ui.login.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CountdownView;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 微信账号未绑定手机时打开（extra "unionid"）：手机号 + 短信验证码绑定，绑定成功后回到登录页重新微信登录
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    private EditText etName;
    private EditText etCode;
    private CountdownView tvCount;
    /**
     * Read once in onCreate and sent unchanged with the bind request.
     */
    private String unionid;
    /**
     * Created once and handed to the bind request's scheduler transformer; the send-code request
     * does not use it.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("绑定手机号");
        etName = findViewById(R.id.et_name);
        etCode = findViewById(R.id.et_code);
        tvCount = findViewById(R.id.tv_count);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvCount.setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        unionid = getIntent().getStringExtra("unionid");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
    }

    @Override
    public void onClick(View view) {
        // Read on every click, including back, so the send-code and submit branches see the same
        // trimmed values.
        String phone = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Computed up front. A value such as 12345 fails it, and either branch below then stops
        // with a toast before any request is made.
        boolean mobileExact = RegexUtils.isMobileExact(phone);
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_count:
                if (!mobileExact) {
                    ToastUtils.showLong(R.string.entry_right_number);
                    return;
                }
                getBindCode(phone);
                break;
            case R.id.tv_commit:
                if (!mobileExact) {
                    ToastUtils.showLong(R.string.entry_right_number);
                    return;
                } else if (StringUtils.isEmpty(code)) {
                    ToastUtils.showLong(R.string.input_code);
                    return;
                }
                bindPhone(phone, code);
                break;
        }
    }

    /**
     * 发送绑定微信的验证码，成功后开始倒计时
     */
    private void getBindCode(String phone) {
        RetrofitUtils.getInstance().getApiService()
                .getBindCode(phone)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed send does not start it.
                            tvCount.startTime();
                        }
                        String msg = bean.getMsg();
                        // Shown for success and failure alike, so the user also sees the server's
                        // reason when sending fails.
                        ToastUtils.showLong(msg == null ? "" : msg);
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
     * 绑定手机号与微信（app 端）。接口只返回 CommonBean，不带登录信息，所以成功后关闭页面回到登录页
     */
    private void bindPhone(String phone, String code) {
        // type 与微信登录的 login_type 一致：公共平台 public，私有平台 private
        boolean isPublic = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        // The three empty strings are sent as they are. Only the phone, unionid, code and platform
        // flag carry values from this page.
        RetrofitUtils.getInstance().getApiService()
                .AppBindPhoneToWx(phone, unionid, "", "", "", code, isPublic ? "public" : "private")
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        String msg = bean.getMsg();
                        ToastUtils.showLong(msg == null ? "" : msg);
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            // On any other code the page stays open with the entered values, so
                            // the user can correct the code and submit again.
                            finish();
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
}
