/*
 * Shows the companies linked to the signed-in user's mobile number and switches the session to the
 * company the user taps. onCreate reads the cached user from Hawk under Constant.USER_KEY, keeps
 * its mobile, and calls getCompanyList. A successful list response builds the RecyclerView
 * adapter, and an item click passes that company id and the same mobile to changeCompany. A
 * successful switch stores flags and the new token in SPUtils, replaces the cached user, posts two
 * EventBus events and opens MainActivity. Both requests pass the shared loadingDialog to
 * Transformer.switchSchedulers and are scoped to this activity's lifecycle through AutoDispose.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.ChangeCompanyAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CompanyListBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.event.ChangeCompanyEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeCompanyActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_company)
    RecyclerView recyclerCompany;

    /**
     * Created once in onCreate and handed to the scheduler transformer of both requests, so the
     * list call and the switch call share one dialog instance.
     */
    private Dialog loadingDialog;
    /**
     * Read once in onCreate and sent with the list request and again with the switch request, so
     * both calls name the same account.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_company);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("企业");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");

        // The cast expects a UserBean under USER_KEY. If nothing is cached, userBean is null and
        // getMobile throws before any request is made, so this screen needs an earlier login to
        // have stored the user.
        LoginBean.DataBean.UserBean userBean = (LoginBean.DataBean.UserBean) Hawk.get(Constant.USER_KEY);
        mobile = userBean.getMobile();

        getCompanyList(mobile);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        onBackPressed();
    }

    //获取企业列表
    private void getCompanyList(String mobile) {
        // AndroidLifecycleScopeProvider disposes the subscription at the lifecycle event matching
        // the current one, so a reply arriving after the activity is destroyed is not delivered to
        // this observer.
        RetrofitUtils.getInstance().getApiService().getCompanyList(mobile)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CompanyListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyListBean bean) {
                        String msg = bean.getMsg();

                        // Only STATE_SUCCESS fills the list. Any other code shows the server
                        // message as a long toast, or an empty toast when msg is null. A success
                        // with null data leaves the list empty and shows no message.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {

                            List<CompanyListBean.DataBean> data = bean.getData();
                            if (data != null) {

                                // A new layout manager and adapter are built on every successful
                                // response rather than reused.
                                recyclerCompany.setLayoutManager(new LinearLayoutManager(getContext()));
                                ChangeCompanyAdapter adapter = new ChangeCompanyAdapter(R.layout.item_company, data);
                                recyclerCompany.setAdapter(adapter);

                                // The position indexes this response's data list directly, which
                                // is the same list the adapter shows; for example, tapping the
                                // third row sends data.get(2).getCompany_id().
                                adapter.setOnItemClickListener((adapter1, view, position) -> {

                                    int company_id = data.get(position).getCompany_id();
                                    changeCompany(company_id, mobile);
                                });

                            }


                        } else {
                            ToastUtils.showLong(msg == null ? "" : msg);
                        }
                    }

                    // Failed requests end here and leave the screen unchanged with no message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //切换企业
    private void changeCompany(int id, String mobile) {
        RetrofitUtils.getInstance().getApiService().ChangeCompany(id, mobile)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Any non-success code stores nothing and keeps this screen open.
                        if (loginBean.getCode() == Constant.STATE_SUCCESS) {

                            // These two flags are written before the data null check, so they are
                            // set even when the response carries no data.
                            SPUtils.getInstance().put(Constant.SECOND_ENTRY, true);
                            SPUtils.getInstance().put(Constant.LOGIN_KEY, true);

                            LoginBean.DataBean data = loginBean.getData();
                            if (data != null) {

                                String token = data.getToken();
                                LogUtils.e(token);
                                // A null token is stored as "", so a later read of TOKEN gets an
                                // empty string rather than a missing value.
                                SPUtils.getInstance().put(Constant.TOKEN, token == null ? "" : token);

                                LoginBean.DataBean.UserBean user = data.getUser();
                                if (user != null) {

                                    // Replaces the user cached under USER_KEY so later reads see
                                    // the account for the chosen company; a null user leaves the
                                    // old entry in place.
                                    Hawk.put(Constant.USER_KEY, user);
                                }

                            }

                            // Both events are posted before MainActivity starts, so subscribers
                            // that are already registered can react to the company change.
                            EventBus.getDefault().post(new ApplyOrderEvent(true));
                            EventBus.getDefault().post(new ChangeCompanyEvent(true));
                            startActivityFinish(new Intent(getContext(), MainActivity.class));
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
