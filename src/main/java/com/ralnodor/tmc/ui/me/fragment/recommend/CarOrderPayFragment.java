/*
 * Shows a paged list of car orders from getRecommendOrder, 10 rows per page, using the
 * fragment_car_order_pay layout. The type and line ints given to newInstance filter every request.
 * onCreateView binds the views and loads page 1 with getData; refresh resets page to 1 and
 * reloads, and load-more advances page and calls getMoreData. getData stores the rows in dataBeans
 * and builds carOrderAdapter over them, and getMoreData appends later pages to that same dataBeans
 * list. Tapping the status view of a row with the matching status text opens PayActivity with the
 * order's id, price and a deadline.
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

public class CarOrderPayFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Unbinding in onDestroyView sets recyclerOrder and smartOrder to null; the getData callbacks
     * check recyclerOrder for that.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.smart_order)
    SmartRefreshLayout smartOrder;
    /**
     * Sent as the type and line arguments of every request; both stay 0 without arguments.
     */
    private int mParam1;
    private int mParam2;
    /**
     * 1-based page counter: 1 after the first load or a refresh, then incremented once per
     * load-more.
     */
    private int page = 1;
    private List<RecommendCarOrderBean.DataBeanX.DataBean> dataBeans;
    private CarOrderAdapter carOrderAdapter;

    public CarOrderPayFragment() {
        // Required empty public constructor
    }

    /**
     * The filters go into the arguments bundle so the system can restore them when it rebuilds the
     * fragment.
     */
    public static CarOrderPayFragment newInstance(int param1, int param2) {
        CarOrderPayFragment fragment = new CarOrderPayFragment();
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
        View view = inflater.inflate(R.layout.fragment_car_order_pay, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reset in case this fragment instance outlived an earlier view with a later page.
        page = 1;
        getData(mParam1, mParam2, 10, page);
        smartOrder.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Turned back on because an empty or failed getData switches load-more off.
            smartOrder.setEnableLoadMore(true);
            getData(mParam1, mParam2, 10, page);
        });
        smartOrder.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; rolled back on failure, not on an empty result.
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
     * Rebuilds the list from page 1 of the response. A non-empty result gets a new adapter, an
     * empty one gets the empty view with load-more off, and a failure shows the empty view and a
     * toast.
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
                        // Responses can arrive after onDestroyView has nulled the bound views,
                        // since disposal follows the fragment's lifecycle; skip all view work
                        // then.
                        if (recyclerOrder == null) {
                            return;
                        }
                        if (data.getCode() == Constant.STATE_SUCCESS) {
                            RecommendCarOrderBean.DataBeanX dataBeanX = data.getData();
                            dataBeans = dataBeanX.getData();
                            if (dataBeans != null && dataBeans.size() != 0) {
                                // A fresh adapter per load, so a refresh discards rows that
                                // load-more appended.
                                carOrderAdapter = new CarOrderAdapter(R.layout.item_car_order, dataBeans);
                                recyclerOrder.setAdapter(carOrderAdapter);
                                carOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    RecommendCarOrderBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                    String statusText = dataBean.getStatus_text();
                                    String userOrderId = dataBean.getUser_orderid();
                                    String orderPrice = dataBean.getOrder_total_price();
                                    // Acts only on the status view and only for the status text
                                    // compared below.
                                    if (view.getId() == R.id.tv_status) {
                                        if ("待支付".equals(statusText)) {
                                            Intent intent = new Intent(getContext(), PayActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("TripType", TripType.CAR);
                                            bundle.putString("OrderId", userOrderId);
                                            // Click time plus 1,800,000 ms, which is 30 minutes.
                                            bundle.putLong("OrderDeadline", TimeUtils.getNowMills() + 30 * 60 * 1000);
                                            // The price text must parse as a double, e.g. "59.9"
                                            // gives 59.9; null or other text makes Double.valueOf
                                            // throw.
                                            bundle.putDouble("OrderPrice", Double.valueOf(orderPrice));
                                            intent.putExtras(bundle);
                                            SPUtils.getInstance().put("isCarOrder", true);
                                            startActivity(intent);
                                        }
                                    }

                                });
                            } else {
                                smartOrder.setEnableLoadMore(false);
                                setEmptyView();
                            }
                        } else if (dataBeans == null) {
                            smartOrder.setEnableLoadMore(false);
                        }
                        smartOrder.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (recyclerOrder == null) {
                            return;
                        }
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
     * Fetches the page set by the load-more listener and appends it. It relies on dataBeans
     * holding the list that getData set, and passes the whole grown list to the adapter.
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
                            // An empty page adds nothing, and the advanced page number is kept.
                            if (moreData != null && moreData.size() != 0) {
                                dataBeans.addAll(moreData);
                                if (carOrderAdapter != null) {
                                    carOrderAdapter.setNewData(dataBeans);
                                }
                            }
                        }
                        // Ends the load-more indicator on every response.
                        smartOrder.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the listener's increment, e.g. a failed page 3 sets page back to
                        // 2, so the next load-more asks for page 3 again.
                        CarOrderPayFragment.this.page--;
                        smartOrder.finishLoadMore();
                        ToastUtils.showLong("服务器异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Swaps in a row-less OrderListAdapter carrying the empty view, replacing any list on screen.
     */
    private void setEmptyView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
        OrderListAdapter adapter = new OrderListAdapter(R.layout.item_order_list);
        adapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
        recyclerOrder.setAdapter(adapter);
    }
}
