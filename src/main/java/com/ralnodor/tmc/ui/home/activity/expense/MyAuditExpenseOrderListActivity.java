/*
 * Shows the paged list of expense reports waiting for the current user's approval, loaded through
 * getMyExpenseApproveList. A first-page response builds a new adapter. Pull-to-refresh and a
 * successful ApplyOrderEvent both restart from page 1, while load more asks for the next page and
 * appends it to dataList. A response turns load more off when its data block is missing or empty,
 * or when the current page equals the last page. Tapping a row opens ExpenseOrderActivity for that
 * report in approval mode.
 */
package com.ralnodor.tmc.ui.home.activity.expense;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MyApproveExpenseAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ExpsenListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.stroke.activity.ExpenseOrderActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAuditExpenseOrderListActivity extends BaseActivity
{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_apply)
    RecyclerView recyclerApply;
    @BindView(R.id.smart_apply)
    SmartRefreshLayout smartApply;

    private Dialog loadingDialog;
    /**
     * This is the next page to request, counting from 1. A refresh resets it, while load more
     * increases it by one and a failed load more takes it back.
     */
    private int page = 1;
    /**
     * Built by each first-page response and null until the first one succeeds. Load more does
     * nothing until it exists.
     */
    private MyApproveExpenseAdapter myExpenseOrderAdapter;
    /**
     * This list accumulates every loaded page.
     */
    private List<ExpsenListBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_audit_expense_order_list);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("报销单");
        EventBus.getDefault().register(this);
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        recyclerApply.setLayoutManager(new LinearLayoutManager(this));
        // loadingDialog is built before this first request, since the request passes it to
        // switchSchedulers.
        getData(page, false);

        // A refresh starts over with page 1 and a fresh dataList. It also turns load more back on,
        // because an earlier last page may have switched it off.
        smartApply.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dataList = new ArrayList<>();
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        });

        smartApply.setOnLoadMoreListener(refreshLayout -> {
            // No adapter means no first page has arrived, so there is nothing to append to. The
            // spinner is closed and page stays unchanged.
            if (myExpenseOrderAdapter == null) {
                smartApply.finishLoadMore();
                return;
            }
            // page is raised before the request, for example from 2 to 3. If that request fails,
            // onError lowers it back to 2.
            page ++;
            getData(page, true);
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderEvent(ApplyOrderEvent applyOrderEvent){

        // An approval elsewhere triggers a reload from page 1, resetting the page field and
        // turning load more back on.
        if (applyOrderEvent.isSuccess()){
            page = 1;
            smartApply.setEnableLoadMore(true);
            dataList = new ArrayList<>();
            getData(1, false);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 待我审批报销单列表
     */
    private void getData(int page, boolean isLoadMore)
    {
        // The page parameter shadows the field. The request uses the argument, and only onError
        // changes the field.
        RetrofitUtils.getInstance().getApiService().getMyExpenseApproveList(page)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ExpsenListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExpsenListBean expenseOrderBean)
                    {
                        // A response with any other code leaves the list as it is.
                        if (expenseOrderBean.getCode() == Constant.STATE_SUCCESS) {
                            ExpsenListBean.DataBeanX dataBeanX = expenseOrderBean.getData();

                            // A missing data block is treated as meaning there are no more pages.
                            if (dataBeanX == null) {
                                smartApply.setEnableLoadMore(false);
                                return;
                            }

                            int currentNum = dataBeanX.getCurrent_page();
                            int lastPage = dataBeanX.getLast_page();
                            List<ExpsenListBean.DataBeanX.DataBean> data = dataBeanX.getData();
                            // Load more path. An empty page ends paging and adds the end footer.
                            // Otherwise the rows join dataList, and the whole accumulated list is
                            // handed to the adapter.
                            if (isLoadMore) {
                                if (data.size() == 0) {
                                    smartApply.setEnableLoadMore(false);
                                    myExpenseOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                } else {
                                    dataList.addAll(data);
                                    myExpenseOrderAdapter.setNewData(dataList);
                                }
                            } else {
                                // First-page path. dataList receives the rows, while the new
                                // adapter starts on the response list itself. The first load more
                                // then switches the adapter over to dataList.
                                if (data != null && data.size() != 0) {

                                    dataList.addAll(data);
                                    myExpenseOrderAdapter = new MyApproveExpenseAdapter(R.layout.item_expense_list, data);
                                    recyclerApply.setAdapter(myExpenseOrderAdapter);
                                    myExpenseOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            // Looked up in the adapter's own data, which is what
                                            // the rows show.
                                            ExpsenListBean.DataBeanX.DataBean dataBean = (ExpsenListBean.DataBeanX.DataBean) adapter.getData().get(position);

                                            int id = dataBean.getId();

                                            Intent intent = new Intent(getContext(), ExpenseOrderActivity.class);
                                            intent.putExtra("id", id);
                                            intent.putExtra("isApproval", true);
                                            startActivity(intent);
                                        }
                                    });
                                } else { // 空数据页

                                    // No rows on page 1. An empty adapter with the empty-state
                                    // view replaces any earlier adapter, and paging is switched
                                    // off.
                                    Drawable emptyDrawable = getResources().getDrawable(R.mipmap.ic_empty);

                                    myExpenseOrderAdapter = new MyApproveExpenseAdapter(R.layout.item_expense_list);
                                    myExpenseOrderAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), emptyDrawable));
                                    recyclerApply.setAdapter(myExpenseOrderAdapter);

                                    smartApply.setEnableLoadMore(false);
                                }
                            }

                            // Checked after every branch. With last_page 3, the response for page
                            // 3 disables load more and adds the end footer. When there is only one
                            // page, the first load already ends paging, and in the empty branch
                            // the footer goes onto the empty adapter.
                            if (currentNum == lastPage) {
                                smartApply.setEnableLoadMore(false);
                                myExpenseOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the outer field rather than the parameter, so the next load more
                        // retries the same page number.
                        if (isLoadMore) MyAuditExpenseOrderListActivity.this.page--;
                        if (isLoadMore) smartApply.finishLoadMore();
                        else smartApply.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Closes whichever indicator started this request, chosen by isLoadMore.
                        if (isLoadMore) smartApply.finishLoadMore();
                        else smartApply.finishRefresh();
                    }
                });
    }
}
