/*
 * Submits a withdrawal of the amount passed in the toBePresent extra. onCreate shows that amount
 * and asks getALiPayBind for the bound account, filling the name and account text when isBind is
 * 1. Tapping tv_bind opens BindAliDialog, and the account entered there goes to bindAccount, which
 * on success closes the dialog and reloads the binding state through getIsBindAliPay. Tapping
 * tv_commit sends the amount to commitOrder. The bindAliDialog field is shared by the click
 * handler and bindAccount's callback.
 */
package com.ralnodor.tmc.ui.me.activity.jd;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.IfBindAliBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.JdWithdrawEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.BindAliDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class JdWithdrawalActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_tips_one)
    TextView tvTipsOne;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Replaced each time tv_bind is tapped; bindAccount's success callback dismisses whichever
     * dialog was created last.
     */
    private BindAliDialog bindAliDialog;
    /**
     * Amount string read from the launching Intent; the commit click sends "0" when it is null.
     */
    private String toBePresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_withdrawal);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        toolbarTitle.setText("立即提现");

        getIsBindAliPay();

        // getExtras() returns null when the Intent carries no extras, so the launching Intent must
        // have extras; a missing toBePresent key only yields null here.
        toBePresent = getIntent().getExtras().getString("toBePresent");
        tvMoney.setText(toBePresent);
    }

    /**
     * Handles three views, told apart by id; each id here must also get a click listener in the
     * binding class, or its case never runs.
     */
    @OnClick({R.id.iv_back, R.id.tv_bind, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_bind:
                bindAliDialog = BindAliDialog.newInstance();
                bindAliDialog.show(getSupportFragmentManager());
                bindAliDialog.setOnItemSelectListener(new BindAliDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelectListener(String aliPay) {
                        // The entered account is sent unchanged; the dialog is dismissed only
                        // after bindAccount sees a success code.
                        bindAccount(aliPay);
                    }
                });
                break;
            case R.id.tv_commit:
                // For example, a launch without the toBePresent key submits "0".
                commitOrder(toBePresent == null ? "0" : toBePresent);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the binding state. Only isBind == 1 writes tvName and tvAccount, so any other value, a
     * non-success code or an error leaves the views' current text. It runs again after a
     * successful bind to show the new account.
     */
    private void getIsBindAliPay() {
        RetrofitUtils.getInstance().getApiService().getALiPayBind(

        ).compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<IfBindAliBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IfBindAliBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            IfBindAliBean.DataBean dataBean = bean.getData();
                            if (dataBean.getIsBind() == 1) {
                                String account = dataBean.getAlipay_account();
                                String name = dataBean.getUser_name();
                                tvName.setText(name);
                                tvAccount.setText(account);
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

    /**
     * Submits the withdrawal; on success other screens are told through JdWithdrawEvent and this
     * screen closes. A request error shows a message; a non-success code shows nothing.
     */
    private void commitOrder(String amount) {
        RetrofitUtils.getInstance().getApiService().jdWithdrawCommit(
                amount
        ).compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        // Only a success code posts the event and finishes; any other code keeps
                        // the user on this screen with the server's message.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            ToastUtils.showLong("申请提现成功");
                            EventBus.getDefault().post(new JdWithdrawEvent(true));
                            finish();
                        } else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("申请提现失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void bindAccount(String alipayAccount) {

        RetrofitUtils.getInstance().getApiService().bindAliPay(
                alipayAccount
        ).compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {

                        int code = bean.getCode();
                        String msg = bean.getMsg();

                        // On success the dialog is closed and the binding state is fetched again,
                        // so the shown account comes from the server rather than from what was
                        // typed; otherwise the server's msg is shown and the dialog is not
                        // dismissed.
                        if (code == Constant.STATE_SUCCESS) {
                            ToastUtils.showLong("绑定成功");
                            bindAliDialog.dismiss();
                            getIsBindAliPay();
                        } else {
                            ToastUtils.showLong(msg);
                        }

                    }

                    // Errors show no message and leave the dialog as it is.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
