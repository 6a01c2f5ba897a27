/*
 * Shows a paged order list in a pull-to-refresh RecyclerView, fetching pages from the order-list
 * API with the type and reservedMobile values taken from the fragment arguments. onCreateView
 * binds the views and requests page 1. A refresh resets to page 1 and rebuilds the adapter through
 * getOrderList, while load-more raises the page and appends through getMordata to the shared
 * dataBeans list the adapter displays. Both paths turn load-more off and add a footer once
 * current_page equals last_page. Tapping a row opens a plane, hotel or train detail screen chosen
 * by product_id, and the pay button opens NextActivity at the payment position.
 */
package com.ralnodor.tmc.ui.me.fragment.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.OrderListAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.OrderListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.ui.order.HotelOrderDetailActivity;
import com.ralnodor.tmc.ui.order.PlaneOrdreDetailActivity;
import com.ralnodor.tmc.ui.order.TrainOrderDetailActivity;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 订单
 */
public class OrderTabTwoFragment extends LazyLoadFragment {
    /**
     * Bundle keys written by newInstance and read in onCreate; the first value is sent as the
     * request's type, the second as reservedMobile.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private int mParam1;
    private String mParam2;

    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.smart_order)
    SmartRefreshLayout smartOrder;
    Unbinder unbinder;
    /**
     * Page last requested: set to 1 on creating the view and on refresh, raised by load-more, and
     * lowered again when a load-more fails.
     */
    private int page = 1;

    /**
     * Replaced on every first-page response and by setEmptyView, so any load-more appends go
     * through whichever adapter is current.
     */
    private OrderListAdapter orderListAdapter;
    /**
     * The list the adapter shows and load-more appends to; click handlers index into it by adapter
     * position.
     */
    private List<OrderListBean.DataBeanX.DataBean> dataBeans;
    /**
     * First-page requests bound to the current view; cleared in onDestroyView.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    public OrderTabTwoFragment() {
    }


    /**
     * Keeping both values in the arguments bundle lets them be read back in onCreate, including
     * when the framework re-creates the fragment.
     */
    public static OrderTabTwoFragment newInstance(int param1, String param2) {
        OrderTabTwoFragment fragment = new OrderTabTwoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays 0 and mParam2 stays null, and these defaults are still
        // sent with every request.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Returns 0 because this fragment inflates fragment_order_tab_two itself in onCreateView.
     */
    @Override
    protected int initLayoutRes() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_tab_two, container, false);
        // Binding has to run before recyclerOrder or smartOrder is touched below; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Resets the counter so a re-created view starts again from page 1 rather than from the
        // last loaded page.
        page = 1;
        getOrderList(page, mParam1, mParam2);
        smartOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Load-more may have been switched off when an earlier response reached the last
                // page, so a refresh turns it back on.
                smartOrder.setEnableLoadMore(true);
                getOrderList(page, mParam1, mParam2);
            }
        });
        smartOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and rolled back on failure, so a
                // failed load-more asks for that page again on the next attempt.
                page++;
                getMordata(page, mParam1, mParam2);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view bindings are nulled here; first-page requests still in flight are disposed
        // first so their callbacks do not touch the unbound views.
        viewDisposables.clear();
        // Nulls recyclerOrder and smartOrder; a second unbind would throw IllegalStateException
        // from the binding.
        unbinder.unbind();
    }

    /**
     * 获取订单列表
     *
     * @param page
     * @param type
     * @param reservedMobile
     */
    private void getOrderList(int page, int type, String reservedMobile) {
        // Scheduling comes from Transformer.switchSchedulers, and AutoDispose ties the
        // subscription to this fragment's lifecycle.
        RetrofitUtils.getInstance().getApiService().getOrderList(page, type, reservedMobile)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the handle here is what lets onDestroyView dispose the request
                        // before the views are unbound.
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderListBean orderListBean) {
                        // A response with any other code leaves the screen as it was; onComplete
                        // still stops the refresh animation.
                        if (orderListBean.getCode() == Constant.STATE_SUCCESS) {
                            OrderListBean.DataBeanX dataBeanX = orderListBean.getData();
                            if (dataBeanX != null) {
                                // Replacing dataBeans with the new first page restarts the list
                                // that later load-more pages are appended to.
                                dataBeans = dataBeanX.getData();
                                if (dataBeans == null || dataBeans.size() == 0) {
                                    setEmptyView();
                                } else {
                                    // A new adapter is built for each first page, dropping earlier
                                    // rows and any footer.
                                    orderListAdapter = new OrderListAdapter(R.layout.item_order_list, dataBeans);
                                    recyclerOrder.setAdapter(orderListAdapter);
                                    //订单列表item点击跳转订单详情
                                    orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                            String userOrderid = dataBean.getUser_orderid();
                                            int productId = dataBean.getProduct_id();
                                            // Only product ids 1, 3 and 5 open a detail screen; a
                                            // row with any other id does nothing when tapped.
                                            switch (productId) {
                                                //飞机
                                                case 1:
                                                    Intent intent = new Intent(getActivity(), PlaneOrdreDetailActivity.class);
                                                    intent.putExtra("userOrderid", userOrderid);
                                                    startActivity(intent);
                                                    break;
                                                case 3:
                                                    //酒店
                                                    Intent hotelIntent = new Intent(getActivity(), HotelOrderDetailActivity.class);
                                                    hotelIntent.putExtra("userOrderid", userOrderid);
                                                    startActivity(hotelIntent);
                                                    break;
                                                case 5:
                                                    //火车票
                                                    Intent trainIntent = new Intent(getActivity(), TrainOrderDetailActivity.class);
                                                    trainIntent.putExtra("userOrderid", userOrderid);
                                                    startActivity(trainIntent);
                                                    break;
                                            }
                                        }
                                    });
                                    //订单列表支付按钮点击
                                    orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            // Only the pay button is handled; other child views
                                            // registered on the adapter are ignored.
                                            if (view.getId() == R.id.tv_pay) {
                                                OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                                String userOrderId = dataBean.getUser_orderid();
                                                Intent intent = new Intent(getActivity(), NextActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PAYMENT);
                                                bundle.putInt("TripType", dataBean.getProduct_id());
                                                bundle.putString("OrderId", userOrderId);
                                                // Multiplying by 1000L keeps the arithmetic in long;
                                                // for example, a deadline of 90 is passed as 90000.
                                                bundle.putLong("OrderDeadline", dataBean.getPay_deadline()*1000L);
                                                bundle.putDouble("OrderPrice", dataBean.getOrder_total_price());
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }
                                // This runs after both the empty and non-empty branches; for
                                // example, with current_page 1 and last_page 1, load-more is
                                // disabled and the footer is added to the empty-state adapter.
                                if (dataBeanX.getCurrent_page() == dataBeanX.getLast_page()) {
                                    smartOrder.setEnableLoadMore(false);
                                    orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first page clears the list to the empty view, replacing any
                        // rows already shown.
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
     * 上拉加载更多
     *
     * @param page
     * @param type
     * @param reservedMobile
     */
    private void getMordata(int page, int type, String reservedMobile) {
        // Uses the same endpoint as getOrderList, but the rows are appended to the existing list
        // instead of replacing it.
        RetrofitUtils.getInstance().getApiService().getOrderList(page, type, reservedMobile)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderListBean orderListBean) {
                        if (orderListBean.getCode() == Constant.STATE_SUCCESS) {
                            OrderListBean.DataBeanX dataBeanX = orderListBean.getData();
                            if (dataBeanX != null) {
                                List<OrderListBean.DataBeanX.DataBean> data = dataBeanX.getData();
                                // Appends to the same list the adapter holds, then hands it back
                                // so the adapter redraws with all pages.
                                // Nothing is appended before a first page has set dataBeans and
                                // the adapter, and a null page list adds nothing.
                                if (dataBeans == null || orderListAdapter == null) {
                                    return;
                                }
                                if (data != null) {
                                    dataBeans.addAll(data);
                                }
                                // setNewData is handed the whole grown list, so the adapter
                                // redraws every page loaded so far.
                                orderListAdapter.setNewData(dataBeans);
                                // Same last-page rule as the first page: after the final page,
                                // load-more is off and the footer marks the end.
                                if (dataBeanX.getCurrent_page() == dataBeanX.getLast_page()) {
                                    smartOrder.setEnableLoadMore(false);
                                    orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load-more failure puts the page back; rows already shown stay.
                        OrderTabTwoFragment.this.page--;
                        smartOrder.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        // Both onComplete and onError call finishLoadMore, so the load-more
                        // spinner stops whatever the outcome.
                        smartOrder.finishLoadMore();
                    }
                });
    }

    /**
     * emptyView
     */
    private void setEmptyView() {
        // Swaps in an adapter with no rows so its empty view shows; dataBeans is not changed here.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
        orderListAdapter = new OrderListAdapter(R.layout.item_order_list);
        orderListAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), drawable));
        recyclerOrder.setAdapter(orderListAdapter);
    }
}
