/*
 * Shows a paged list of approval orders fetched from the API, with pull-to-refresh, load-more, and
 * a tap that opens an order's detail screen in approval mode. onCreateView binds the views,
 * registers with EventBus and asks for page 1 at once. The refresh listener, the load-more
 * listener and onApplyOrderEvent all lead into getData, passing a page number and a flag that says
 * whether the result is appended. The page field, dataList and the adapter are shared by all these
 * paths, and getData's callbacks keep them in step. onDestroyView disposes pending requests,
 * unbinds the views and unregisters from EventBus.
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

import com.blankj.utilcode.util.LogUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MyApprovalOrderAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.MyApplyOrderBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.stroke.activity.ApplyOrderDetailActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的审批列表
 */
public class MyApprovalFragment extends LazyLoadFragment {

    /**
     * Left package-private because MyApprovalFragment_ViewBinding assigns recyclerApply and
     * smartApply directly; making them private breaks that class.
     */
    RecyclerView recyclerApply;
    SmartRefreshLayout smartApply;
    Unbinder unbinder;
    /**
     * Built once per view and handed to the scheduler transformer on every list request.
     */
    private Dialog loadingDialog;
    /**
     * One-based number of the last page asked for; load-more raises it before the request goes
     * out.
     */
    private int page = 1;
    /**
     * All rows fetched so far, in server order; item clicks index into it by adapter position, so
     * it has to hold the same rows the adapter shows.
     */
    private List<MyApplyOrderBean.DataBeanX.DataBean> dataList;
    /**
     * Stays null until the first successful response, and a new adapter replaces it on every
     * response that is not appended.
     */
    private MyApprovalOrderAdapter myApplyOrderAdapter;
    /**
     * Holds each list request's Disposable so onDestroyView can drop requests still in flight.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public MyApprovalFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the arguments Bundle, so onCreate can read them back after the fragment
     * is recreated.
     */
    public static MyApprovalFragment newInstance(String param1, String param2) {
        MyApprovalFragment fragment = new MyApprovalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor rather than
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_my_approval;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(initLayoutRes(), container, false);
        // Binding must come before any use of recyclerApply or smartApply, which stay null until
        // then.
        unbinder = ButterKnife.bind(this, view);

        // Paired with the unregister in onDestroyView; EventBus throws when the same subscriber
        // registers twice, so moving either call breaks a recreated view.
        EventBus.getDefault().register(this);

        loadingDialog = CustomProgressDialog.createLoadingDialog(getContext(), "");

        recyclerApply.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh list per view, so rows from an earlier view never carry over.
        dataList = new ArrayList<>();

        // First request for page 1; isMore is false, so the reply builds a new adapter.
        getData(page, false);

        smartApply.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clearing dataList and pushing it into the adapter empties the screen before page 1
            // is fetched again.
            dataList.clear();
            if (myApplyOrderAdapter != null) {
                myApplyOrderAdapter.setNewData(dataList);
            }
            //设置 Footer 为 可用状态
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        });

        smartApply.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request and lowered again if the request fails, so a
            // failed load-more retries that page next time.
            page++;
            getData(page, true);
        });

        return view;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbind keeps callbacks of pending requests from reaching views that
        // unbind is about to null.
        viewDisposables.clear();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On a successful event the list reloads from page 1, and the page field is reset to 1. A
     * later load-more then continues from page 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderEvent(ApplyOrderEvent event) {
        if (event.isSuccess()) {
            dataList.clear();
            if (myApplyOrderAdapter != null) {
                myApplyOrderAdapter.setNewData(dataList);
            }
            page = 1;
            smartApply.setEnableLoadMore(true);
            getData(page, false);
        }
    }

    /**
     * pageNum is the page to fetch and isMore says whether the rows join the current list or start
     * a new adapter. For example, after two successful load-mores page is 3, and a reply with
     * current_page 3 and last_page 3 appends its rows and shows the end footer.
     */
    private void getData(int pageNum, boolean isMore) {
        RetrofitUtils.getInstance().getApiService()
                .getMyApprovalOrderList(pageNum)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<MyApplyOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onNext(MyApplyOrderBean o) {

                        int code = o.getCode();
                        // Any other code is logged, a load-more's page is rolled back, and the
                        // list is left unchanged.
                        if (code == Constant.STATE_SUCCESS) {
                            MyApplyOrderBean.DataBeanX dataBeanX = o.getData();
                            // Both come from the server; the list is finished once they are equal.
                            int current_page = dataBeanX.getCurrent_page();
                            int last_page = dataBeanX.getLast_page();

                            List<MyApplyOrderBean.DataBeanX.DataBean> dataBean = dataBeanX.getData();

                            // A load-more appends to dataList and pushes the whole list back into
                            // the existing adapter. If no adapter exists yet, the page is
                            // handled like a first load.
                            if (isMore && myApplyOrderAdapter != null) {
                                dataList.addAll(dataBean);
                                myApplyOrderAdapter.setNewData(dataList);
                            } else {
                                // On a first load, the adapter is built on the response list
                                // itself, while dataList gets the same items, so later load-mores
                                // can push the whole of dataList.
                                if (dataBean.size() != 0) {
                                    dataList.addAll(dataBean);
                                    myApplyOrderAdapter = new MyApprovalOrderAdapter(R.layout.item_my_apply_order, dataBean);
                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                } else {
                                    //设置 Footer 为 没有更多数据 状态
                                    smartApply.setEnableLoadMore(false);
                                    // An empty first page swaps in an adapter with no rows and an
                                    // empty view, and load-more stays off until the next refresh
                                    // turns it back on.
                                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
                                    myApplyOrderAdapter = new MyApprovalOrderAdapter(R.layout.item_my_apply_order);
                                    myApplyOrderAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));

                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                }
                            }

                            // If page 1 is already the last one (current_page 1, last_page 1), the
                            // footer appears at once and load-more is never offered.
                            if (current_page == last_page) {
                                //设置 Footer 为 没有更多数据 状态
                                smartApply.setEnableLoadMore(false);
                                myApplyOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                            }

                            // Set again on every successful reply, so whichever adapter is current
                            // has it; the row is looked up in dataList, and its id opens the
                            // detail screen with isApproval true.
                            myApplyOrderAdapter.setOnItemClickListener((adapter, view, position) -> {

                                MyApplyOrderBean.DataBeanX.DataBean dataBeans = dataList.get(position);
                                int id = dataBeans.getId();


                                Intent intent = new Intent(getContext(), ApplyOrderDetailActivity.class);

                                intent.putExtra("id", id);
                                intent.putExtra("isApproval", true);

                                startActivity(intent);
                            });

                        } else {
                            LogUtils.e("code==" + code);
                            if (isMore) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, a load-more gives back the page it took, so the next pull
                        // asks for the same page; a refresh only stops its spinner.
                        e.printStackTrace();
                        if (isMore) {
                            page--;
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the refresh or load-more animation that matches the kind of
                        // request; onError does the same on failure.
                        if (isMore) {
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }
                });
    }

}
