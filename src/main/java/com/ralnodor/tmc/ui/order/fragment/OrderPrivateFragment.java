/*
 * Shows a paged list of the user's orders in a pull-to-refresh list, and opens the matching detail
 * or payment screen when an order or its pay button is tapped. onCreateView binds the views,
 * registers for payment events and requests page 1. Pull-to-refresh, a successful payment and
 * every onResume request page 1 again through getOrderList, which rebuilds the adapter, while
 * load-more appends the next page through getMordata. Both methods share the page counter, the
 * dataBeans list and the adapter field, and both stop paging once the server reports the current
 * page as the last one. An empty, missing or failed first-page result replaces the list with an
 * empty view.
 */
package com.ralnodor.tmc.ui.order.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.OrderListAdapter;
import com.ralnodor.tmc.base.BaseFragment;
import com.ralnodor.tmc.bean.OrderListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.ui.me.activity.AllOrderListActivity;
import com.ralnodor.tmc.ui.order.HotelOrderDetailActivity;
import com.ralnodor.tmc.ui.order.PlaneOrdreDetailActivity;
import com.ralnodor.tmc.ui.order.TrainOrderDetailActivity;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link OrderPrivateFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderPrivateFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so these
     * fields are usable only while the view exists.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.smart_order)
    SmartRefreshLayout smartOrder;

    private String mParam1;
    private String mParam2;
    /**
     * Adapter from the last non-empty first-page load; getMordata appends into it.
     */
    private OrderListAdapter orderListAdapter;
    /**
     * The rows currently shown; both click handlers index into it by adapter position, so it must
     * stay in step with the adapter's data.
     */
    private List<OrderListBean.DataBeanX.DataBean> dataBeans;
    /**
     * One-based number of the last requested page; refresh and onResume reset it to 1, and it is
     * raised by one before each load-more request.
     */
    private int page=1;

    /**
     * Returned by bind and released in onDestroyView.
     */
    Unbinder unbinder;

    public OrderPrivateFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderPrivateFragment.
     */
    public static OrderPrivateFragment newInstance(String param1, String param2) {
        // The arguments travel in the Bundle rather than the constructor, so they survive the
        // system recreating the fragment through the empty constructor.
        OrderPrivateFragment fragment = new OrderPrivateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built with the plain constructor; in that case both params
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order_private, container, false);
        // Must run before any of the bound fields below are used.
        unbinder = ButterKnife.bind(this, view);
        ivBack.setVisibility(View.GONE);
        ImmersionBar.setTitleBar(getActivity(), toolbar);
        // Paired with unregister in onDestroyView; EventBus throws if the same object registers
        // twice, so each view must be destroyed before the next one registers.
        EventBus.getDefault().register(this);
        toolbarTitle.setText("我的订单");
        tvSecondTitle.setImageResource(R.mipmap.ic_top_more);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        // Product type 0 and status "0" are the values sent by every request in this fragment.
        getOrderList(page, 0, "0");
        smartOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over from page 1 and turns load-more back on, since reaching the
                // last page or showing the empty view switched it off.
                page = 1;
                smartOrder.setEnableLoadMore(true);
                getOrderList(page, 0, "0");
            }
        });
        smartOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the value sent is the next page, e.g. 2 after
                // a first load.
                page++;
                // Passes the same status "0" as the first load, so later pages are requested with
                // the same status filter.
                getMordata(page, 0, "0");

            }
        });
        return view;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutRes() {
        // Returns 0; this fragment inflates fragment_order_private itself in onCreateView.
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends event delivery for this view, matching the register call in onCreateView, before
        // the bound views are cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * MAIN thread mode delivers on the main thread, so the reload can touch views; only a
     * successful payment triggers it, and it reloads page 1 without changing the page field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        if (event.isSuccess()) {
            getOrderList(1, 0, "0");
        }
    }
    /**
     * Bound by ButterKnife to the second-title icon; opens the full order list.
     */
    @OnClick(R.id.tv_second_title)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), AllOrderListActivity.class));
    }
    /**
     * Loads a page and rebuilds the list from it: each success creates a new adapter and sets it
     * on the RecyclerView, replacing whatever was shown, and dataBeans is replaced rather than
     * appended to. Threading comes from Transformer.switchSchedulers, and AutoDispose ties the
     * subscription to the view lifecycle, so it is disposed when that scope ends instead of
     * calling back into a destroyed view.
     */
    private void getOrderList(int page,int product_type,String order_status){
        RetrofitUtils.getInstance()
                .getApiService()
                .getOrderList(page,product_type,order_status)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderListBean orderListBean) {
                        // A response code other than STATE_SUCCESS leaves the current list
                        // untouched; onComplete still stops the refresh indicator.
                        if (orderListBean.getCode()== Constant.STATE_SUCCESS){
                            OrderListBean.DataBeanX data = orderListBean.getData();
                            if (data!=null){
                                dataBeans = data.getData();
                                // A null or empty list, like null data below, shows the empty
                                // view.
                                if (dataBeans!=null && dataBeans.size()!=0){
                                    orderListAdapter = new OrderListAdapter(R.layout.item_order_list, dataBeans);
                                    recyclerOrder.setAdapter(orderListAdapter);
                                    orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            // Position indexes dataBeans directly, which works
                                            // because the adapter was created over this same list.
                                            OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                            String user_orderid = dataBean.getUser_orderid();
                                            // The product id picks the detail screen: 1 for plane,
                                            // 3 for hotel, 5 for train; any other id does nothing.
                                            switch (dataBean.getProduct_id()){
                                                case 1:
                                                    Intent intent = new Intent(getContext(), PlaneOrdreDetailActivity.class);
                                                    intent.putExtra("userOrderid",user_orderid);
                                                    startActivity(intent);
                                                    break;
                                                case 3:
                                                    Intent intent_h = new Intent(getContext(), HotelOrderDetailActivity.class);
                                                    intent_h.putExtra("userOrderid",user_orderid);
                                                    startActivity(intent_h);
                                                    break;
                                                case 5:
                                                    Intent intent_t = new Intent(getContext(), TrainOrderDetailActivity.class);
                                                    intent_t.putExtra("userOrderid",user_orderid);
                                                    startActivity(intent_t);
                                                    break;
                                            }

                                        }
                                    });
                                    orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            // Only the tv_pay child is handled here; the adapter
                                            // decides which child views report clicks.
                                            switch (view.getId()){
                                                case R.id.tv_pay:
                                                    OrderListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                                                    String user_orderid = dataBean.getUser_orderid();
                                                    Intent xiadan_intent = new Intent(getContext(), NextActivity.class);
                                                    Bundle xiadan_bundle = new Bundle();
                                                    // The bundle asks NextActivity to open at the
                                                    // payment position, with the trip type, order id,
                                                    // deadline and total price of the tapped order.
                                                    xiadan_bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PAYMENT);
                                                    xiadan_bundle.putInt("TripType", dataBean.getProduct_id());
                                                    xiadan_bundle.putString("OrderId", user_orderid);
                                                    // The 1000L literal keeps the product in long
                                                    // arithmetic: a deadline of 1800 becomes 1,800,000
                                                    // milliseconds, and an int deadline above 2,147,483
                                                    // would otherwise overflow.
                                                    xiadan_bundle.putLong("OrderDeadline", dataBean.getPay_deadline() * 1000L);
                                                    xiadan_bundle.putDouble("OrderPrice", dataBean.getOrder_total_price());
                                                    xiadan_intent.putExtras(xiadan_bundle);
                                                    startActivity(xiadan_intent);
                                                    break;
                                            }
                                        }
                                    });
                                    // When the response's current page equals its last page, e.g.
                                    // page 3 of 3, paging stops and a footer marks the end; a
                                    // single-page result stops paging at once.
                                    if (data.getCurrent_page()==data.getLast_page()){
                                        smartOrder.setEnableLoadMore(false);
                                        orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));

                                    }
                                }else {
                                    setEmptyView();
                                }

                            }else {
                                setEmptyView();
                            }

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the indicator is stopped here, because onComplete is not
                        // called after onError, and the list is replaced by the empty view.
                        smartOrder.finishRefresh();
                        setEmptyView();
                    }

                    @Override
                    public void onComplete() {
                        // Stops the pull-to-refresh indicator once the request finishes normally.
                        smartOrder.finishRefresh();
                    }
                });
    }
    /**
     * 加载数据
     */
    private void getMordata(int page,int product_type,String order_status) {

        // Appends the next page to dataBeans and hands the same list back to the adapter. It
        // relies on dataBeans and orderListAdapter being set by an earlier non-empty getOrderList
        // result; setEmptyView turns load-more off, which keeps this method from running after an
        // empty first page.
        RetrofitUtils.getInstance()
                .getApiService()
                .getOrderList(page,product_type,order_status)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderListBean orderListBean) {
                        // A failed code or null data adds nothing; onComplete still stops the
                        // indicator.
                        if (orderListBean.getCode()== Constant.STATE_SUCCESS){
                            OrderListBean.DataBeanX data = orderListBean.getData();
                            if (data!=null){
                                List<OrderListBean.DataBeanX.DataBean> data1 = data.getData();
                                dataBeans.addAll(data1);
                                orderListAdapter.setNewData(dataBeans);
                                // The same end-of-list check as in getOrderList.
                                if (data.getCurrent_page()==data.getLast_page()){
                                    smartOrder.setEnableLoadMore(false);
                                    orderListAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the load-more indicator; the list keeps the rows already loaded.
                        smartOrder.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        smartOrder.finishLoadMore();
                    }
                });

    }
    /**
     * Replaces the list with a fresh adapter that has no rows and shows the empty image, and turns
     * off load-more so getMordata cannot append to it. The local adapter shadows the field, so
     * orderListAdapter still refers to the last list adapter.
     */
    private void setEmptyView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
        OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.item_select_expense_order);
        orderListAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
        recyclerOrder.setAdapter(orderListAdapter);
        smartOrder.setEnableLoadMore(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts over from page 1, so returning from a detail or payment screen shows
        // the current list.
        page=1;
        getOrderList(page, 0, "0");
    }
}
