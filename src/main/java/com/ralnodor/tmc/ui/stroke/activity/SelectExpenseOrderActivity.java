/*
 * Shows a paged list of travel orders that the user can tick, then hands the ticked order numbers
 * back to the caller as the activity result. The FormType extra is read once in onCreate and
 * decides which of two list endpoints getOrders calls for the rest of the screen's life.
 * Pull-to-refresh, load-more and the filter screen all go through getOrders. The filter fields,
 * the page counter and the orders list are shared state between them. The orders list is the same
 * object the adapter draws, and each order's ticked flag is stored on the order bean itself, which
 * the confirm handler reads.
 */
package com.ralnodor.tmc.ui.stroke.activity;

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

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.SelectOrderAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.SelectExpnseOrderBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.network.interf.ApiService;
import com.ralnodor.tmc.widget.EmptyView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择报销（FormType "FormTypeExpense"）或补贴（"FormTypeSubsidy"）要关联的出行订单，
 * 可按类型和时间筛选，确定后以逗号分隔的订单号 "ids" 返回
 */
public class SelectExpenseOrderActivity extends BaseActivity {

    /**
     * Page size sent with each request; a page that returns fewer rows than this turns load-more
     * off.
     */
    private static final int LIMIT = 10;

    ImageView ivBack;
    TextView toolbarTitle;
    TextView tvSecondTitle;
    Toolbar toolbar;
    RecyclerView recyclerOrder;
    SmartRefreshLayout smartOrder;
    TextView tvConfirm;

    /**
     * True only when the FormType extra is exactly "FormTypeSubsidy"; a missing extra or any other
     * value selects the expense endpoint.
     */
    private boolean subsidy;
    /**
     * Last page number that loaded successfully; load-more asks for page + 1, so a failed
     * load-more retries the same number next time.
     */
    private int page = 1;
    /**
     * Filter values sent with every request; they stay 0 and "" until the filter screen returns a
     * result.
     */
    private int productId = 0;
    private String startTime = "";
    private String endTime = "";
    /**
     * The adapter draws this exact list, so reloading page 1 clears it and also drops every tick
     * the user made.
     */
    private List<SelectExpnseOrderBean.DataBeanX.DataBean> orders = new ArrayList<>();
    private SelectOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_expense_order);
        // Must run before any view field is used, since the fields stay null until bound.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("选择订单");
        tvSecondTitle.setText("筛选");
        subsidy = "FormTypeSubsidy".equals(getIntent().getStringExtra("FormType"));
        recyclerOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectOrderAdapter(R.layout.item_select_expense_order, orders);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
        adapter.setEmptyView(EmptyView.getEmptyView(this, drawable));
        recyclerOrder.setAdapter(adapter);
        // Toggles the tick on the bean at the tapped position and redraws every row so the checked
        // state shows.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            SelectExpnseOrderBean.DataBeanX.DataBean bean = orders.get(position);
            bean.setSelect(!bean.isSelect());
            adapter.notifyDataSetChanged();
        });
        // Refresh always restarts at page 1, which replaces the list rather than appending.
        smartOrder.setOnRefreshListener(refreshLayout -> getOrders(1));
        smartOrder.setOnLoadMoreListener(refreshLayout -> getOrders(page + 1));
        getOrders(1);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_second_title:
                // A confirmed filter replaces all three filter fields and reloads from page 1; a
                // cancelled filter changes nothing.
                startActivityForResult(new Intent(this, FilterOrderActivity.class), (resultCode, data) -> {
                    if (resultCode == RESULT_OK && data != null) {
                        productId = data.getIntExtra("type", 0);
                        startTime = data.getStringExtra("startTime");
                        endTime = data.getStringExtra("endTime");
                        getOrders(1);
                    }
                });
                break;
            case R.id.tv_confirm:
                // Joins the ticked order ids from all loaded pages with commas and no leading
                // separator, for example ticked 12 and 15 give "12,15".
                StringBuilder ids = new StringBuilder();
                for (SelectExpnseOrderBean.DataBeanX.DataBean bean : orders) {
                    if (bean.isSelect()) {
                        ids.append(ids.length() == 0 ? "" : ",").append(bean.getOrder_id());
                    }
                }
                // With nothing ticked, the screen shows a toast and stays open without setting a
                // result.
                if (ids.length() == 0) {
                    ToastUtils.showLong("请选择订单");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("ids", ids.toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * pageNumber 1 replaces the list and any higher number appends to it; the current filter and
     * the subsidy flag pick the request.
     */
    private void getOrders(int pageNumber) {
        ApiService api = RetrofitUtils.getInstance().getApiService();
        Observable<SelectExpnseOrderBean> observable = subsidy
                ? api.getSubsidyOrderList(startTime, endTime, productId, pageNumber, LIMIT)
                : api.getExpenseOrderList(startTime, endTime, productId, pageNumber, LIMIT);
        // AutoDispose ties the subscription to this activity's lifecycle, so a response arriving
        // after the screen is destroyed is dropped.
        observable.compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<SelectExpnseOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelectExpnseOrderBean bean) {
                        // A non-success code only shows the server message; the list and page stay
                        // as they were, and onComplete still stops the spinners.
                        if (bean.getCode() != Constant.STATE_SUCCESS) {
                            ToastUtils.showLong(bean.getMsg());
                            return;
                        }
                        // A null data wrapper or null list is treated as an empty page, so a
                        // page-1 reload with no rows shows the empty view.
                        List<SelectExpnseOrderBean.DataBeanX.DataBean> data = bean.getData() == null
                                ? null : bean.getData().getData();
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // The page number is only advanced here, after a successful response.
                        page = pageNumber;
                        if (pageNumber == 1) {
                            orders.clear();
                        }
                        orders.addAll(data);
                        adapter.setNewData(orders);
                        // For example, 10 rows keep load-more on and 7 rows turn it off; a final
                        // page of exactly 10 leaves it on until the next request returns 0 rows.
                        smartOrder.setEnableLoadMore(data.size() >= LIMIT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are silent apart from stopping both the refresh and the
                        // load-more indicators.
                        smartOrder.finishRefresh();
                        smartOrder.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        smartOrder.finishRefresh();
                        smartOrder.finishLoadMore();
                    }
                });
    }
}
