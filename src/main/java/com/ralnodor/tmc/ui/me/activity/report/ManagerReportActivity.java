/*
 * Shows a monthly dashboard with two lists: spending per department and active travellers for the
 * logged-in user's company. onCreate reads the user from Hawk, keeps the company id and loads the
 * current month. loadMonth sets the month label and starts two separate requests. On a success
 * code each request replaces its list's adapter, and on any other code it shows the server
 * message. Tapping the month opens STActivity, and a returned "t" value reloads both lists. The
 * two requests are not ordered, so either list may fill first.
 */
package com.ralnodor.tmc.ui.me.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.report.ActiveUserAdapter;
import com.ralnodor.tmc.adapter.report.DepartmentCostAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.report.ActiveUserInfoBean;
import com.ralnodor.tmc.bean.report.DepartmentCostBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.activity.STActivity;
import com.ralnodor.tmc.widget.EmptyView;
import com.gyf.barlibrary.ImmersionBar;
import com.jiongbull.jlog.util.TimeUtils;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 数据看板：所选月份各部门的消费统计和活跃出行人统计，点月份可换月
 */
public class ManagerReportActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvMonth;
    RecyclerView recyclerCost;
    RecyclerView recyclerActive;

    /**
     * Set once in onCreate and sent with every request. A UserBean must be stored under USER_KEY,
     * or getCompany_id is called on null and onCreate throws.
     */
    private int companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_report);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("数据看板");
        // Layout managers are set once here; each successful reply only swaps the adapter.
        recyclerCost.setLayoutManager(new LinearLayoutManager(this));
        recyclerActive.setLayoutManager(new LinearLayoutManager(this));
        LoginBean.DataBean.UserBean user = Hawk.get(Constant.USER_KEY);
        companyId = user.getCompany_id();
        // Whatever string getCurMoth returns is shown and sent as it is, just like the yyyy-MM
        // labels STActivity returns later.
        loadMonth(TimeUtils.getCurMoth());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_month:
                // Only RESULT_OK with data reloads, so leaving the picker with back keeps the
                // current month and its lists.
                startActivityForResult(new Intent(this, STActivity.class), (resultCode, data) -> {
                    if (resultCode == RESULT_OK && data != null) {
                        // "t" is the key STActivity uses for the chosen month.
                        loadMonth(data.getStringExtra("t"));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The label changes at once. Each list keeps the previous month's rows until its own request
     * succeeds, so after a failed request the label and that list can show different months.
     */
    private void loadMonth(String month) {
        tvMonth.setText(month);
        getDepartmentCost(month);
        getActiveInfo(month);
    }

    private void getDepartmentCost(String month) {
        // No loading dialog is passed here, unlike the logout request in SettingActivity.
        RetrofitUtils.getInstance().getApiService().getDepartmentCost(month, companyId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<DepartmentCostBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DepartmentCostBean bean) {
                        // A new adapter is made on every success. An empty data list shows the
                        // empty view with its message instead of rows.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            DepartmentCostAdapter adapter = new DepartmentCostAdapter(R.layout.item_department_cost, bean.getData());
                            adapter.setEmptyView(EmptyView.getEmptyView(getContext(), "暂无消费数据"));
                            recyclerCost.setAdapter(adapter);
                        } else {
                            // On a non-success code the previous adapter stays, so the list still
                            // shows whatever it had.
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of this request shows this one fixed message.
                        ToastUtils.showLong("服务器异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 部门 id 传 0，统计全公司的活跃出行人
     */
    private void getActiveInfo(String month) {
        // Uses the same month and company as getDepartmentCost, and runs at the same time as it.
        RetrofitUtils.getInstance().getApiService().getActiveInfo(month, companyId, 0)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ActiveUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActiveUserInfoBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            // As with the cost list, a fresh adapter replaces the old one, and an
                            // empty result shows the empty view.
                            ActiveUserAdapter adapter = new ActiveUserAdapter(R.layout.item_active_user, bean.getData());
                            adapter.setEmptyView(EmptyView.getEmptyView(getContext(), "暂无出行数据"));
                            recyclerActive.setAdapter(adapter);
                        } else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }

                    // A failure here leaves the active list as it was and shows no message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
