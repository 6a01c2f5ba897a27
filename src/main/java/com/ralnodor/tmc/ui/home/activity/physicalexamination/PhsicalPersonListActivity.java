/*
 * Lists the current user's examination persons and returns the tapped one to the caller, while a
 * form below adds a new person. onCreate reads the user id once and loads the list, and both
 * getData and addPerson send that id and share one loading dialog. A successful add clears the
 * form and calls getData again, which replaces the adapter with a fresh one. Choosing a row sets
 * RESULT_OK with the person under "result" and finishes; leaving by back sets no result.
 */
package com.ralnodor.tmc.ui.home.activity.physicalexamination;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PhysicalPersonPostAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.PhysicalPersonListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 体检人列表：点击一人以 "result" 返回给上一页；下方表单可新增体检人
 */
public class PhsicalPersonListActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recycler;
    EditText etName;
    EditText etPhone;
    EditText etCard;
    RadioButton rbMan;
    TextView tvCommit;

    /**
     * This is created in onCreate before the first request, because every request passes it to
     * Transformer.switchSchedulers.
     */
    private Dialog loadingDialog;
    /**
     * Read once in onCreate from the stored user info; a later change of user is not seen by this
     * screen.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phsical_person_list);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("选择体检人");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        userId = LocalUtils.getUserInfo().getUser_id();
        getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_commit:
                // All three inputs are trimmed, so a field holding only spaces counts as empty.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String card = etCard.getText().toString().trim();
                // The checks run in the order name, phone, card and stop at the first empty field,
                // so one tap shows one toast. For example, with phone and card both empty, only
                // the phone prompt appears.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showLong("请输入姓名");
                } else if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showLong("请输入手机号码");
                } else if (StringUtils.isEmpty(card)) {
                    ToastUtils.showLong("请输入身份证号码");
                } else {
                    // The value is "男" only when rbMan is checked; any other state, including
                    // neither button checked, sends "女".
                    addPerson(name, phone, card, rbMan.isChecked() ? "男" : "女");
                }
                break;
        }
    }

    private void getData() {
        RetrofitUtils.getInstance()
                .getApiService()
                .getPhysicalPersonList(userId)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PhysicalPersonListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhysicalPersonListBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<PhysicalPersonListBean.DataBean> data = bean.getData();
                            // A new adapter is set on every load, so the click listener below
                            // always indexes the same list the adapter was built from.
                            PhysicalPersonPostAdapter adapter = new PhysicalPersonPostAdapter(R.layout.item_physical_person, data);
                            recycler.setAdapter(adapter);
                            adapter.setOnItemClickListener((a, v, position) -> {
                                Intent intent = new Intent();
                                // putExtra accepts the bean only because DataBean is Serializable
                                // or Parcelable, and the caller must read it back under the same
                                // "result" key.
                                intent.putExtra("result", data.get(position));
                                setResult(RESULT_OK, intent);
                                finish();
                            });
                        } else {
                            ToastUtils.showLong(bean.getMsg());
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

    private void addPerson(String name, String phone, String card, String sex) {
        RetrofitUtils.getInstance()
                .getApiService()
                .addPhysicalPerson(userId, name, phone, card, sex)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            ToastUtils.showLong("添加成功");
                            // The fields are cleared only on success, so a failed add keeps the
                            // input for another try.
                            etName.setText("");
                            etPhone.setText("");
                            etCard.setText("");
                            // Reloading makes the new person appear in the list, ready to be
                            // chosen.
                            getData();
                        } else {
                            ToastUtils.showLong(bean.getMsg());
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
