/*
 * Runs the forgotten-password flow for a phone account. On creation it loads a default company,
 * whose id and name are kept in two fields and later sent with the code request and the reset
 * request. Clicks arrive at onViewClicked, which validates the form and then does one of two
 * things: it asks the server to send a code and starts the countdown on success, or it chains a
 * code check into a password reset and closes the screen when the reset succeeds. Every request
 * goes through Transformer.switchSchedulers and is bound to the activity's lifecycle with
 * AutoDispose.
 */
package com.ralnodor.tmc.ui.login.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.DefaultCompanyBean;
import com.ralnodor.tmc.bean.ResetPasswordBean;
import com.ralnodor.tmc.bean.VerifyCodeBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.network.interf.ApiService;
import com.ralnodor.tmc.widget.CountdownView;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class ForgetPwdPrivateActivity extends BaseActivity {

    /**
     * These view fields are filled from the layout by ForgetPwdPrivateActivity_ViewBinding when
     * ButterKnife.bind runs, and the binding's unbind sets them back to null.
     */
    EditText etName;
    EditText etCode;
    CountdownView tvCount;
    EditText etPassword;
    EditText etPasswordAgain;
    TextView tvCommit;
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;

    /**
     * Stays -1, and companyName stays null, until getDefaultCompany gets a success response; if
     * the lookup fails or has not returned yet, getCode is sent a null name and verifyCode the id
     * -1.
     */
    private int companyId = -1;
    private String companyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_private);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText(R.string.forget_pwd_title);

        // Started here so its result can arrive before the user asks for a code; nothing waits for
        // it.
        getDefaultCompany();
    }

    /**
     * One handler serves the back arrow, the countdown view and the commit button, and it
     * dispatches by view id. All four inputs are read first, even for the back arrow; the phone is
     * checked as typed, while the other three values are trimmed.
     */
    public void onViewClicked(View view) {
        String phone = etName.getText().toString();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String passwordAgain = etPasswordAgain.getText().toString().trim();
        boolean ruleMobile = RegexUtils.isMobileExact(phone);

        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_count:
                // A code is requested only for a phone that passes the exact mobile check.
                if (!ruleMobile) {
                    ToastUtils.showLong(R.string.entry_right_number);
                    return;
                }
                getCode(phone, companyName);
                break;
            case R.id.tv_commit:
                // The checks run in this order and stop at the first failure, each with its own
                // toast: phone format, empty code, empty password, empty repeat, mismatch. For
                // example, password "abc" with repeat "abd" passes the emptiness checks and stops
                // at not_same, so no request is made.
                if (!ruleMobile) {
                    ToastUtils.showLong(R.string.entry_right_number);
                    return;
                } else if (StringUtils.isEmpty(code)) {
                    ToastUtils.showLong(R.string.input_code);
                    return;
                } else if (StringUtils.isEmpty(password)) {
                    ToastUtils.showLong(R.string.input_password);
                    return;
                } else if (StringUtils.isEmpty(passwordAgain)) {
                    ToastUtils.showLong(R.string.password_again);
                    return;
                } else if (!StringUtils.equals(password, passwordAgain)) {
                    ToastUtils.showLong(R.string.not_same);
                    return;
                }
                verifyCode(phone, code, password, passwordAgain, companyId);
                break;
        }
    }

    /**
     * Fetches the default company and stores its id and name only when the response code equals
     * Constant.STATE_SUCCESS; any other code or an error leaves both fields as they were and shows
     * nothing.
     */
    private void getDefaultCompany() {
        RetrofitUtils.getInstance().getApiService()
                .getDefaultCompany()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<DefaultCompanyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DefaultCompanyBean companyBean) {
                        int code = companyBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            DefaultCompanyBean.DataBean companyBeanData = companyBean.getData();
                            companyId = companyBeanData.getCompany_id();
                            companyName = companyBeanData.getCompany_name();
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
     * Requests a verification code for the phone and company name. The countdown starts only when
     * the server reports success, but the server's message is shown either way, as an empty toast
     * when it is null; errors are ignored.
     */
    private void getCode(String phone, String companyName) {
        RetrofitUtils.getInstance().getApiService()
                .getCode(phone, companyName)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<VerifyCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerifyCodeBean bean) {
                        int code = bean.getCode();
                        String msg = bean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            tvCount.startTime();
                        }
                        msg = msg == null ? "" : msg;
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
     * Sends two requests in sequence. The code check goes first, and only when it returns
     * STATE_SUCCESS does flatMap hand on the reset request built below, so only then does a reset
     * result reach onNext. For any other code the check's message is shown.
     */
    private void verifyCode(String phone, String code, String password, String passwordAgain, int companyId) {
        ApiService apiService = RetrofitUtils.getInstance().getApiService();
        // Built up front from the method arguments so that the flatMap function can return it.
        Observable<ResetPasswordBean> observable = apiService.resetPassword(phone, password, passwordAgain, companyId);

        // The password is reset only after the verification code has been accepted
        apiService.getCodeVerify(phone, code).flatMap(new Function<VerifyCodeBean, ObservableSource<ResetPasswordBean>>() {
            @Override
            public ObservableSource<ResetPasswordBean> apply(VerifyCodeBean bean) throws Exception {
                // Here code is the check's response code, which shadows the verification-code
                // parameter of verifyCode.
                int code = bean.getCode();
                String msg = bean.getMsg();
                if (code == Constant.STATE_SUCCESS) {
                    return observable;
                }
                msg = msg == null ? "" : msg;
                ToastUtils.showLong(msg);
                return null;
            }
        }).compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ResetPasswordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResetPasswordBean bean) {
                        int code = bean.getCode();
                        String msg = bean.getMsg();
                        // The reset message is shown before the outcome is checked; only
                        // STATE_SUCCESS closes the screen, so on failure the form stays filled in.
                        msg = msg == null ? "" : msg;
                        ToastUtils.showLong(msg);
                        if (code == Constant.STATE_SUCCESS) {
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
