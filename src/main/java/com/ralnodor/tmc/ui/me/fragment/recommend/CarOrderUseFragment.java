/*
 * Lists recommended car orders in a pull-to-refresh view, ten per request, passing the two ints
 * from newInstance to getRecommendOrder along with size and page. onCreateView binds the views,
 * loads page 1 and wires refresh to getData and load-more to getMoreData, which share page,
 * dataBeans and carOrderAdapter. getData resets the list or shows the empty view, and it turns
 * load-more off when a non-success code comes before any list exists. getMoreData appends to that
 * list. Only getData's subscription joins viewDisposables, which onDestroyView clears before
 * unbinding.
 */
package com.ralnodor.tmc.ui.me.fragment.recommend;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CarOrderAdapter;
import com.ralnodor.tmc.adapter.OrderListAdapter;
import com.ralnodor.tmc.bean.RecommendCarOrderBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CarOrderUseFragment extends Fragment {

    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.smart_order)
    SmartRefreshLayout smartOrder;
    /**
     * ButterKnife.bind returns it in onCreateView; onDestroyView calls it once to null the bound
     * views.
     */
    Unbinder unbinder;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Left at 0 when no arguments were set, and sent unchanged as the first two request values.
     */
    private int mParam1;
    private int mParam2;
    /**
     * Replaced on each first page that has rows; stays null until one does.
     */
    private CarOrderAdapter carOrderAdapter;
    /**
     * Page last requested; it is 1 after each refresh and is raised by every load-more.
     */
    private int page = 1;
    /**
     * Set from every success-coded first page, even to null or an empty list, and grown in place
     * by getMoreData.
     */
    private List<RecommendCarOrderBean.DataBeanX.DataBean> dataBeans;
    /**
     * clear in onDestroyView empties it but keeps it usable for the requests of a later view.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();


    public CarOrderUseFragment() {
    }

    public static CarOrderUseFragment newInstance(int param1, int param2) {
        CarOrderUseFragment fragment = new CarOrderUseFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_car_order_use, container, false);
        unbinder = ButterKnife.bind(this, v);

        recyclerOrder.setLayoutManager(new LinearLayoutManager(getContext()));

        // The first page is loaded on every view creation, so returning to this fragment reloads
        // it from page 1.
        page = 1;
        getData(mParam1, mParam2, 10, page);

        // Refreshing returns to page 1 and turns load-more back on, undoing what an empty, failed
        // or non-success first page switched off.
        smartOrder.setOnRefreshListener(refreshLayout -> {
            page = 1;
            smartOrder.setEnableLoadMore(true);
            getData(mParam1, mParam2, 10, page);
        });

        smartOrder.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request and put back if it fails, so a failed page
            // is retried.
            page++;
            getMoreData(mParam1, mParam2, 10, page);
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first means no pending callback touches the views that unbind nulls next.
        viewDisposables.clear();
        unbinder.unbind();
    }

    /**
     * 获取订单
     */
    private void getData(int param1, int param2, int size, int page) {
        // onSubscribe registers this request in viewDisposables so leaving the view stops it.
        RetrofitUtils.getInstance().getApiService()
                .getRecommendOrder(param1, param2, size, page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<RecommendCarOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onNext(RecommendCarOrderBean recommendCarOrderBean) {
                        // For a success code the list is reset from the response, which drops rows
                        // added by earlier load-mores.
                        if (recommendCarOrderBean.getCode() == Constant.STATE_SUCCESS) {
                            RecommendCarOrderBean.DataBeanX data = recommendCarOrderBean.getData();
                            dataBeans = data.getData();
                            // No rows means nothing to page through, so load-more is switched off
                            // and the empty view is shown.
                            if (dataBeans == null || dataBeans.size() == 0) {
                                smartOrder.setEnableLoadMore(false);
                                setEmptyView();
                            } else {
                                carOrderAdapter = new CarOrderAdapter(R.layout.item_car_order, dataBeans);
                                recyclerOrder.setAdapter(carOrderAdapter);
                            }
                        } else if (dataBeans == null) {
                            // No list to append to yet, so load-more stays off until a refresh.
                            smartOrder.setEnableLoadMore(false);
                        }
                        smartOrder.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the empty view replaces any rows and load-more goes off,
                        // leaving a pull as the way to retry.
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
     * Requests the next page and appends its rows; unlike getData it never changes adapters or
     * shows the empty view.
     */
    private void getMoreData(int param1, int param2, int size, int page) {
        RetrofitUtils.getInstance().getApiService()
                .getRecommendOrder(param1, param2, size, page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<RecommendCarOrderBean>() {
                    // The request is not added to viewDisposables, so only the AutoDispose scope
                    // ends it.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecommendCarOrderBean recommendCarOrderBean) {
                        // A non-success code keeps the raised page, so after page 2 answers that
                        // way the next load-more asks for 3.
                        if (recommendCarOrderBean.getCode() == Constant.STATE_SUCCESS) {
                            RecommendCarOrderBean.DataBeanX data = recommendCarOrderBean.getData();
                            List<RecommendCarOrderBean.DataBeanX.DataBean> dataBeans = data.getData();
                            if (dataBeans != null && dataBeans.size() != 0) {
                                // The list is set here: with no first page load-more is off.
                                CarOrderUseFragment.this.dataBeans.addAll(dataBeans);
                                // Without an adapter from a first page, the appended rows are held
                                // in the list but not shown.
                                if (carOrderAdapter != null) {
                                    carOrderAdapter.setNewData(CarOrderUseFragment.this.dataBeans);
                                }
                            }
                        }
                        smartOrder.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure of page 3 puts page back to 2, so the next load-more requests 3
                        // again.
                        CarOrderUseFragment.this.page--;
                        smartOrder.finishLoadMore();
                        ToastUtils.showLong("服务器异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 显示空布局
     */
    private void setEmptyView() {
        // Shows an empty OrderListAdapter with only its empty view, leaving carOrderAdapter and
        // dataBeans untouched; both callers turn load-more off first.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
        OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.item_order_list);
        orderListAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
        recyclerOrder.setAdapter(orderListAdapter);
    }
}
