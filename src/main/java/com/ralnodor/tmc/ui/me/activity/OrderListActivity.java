/*
 * Shows the user's orders in a paged list with pull-to-refresh and load-more. getOrderList fetches
 * a page, replaces dataBeans, builds a new adapter with click handlers and sets the load-more
 * state from the page numbers. getMordata fetches the next page and appends it to the same
 * dataBeans list. The fields page, dataBeans and orderListAdapter are shared between the two, so
 * load-more appends rows only after a first page has been shown. The list reloads from page 1 on
 * refresh, on every onResume, and when a successful PaySuccessEvent arrives.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.OrderListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.OrderListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.activity.pay.PayActivity;
import com.ralnodor.tmc.ui.order.HotelOrderDetailActivity;
import com.ralnodor.tmc.ui.order.PlaneOrdreDetailActivity;
import com.ralnodor.tmc.ui.order.TrainOrderDetailActivity;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends BaseActivity {

    /**
     * These view fields are set by OrderListActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and they are null before that.
     */
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    RecyclerView recyclerOrder;
    SmartRefreshLayout smartOrder;

    /**
     * The 1-based number of the last requested page. It is reset to 1 on refresh and resume,
     * raised by one per load-more, and lowered again if that load-more fails.
     */
    private int page = 1;
    private OrderListAdapter orderListAdapter;
    /**
     * The rows currently shown. The item and child click handlers index into this field by adapter
     * position, and load-more appends to it in place.
     */
    private List<OrderListBean.DataBeanX.DataBean> dataBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Must run before any view field is used below, since it fills toolbar, recyclerOrder,
        // smartOrder and the rest.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        // Registered here and unregistered in onDestroy, so pay-success events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);

        toolbarTitle.setText("我的订单");
        tvSecondTitle.setImageResource(R.mipmap.ic_top_more);

        recyclerOrder.setLayoutManager(new LinearLayoutManager(this));
        // The first load asks for page 1 with order type 0 and status "0". onResume also asks for
        // page 1, so the list is requested again when the screen first becomes visible.
        getOrderList(page, 0, "0");

        //下拉刷新
        smartOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging, and getOrderList then rebuilds the adapter and decides
                // again whether load-more is enabled.
                page = 1;
                getOrderList(page, 0, "0");
            }
        });
        //加载更多
        smartOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and getMordata's onError lowers it again.
                // For example, after page 2 is shown a load-more asks for 3, and on failure page
                // goes back to 2.
                page++;
                // Load-more passes the same status "0" as refresh and the first load.
                getMordata(page, 0, "0");
            }
        });
    }

    /**
     * Delivered on the main thread. An event whose isSuccess is false is ignored, and a successful
     * one reloads page 1 with the same type and status as the other loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        if (event.isSuccess()) {
            getOrderList(1, 0,  "0");
        }
    }

    /**
     * 获取订单列表
     */
    private void getOrderList(int page, int orderType, String orderStatus) {
        // Each successful response with rows replaces dataBeans and creates a fresh adapter, so
        // pages appended earlier are dropped. A response whose code is not Constant.STATE_SUCCESS
        // changes nothing on screen, though onComplete still ends the refresh spinner. AutoDispose
        // ties the request to this activity's lifecycle, so it is disposed at the matching
        // lifecycle event.
        RetrofitUtils.getInstance().getApiService().getOrderList(page, orderType, orderStatus)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull OrderListBean orderListBean) {
                        if (orderListBean.getCode() == Constant.STATE_SUCCESS) {
                            OrderListBean.DataBeanX data = orderListBean.getData();
                            if (data != null) {
                                dataBeans = data.getData();
                                // A null or empty row list shows the empty view and returns before
                                // any adapter or load-more setup, so the previous load-more
                                // setting stays as it was.
                                if (dataBeans == null || dataBeans.size() == 0) {
                                    setEmptyView();
                                    return;
                                }
                                orderListAdapter = new OrderListAdapter(R.layout.item_order_list, dataBeans);
                                recyclerOrder.setAdapter(orderListAdapter);

                                // The handler reads the dataBeans field at click time, so rows
                                // appended later by getMordata open correctly too. Product id 1
                                // opens PlaneOrdreDetailActivity, 3 HotelOrderDetailActivity and 5
                                // TrainOrderDetailActivity, each with the row's user_orderid as
                                // extra "userOrderid". Any other id does nothing.
                                orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                    String user_orderid = dataBean.getUser_orderid();
                                    int product_id = dataBean.getProduct_id();
                                    switch (product_id) {
                                        case 1:
                                            //机票
                                            Intent intentPlane = new Intent(OrderListActivity.this, PlaneOrdreDetailActivity.class);
                                            intentPlane.putExtra("userOrderid", user_orderid);
                                            startActivity(intentPlane);
                                            break;
                                        case 3:
                                            //酒店
                                            Intent intentHotel = new Intent(OrderListActivity.this, HotelOrderDetailActivity.class);
                                            intentHotel.putExtra("userOrderid", user_orderid);
                                            startActivity(intentHotel);
                                            break;
                                        case 5:
                                            //火车票
                                            Intent intentTrain = new Intent(OrderListActivity.this, TrainOrderDetailActivity.class);
                                            intentTrain.putExtra("userOrderid", user_orderid);
                                            startActivity(intentTrain);
                                            break;
                                    }
                                });

                                // Only taps on the tv_pay child view react. They open PayActivity
                                // with the row's product id as "TripType", plus its order id,
                                // deadline and total price.
                                orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    if (view.getId() == R.id.tv_pay) {
                                        OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);

                                        String user_orderid = dataBean.getUser_orderid();

                                        Intent intent = new Intent(OrderListActivity.this, PayActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("TripType", dataBean.getProduct_id());
                                        bundle.putString("OrderId", user_orderid);
                                        // The multiplication runs in long arithmetic because of
                                        // 1000L, so a value of 1,700,000,000 becomes
                                        // 1,700,000,000,000 without int overflow.
                                        bundle.putLong("OrderDeadline", dataBean.getPay_deadline() * 1000L);
                                        bundle.putDouble("OrderPrice", dataBean.getOrder_total_price());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });

                                // When the current page equals the last page, load-more is turned
                                // off and a "到底了..." footer is added. Otherwise load-more is
                                // turned back on, which undoes an earlier last-page state after a
                                // refresh.
                                if(data.getCurrent_page() == data.getLast_page()){
                                    smartOrder.setEnableLoadMore(false);
                                    orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                } else {
                                    smartOrder.setEnableLoadMore(true);
                                }

                            } else {
                                setEmptyView();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed first-page load ends the spinner and swaps in the empty view,
                        // so rows shown before the failure disappear.
                        smartOrder.finishRefresh();
                        setEmptyView();
                    }

                    @Override
                    public void onComplete() {
                        smartOrder.finishRefresh();
                    }
                });
    }

    /**
     * 加载更多
     */
    private void getMordata(int page, int orderType, String orderStatus) {
        // Fetches the given page and appends its rows to dataBeans, keeping the adapter built by
        // getOrderList. Load-more is turned off once the current page equals the last page, and
        // onComplete or onError ends the load-more spinner.
        RetrofitUtils.getInstance().getApiService().getOrderList(page, orderType, orderStatus)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull OrderListBean orderListBean) {
                        if (orderListBean.getCode() == Constant.STATE_SUCCESS) {
                            OrderListBean.DataBeanX data = orderListBean.getData();
                            if (data != null) {
                                List<OrderListBean.DataBeanX.DataBean> data1 = data.getData();
                                // Rows are appended only once a first page has filled dataBeans
                                // and the adapter.
                                if (dataBeans == null || orderListAdapter == null) {
                                    return;
                                }
                                if (data1 != null) {
                                    dataBeans.addAll(data1);
                                }
                                // The same list object is passed back, so the adapter shows every
                                // page loaded so far. For example, 10 rows from page 1 plus 10
                                // from page 2 give 20.
                                orderListAdapter.setNewData(dataBeans);

                                if(data.getCurrent_page() == data.getLast_page()){
                                    smartOrder.setEnableLoadMore(false);
                                    orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure page is put back, so the next load-more asks for the same
                        // page again.
                        OrderListActivity.this.page--;
                        smartOrder.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        smartOrder.finishLoadMore();
                    }
                });
    }

    /**
     * Swaps in a fresh adapter that has no rows and shows the ic_empty image through EmptyView.
     */
    private void setEmptyView() {
        Drawable emptyDrawable = getResources().getDrawable(R.mipmap.ic_empty);
        OrderListAdapter adapterEmpty = new OrderListAdapter(R.layout.item_select_expense_order);
        adapterEmpty.setEmptyView(EmptyView.getEmptyView(getContext(), emptyDrawable));
        recyclerOrder.setAdapter(adapterEmpty);
    }


    /**
     * Handles clicks on the back icon and the second-title icon, which are wired in
     * OrderListActivity_ViewBinding. Back acts like the system back key, and the second title
     * opens AllOrderListActivity.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_second_title) {
            startActivity(AllOrderListActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so EventBus drops its reference to this activity and
        // no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every return to this screen, including the first display, resets paging and reloads page
        // 1. That rebuilds the adapter and drops pages appended by load-more.
        page = 1;
        getOrderList(page, 0, "0");
    }
}
