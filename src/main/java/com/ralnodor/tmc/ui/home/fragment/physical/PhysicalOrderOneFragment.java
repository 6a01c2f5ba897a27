/*
 * Shows one list of physical orders filtered by a status code from the arguments, and opens the
 * payment screen for an order. onCreateView binds the views, sets the layout manager and requests
 * the list at once. Pull-to-refresh requests it again; load-more is off, since each request
 * returns the whole list. Each request builds a new adapter over the returned list, or an
 * empty-state adapter when nothing comes back. Subscriptions are lifecycle-scoped through
 * AutoDispose and also collected in viewDisposables, which onDestroyView clears.
 */
package com.ralnodor.tmc.ui.home.fragment.physical;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class PhysicalOrderOneFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Status code sent with every order-list request; it is 0 when no arguments were given.
     */
    private int mParam1;
    private String mParam2;
    Unbinder unbinder;
    @BindView(R.id.recycler_one)
    RecyclerView recyclerOne;
    @BindView(R.id.smart_one)
    SmartRefreshLayout smartOne;
    /**
     * Holds the request subscriptions of the current view. clear() disposes them but, unlike
     * dispose(), leaves the container usable for the next view.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    public static PhysicalOrderOneFragment newInstance(int param1, String param2) {
        PhysicalOrderOneFragment fragment = new PhysicalOrderOneFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_physical_order_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set once here, before the first getData, so every later adapter is laid out vertically.
        recyclerOne.setLayoutManager(new LinearLayoutManager(getContext()));
        getData(mParam1);

        // Load-more stays off, so refresh is the only way to reload.
        smartOne.setEnableLoadMore(false);
        smartOne.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(mParam1);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes running requests before unbind sets the view fields to null.
        viewDisposables.clear();
        unbinder.unbind();
    }

    /**
     * Requests the orders for one status and replaces the adapter. A response whose code is not
     * STATE_SUCCESS changes nothing on screen. The refresh is finished in onComplete or onError.
     */
    private void getData(int status) {
        RetrofitUtils.getInstance().getApiService()
                .getPhysicalOrderList(status)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PhysicalOrderListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Tracked so onDestroyView can dispose it.
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull PhysicalOrderListBean data) {
                        if (data.getCode() == Constant.STATE_SUCCESS) {
                            List<PhysicalOrderListBean.DataBean> dataBeanList = data.getData();
                            // A null or empty list shows the ic_empty picture as the empty view of
                            // an item-less adapter.
                            if (dataBeanList == null || dataBeanList.size() == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
                                TrainListAdapter adapter = new TrainListAdapter(R.layout.item_train_list);
                                adapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
                                recyclerOne.setAdapter(adapter);
                                return;
                            }
                            PhysicalOrderAdapter adapter = new PhysicalOrderAdapter(R.layout.item_physical_order_list, dataBeanList);
                            recyclerOne.setAdapter(adapter);
                            // Only tv_pay is handled; other child clicks fall through the switch.
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // position indexes the list captured from this response, which
                                    // is also the adapter's data.
                                    PhysicalOrderListBean.DataBean dataBean = dataBeanList.get(position);
                                    String order_total_price = dataBean.getOrder_total_price();
                                    String user_orderid = dataBean.getUser_orderid();
                                    switch (view.getId()) {
                                        case R.id.tv_pay:
                                            Intent intent = new Intent(getContext(), PayActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("TripType", TripType.PHYSICAL);
                                            bundle.putString("OrderId", user_orderid);
                                            // The deadline is now plus 30 × 60 × 1000 = 1,800,000
                                            // ms, which is thirty minutes from the tap.
                                            bundle.putLong("OrderDeadline", TimeUtils.getNowMills() + 30 * 60 * 1000);
                                            // Double.valueOf throws NumberFormatException for a
                                            // non-numeric price and NullPointerException for null.
                                            bundle.putDouble("OrderPrice", Double.valueOf(order_total_price));
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the previous adapter stays on screen.
                        smartOne.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Called on completion; onError finishes the refresh too.
                        smartOne.finishRefresh();
                    }
                });
    }
}
