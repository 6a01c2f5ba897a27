/*
 * Drives a phone-number login screen with two modes, password and SMS code, plus a WeChat sign-in
 * button. onCreateView binds the views, then sets up the loading dialog, the agreement link and
 * the phone watcher, and switches the screen into code mode. A valid 11-digit phone triggers a
 * company lookup that fills tvCompanyName. Every click goes through onViewClicked, which validates
 * the inputs and, using the shared isCode flag, sends either the password or the code login
 * request. On success, both login requests save the token, user and flags, post an order-refresh
 * event and open MainActivity.
 */
package com.ralnodor.tmc.ui.login.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.APP;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.CompanyListBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.common.WebViewActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.login.activity.ForgetPwdPrivateActivity;
import com.ralnodor.tmc.utils.ToastUtil;
import com.ralnodor.tmc.widget.CountdownView;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.SelectCompanyDialog;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * 使用工具类判断邮箱，手机号等合法性:
 * com.blankj.utilcode.util.RegexUtils
 */
public class LoginPublicFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.toggle)
    ToggleButton toggle;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which nulls every
     * bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Button that sends a code. It is shown only in code mode, and its countdown starts only after
     * the server accepts a send request.
     */
    @BindView(R.id.tv_count)
    CountdownView tvCount;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    /**
     * Underline under the active mode tab; setLoginType keeps exactly one of the two lines
     * visible.
     */
    @BindView(R.id.view_pwd_login_line)
    View view_pwd_login_line;
    @BindView(R.id.view_code_login_line)
    View view_code_login_line;
    @BindView(R.id.layout_wx_login)
    LinearLayout layout_wx_login;
    /**
     * 加载弹窗
     */
    private Dialog loadingDialog;
    /**
     * 是否是验证码登录
     */
    private boolean isCode = false;

    /**
     * Copies of the factory arguments, filled in onCreate only when arguments exist; otherwise
     * they stay null.
     */
    private String mParam1;
    private String mParam2;

    /**
     * The system recreates fragments through this no-argument constructor, so any inputs must come
     * through setArguments, as newInstance does.
     */
    public LoginPublicFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LoginPublicFragment.
     */
    public static LoginPublicFragment newInstance(String param1, String param2) {
        LoginPublicFragment fragment = new LoginPublicFragment();
        // Arguments go into a Bundle rather than fields, so they survive when the system rebuilds
        // the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was made with the bare constructor.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login_public, container, false);
        // Binding must come first: every line below and every click handler reads the bound view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        // setLoginType(true) below overrides this selection, so the screen actually opens in code
        // mode with the code tab highlighted.
        tvPwdLogin.setSelected(true);
        // initData runs before any click can happen, so loadingDialog exists before login or the
        // company lookup passes it to Transformer.
        initData();
        setLoginType(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the bound view fields are null.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_forget, R.id.tv_login,
            R.id.iv_wx, R.id.toggle,
            R.id.tv_company_name, R.id.tv_code, R.id.tv_count, R.id.tv_pwd_login, R.id.tv_code_login,
            R.id.layout_wx_login})
    public void onViewClicked(View view) {
        // All three inputs are read on every click, even by cases that don't use them. The phone
        // is not trimmed, so surrounding spaces make isMobileExact fail.
        String userName = etName.getText().toString();
        String companyName = tvCompanyName.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        //判断手机号是否是合法的手机号码
        boolean mobileExact = RegexUtils.isMobileExact(userName);

        switch (view.getId()) {
            case R.id.tv_forget:
                //忘记密码
                startActivity(new Intent(getContext(), ForgetPwdPrivateActivity.class));
                break;
            // Checks run in the order phone, company, password, and stop at the first failure with
            // a toast.
            case R.id.tv_login:// 登录
                //手机号不合法
                if (!mobileExact) {
                    ToastUtils.showLong(R.string.entry_right_number);
                    return;
                }
                //公司名称
                if (StringUtils.isEmpty(companyName)) {
                    ToastUtils.showLong(R.string.select_company);
                    return;
                }
                //验证密码
                if (StringUtils.isEmpty(password)) {
                    ToastUtils.showLong(R.string.entry_password);
                    return;
                }
                // In code mode the password field holds the SMS code, so its value is sent as the
                // code.
                if (isCode) {
                    //验证码登录
                    getCodeLogin(companyName,userName,password);
                } else {
                    //密码登录
                    login(companyName, userName, password);
                }
                break;
            case R.id.iv_wx:// 微信登录
            case R.id.layout_wx_login:// 微信登录
                // The public-platform flag is saved before the installed check in wxLogin, so it
                // is set even when no request goes out.
                SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, true);
                wxLogin();
                break;
            case R.id.toggle: // 这个是一个按钮，用来判断密码是否可见或不可见
                // A ToggleButton flips its checked state before the click reaches this handler, so
                // isChecked is the new state. Changing the input type can move the cursor, which
                // is why the selection is put back at the end afterwards.
                if (toggle.isChecked()) {
                    //密码可见
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //密码不可见
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // 光标移到末尾
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.tv_code://切换登录 验证码登录 。 密码登录
                // This switch changes only the field hint, input type, eye toggle, countdown and
                // tvCode label. The tab colours, underlines and selection set by setLoginType keep
                // their previous state.
                if (!isCode) {
                    //切换验证码登录
                    toggle.setVisibility(View.GONE);
                    etPassword.setHint("验证码");
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvCode.setText("切换密码登录");
                    tvCount.setVisibility(View.VISIBLE);
                } else {
                    //切换密码登录
                    toggle.setVisibility(View.VISIBLE);
                    etPassword.setHint("密码");
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvCode.setText("切换验证码登录");
                    tvCount.setVisibility(View.GONE);
                }
                // Clearing the field stops a typed password from being sent as a code, or a code
                // as a password, after the switch.
                etPassword.setText("");
                // The flag is flipped last, so the branch above chose by the old mode: old false
                // means the screen has just entered code mode.
                isCode = !isCode;
                break;
            case R.id.tv_count://发送验证码
                // Unlike the login button, this checks the company before the phone, so an empty
                // company is reported first.
                if (StringUtils.isEmpty(companyName)) {
                    ToastUtils.showLong(R.string.select_company);
                    return;
                }
                //判断手机号码是否输入。
                if (!RegexUtils.isMobileExact(userName)) {
                    ToastUtils.showLong("请输入正确手机号码");
                    return;
                }
                //发送验证码
                getLoginCode(companyName,userName);
                break;
            case R.id.tv_pwd_login:// 密码登录
                // Password tab: false selects password mode.
                setLoginType(false);
                break;
            case R.id.tv_code_login:// 验证码登录
                setLoginType(true);
                break;
            // Tapping the company field reruns the lookup for the current phone, which lets the
            // user change a company that was filled in automatically.
            case R.id.tv_company_name:
                //合法手机号码
                if (mobileExact) {
                    //获取公司列表
                    getCompanyList(userName);
                } else {
                    ToastUtils.showLong(R.string.entry_right_number);
                }
                break;
        }
    }

    /**
     * 切换登录类型
     * @param b true 验证码登录，false 密码登录
     */
    private void setLoginType(boolean b) {
        // isCode is set directly rather than flipped, so tapping the already active tab leaves the
        // mode unchanged. Unlike the tvCode switch, this keeps the field text.
        isCode = b;
        if (b) {
            //验证码登录  密码登录颜色 默认皮肤 // 验证码登录文字颜色高亮
            tvPwdLogin.setTextColor(getContext().getResources().getColor(R.color.color_333));
            tvCodeLogin.setTextColor(getContext().getResources().getColor(R.color.color_main));
            view_code_login_line.setVisibility(View.VISIBLE);
            view_pwd_login_line.setVisibility(View.INVISIBLE);
            toggle.setVisibility(View.GONE);
            etPassword.setHint("验证码");
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            tvCount.setVisibility(View.VISIBLE);
            tvPwdLogin.setSelected(false);
            tvCodeLogin.setSelected(true);
        } else {
            //密码登录  验证码登录颜色 默认皮肤
            tvPwdLogin.setTextColor(getContext().getResources().getColor(R.color.color_main));
            tvCodeLogin.setTextColor(getContext().getResources().getColor(R.color.color_333));
            view_pwd_login_line.setVisibility(View.VISIBLE);
            view_code_login_line.setVisibility(View.INVISIBLE);
            toggle.setVisibility(View.VISIBLE);
            etPassword.setHint("密码");
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            tvCount.setVisibility(View.GONE);
            tvPwdLogin.setSelected(true);
            tvCodeLogin.setSelected(false);
        }
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        // APP.mWxApi is a shared static handle; without the WeChat client installed, only a toast
        // is shown.
        boolean wxInstalled = APP.mWxApi.isWXAppInstalled();
        if (!wxInstalled) {
            ToastUtils.showLong("您还未安装微信客户端");
        } else {
            // SendAuth.Req asks WeChat for authorisation. The snsapi_userinfo scope requests the
            // user's profile, and the state string comes back with the reply so a receiver can
            // match it. sendReq only hands the request over; this method gets no reply.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            APP.mWxApi.sendReq(req);
        }
    }

    /**
     * 初始化资源
     */
    private void initData() {
        // This dialog is passed to Transformer for password login and the company lookup. The code
        // send and code login requests call switchSchedulers without it.
        loadingDialog = CustomProgressDialog.createLoadingDialog(getContext(), "");
        //登录按钮下面的用户协议
        SpanUtils.with(tvAgree).append("登录即代表您将同意").append("《示例商旅平台用户协议》").setForegroundColor(getResources().getColor(R.color.text_blue)).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("type", "https://tmc.example/themes/medical/agreement.html");
                startActivity(intent);
            }
        }).create();

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                // The lookup fires on any edit that leaves exactly 11 characters. Typing the 11th
                // digit starts one lookup. Deleting a digit leaves 10 and does nothing, and
                // retyping it starts another lookup. Eleven characters that fail isMobileExact
                // show a toast instead.
                if (str.length() == 11) {
                    if (RegexUtils.isMobileExact(str)) {
                        getCompanyList(str);
                    } else {
                        ToastUtils.showLong(R.string.entry_right_number);
                    }
                }
            }
        });
    }

    /**
     * 登录 密码登录
     *
     * @param company_name 公司名称
     * @param user_name    账号=》 手机号码
     * @param password     密码
     */
    private void login(String company_name, String user_name, String password) {
        //密码登录
        RetrofitUtils.getInstance().getApiService().getLogin(company_name, user_name, password, "public")
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<LoginBean>() {
                    // AutoDispose ends the subscription when the fragment's lifecycle reaches the
                    // matching event, so the Disposable isn't kept.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Only a code equal to STATE_SUCCESS counts as a login; any other code
                        // shows the server message in a toast.
                        int code = loginBean.getCode();
                        String msg = loginBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            //请求成功
                            SPUtils.getInstance().put(Constant.SECOND_ENTRY, true);
                            // The login and second-entry flags are saved even when data is null;
                            // in that case no token or user is stored.
                            SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
                            LoginBean.DataBean data = loginBean.getData();
                            if (data != null) {
                                String token = data.getToken();
                                // A null token is saved as an empty string, so later reads of
                                // TOKEN get a string.
                                SPUtils.getInstance().put(Constant.TOKEN, token == null ? "" : token);
                                //用户信息
                                LoginBean.DataBean.UserBean user = data.getUser();
                                if (user != null) {
                                    //保存用户信息
                                    Hawk.put(Constant.USER_KEY, user);
                                }
                            }
                            //设置公共标示符
                            SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, true);
                            //登录成功后刷新当前的订单列表
                            EventBus.getDefault().post(new ApplyOrderEvent(true));
                            // The host activity is finished so that Back doesn't return to the
                            // login screen.
                            startActivity(new Intent(getContext(), MainActivity.class));
                            getActivity().finish();

                        } else {
                            //请求失败
                            ToastUtil.showToastWithImg(getContext(), msg, 30);
                        }
                    }

                    // Any loading-dialog dismissal depends on Transformer; a network failure
                    // shows a message.
                    @Override
                    public void onError(Throwable e) {
                        // Any error, whether network or parsing, gets the same generic toast.
                        ToastUtils.showLong("登录失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取公司列表
     * @param phone 手机号码
     */
    private void getCompanyList(String phone) {
        // The lookup shows loadingDialog while the request runs.
        RetrofitUtils.getInstance().getApiService().getCompanyList(phone)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CompanyListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyListBean publicBean) {
                        String msg = publicBean.getMsg();
                        // With 3 companies a picker dialog opens and the chosen name is shown;
                        // with 1 it is filled directly. With null or an empty list nothing
                        // changes, so tvCompanyName keeps any earlier name.
                        if (publicBean.getCode() == Constant.STATE_SUCCESS) {
                            //成功
                            List<CompanyListBean.DataBean> data = publicBean.getData();
                            if (data != null && data.size() > 1) {
                                //创建对话框
                                SelectCompanyDialog selectCompanyDialog = SelectCompanyDialog.newInstance(data);
                                //设置选中公司监听事件
                                selectCompanyDialog.setOnItemSelectListener(dataBean -> {
                                    tvCompanyName.setText(dataBean.getCompany_name());
                                });
                                //显示对话框
                                selectCompanyDialog.show(getChildFragmentManager());
                            } else if (data != null && data.size() == 1) {
                                // A single match needs no choice, so its name is set without a
                                // dialog.
                                tvCompanyName.setText(data.get(0).getCompany_name());
                            }
                        } else {
                            //失败
                            ToastUtil.showToastWithImg(getContext(), msg == null ? "" : msg, 30);
                        }
                    }

                    // Errors are dropped: no toast appears and tvCompanyName keeps its text.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取登录验证码
     * @param companyName 公司名称
     * @param phone 手机号码
     */
    private void getLoginCode(String companyName, String phone) {
        //发送验证码
        RetrofitUtils.getInstance().getApiService().getLoginCode(companyName, phone)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        // The countdown starts only on a success code; any other code or an error
                        // leaves the button idle and shows no message.
                        if (commonBean.getCode() == Constant.STATE_SUCCESS) {
                            tvCount.startTime();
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
     * 验证码登录
     * @param company_name 公司名称
     * @param user_name 手机号码
     * @param code 验证码
     */
    private void getCodeLogin(String company_name, String user_name, String code) {
        //封装Map
        Map<String, String> map = new HashMap<>();
        map.put("isRemember", "1");// 是否记住 1 表示记住
        map.put("device_type", "android");//安卓设备
        map.put("company_name", company_name);//公司名称
        map.put("user_name", user_name);//手机号码
        map.put("code", code);//验证码
        map.put("login_type", "public");// 公共平台

        // The positional arguments are the remember flag "1", the device type, company, phone,
        // code and the "public" login type, in that order. The request shows no loading dialog.
        RetrofitUtils.getInstance().getApiService().getCodeLogin("1", "android", company_name, user_name, code, "public")
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        int code = loginBean.getCode();
                        String msg = loginBean.getMsg();
                        // Success handling matches login(): flags, token, user, public flag,
                        // refresh event, then MainActivity.
                        if (code == Constant.STATE_SUCCESS) {
                            //请求成功
                            SPUtils.getInstance().put(Constant.SECOND_ENTRY, true);
                            SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
                            LoginBean.DataBean data = loginBean.getData();
                            if (data != null) {
                                String token = data.getToken();
                                SPUtils.getInstance().put(Constant.TOKEN, token == null ? "" : token);
                                //用户信息
                                LoginBean.DataBean.UserBean user = data.getUser();
                                if (user != null) {
                                    //保存用户信息
                                    Hawk.put(Constant.USER_KEY, user);
                                }
                            }
                            //设置公共标示符
                            SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, true);
                            //登录成功后刷新当前的订单列表
                            EventBus.getDefault().post(new ApplyOrderEvent(true));
                            startActivity(new Intent(getContext(), MainActivity.class));
                            // The login activity is finished after MainActivity starts, as in
                            // password login.
                            getActivity().finish();

                        } else {
                            //请求失败
                            ToastUtil.showToastWithImg(getContext(), msg, 30);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error gets this single generic message.
                        ToastUtils.showLong("登录失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
