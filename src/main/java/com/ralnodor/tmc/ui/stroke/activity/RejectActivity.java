/*
 * Collects a rejection reason for an application or an expense claim and submits it. The id, order
 * type, saved signature path and signature flag arrive as intent extras. When a signature exists,
 * reject calls the matching endpoint with status 1, then posts ApplyOrderEvent and closes on
 * success. Otherwise the reason, id, type and the same status go to SignActivity.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.common.SignActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.network.interf.ApiService;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 驳回：填写驳回原因；已有签名时直接以签名驳回，否则先去签名页签名后驳回
 * （orderType 1 申请单，2 报销单）
 */
public class RejectActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    EditText etReason;
    TextView tvCommit;

    /**
     * Order id; 0 if the intent carried no extras.
     */
    private int id;
    /**
     * 2 selects the expense endpoint; any other value, including a missing one, selects the
     * application endpoint.
     */
    private int orderType;
    private String signPath;
    /**
     * Decides between submitting now and going to the signing screen.
     */
    private boolean signExist;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("驳回");
        // Passed to the scheduler transformer in reject.
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        Bundle extras = getIntent().getExtras();
        // Example: with no extras, id stays 0, orderType 0 and signExist false, so submitting
        // opens the signing screen with type 0.
        if (extras != null) {
            id = extras.getInt("id");
            orderType = extras.getInt("orderType");
            signPath = extras.getString("signPath");
            signExist = extras.getBoolean("signExist");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_commit:
                // Trimming means a reason made only of spaces counts as empty.
                String reason = etReason.getText().toString().trim();
                if (StringUtils.isEmpty(reason)) {
                    ToastUtils.showLong("请输入驳回原因");
                    return;
                }
                if (signExist) {
                    reject(reason);
                } else {
                    Intent intent = new Intent(this, SignActivity.class);
                    intent.putExtra("id", id);
                    // Status 1 is the same value reject sends as its second argument.
                    intent.putExtra("approved_status", 1);
                    intent.putExtra("reason", reason);
                    intent.putExtra("orderType", orderType);
                    startActivityFinish(intent);
                }
                break;
            default:
                break;
        }
    }

    private void reject(String reason) {
        ApiService api = RetrofitUtils.getInstance().getApiService();
        // Both endpoints take id, status 1, reason and the signature path in the same order.
        Observable<CommonBean> observable = orderType == 2
                ? api.getExpenseState(id, 1, reason, signPath)
                : api.getApproveState(id, 1, reason, signPath);
        observable.compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            // The event tells subscribers that an order changed before this screen
                            // closes.
                            EventBus.getDefault().post(new ApplyOrderEvent(true));
                            finish();
                        } else {
                            // A failure code shows the server message and keeps the screen open so
                            // the user can try again.
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
