/*
 * Lists physical-exam orders of one type, with pull-to-refresh only. The type is passed in through
 * newInstance and read back in onCreate. onCreateView binds the views, starts the first load and
 * turns load-more off, and each refresh calls getData again with the same type. Every response
 * replaces the RecyclerView's adapter outright: either a PhysicalOrderAdapter with the rows, or an
 * item-less adapter that only carries the empty view. Subscriptions are collected in
 * viewDisposables, which onDestroyView clears before it unbinds the views.
 */
package com.ralnodor.tmc.ui.home.fragment.physical;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PhysicalOrderAdapter;
import com.ralnodor.tmc.adapter.TrainListAdapter;
import com.ralnodor.tmc.bean.PhysicalOrderListBean;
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

/**
 * 已完成的体检订单，只能查看和下拉刷新
 */
public class PhysicalThreeFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";

    /**
     * Order type sent to getPhysicalOrderList. It stays 0 when the fragment was created without
     * arguments.
     */
    private int type;
    Unbinder unbinder;
    RecyclerView recyclerOne;
    SmartRefreshLayout smartOne;
    /**
     * Holds the subscriptions of in-flight requests so they can be cancelled when the view is torn
     * down. Their callbacks touch recyclerOne and smartOne.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    public static PhysicalThreeFragment newInstance(int type) {
        PhysicalThreeFragment fragment = new PhysicalThreeFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle rather than only in a field, so the value survives the
        // system recreating the fragment.
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_physical_three, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerOne.setLayoutManager(new LinearLayoutManager(getContext()));
        getData(type);
        // Only refresh is offered, because the list is fetched whole with no page number.
        smartOne.setEnableLoadMore(false);
        smartOne.setOnRefreshListener(refreshLayout -> getData(type));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled first, because a response arriving after unbind would call into
        // view fields that are null by then.
        viewDisposables.clear();
        unbinder.unbind();
    }

    private void getData(int type) {
        RetrofitUtils.getInstance().getApiService()
                .getPhysicalOrderList(type)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PhysicalOrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onNext(PhysicalOrderListBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<PhysicalOrderListBean.DataBean> data = bean.getData();
                            if (data == null || data.size() == 0) {
                                // No orders: a new TrainListAdapter with no data is installed just
                                // to display the empty view, and the return skips the order
                                // adapter.
                                Drawable empty = getResources().getDrawable(R.mipmap.ic_empty);
                                TrainListAdapter emptyAdapter = new TrainListAdapter(R.layout.item_train_list);
                                emptyAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), empty));
                                recyclerOne.setAdapter(emptyAdapter);
                                return;
                            }
                            // A fresh adapter is built for each response, so a refresh replaces
                            // the previous rows instead of adding to them.
                            recyclerOne.setAdapter(new PhysicalOrderAdapter(R.layout.item_physical_order_list, data));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the pull-to-refresh spinner on failure. A non-success code ends in
                        // onComplete instead and leaves the current list as it was.
                        smartOne.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        smartOne.finishRefresh();
                    }
                });
    }
}
