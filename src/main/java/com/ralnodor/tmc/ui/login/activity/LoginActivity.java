/*
 * Signs a user in with a phone number, a company and a password. Typing an eleven-character phone
 * number, or tapping the company field, asks the server for that number's companies; a single
 * result fills the company field, and several open a picker. A successful login saves flags, the
 * token and the user, posts an ApplyOrderEvent and opens MainPrivateActivity. Both requests hand
 * loadingDialog to Transformer.switchSchedulers and are bound to the activity's lifecycle.
 */
package com.ralnodor.tmc.ui.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.MainPrivateActivity;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CompanyListBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.SelectCompanyDialog;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    ImageView ivTop;
    TextView tvCompanyName;
    EditText etName;
    EditText etPassword;
    TextView tvCode;
    ToggleButton toggle;
    TextView tvForget;
    TextView tvLogin;
    /**
     * Created in initData before the text watcher is attached, so it already exists when either
     * request passes it to Transformer.switchSchedulers.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        KeyboardUtils.showSoftInput(this);
        initData();
    }

    /**
     * Every resource lookup goes through AdaptScreenUtils.adaptWidth, which rescales the display
     * metrics so the screen width counts as 750 units.
     */
    @Override
    public Resources getResources() {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 750);
    }

    private void initData() {
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires a company lookup whenever the text is exactly 11 characters long. At 10 or 12
            // characters nothing happens, and 11 characters that fail isMobileExact show a toast.
            // Deleting the last digit and typing it again sends the lookup again.
            @Override
            public void afterTextChanged(Editable editable) {
                String name = editable.toString();
                if (name.length() == 11) {
                    boolean mobileExact = RegexUtils.isMobileExact(name);
                    if (mobileExact) {
                        getCompanyList(name);
                    } else {
                        ToastUtils.showLong(R.string.entry_right_number);
                    }
                }
            }
        });
    }

    /**
     * The fourth argument is the fixed string "public". On success, SECOND_ENTRY and LOGIN_KEY are
     * set before the data is read, so they are stored even when the data is null; a null token is
     * stored as an empty string, and the user is saved with Hawk only when present.
     */
    private void login(String company_name, String user_name, String pwd) {
        RetrofitUtils.getInstance().getApiService()
                .getLogin(company_name, user_name, pwd, "public")
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        int code = loginBean.getCode();
                        String msg = loginBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            SPUtils.getInstance().put(Constant.SECOND_ENTRY, true);
                            SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
                            LoginBean.DataBean dataBean = loginBean.getData();
                            if (dataBean != null) {
                                String token = dataBean.getToken();
                                SPUtils.getInstance().put(Constant.TOKEN, token == null ? "" : token);
                                LoginBean.DataBean.UserBean userBean = dataBean.getUser();
                                if (userBean != null) {
                                    Hawk.put(Constant.USER_KEY, userBean);
                                }
                            }
                            // Sent with post rather than postSticky, so only subscribers
                            // registered at this moment receive it.
                            EventBus.getDefault().post(new ApplyOrderEvent(true));
                            startActivityFinish(new Intent(getContext(), MainPrivateActivity.class));
                        } else {
                            // Any code other than STATE_SUCCESS shows the server's message; a
                            // request error shows a fixed toast instead.
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("登录失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up the companies linked to a phone number. With more than one, SelectCompanyDialog
     * lets the user pick, and the chosen name goes into tvCompanyName; with exactly one, that name
     * is set directly; with an empty or null list, the field is left unchanged. A non-success code
     * shows the message, and errors are ignored.
     */
    private void getCompanyList(String phone) {
        RetrofitUtils.getInstance().getApiService()
                .getCompanyList(phone)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CompanyListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyListBean companyBean) {
                        String msg = companyBean.getMsg();
                        int code = companyBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            List<CompanyListBean.DataBean> dataBeanList = companyBean.getData();
                            if (dataBeanList != null && dataBeanList.size() > 1) {
                                SelectCompanyDialog companyDialog = SelectCompanyDialog.newInstance(dataBeanList);
                                companyDialog.setOnItemSelectListener(data -> tvCompanyName.setText(data.getCompany_name()));
                                companyDialog.show(getSupportFragmentManager());
                            } else if (dataBeanList != null && dataBeanList.size() == 1) {
                                tvCompanyName.setText(dataBeanList.get(0).getCompany_name());
                            }
                        } else {
                            msg = (msg == null ? "" : msg);
                            ToastUtils.showLong(msg);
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
     * Dispatches clicks by view id. All values are read first; the phone is checked as typed,
     * while the company name and password are trimmed.
     */
    public void onViewClicked(View v) {
        String name = etName.getText().toString();
        String companyName = tvCompanyName.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        boolean mobileExact = RegexUtils.isMobileExact(name);
        switch (v.getId()) {
            case R.id.tv_forget:
                startActivity(ForgetPwdPrivateActivity.class);
                break;
            case R.id.tv_company_name:
                if (mobileExact) {
                    getCompanyList(name);
                } else {
                    ToastUtils.showLong(R.string.entry_right_number);
                }
                break;
            case R.id.tv_code:
                // Switches the field to code entry: the visibility toggle is hidden, the hint
                // changes and the text is shown unmasked.
                toggle.setVisibility(View.GONE);
                etPassword.setHint("验证码");
                etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case R.id.toggle:
                if (toggle.isChecked()) {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor back at the end of the text after the input type changes.
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.tv_login:
                // The checks stop at the first failure: phone format, then an empty company name,
                // then an empty password. The company comes from the text view, so login uses
                // whatever the lookup or the picker last put there.
                if (!mobileExact) {
                    ToastUtils.showLong(R.string.entry_right_number);
                } else if (StringUtils.isEmpty(companyName)) {
                    ToastUtils.showLong(R.string.select_company);
                } else if (StringUtils.isEmpty(password)) {
                    ToastUtils.showLong(R.string.entry_password);
                } else {
                    login(companyName, name, password);
                }
                break;
        }
    }
}
