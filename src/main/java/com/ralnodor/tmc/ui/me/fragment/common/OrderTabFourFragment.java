/*
 * Shows a paged list of orders, filtered by the product id and order tag given to newInstance.
 * onCreateView binds the views, requests page 1 and installs the pull-to-refresh and load-more
 * handlers. getOrderList builds a new adapter for a first page, while getMordata appends later
 * pages to the shared dataBeans list, so item clicks index the same rows the adapter shows. When
 * the reply's current page equals its last page, load more is switched off and a footer is added.
 * A failed first page shows an empty view, a failed later page steps page back, and onDestroyView
 * drops the first-page request and unbinds.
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
 * A simple {@link Fragment} subclass.
 * Use the {@link OrderTabFourFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 订单列表Fragment
 */
public class OrderTabFourFragment extends LazyLoadFragment {

    /**
     * recyclerOrder and smartOrder are assigned by ButterKnife.bind in onCreateView and nulled by
     * unbind in onDestroyView. They can only be used between those two calls.
     */
    RecyclerView recyclerOrder;
    SmartRefreshLayout smartOrder;
    Unbinder unbinder;
    /**
     * Product id sent with every request. It stays 0 when the fragment was created without
     * arguments.
     */
    private int mParam1;
    /**
     * Order tag sent with every request. It is null when there are no arguments.
     */
    private String mParam2;
    /**
     * List behind the current adapter. Click handlers read positions from it and load more appends
     * to it, so it must stay in step with what the adapter displays.
     */
    private List<OrderListBean.DataBeanX.DataBean> dataBeans;
    /**
     * One-based number of the page last requested. It is reset to 1 on view creation and on
     * refresh.
     */
    private int page = 1;
    /**
     * Holds the first-page subscriptions made in getOrderList; getMordata does not add to it.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    /**
     * Replaced on each successful non-empty first page and by setEmptyView. It is null until one
     * of those runs, which getMordata checks.
     */
    private OrderListAdapter orderListAdapter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public OrderTabFourFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderTabFourFragment.
     */

    public static OrderTabFourFragment newInstance(int param1, String param2) {
        // Arguments go through a Bundle so the framework can restore them when it recreates the
        // fragment; onCreate reads them back.
        OrderTabFourFragment fragment = new OrderTabFourFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayoutRes() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {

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
        View view = inflater.inflate(R.layout.fragment_order_tab_four, container, false);
        // bind must run right after inflation, before recyclerOrder or smartOrder is used;
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reset because a new view on the same fragment instance would otherwise start from the
        // last page loaded.
        page = 1;
        getOrderList(page, mParam1, mParam2);
        smartOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Load more is re-enabled because reaching the last page switched it off. The
                // first page then rebuilds the adapter from scratch.
                smartOrder.setEnableLoadMore(true);
                getOrderList(page, mParam1, mParam2);
            }
        });
        smartOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and moved back when it fails, so the
                // next load more asks for that page again.
                page++;
                getMordata(page, mParam1, mParam2);
            }
        });
        return view;
    }

    /**
     * 请求列表
     */
    private void getOrderList(int page, int product_id, String order_tag) {
        // AutoDispose ties the subscription to the fragment's lifecycle scope. onSubscribe also
        // registers it in viewDisposables, so onDestroyView can end it earlier.
        RetrofitUtils.getInstance().getApiService().getOrderList(page, product_id, order_tag)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderListBean listBean) {
                        // A reply with any other code is ignored. The list stays as it was, and
                        // onComplete still ends the refresh animation.
                        if (listBean.getCode() == Constant.STATE_SUCCESS) {
                            OrderListBean.DataBeanX dataBeanX = listBean.getData();
                            if(dataBeanX != null) {
                                dataBeans = dataBeanX.getData();
                                if(dataBeans != null && dataBeans.size() != 0) {
                                    // A fresh adapter for each first page discards rows from
                                    // earlier pages, which is what refresh relies on.
                                    orderListAdapter = new OrderListAdapter(R.layout.item_order_list, dataBeans);
                                    recyclerOrder.setAdapter(orderListAdapter);
                                    orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            // position indexes dataBeans, the same list the
                                            // adapter was built with and the one load more appends
                                            // to.
                                            OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                            String order_id = dataBean.getUser_orderid();
                                            int product_id = dataBean.getProduct_id();
                                            // product_id 1, 3 and 5 open the plane, hotel and
                                            // train detail screens, each given the order id under
                                            // userOrderid. Any other value does nothing.
                                            switch (product_id) {
                                                case 1:
                                                    Intent intent = new Intent(getActivity(), PlaneOrdreDetailActivity.class);
                                                    intent.putExtra("userOrderid", order_id);
                                                    startActivity(intent);
                                                    break;
                                                case 3:
                                                    Intent intent1 = new Intent(getActivity(), HotelOrderDetailActivity.class);
                                                    intent1.putExtra("userOrderid", order_id);
                                                    startActivity(intent1);
                                                    break;
                                                case 5:
                                                    Intent intent2 = new Intent(getActivity(), TrainOrderDetailActivity.class);
                                                    intent2.putExtra("userOrderid", order_id);
                                                    startActivity(intent2);
                                                    break;
                                            }
                                        }
                                    });
                                    orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            // Only the tv_pay child opens a screen: NextActivity
                                            // at its PAYMENT position, carrying the product id,
                                            // order id, deadline and total price.
                                            switch (view.getId()) {
                                                case R.id.tv_pay:
                                                    OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                                    String order_id = dataBean.getUser_orderid();
                                                    Intent intent = new Intent(getActivity(), NextActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PAYMENT);
                                                    bundle.putInt("TripType", dataBean.getProduct_id());
                                                    bundle.putString("OrderId", order_id);
                                                    // deadline arrives in seconds, passed on in milliseconds
                                                    bundle.putLong("OrderDeadline", dataBean.getPay_deadline() * 1000L);
                                                    bundle.putDouble("OrderPrice",
                                                            dataBean.getOrder_total_price());
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                    break;
                                            }
                                        }
                                    });
                                }else {
                                    // An empty first page replaces the adapter with one that only
                                    // shows the empty image.
                                    setEmptyView();
                                }
                                // This check also runs after an empty page, where setEmptyView has
                                // just set orderListAdapter, so the footer goes on that adapter.
                                // With current_page 1 and last_page 1, load more is turned off at
                                // once.
                                if(dataBeanX.getCurrent_page() == dataBeanX
                                        .getLast_page()) {
                                    smartOrder.setEnableLoadMore(false);
                                    orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                }
                            }else {
                                // A reply without a data object also falls back to the empty view.
                                setEmptyView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh animation is ended here as well, because onComplete does not
                        // follow onError.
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
     * 滚动加载更多数据
     */
    private void getMordata(int page, int product_id, String order_tag) {
        // Sends the same request as getOrderList with the advanced page. The result is merged into
        // the existing list instead of building a new adapter.
        RetrofitUtils.getInstance().getApiService().getOrderList(page, product_id, order_tag)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderListBean listBean) {
                        // A non-success code leaves page advanced. With page at 3, the next load
                        // more asks for page 4.
                        if (listBean.getCode() == Constant.STATE_SUCCESS) {
                            OrderListBean.DataBeanX dataBeanX = listBean.getData();
                            if(dataBeanX != null) {
                                // This local list hides the field, which is reached as
                                // OrderTabFourFragment.this.dataBeans.
                                List<OrderListBean.DataBeanX.DataBean> dataBeans = dataBeanX.getData();
                                // Nothing is appended before a first page has set dataBeans and
                                // orderListAdapter, and a null page list is skipped.
                                if (OrderTabFourFragment.this.dataBeans == null || orderListAdapter == null) {
                                    return;
                                }
                                if (dataBeans != null) {
                                    OrderTabFourFragment.this.dataBeans.addAll(dataBeans);
                                }
                                // The whole merged list is handed back to the adapter, not just
                                // the new rows.
                                orderListAdapter.setNewData(OrderTabFourFragment.this.dataBeans);
                                // For example, after page 3 of 3 is appended, no more load-more
                                // requests are made until a refresh re-enables them.
                                if(dataBeanX.getCurrent_page() == dataBeanX
                                        .getLast_page()) {
                                    smartOrder.setEnableLoadMore(false);
                                    orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This undoes the page++ in onLoadMore. A failed request for page 3 leaves
                        // page at 2, so the retry asks for 3 again.
                        OrderTabFourFragment.this.page--;
                        // finishLoadMore is called both here and in onComplete, because only one
                        // of the two runs for a request.
                        smartOrder.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        smartOrder.finishLoadMore();
                    }
                });
    }

    /**
     * 空数据
     */
    private void setEmptyView() {
        // Builds an adapter with no rows whose empty view shows the ic_empty image.
        // orderListAdapter points to it afterwards, so later footer and load-more code acts on
        // this adapter, while dataBeans is left as it was.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
        orderListAdapter = new OrderListAdapter(R.layout.item_order_list);
        orderListAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), drawable));
        recyclerOrder.setAdapter(orderListAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The first-page request made for this view is dropped before the bound views are
        // cleared, so its reply cannot touch null fields.
        viewDisposables.clear();
        unbinder.unbind();
    }
}
