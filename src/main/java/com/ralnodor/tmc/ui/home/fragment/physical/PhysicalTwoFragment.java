/*
 * Shows one user's order list, loaded in a single request, with pull-to-refresh and no load-more.
 * onCreateView binds the views and calls getData, and each refresh calls it again. A successful
 * response installs a new adapter, or an adapter that shows only the empty view when the list is
 * null or empty. Each request's Disposable is kept in viewDisposables, which onDestroyView clears
 * before unbinding. The pay button on a row opens the payment screen with the order id, a deadline
 * and the price.
 */
package com.ralnodor.tmc.ui.home.fragment.physical;

import android.content.Intent;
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

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PhysicalOrderAdapter;
import com.ralnodor.tmc.adapter.TrainListAdapter;
import com.ralnodor.tmc.bean.PhysicalOrderListBean;
import com.ralnodor.tmc.bean.general.Constant.TripType;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.activity.pay.PayActivity;
import com.ralnodor.tmc.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 体检预约订单列表
 */
public class PhysicalTwoFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int mParam1;
    private String mParam2;
    Unbinder unbinder;

    @BindView(R.id.recycler_one)
    RecyclerView recyclerOne;
    @BindView(R.id.smart_one)
    SmartRefreshLayout smartOne;
    /**
     * Holds the disposables of requests started for the current view. clear is used rather than
     * dispose so that the container can take new requests when the view is created again.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    /**
     * user_id is stored under the first key and later sent as the user id of the order list
     * request.
     */
    public static PhysicalTwoFragment newInstance(int user_id, String param2) {
        PhysicalTwoFragment fragment = new PhysicalTwoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, user_id);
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
        View view = inflater.inflate(R.layout.fragment_physical_two, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerOne.setLayoutManager(new LinearLayoutManager(getContext()));
        getData(mParam1);
        // Load-more stays off because the whole list arrives in one request, with no paging.
        smartOne.setEnableLoadMore(false);
        smartOne.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh sends the same full request again, and its new adapter replaces the old
                // one.
                getData(mParam1);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing pending requests before unbind stops their callbacks from reaching the view
        // fields that unbind nulls.
        viewDisposables.clear();
        unbinder.unbind();
    }

    private void getData(int user_id) {
        RetrofitUtils.getInstance().getApiService()
                .getPhysicalOrderList(user_id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PhysicalOrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request so onDestroyView can cancel it.
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onNext(PhysicalOrderListBean bean) {
                        // Any other code leaves the current adapter in place; onComplete still
                        // stops the refresh.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<PhysicalOrderListBean.DataBean> data = bean.getData();
                            // An item-less TrainListAdapter is used only to host the empty view.
                            if (data == null || data.size() == 0) {
                                Drawable empty = getResources().getDrawable(R.mipmap.ic_empty);
                                TrainListAdapter emptyAdapter = new TrainListAdapter(R.layout.item_train_list);
                                emptyAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), empty));
                                recyclerOne.setAdapter(emptyAdapter);
                                return;
                            }
                            PhysicalOrderAdapter adapter = new PhysicalOrderAdapter(R.layout.item_physical_order_list, data);
                            recyclerOne.setAdapter(adapter);
                            // Child clicks are handled here, not row clicks, and only the pay
                            // button's id leads to any action.
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // data is the list from this response, captured by the
                                    // listener, and position indexes into it.
                                    PhysicalOrderListBean.DataBean bean = data.get(position);
                                    String price = bean.getOrder_total_price();
                                    String orderid = bean.getUser_orderid();
                                    switch (view.getId()) {
                                        case R.id.tv_pay:
                                            Intent intent = new Intent(getContext(), PayActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("TripType", TripType.PHYSICAL);
                                            bundle.putString("OrderId", orderid);
                                            // The deadline is now plus 30 * 60 * 1000 = 1,800,000
                                            // ms, which is 30 minutes from the tap, not from when
                                            // the order was placed.
                                            bundle.putLong("OrderDeadline", TimeUtils.getNowMills() + 30 * 60 * 1000);
                                            // The price string is parsed, so "199.00" becomes
                                            // 199.0; a string that is not a number throws
                                            // NumberFormatException here.
                                            bundle.putDouble("OrderPrice", Double.valueOf(price));
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartOne.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // The refresh indicator stops here when the request completes normally,
                        // and in onError when it fails.
                        smartOne.finishRefresh();
                    }
                });
    }
}
