/*
 * Shows a paged, pull-to-refresh list of apply orders from the approval-order API, and opens the
 * detail screen in approval mode for a tapped row. Refresh, load-more, the first load and a
 * successful ApplyOrderEvent all go through getData. getData shares the page counter with these
 * callers and shares dataList with the item click handler. The page field moves forward before a
 * load-more request and steps back if that request fails. The server's current and last page
 * numbers decide when load-more is turned off and an end-of-list footer is shown.
 */
package com.ralnodor.tmc.ui.home.activity.applyorder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MyApprovalOrderAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.MyApplyOrderBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.stroke.activity.ApplyOrderDetailActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAuditApplyOrderLIstActivity extends BaseActivity {

    /**
     * 返回
     */
    ImageView ivBack;
    /**
     * 申请单
     */
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    RecyclerView recyclerApply;
    SmartRefreshLayout smartApply;

    /**
     * Handed to Transformer.switchSchedulers on every request, so each call uses the same loading
     * dialog.
     */
    private Dialog loadingDialog;
    /**
     * One-based number of the page last requested. Refresh and ApplyOrderEvent set it back to 1,
     * and load-more increments it.
     */
    private int page = 1;

    private MyApprovalOrderAdapter myApplyOrderAdapter;
    /**
     * Rows the user sees. The click handler reads ids from it by adapter position, so it must stay
     * in the same order as the installed adapter's rows.
     */
    private List<MyApplyOrderBean.DataBeanX.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_audit_apply_order_list);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("申请单");
        // Paired with the unregister call in onDestroy, so onApplyOrderEvent is only delivered
        // while this activity exists.
        EventBus.getDefault().register(this);
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        recyclerApply.setLayoutManager(new LinearLayoutManager(this));
        // The first load passes isMore false, so the response replaces the list and completion
        // calls finishRefresh rather than finishLoadMore.
        getData(page, false);

        smartApply.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset before the request and the list is replaced when the first
                // page arrives, so a refresh drops earlier pages.
                // Load more is turned back on because reaching the last page turns it off.
                page = 1;
                smartApply.setEnableLoadMore(true);
                getData(page, false);
            }
        });

        smartApply.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the request. If page 3 fails, getData steps the field
                // back to 2, so the next load-more asks for page 3 again.
                page += 1;
                getData(page, true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderEvent(ApplyOrderEvent applyOrderEvent) {
        // A successful apply order event reloads the first page, which replaces the list.
        if (applyOrderEvent.isSuccess()) {
            page = 1;
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        }
    }

    /**
     * Bound to clicks on the back icon by the view binding class.
     */
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * 加载数据
     *
     * @param page 页码
     */
    private void getData(int page, boolean isMore) {
        // The parameter page shadows the field, which is why the rollbacks below write
        // MyAuditApplyOrderLIstActivity.this.page. isMore chooses between appending and replacing,
        // and between finishing the load-more or the refresh animation. AutoDispose ties the
        // subscription to this activity's lifecycle.
        RetrofitUtils.getInstance().getApiService()
                .getMyApprovalOrderList(page)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<MyApplyOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyApplyOrderBean myApplyOrderBean) {
                        int code = myApplyOrderBean.getCode();
                        // Any other code is only logged, and a failed load-more rolls the page
                        // back. Nothing else changes, and onComplete still ends the animation.
                        if (code == Constant.STATE_SUCCESS) {
                            MyApplyOrderBean.DataBeanX data = myApplyOrderBean.getData();
                            int currentPage = data.getCurrent_page();
                            int lastPage = data.getLast_page();
                            List<MyApplyOrderBean.DataBeanX.DataBean> dataBeans = data.getData();
                            // Append path: an adapter over dataList is created only if none exists
                            // yet. The new rows are then added to dataList and handed to
                            // setNewData.
                            if (isMore) {
                                if (myApplyOrderAdapter == null) {
                                    myApplyOrderAdapter = new MyApprovalOrderAdapter(R.layout.item_my_apply_order, dataList);
                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                }
                                dataList.addAll(dataBeans);
                                myApplyOrderAdapter.setNewData(dataList);
                            } else {
                                // Replace path: dataList is rebuilt from this response, so click
                                // positions line up with the adapter installed below.
                                dataList.clear();
                                dataList.addAll(dataBeans);
                                myApplyOrderAdapter = new MyApprovalOrderAdapter(R.layout.item_my_apply_order, dataBeans);
                                recyclerApply.setAdapter(myApplyOrderAdapter);
                                // An empty first page turns off load-more and installs an adapter
                                // with no rows that shows the empty view.
                                if (dataBeans.size() == 0) {
                                    smartApply.setEnableLoadMore(false);
                                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
                                    myApplyOrderAdapter = new MyApprovalOrderAdapter(R.layout.item_my_apply_order);
                                    myApplyOrderAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                } else {
                                    myApplyOrderAdapter = new MyApprovalOrderAdapter(R.layout.item_my_apply_order, dataBeans);
                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                }
                            }
                            // For example, with current_page 4 and last_page 4, load-more is
                            // turned off and the end-of-list footer is attached. Only a refresh or
                            // an ApplyOrderEvent turns load-more back on.
                            if (currentPage == lastPage) {
                                smartApply.setEnableLoadMore(false);
                                myApplyOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                            }
                            // Set after each successful response because the replace path installs
                            // a new adapter. The row id and isApproval true are passed to
                            // ApplyOrderDetailActivity.
                            myApplyOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    int id = dataList.get(position).getId();
                                    Intent intent = new Intent(getContext(), ApplyOrderDetailActivity.class);
                                    intent.putExtra("id", id);
                                    intent.putExtra("isApproval", true);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            LogUtils.e("code==" + code);
                            if (isMore) {
                                MyAuditApplyOrderLIstActivity.this.page -= 1;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed load-more undoes the page increment, so the failed page is
                        // asked for again next time. The animation that matches the request type
                        // is then finished.
                        if (isMore) {
                            MyAuditApplyOrderLIstActivity.this.page -= 1;
                        }
                        if (isMore) {
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the same animation as onError, so the spinner stops whether or not
                        // the response code was a success.
                        if (isMore) {
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }
                });
    }
}
