/*
 * Screen for setting a payment password for the first time or changing an existing one. A flag
 * read from SPUtils preferences in onCreate decides which mode applies, and isExist keeps it. That
 * flag controls whether the old-password row is shown, whether onViewClicked requires an old
 * password, and whether setPayPwd receives the old password or null. Once the three fields pass
 * the local checks, setPayPwd sends them to the API service. On a success code it stores the flag
 * as true, so the next visit opens in change mode, and closes the screen.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：设置或修改支付密码
 */
public class PayPasswordActivity extends BaseActivity
{
    /**
     * Package-visible view fields filled in by PayPasswordActivity_ViewBinding when
     * ButterKnife.bind runs; they hold null before binding and again after unbind.
     */
    ImageView     ivBack;
    TextView      toolbarTitle;
    ImageView     tvSecondTitle;
    Toolbar       toolbar;
    EditText      etOldPwd;
    EditText      etNewPwd;
    EditText      etNewPwdAgain;
    TextView      tvComplete;
    TextView      tvPwdTip;
    private Dialog loadingDialog;
    /**
     * True when a payment password is already recorded in preferences; read once in onCreate and
     * not refreshed while this screen is open.
     */
    private boolean isExist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; every use of the view fields below depends on this order.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        // getBoolean returns false when the key was never stored, so a first visit lands in set
        // mode.
        isExist = SPUtils.getInstance().getBoolean(Constant.IS_PAY_EXIST);
        if (isExist) {
            toolbarTitle.setText("修改支付密码");
        } else {
            // In set mode the tip and the old-password field are hidden, which matches
            // onViewClicked asking for the old password only when isExist is true.
            tvPwdTip.setVisibility(View.GONE);
            etOldPwd.setVisibility(View.GONE);
            toolbarTitle.setText("设置支付密码");
        }
    }

    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_complete:
                // Inputs are trimmed, so a field holding only spaces counts as empty in the checks
                // below.
                String oldPwd = etOldPwd.getText().toString().trim();
                String newPwd = etNewPwd.getText().toString().trim();
                String newPwdAgain = etNewPwdAgain.getText().toString().trim();
                if (isExist && StringUtils.isEmpty(oldPwd)) {
                    ToastUtils.showLong("请输入原始密码");
                    return;
                }
                if (StringUtils.isEmpty(newPwd)) {
                    ToastUtils.showLong("请输入新密码");
                    return;
                }
                // Example: a new password of 1234 with a repeat of 1243 fails this check, shows a
                // toast and sends nothing.
                if (!StringUtils.equals(newPwd,newPwdAgain)) {
                    ToastUtils.showLong("两次输入不一样");
                    return;
                }
                if (isExist) {
                    setPayPwd(oldPwd,newPwd,newPwdAgain);
                }else {
                    // In set mode the old password is sent as null rather than the hidden field's
                    // text.
                    setPayPwd(null,newPwd,newPwdAgain);
                }
                break;
        }
    }

    //设置交易密码
    private void setPayPwd(String oldPwd,String newPwd,String newPwdAgain)
    {
        // The request is tied to this activity's lifecycle through AutoDispose, so its callbacks
        // stop once that lifecycle ends the subscription; loadingDialog is handed to the scheduler
        // transformer.
        RetrofitUtils.getInstance()
                .getApiService()
                .setPayPwd(oldPwd,newPwd,newPwdAgain)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(CommonBean commonBean)
                    {
                        int code = commonBean.getCode();
                        String msg = commonBean.getMsg();
                        // Only the success code records that a password now exists and closes the
                        // screen; any other code shows the server's message and leaves the form
                        // open for another try.
                        if (code == Constant.STATE_SUCCESS) {
                            ToastUtils.showLong("修改成功");
                            SPUtils.getInstance().put(Constant.IS_PAY_EXIST,true);
                            finish();
                        } else {
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

}
