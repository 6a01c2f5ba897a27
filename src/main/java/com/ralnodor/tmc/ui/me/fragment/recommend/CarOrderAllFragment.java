/*
 * Shows a paged list of car orders from getRecommendOrder. The two ints given to newInstance are
 * used as its type and line filters, and each page holds 10 rows. onCreateView binds the views and
 * loads page 1 through getData. Pull-to-refresh resets page to 1 and calls getData again, while
 * load-more advances page and calls getMoreData. getData replaces the list and its adapter, and
 * getMoreData appends to the dataBeans list that getData stored, so the two share page, dataBeans
 * and carOrderAdapter. An empty or failed first load swaps in an empty-view adapter and turns
 * load-more off.
 */
package com.ralnodor.tmc.ui.me.fragment.recommend;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CarOrderAdapter;
import com.ralnodor.tmc.adapter.OrderListAdapter;
import com.ralnodor.tmc.bean.RecommendCarOrderBean;
import com.ralnodor.tmc.bean.general.Constant.TripType;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.activity.pay.PayActivity;
import com.ralnodor.tmc.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CarOrderAllFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate; if they differed, both filters would read
     * back as 0.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onCreateView and released in onDestroyView; unbinding sets recyclerOrder and
     * smartOrder to null, which the getData callbacks test before touching the views.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.smart_order)
    SmartRefreshLayout smartOrder;
    /**
     * Sent as the type and line arguments of every request; both stay 0 when the fragment has no
     * arguments.
     */
    private int mParam1;
    private int mParam2;
    /**
     * 1-based number of the last requested page: set to 1 by the first load and by every refresh,
     * and incremented by load-more.
     */
    private int page = 1;
    /**
     * Rows on screen: replaced by each successful non-empty getData and grown by getMoreData. The
     * click handler reads it at click time, so a position also reaches appended rows.
     */
    private List<RecommendCarOrderBean.DataBeanX.DataBean> dataBeans;
    private CarOrderAdapter carOrderAdapter;

    public CarOrderAllFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both filters in the arguments bundle, which the system restores when it recreates the
     * fragment through the empty constructor.
     */
    public static CarOrderAllFragment newInstance(int param1, int param2) {
        CarOrderAllFragment fragment = new CarOrderAllFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_car_order_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reset here because a new view can be created for the same fragment instance, whose page
        // may still hold a later page from earlier load-more calls.
        page = 1;
        getData(mParam1, mParam2, 10, page);
        smartOrder.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Re-enabled because an empty or failed getData turns load-more off; without this it
            // would stay off even after a refresh that returns rows.
            smartOrder.setEnableLoadMore(true);
            getData(mParam1, mParam2, 10, page);
        });
        smartOrder.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; it is rolled back if the request fails,
            // not if it returns nothing.
            page++;
            getMoreData(mParam1, mParam2, 10, page);
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Loads one page and rebuilds the list from it. Success with rows installs a new
     * CarOrderAdapter, and success without rows turns load-more off and shows the empty view. A
     * non-success code leaves the list as it was. Every path past the null check ends the refresh
     * indicator.
     */
    private void getData(int type, int line, int pageSize, int page) {
        RetrofitUtils.getInstance().getApiService()
                .getRecommendOrder(type, line, pageSize, page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<RecommendCarOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommendCarOrderBean data) {
                        // The subscription is disposed by the fragment's lifecycle, not the
                        // view's, so a response can arrive after onDestroyView has nulled the
                        // views; return before touching them.
                        if (smartOrder == null) {
                            return;
                        }
                        // A non-success code changes nothing here except ending the refresh below.
                        if (data.getCode() == Constant.STATE_SUCCESS) {
                            RecommendCarOrderBean.DataBeanX dataBeanX = data.getData();
                            dataBeans = dataBeanX.getData();
                            if (dataBeans != null && dataBeans.size() != 0) {
                                // A new adapter on every successful load means a refresh drops
                                // rows appended by earlier load-more calls.
                                carOrderAdapter = new CarOrderAdapter(R.layout.item_car_order, dataBeans);
                                recyclerOrder.setAdapter(carOrderAdapter);
                                carOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    RecommendCarOrderBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                    String statusText = dataBean.getStatus_text();
                                    String userOrderId = dataBean.getUser_orderid();
                                    String orderPrice = dataBean.getOrder_total_price();
                                    // Only the status view reacts, and only when the status text
                                    // equals the literal compared below; every other child click
                                    // does nothing.
                                    if (view.getId() == R.id.tv_status) {
                                        if ("待支付".equals(statusText)) {
                                            Intent intent = new Intent(getContext(), PayActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("TripType", TripType.CAR);
                                            bundle.putString("OrderId", userOrderId);
                                            // The deadline is click time plus 30 * 60 * 1000 =
                                            // 1,800,000 ms, i.e. 30 minutes; it is not read from
                                            // the order.
                                            bundle.putLong("OrderDeadline", TimeUtils.getNowMills() + 30 * 60 * 1000);
                                            // order_total_price must be numeric text, e.g.
                                            // "128.50" gives 128.5; Double.valueOf throws on null
                                            // or non-numeric text.
                                            bundle.putDouble("OrderPrice", Double.valueOf(orderPrice));
                                            intent.putExtras(bundle);
                                            // The isCarOrder flag is stored through SPUtils before
                                            // the payment screen starts.
                                            SPUtils.getInstance().put("isCarOrder", true);
                                            startActivity(intent);
                                        }
                                    }

                                });
                            } else {
                                // An empty first page leaves nothing to page through, so load-more
                                // stays off until a refresh turns it on again.
                                smartOrder.setEnableLoadMore(false);
                                setEmptyView();
                            }
                        }
                        smartOrder.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (smartOrder == null) {
                            return;
                        }
                        // A failed load shows the empty view with load-more off, even if rows from
                        // an earlier load were on screen.
                        smartOrder.finishRefresh();
                        smartOrder.setEnableLoadMore(false);
                        setEmptyView();
                        ToastUtils.showLong("服务器异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Appends the next page to dataBeans and refreshes the adapter; nothing is appended while
     * getData has not yet set dataBeans to a non-null list.
     */
    private void getMoreData(int type, int line, int pageSize, int page) {
        RetrofitUtils.getInstance().getApiService()
                .getRecommendOrder(type, line, pageSize, page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<RecommendCarOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommendCarOrderBean data) {
                        if (data.getCode() == Constant.STATE_SUCCESS) {
                            RecommendCarOrderBean.DataBeanX dataBeanX = data.getData();
                            List<RecommendCarOrderBean.DataBeanX.DataBean> moreData = dataBeanX.getData();
                            if (dataBeans != null && moreData != null && moreData.size() != 0) {
                                dataBeans.addAll(moreData);
                                if (carOrderAdapter != null) {
                                    // setNewData is given the whole grown list, not just the new
                                    // rows.
                                    carOrderAdapter.setNewData(dataBeans);
                                }
                            }
                        }
                        // Ends the load-more indicator whatever the code or row count.
                        smartOrder.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The page is put back; the list already shown is kept.
                        CarOrderAllFragment.this.page--;
                        smartOrder.finishLoadMore();
                        ToastUtils.showLong("服务器异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Used by the empty-result and error paths of getData: it replaces whatever adapter is
     * attached with a row-less OrderListAdapter that shows only the empty view.
     */
    private void setEmptyView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
        OrderListAdapter adapter = new OrderListAdapter(R.layout.item_order_list);
        adapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
        recyclerOrder.setAdapter(adapter);
    }
}
