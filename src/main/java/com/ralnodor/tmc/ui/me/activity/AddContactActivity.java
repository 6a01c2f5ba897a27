/*
 * Adds or edits a frequently used contact with a name and mobile number. onCreate picks the mode
 * from the "isEdit" extra and, when editing, prefills the fields and keeps the id. onViewClicked
 * checks the input, and saveContact submits it with that id. A successful save posts an
 * AddSuccessEvent and closes the page. A rejected save or a failed request leaves the page open
 * and shows a toast.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.app.Dialog;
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
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增/修改常用联系人；修改时由 "isEdit"、"id"、"name"、"phone" 带入原数据，新增时 id 为 0
 */
public class AddContactActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    EditText etName;
    EditText etPhone;
    TextView tvComplete;

    private Dialog loadingDialog;
    /**
     * Both modes use the same setContacts call, and this id is its only argument that depends on
     * the mode rather than on user input.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Created once and reused by every save through the scheduler transformer.
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        if (getIntent().getBooleanExtra("isEdit", false)) {
            toolbarTitle.setText("修改联系人");
            // If the caller leaves out "id" in edit mode, it falls back to 0, the same value a new
            // contact uses.
            id = getIntent().getIntExtra("id", 0);
            etName.setText(getIntent().getStringExtra("name"));
            etPhone.setText(getIntent().getStringExtra("phone"));
        } else {
            toolbarTitle.setText("新增联系人");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_complete:
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // The name is checked before the phone, so each tap reports only the first
                // problem.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showLong("请输入姓名");
                    return;
                }
                // isMobileExact needs a complete number, so a partial one such as 138 is rejected
                // before any request.
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showLong("请输入正确手机号");
                    return;
                }
                saveContact(name, phone);
                break;
            default:
                break;
        }
    }

    private void saveContact(String name, String phone) {
        RetrofitUtils.getInstance()
                .getApiService()
                .setContacts(name, phone, id)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            // 联系人列表收到事件后重新加载
                            EventBus.getDefault().post(new AddSuccessEvent(true));
                            finish();
                        } else {
                            // On a rejected save the page stays open with the entered values, so
                            // the user can correct them and try again.
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures get a generic message. The inputs are kept,
                        // so the user can tap save again.
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
