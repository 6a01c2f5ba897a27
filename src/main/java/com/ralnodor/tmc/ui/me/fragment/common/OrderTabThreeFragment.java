/*
 * Shows a paged order list for the recordType and isflag passed in its arguments. onCreateView
 * requests page 1, wires pull-to-refresh to reload from page 1, and wires load-more to fetch the
 * next page. getOrderList replaces dataBeans and builds a new adapter with row and pay-button
 * handlers, while getMordata appends later pages to that list. The page counter is raised before
 * each load-more and put back by restorePage when that request fails or gets a non-success code,
 * unless a newer request has moved it. Subscriptions go into disposables, which onDestroyView
 * clears before unbinding the views.
 */
package com.ralnodor.tmc.ui.me.fragment.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
 * The arguments filter every request, and the page field tracks the last page requested across
 * refresh, load-more and their callbacks.
 */
public class OrderTabThreeFragment extends LazyLoadFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.smart_order)
    SmartRefreshLayout smartOrder;
    /**
     * Set in onCreateView and used once in onDestroyView; a second unbind on the same binding
     * throws IllegalStateException.
     */
    Unbinder unbinder;
    /**
     * Refresh sets it to 1 and each load-more raises it by one, e.g. 1, then 2, then 3;
     * restorePage can lower it again.
     */
    private int page = 1;
    /**
     * Stays null until a first page succeeds, which the load-more guard relies on. Handlers index
     * it by position and getMordata appends to it in place.
     */
    private List<OrderListBean.DataBeanX.DataBean> dataBeans;
    /**
     * Replaced by each successful first-page response and by setEmptyView.
     */
    private OrderListAdapter orderListAdapter;
    /**
     * mParam1 is sent as recordType and mParam2 as isflag; without arguments they stay 0 and null.
     */
    private int mParam1;
    private String mParam2;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public OrderTabThreeFragment() {

    }

    /**
     * Arguments are used instead of fields so the values survive the system re-creating the
     * fragment through the empty constructor.
     */
    public static OrderTabThreeFragment newInstance(int param1, String param2) {
        OrderTabThreeFragment fragment = new OrderTabThreeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_order_tab_three, container, false);
        // Must come first, since the views below are null until ButterKnife binds them.
        unbinder = ButterKnife.bind(this, inflate);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        page = 1;
        getOrderList(page, mParam1, mParam2);
        // Refresh resets paging to page 1 and turns load-more back on after a last page turned it
        // off.
        smartOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                smartOrder.setEnableLoadMore(true);
                getOrderList(page, mParam1, mParam2);
            }
        });

        smartOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no first page loaded there is nothing to append to, so the spinner is
                // stopped and page stays unchanged.
                if (dataBeans == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // page is raised before the request and is put back if it fails, so the next
                // load-more asks for the same page again.
                page++;
                getMordata(page, mParam1, mParam2);
            }
        });
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are dropped before the views are nulled here.
        disposables.clear();
        unbinder.unbind();
    }

    /**
     * Replaces the whole list with the response. A success code with rows builds a new adapter; an
     * empty or missing list or an error shows the empty view; any other code leaves the list as it
     * is.
     */
    private void getOrderList(int page, int recordType, String isflag) {
        RetrofitUtils.getInstance().getApiService().getOrderList(page, recordType, isflag)
                .compose(Transformer.<OrderListBean>switchSchedulers())
                .as(AutoDispose.<OrderListBean>autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<OrderListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(OrderListBean orderListBeans) {
                if (orderListBeans.getCode() == Constant.STATE_SUCCESS) {
                    OrderListBean.DataBeanX dataBeanX = orderListBeans.getData();
                    if (null != dataBeanX) {
                        // The response list becomes dataBeans directly, so the adapter and later
                        // appends share one list.
                        dataBeans = dataBeanX.getData();
                        if (null == dataBeans || dataBeans.size() == 0) {
                            setEmptyView();
                        } else {
                            // A fresh adapter per response means refresh drops any pages appended
                            // before.
                            orderListAdapter = new OrderListAdapter(R.layout.item_order_list, dataBeans);
                            recyclerOrder.setAdapter(orderListAdapter);
                            orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // dataBeans is read when tapped, so the handler follows the
                                    // current list, whose positions match the adapter rows.
                                    OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                    String user_orderid = dataBean.getUser_orderid();// 订单id
                                    int typeProduct = dataBean.getProduct_id();//产品类型 1.机票,3.酒店,5.火车
                                    // Ids 1, 3 and 5 open plane, hotel and train details with the
                                    // order id; other ids do nothing.
                                    switch (typeProduct) {
                                        case 1:
                                            Intent intent = new Intent(getActivity(), PlaneOrdreDetailActivity.class);
                                            intent.putExtra("userOrderid", user_orderid);
                                            startActivity(intent);
                                            break;
                                        case 3:
                                            Intent intentHotel = new Intent(getActivity(), HotelOrderDetailActivity.class);
                                            intentHotel.putExtra("userOrderid", user_orderid);
                                            startActivity(intentHotel);
                                            break;
                                        case 5:
                                            Intent intentTrain = new Intent(getActivity(), TrainOrderDetailActivity.class);
                                            intentTrain.putExtra("userOrderid", user_orderid);
                                            startActivity(intentTrain);
                                            break;
                                    }
                                }
                            });
                            orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only the pay button responds; other child views are ignored.
                                    switch (view.getId()) {
                                        case R.id.tv_pay:
                                            // 点击支付
                                            OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                            String user_orderid = dataBean.getUser_orderid();// 订单id

                                            Intent intent = new Intent(getActivity(), NextActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PAYMENT);
                                            bundle.putInt("TripType", dataBean.getProduct_id());//类型
                                            bundle.putString("OrderId", user_orderid); // 订单id
                                            // The 1000L factor makes the product a long, e.g. 1700
                                            // is passed on as 1700000.
                                            bundle.putLong("OrderDeadline", (dataBean.getPay_deadline()) * 1000L);
                                            bundle.putDouble("OrderPrice", dataBean.getOrder_total_price());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            });
                        }
                        // When current_page equals last_page, e.g. 4 and 4, load-more is turned
                        // off and an end-of-list footer is added, also to the adapter from
                        // setEmptyView.
                        if (dataBeanX.getCurrent_page() == dataBeanX.getLast_page()) {
                            smartOrder.setEnableLoadMore(false);
                            orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                        }
                    } else {
                        setEmptyView();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // An error ends the spinner and shows the empty view, hiding any rows shown
                // before.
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
     * page is final and captured, so restorePage compares the field against the page this request
     * asked for.
     */
    private void getMordata(final int page, int recordType, String isflag) {
        RetrofitUtils.getInstance().getApiService().getOrderList(page, recordType, isflag)
                .compose(Transformer.<OrderListBean>switchSchedulers())
                .as(AutoDispose.<OrderListBean>autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<OrderListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(OrderListBean orderListBeans) {
                if (orderListBeans.getCode() == Constant.STATE_SUCCESS) {
                    OrderListBean.DataBeanX dataBeanX = orderListBeans.getData();
                    if (null != dataBeanX) {
                        List<OrderListBean.DataBeanX.DataBean> data = dataBeanX.getData();
                        // A null list for this page adds nothing.
                        if (data != null) {
                            dataBeans.addAll(data);
                        }
                        // The adapter already holds dataBeans, so this passes the same, longer
                        // list, e.g. 10 rows plus a 10-row page gives 20.
                        orderListAdapter.setNewData(dataBeans);
                        if (dataBeanX.getCurrent_page() == dataBeanX.getLast_page()) {
                            // Load-more stays off after the last page until a refresh enables it
                            // again.
                            smartOrder.setEnableLoadMore(false);
                            orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                        }
                    }
                } else {
                    // A non-success code counts as a failed page, e.g. a rejected page 4 puts page
                    // back to 3; onComplete still stops the spinner.
                    restorePage(page);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Done before stopping the spinner, so the next load-more asks for the same page
                // again.
                restorePage(page);
                smartOrder.finishLoadMore();
            }

            @Override
            public void onComplete() {
                smartOrder.finishLoadMore();
            }
        });
    }

    /**
     * Lowers page only if it still equals the failed page. If page 3 failed while page is 3, it
     * becomes 2; if a refresh has since set page to 1, it stays 1.
     */
    private void restorePage(int failedPage) {
        if (page == failedPage) {
            page = failedPage - 1;
        }
    }

    /**
     * Replaces the adapter with one that has no rows and shows the empty image; dataBeans is not
     * changed.
     */
    private void setEmptyView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
        orderListAdapter = new OrderListAdapter(R.layout.item_order_list);
        orderListAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), drawable));
        recyclerOrder.setAdapter(orderListAdapter);
    }

    /**
     * The lazy-load hooks are empty; loading starts from onCreateView.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutRes() {
        // Returns 0 because onCreateView inflates the layout itself.
        return 0;
    }

    @Override
    protected void initView() {

    }
}
