/*
 * Shows the app version and handles logout. The back icon returns to the previous screen. The
 * logout text opens a confirmation dialog, and confirming sends a logout request through the app's
 * API service. When that request either answers or fails, exit wipes the stored preferences and
 * Hawk storage, puts back the privacy dialog flag, posts a LogoutEvent, opens LoginActivity and
 * finishes this screen. The loading dialog is created once in onCreate and is handed to the
 * scheduler transformer for the request.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.LogoutEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.login.activity.LoginActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.DeleteContactDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：显示当前版本，退出登录
 */
public class SettingActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvVersion;
    TextView tvLogout;

    /**
     * Created once in onCreate, and only used by being passed to Transformer.switchSchedulers for
     * the logout request.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("设置");
        // The version name is shown with a V in front, so a versionName of 1.2.0 displays as
        // V1.2.0.
        tvVersion.setText("V" + AppUtils.getAppVersionName());
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
    }

    public void onViewClicked(View view) {
        // Both clickable views share this handler through the binding class, which tells them
        // apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_logout:
                DeleteContactDialog dialog = DeleteContactDialog.newInstance("确定退出登录？");
                dialog.show(getSupportFragmentManager());
                // logout runs only when the user confirms; dismissing the dialog does nothing.
                dialog.setOnConfirmListener(v -> logout());
                break;
            default:
                break;
        }
    }

    /**
     * 先通知服务器清除绑定，无论结果如何都退出本地登录
     */
    private void logout() {
        // AutoDispose ties the request to this activity's lifecycle. If the matching end event
        // arrives before a reply, the subscription is disposed and exit does not run.
        RetrofitUtils.getInstance()
                .getApiService()
                .logout()
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        // The reply is not checked; any response, whatever its code, logs out
                        // locally.
                        exit();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or server error still leads to a local logout.
                        exit();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 清除本地登录信息，关闭主页面并回到登录页
    private void exit() {
        // clear removes every key in the default SPUtils store, including the privacy dialog flag,
        // which is why that flag is written back right after.
        SPUtils.getInstance().clear();
        Hawk.deleteAll();
        // 隐私协议弹窗只需同意一次，清除后写回
        SPUtils.getInstance().put(Constant.IS_SHOW_YSXY_DIALOG, true);
        // Posted before LoginActivity starts, so any subscriber hears of the logout before the
        // login screen opens.
        EventBus.getDefault().post(new LogoutEvent(true));
        startActivity(LoginActivity.class);
        finish();
    }
}
