/*
 * Shows one tab of a paged order list, filtered by the two fragment arguments. onCreateView binds
 * the views, requests the first page, and wires pull-to-refresh and load-more to the same
 * order-list API call. getOrderList replaces the list and builds a new OrderListAdapter for each
 * successful response. getMordata appends later pages to that same dataBeans list, so the two
 * share dataBeans, orderListAdapter and page, and appending needs a first page to have arrived.
 * Tapping a row opens its detail screen and tapping pay opens the payment screen; onDestroyView
 * clears every request subscription before unbinding the views.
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
 * The arguments act as the filter for every request, and the page field is the only paging state,
 * shared by refresh, load-more and their callbacks.
 */
public class OrderTabOneFragment extends LazyLoadFragment {


    /**
     * Bundle keys under which newInstance stores the two values that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.smart_order)
    SmartRefreshLayout smartOrder;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound views;
     * unbinding the same binding twice throws IllegalStateException.
     */
    Unbinder unbinder;
    /**
     * Holds every request subscription from getOrderList and getMordata, so onDestroyView can drop
     * callbacks that would otherwise reach views after they are unbound.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    /**
     * The list last given to the adapter. Click handlers index it by adapter position and
     * getMordata appends to it in place, so it must stay the same list object the adapter shows.
     */
    private List<OrderListBean.DataBeanX.DataBean> dataBeans;
    /**
     * Last page requested; a refresh resets it to 1 and each load-more raises it by one, e.g. 1,
     * then 2, then 3.
     */
    private int page = 1;
    /**
     * Replaced on each successful first-page response and by setEmptyView, so click listeners are
     * attached to each new instance.
     */
    private OrderListAdapter orderListAdapter;
    /**
     * mParam1 is sent as recordType and mParam2 as isflag on every request; without arguments they
     * stay 0 and null.
     */
    private int mParam1;
    private String mParam2;

    public OrderTabOneFragment() {

    }

    /**
     * The values go into the arguments Bundle rather than fields, so they come back when the
     * system re-creates the fragment through the no-argument constructor.
     */
    public static OrderTabOneFragment newInstance(int param1, String param2) {
        OrderTabOneFragment fragment = new OrderTabOneFragment();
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
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_order_tab_one, container, false);
        // Binding must come before the next lines, since recyclerOrder and smartOrder are null
        // until ButterKnife sets them.
        unbinder = ButterKnife.bind(this, inflate);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        page = 1;
        // The first request starts as soon as the view exists; the lazy-load hooks below are not
        // used for it.
        getOrderList(0, mParam1, mParam2);
        // Refresh starts again from page 1 and turns load-more back on, since reaching the last
        // page turns it off.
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
                // page is raised before the request and lowered again if the request fails, so a
                // failed load-more asks for that page again on the next try.
                page++;
                getMordata(page, mParam1, mParam2);
            }
        });
        return inflate;
    }

    /**
     * The lazy-load hooks are left empty; loading starts from onCreateView instead.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutRes() {
        // Returns 0 because the layout is inflated directly in onCreateView.
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing first disposes pending requests, so their callbacks cannot reach recyclerOrder
        // or smartOrder after unbind sets them to null.
        viewDisposables.clear();
        unbinder.unbind();
    }

    /**
     * Loads a page as the whole list. On a success code it swaps in a new adapter over the
     * response list, and on an empty or missing list or an error it shows the empty view. Any
     * other code leaves the list as it is, and onComplete or onError ends the refresh spinner.
     */
    private void getOrderList(int page, int recordType, String isflag) {
        // The request is auto-disposed with the fragment lifecycle by AutoDispose and also
        // recorded in viewDisposables for onDestroyView.
        RetrofitUtils.getInstance().getApiService().getOrderList(page, recordType, isflag)
                .compose(Transformer.<OrderListBean>switchSchedulers())
                .as(AutoDispose.<OrderListBean>autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<OrderListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                viewDisposables.add(d);
            }

            @Override
            public void onNext(OrderListBean orderListBeans) {
                if (orderListBeans.getCode() == Constant.STATE_SUCCESS) {
                    OrderListBean.DataBeanX dataBeanX = orderListBeans.getData();
                    if (null != dataBeanX) {
                        // The response list itself becomes dataBeans, so later appends and the
                        // adapter work on one list.
                        dataBeans = dataBeanX.getData();
                        if (null == dataBeans || dataBeans.size() == 0) {
                            setEmptyView();
                        } else {
                            // A new adapter per response means a refresh discards pages appended
                            // earlier rather than merging them.
                            orderListAdapter = new OrderListAdapter(R.layout.item_order_list, dataBeans);
                            recyclerOrder.setAdapter(orderListAdapter);
                            orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // dataBeans is read at tap time, not captured, so the handler
                                    // follows the latest list; position matches because the
                                    // adapter shows that same list.
                                    OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                    String user_orderid = dataBean.getUser_orderid();// 订单id

                                    int typeProduct = dataBean.getProduct_id();//产品类型 1.机票,3.酒店,5.火车
                                    // Product ids 1, 3 and 5 open the plane, hotel and train
                                    // detail screens with the order id; any other id does nothing.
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
                                    // Only the pay button is handled; other child clicks are
                                    // ignored.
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
                                            // The L suffix makes the product a long, so a deadline
                                            // of 1700 is passed on as 1700000.
                                            bundle.putLong("OrderDeadline", (dataBean.getPay_deadline()) * 1000L);
                                            bundle.putDouble("OrderPrice", dataBean.getOrder_total_price());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            });
                        }
                        // When the server marks this page as the last, e.g. current_page 2 and
                        // last_page 2, load-more is switched off and an end-of-list footer is
                        // added. This also runs after setEmptyView, whose adapter then gets the
                        // footer.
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
                // A failed load ends the refresh spinner and replaces the list with the empty
                // view, so rows shown before disappear.
                smartOrder.finishRefresh();
                setEmptyView();
            }

            @Override
            public void onComplete() {
                // onComplete follows onNext, so the spinner stops after the list has been updated.
                smartOrder.finishRefresh();

            }
        });
    }

    /**
     * Appends a further page to dataBeans and gives the same list to the adapter. It assumes
     * getOrderList has already set dataBeans and orderListAdapter; otherwise nothing is appended.
     */
    private void getMordata(int page, int recordType, String isflag) {
        // Sends the same request as getOrderList; only the handling of the response differs.
        RetrofitUtils.getInstance().getApiService().getOrderList(page, recordType, isflag)
                .compose(Transformer.<OrderListBean>switchSchedulers())
                .as(AutoDispose.<OrderListBean>autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<OrderListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                viewDisposables.add(d);
            }

            @Override
            public void onNext(OrderListBean orderListBeans) {
                if (orderListBeans.getCode() == Constant.STATE_SUCCESS) {
                    OrderListBean.DataBeanX dataBeanX = orderListBeans.getData();
                    if (null != dataBeanX) {
                        List<OrderListBean.DataBeanX.DataBean> data = dataBeanX.getData();
                        // Nothing is appended before a first page has set dataBeans and the
                        // adapter, and a null page list adds nothing.
                        if (null == dataBeans || null == orderListAdapter) {
                            return;
                        }
                        if (null != data) {
                            // Appends in place, and setNewData then hands the adapter the same,
                            // longer list, e.g. 10 rows plus a 10-row page gives 20.
                            dataBeans.addAll(data);
                        }
                        orderListAdapter.setNewData(dataBeans);
                        // Reaching the last page stops further load-more until a refresh turns it
                        // back on.
                        if (dataBeanX.getCurrent_page() == dataBeanX.getLast_page()) {
                            smartOrder.setEnableLoadMore(false);
                            orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The qualified name is needed because the page parameter hides the field; a
                // failed request for page 3 leaves the field at 2.
                OrderTabOneFragment.this.page--;
                // Called on both the error and completion paths, so the load-more spinner stops
                // either way.
                smartOrder.finishLoadMore();
            }

            @Override
            public void onComplete() {
                smartOrder.finishLoadMore();

            }
        });
    }

    /**
     * Swaps in an adapter with no rows that shows the empty image. dataBeans is left unchanged, so
     * while it is null a later getMordata returns early.
     */
    private void setEmptyView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
        orderListAdapter = new OrderListAdapter(R.layout.item_order_list);
        orderListAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), drawable));
        recyclerOrder.setAdapter(orderListAdapter);
    }
}
