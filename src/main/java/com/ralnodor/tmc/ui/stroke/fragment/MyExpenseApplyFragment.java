/*
 * Lists the user's own expense orders page by page, with pull-to-refresh and load-more. A tap on a
 * row opens the order, and a child view inside a row voids or cancels it after a confirm dialog.
 * onCreateView only binds the views, registers with EventBus and prepares the dialog, the list and
 * the layout manager; the first request and both listeners are set up in loadData. Refresh,
 * load-more, onApplyOrderEvent and a successful void or cancel all end in getData, which shares
 * page, dataList and the adapter with them. A successful void or cancel resets to page 1 and
 * reloads the whole list.
 */
package com.ralnodor.tmc.ui.stroke.fragment;

import android.app.Dialog;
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

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MyExpenseOrderAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.ExpsenListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.stroke.activity.ExpenseOrderActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的申请列表
 */
public class MyExpenseApplyFragment extends LazyLoadFragment {

    /**
     * Package-private so MyExpenseApplyFragment_ViewBinding can assign them directly.
     */
    RecyclerView recyclerApply;
    SmartRefreshLayout smartApply;
    Unbinder unbinder;
    /**
     * One-based number of the last page requested; load-more raises it first, and a failed or
     * rejected load-more lowers it again.
     */
    private int page = 1;
    private Dialog loadingDialog;
    /**
     * Null until the first successful reply; a new adapter replaces it on every reply that is not
     * appended.
     */
    private MyExpenseOrderAdapter myExpenseOrderAdapter;
    /**
     * Every row shown so far, in order; both click listeners read rows from it by adapter
     * position.
     */
    private List<ExpsenListBean.DataBeanX.DataBean> dataList;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public MyExpenseApplyFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle, which onCreate reads back.
     */
    public static MyExpenseApplyFragment newInstance(String param1, String param2) {
        MyExpenseApplyFragment fragment = new MyExpenseApplyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_my_expense_apply;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null arguments mean the bare constructor was used, and both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(initLayoutRes(), container, false);
        // Bind before anything touches recyclerApply or smartApply.
        unbinder = ButterKnife.bind(this, view);

        // Paired with the unregister in onDestroyView, since EventBus throws on a second
        // registration of the same object.
        EventBus.getDefault().register(this);

        loadingDialog = CustomProgressDialog.createLoadingDialog(getActivity(), "");
        dataList = new ArrayList<>();
        recyclerApply.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }


    /**
     * Relies on smartApply and dataList, which onCreateView sets up, so it must not run before the
     * view exists.
     */
    @Override
    protected void loadData() {

        // Loads page 1 as a fresh list; isMore false makes the reply build a new adapter.
        getData(page, false);

        smartApply.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Emptying dataList and pushing it to the adapter clears the screen while page 1
            // reloads.
            dataList.clear();
            if (myExpenseOrderAdapter != null) {
                myExpenseOrderAdapter.setNewData(dataList);
            }
            //设置 Footer 为 可用状态
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        });

        smartApply.setOnLoadMoreListener(refreshLayout -> {
            // page grows before the call, and a failure rolls it back.
            page++;
            getData(page, true);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderEvent(ApplyOrderEvent event) {
        if (event.isSuccess()) {
            // Reloads page 1 and resets page, so load-more goes on from there.
            dataList.clear();
            if (myExpenseOrderAdapter != null) {
                myExpenseOrderAdapter.setNewData(dataList);
            }
            page = 1;
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches one page of expense orders; isMore decides between appending to the current adapter
     * and building a new one. For example, with page at 2, a load-more asks for page 3; if the
     * server rejects it or the call fails, page drops back to 2.
     */
    private void getData(int pageNum, boolean isMore) {
        RetrofitUtils.getInstance().getApiService()
                .getMyExpenseOrderList(pageNum)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ExpsenListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExpsenListBean o) {

                        int code = o.getCode();

                        if (code == Constant.STATE_SUCCESS) {

                            ExpsenListBean.DataBeanX dataBeanX = o.getData();
                            int current_page = dataBeanX.getCurrent_page();
                            // Supplied by the server; equal values mean no later page exists.
                            int last_page = dataBeanX.getLast_page();

                            List<ExpsenListBean.DataBeanX.DataBean> dataBean = dataBeanX.getData();

                            // An empty or null page on load-more turns off further loading and
                            // shows the end footer, instead of appending. With no adapter yet, the
                            // page is handled like a first load.
                            if (isMore && myExpenseOrderAdapter != null) {
                                if (dataBean == null || dataBean.size() == 0) {
                                    //设置 Footer 为 没有更多数据 状态
                                    smartApply.setEnableLoadMore(false);
                                    myExpenseOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                } else {
                                    dataList.addAll(dataBean);
                                    myExpenseOrderAdapter.setNewData(dataList);
                                }

                            } else {
                                // A non-empty first page gets a new adapter built on the response
                                // list, with dataList holding the same rows for position lookups.
                                if (dataBean != null && dataBean.size() != 0) {

                                    dataList.addAll(dataBean);
                                    myExpenseOrderAdapter = new MyExpenseOrderAdapter(R.layout.item_expense_list, dataBean);
                                    recyclerApply.setAdapter(myExpenseOrderAdapter);

                                    // The tap listener is set only when rows exist, and opens the
                                    // order with isApproval false.
                                    myExpenseOrderAdapter.setOnItemClickListener((adapter, view, position) -> {

                                        ExpsenListBean.DataBeanX.DataBean dataBeans = dataList.get(position);
                                        int id = dataBeans.getId();

                                        Intent intent = new Intent(getContext(), ExpenseOrderActivity.class);
                                        intent.putExtra("id", id);
                                        intent.putExtra("isApproval", false);

                                        startActivity(intent);
                                    });

                                } else {

                                    // An empty or null first page gets an adapter with no rows and
                                    // an empty view, and load-more is turned off until a refresh.
                                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
                                    myExpenseOrderAdapter = new MyExpenseOrderAdapter(R.layout.item_expense_list);
                                    myExpenseOrderAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));

                                    recyclerApply.setAdapter(myExpenseOrderAdapter);
                                    //设置 Footer 为 没有更多数据 状态
                                    smartApply.setEnableLoadMore(false);
                                }
                            }

                            // With current_page 1 and last_page 1, the first reply already shows
                            // the end footer and turns load-more off.
                            if (current_page == last_page) {
                                //设置 Footer 为 没有更多数据 状态
                                smartApply.setEnableLoadMore(false);
                                myExpenseOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                            }

                            // Set again on each successful reply so the current adapter has it;
                            // the order's status and id are read when the row is clicked.
                            myExpenseOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                                ExpsenListBean.DataBeanX.DataBean dataBean1 = dataList.get(position);

                                int statusCode = dataBean1.getStatusCode();
                                int id = dataBean1.getId();

                                // The confirm dialog takes its message from the string resource in
                                // its ArgResId argument.
                                GeneralAlertDialog generalAlertDialog = new GeneralAlertDialog();
                                Bundle bundle = new Bundle();
                                bundle.putInt("ArgResId", R.string.cancel_expense_order);
                                generalAlertDialog.setArguments(bundle);
                                generalAlertDialog.show(getChildFragmentManager());

                                generalAlertDialog.setOnGeneralAlertDialogClickListener(() -> {

                                    // statusCode 3 goes to toVoidOrder, and any other value to
                                    // cancelOrder; both values were captured at click time, so a
                                    // reload before confirming does not change which order is
                                    // affected.
                                    if (statusCode == 3) {
                                        toVoidOrder(id);

                                    } else {
                                        cancelOrder(id);
                                    }
                                });
                            });

                        } else if (isMore) {
                            // A rejected load-more gives its page back; a rejected first load
                            // changes nothing.
                            page--;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more gives back its page and stops its animation, while a
                        // failed refresh only stops the refresh animation.
                        if (isMore) {
                            page--;
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stops whichever animation matches the kind of request.
                        if (isMore) {
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }
                });
    }

    //作废支出订单
    private void toVoidOrder(int orderId) {
        // Uses the scheduler transformer without the loading dialog, unlike the list request.
        RetrofitUtils.getInstance().getApiService()
                .toVoidExpenseOrder(orderId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        String msg = commonBean.getMsg();

                        if (code == Constant.STATE_SUCCESS) {
                            // No null check is needed here, because this path starts from a click
                            // on an item of myExpenseOrderAdapter, so the adapter exists; the
                            // reset works like a pull-to-refresh.
                            dataList.clear();
                            myExpenseOrderAdapter.setNewData(dataList);
                            page = 1;
                            //设置 Footer 为 可用状态
                            smartApply.setEnableLoadMore(true);
                            getData(page, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //取消支出订单
    private void cancelOrder(int orderId) {
        // Same flow as toVoidOrder, but calls cancelExpenseOrder; a success resets to page 1 and
        // reloads, and any other code leaves the list as it is.
        RetrofitUtils.getInstance().getApiService()
                .cancelExpenseOrder(orderId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        String msg = commonBean.getMsg();

                        if (code == Constant.STATE_SUCCESS) {
                            dataList.clear();
                            myExpenseOrderAdapter.setNewData(dataList);
                            page = 1;
                            //设置 Footer 为 可用状态
                            smartApply.setEnableLoadMore(true);
                            getData(page, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
