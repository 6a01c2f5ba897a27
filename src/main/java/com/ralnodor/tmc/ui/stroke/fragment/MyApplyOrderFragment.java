/*
 * Lists application orders page by page from getMyApplyOrderList. Pull-to-refresh restarts at page
 * 1, and load-more asks for the next page. The fields page, dataList and myApplyOrderAdapter are
 * shared by the refresh, load-more, event and cancel/void paths; each reset clears dataList,
 * pushes the empty list to the adapter, re-enables load-more and fetches page 1 as a first-page
 * load. Tapping a row opens ApplyOrderDetailActivity, while tapping a child view asks for
 * confirmation and then voids or cancels that order before reloading. A successful ApplyOrderEvent
 * received over EventBus also triggers a reload.
 */
package com.ralnodor.tmc.ui.stroke.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MyApplyOrderAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.MyApplyOrderBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.stroke.activity.ApplyOrderDetailActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
 * 我的申请订单列表
 */
public class MyApplyOrderFragment extends LazyLoadFragment {

    /**
     * Filled by MyApplyOrderFragment_ViewBinding in onCreateView and cleared again in
     * onDestroyView.
     */
    RecyclerView recyclerApply;
    SmartRefreshLayout smartApply;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyApplyOrderFragment.
     */
    public static MyApplyOrderFragment newInstance(String param1, String param2) {
        // Both strings go into the arguments Bundle under ARG_PARAM1 and ARG_PARAM2 and are read
        // back into mParam1 and mParam2 in onCreate, so they survive the framework recreating the
        // fragment.
        MyApplyOrderFragment fragment = new MyApplyOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty; view setup happens in onCreateView and list setup in loadData.
     */
    @Override
    protected void initView() {
    }

    Unbinder unbinder;
    private Dialog loadingDialog;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * 1-based number of the last requested page; refresh, the event handler and a successful
     * cancel or void all reset it to 1.
     */
    private int page = 1;
    /**
     * Every row loaded so far across pages; click handlers index it by adapter position, so its
     * order must match what the adapter shows. It stays null until loadData creates it.
     */
    private List<MyApplyOrderBean.DataBeanX.DataBean> dataList;
    /**
     * Replaced with a new instance on each successful first-page load and reused by load-more.
     */
    private MyApplyOrderAdapter myApplyOrderAdapter;

    private String mParam1;
    private String mParam2;


    public MyApplyOrderFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(initLayoutRes(), container, false);
        // Binding must happen before recyclerApply is used below; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        // Paired with unregister in onDestroyView, so events are received only while the view
        // exists, and each new view registers again.
        EventBus.getDefault().register(this);
        // One loading dialog is shared by every list request and handed to
        // Transformer.switchSchedulers in getData.
        loadingDialog = CustomProgressDialog.createLoadingDialog(getActivity(), "");
        recyclerApply.setLayoutManager(new LinearLayoutManager(getActivity()));
        return root;
    }

    @Override
    protected void loadData() {
        // dataList is created here rather than in onCreate, so the event handler guards against it
        // being null; the two listeners are installed after the first request is sent.
        dataList = new ArrayList<>();
        getData(page, false);
        smartApply.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over with page 1 and no rows shown. Load-more is turned back on
                // because an earlier last page may have disabled it.
                page = 1;
                dataList.clear();
                if (myApplyOrderAdapter != null) {
                    myApplyOrderAdapter.setNewData(dataList);
                }
                smartApply.setEnableLoadMore(true);
                getData(page, false);
            }
        });
        smartApply.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request, and a failed load rolls it back,
                // so the next load-more retries that page.
                ++page;
                getData(page, true);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderEvent(ApplyOrderEvent applyOrderEvent) {
        // The null check skips events that arrive before loadData has built dataList; page 1 is
        // then fetched as a first-page load, so the refresh spinner is the one that gets stopped.
        if (applyOrderEvent.isSuccess() && dataList != null) {
            page = 1;
            if (dataList != null) {
                dataList.clear();
            }
            if (myApplyOrderAdapter != null) {
                myApplyOrderAdapter.setNewData(dataList);
            }
            smartApply.setEnableLoadMore(true);
            getData(1, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the EventBus registration and the view binding made in onCreateView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_my_apply_order;
    }

    @Override
    protected void initData() {

    }

    /**
     * hasMore marks a load-more request, whose rows are appended to dataList; false marks a
     * first-page load, which builds a new adapter. The page parameter shadows the field, so the
     * field is reached as MyApplyOrderFragment.this.page.
     */
    private void getData(int page, boolean hasMore) {
        RetrofitUtils.getInstance()
                .getApiService()
                .getMyApplyOrderList(page)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<MyApplyOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyApplyOrderBean myApplyOrderBean) {
                        int code = myApplyOrderBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            MyApplyOrderBean.DataBeanX data = myApplyOrderBean.getData();

                            // Used after the branches below to detect the last page.
                            int current_page = data.getCurrent_page();
                            int last_page = data.getLast_page();

                            List<MyApplyOrderBean.DataBeanX.DataBean> dataBeans = data.getData();
                            if (hasMore) {
                                // A load-more can succeed before any first-page load has set an
                                // adapter, so one is made here.
                                if (myApplyOrderAdapter == null) {
                                    myApplyOrderAdapter = new MyApplyOrderAdapter(R.layout.item_my_apply_order);
                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                }
                                if (dataBeans != null && dataBeans.size() != 0) {
                                    dataList.addAll(dataBeans);
                                    // Load-more reuses the adapter, built above if no first-page
                                    // load has succeeded; each appended page is pushed by resetting
                                    // it to the full dataList.
                                    myApplyOrderAdapter.setNewData(dataList);
                                } else {
                                    //没有更多数据了
                                    smartApply.setEnableLoadMore(false);
                                    // An empty appended page turns load-more off and adds the
                                    // end-of-list footer.
                                    myApplyOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                                }
                            } else {
                                if (dataBeans != null && dataBeans.size() != 0) {
                                    dataList.addAll(dataBeans);
                                    // The adapter is built over this page's own list while
                                    // dataList gets the same rows in the same order, so a tap at
                                    // position n matches dataList.get(n). The next load-more hands
                                    // the adapter dataList itself.
                                    myApplyOrderAdapter = new MyApplyOrderAdapter(R.layout.item_my_apply_order, dataBeans);
                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                } else {
                                    //此类型没有相关数据，显示空白页
                                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);

                                    // An empty first page gets an empty adapter whose empty view
                                    // shows the picture, and load-more is turned off.
                                    myApplyOrderAdapter = new MyApplyOrderAdapter(R.layout.item_my_apply_order);
                                    myApplyOrderAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
                                    recyclerApply.setAdapter(myApplyOrderAdapter);
                                    smartApply.setEnableLoadMore(false);
                                }
                            }

                            // Checked after both branches: with current_page 3 and last_page 3,
                            // load-more is turned off and the footer is added even though rows
                            // arrived.
                            if (current_page == last_page) {
                                //没有更多数据了
                                smartApply.setEnableLoadMore(false);
                                myApplyOrderAdapter.setFooterView(FootView.getFootView(getContext(), "到底了..."));
                            }

                            //点击整个item
                            myApplyOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Position 4 reads dataList.get(4), the fifth row loaded
                                    // across all pages.
                                    MyApplyOrderBean.DataBeanX.DataBean dataBean = dataList.get(position);
                                    int id = dataBean.getId();

                                    /**
                                     * 仅仅查看明细，就不是审批页面
                                     */
                                    Intent intent = new Intent(getContext(), ApplyOrderDetailActivity.class);
                                    // The order id is the only data the detail screen receives
                                    // besides the mode flag.
                                    intent.putExtra("id", id);
                                    intent.putExtra("isApproval", false);
                                    startActivity(intent);
                                }
                            });

                            //点击了类型中的item
                            myApplyOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    MyApplyOrderBean.DataBeanX.DataBean dataBean = dataList.get(position);
                                    int statusCode = dataBean.getStatusCode();
                                    int id = dataBean.getId();
                                    // The dialog only confirms; the void or cancel request runs
                                    // only when the dialog's listener fires.
                                    GeneralAlertDialog generalAlertDialog = new GeneralAlertDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("ArgResId", R.string.cancel_order);
                                    generalAlertDialog.setArguments(bundle);
                                    generalAlertDialog.show(getChildFragmentManager());
                                    generalAlertDialog.setOnGeneralAlertDialogClickListener(() -> {
                                        // statusCode 1 selects the void request and any other
                                        // status selects cancel. statusCode and id were read when
                                        // the child was tapped, not when the dialog is answered.
                                        if (statusCode == 1) {
                                            toVoidOrder(id);
                                        } else {
                                            cancelOrder(id);
                                        }
                                    });
                                }
                            });
                        } else {
                            // A non-success code logs and rolls back a load-more page, and the
                            // spinner stops in onComplete.
                            LogUtils.e("code==" + code);
                            if (hasMore) {
                                // The qualified name reaches the field past the shadowing
                                // parameter; for example, a failed request for page 3 returns page
                                // to 2.
                                MyApplyOrderFragment.this.page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the spinner still stops, a failed load-more rolls page back,
                        // and dataList keeps its current values.
                        if (hasMore) {
                            MyApplyOrderFragment.this.page--;
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stops the spinner that matches the request kind. On error, onError does
                        // this instead, since onComplete then never runs.
                        if (hasMore) {
                            smartApply.finishLoadMore();
                        } else {
                            smartApply.finishRefresh();
                        }

                    }
                });
    }

    /**
     * Voids the order with the given id. On a success code it runs the same reset as a refresh and
     * reloads page 1, while other codes and errors leave the list as it is. No loading dialog is
     * passed to switchSchedulers here.
     */
    private void toVoidOrder(int id) {
        RetrofitUtils.getInstance()
                .getApiService()
                .toVoidApplyOrder(id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        commonBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            //刷新一下列表
                            dataList.clear();
                            myApplyOrderAdapter.setNewData(dataList);
                            page = 1;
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

    /**
     * Cancels the order with the given id using the same flow as toVoidOrder: a success code
     * resets and reloads page 1, and anything else changes nothing.
     */
    private void cancelOrder(int id) {
        RetrofitUtils.getInstance()
                .getApiService()
                .cancelApplyOrder(id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        commonBean.getMsg();

                        if (code == Constant.STATE_SUCCESS) {
                            //刷新一下列表
                            dataList.clear();
                            myApplyOrderAdapter.setNewData(dataList);
                            page = 1;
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
