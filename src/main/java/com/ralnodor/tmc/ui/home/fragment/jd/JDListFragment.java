/*
 * Shows a paged list of goods for a type code, and opens a tapped item's link through the Kepler
 * web view service. A refresh or the first lazy load calls getData, which replaces the shared data
 * list and builds a fresh adapter over it. Load-more calls getMoreData, which appends to that same
 * list, so a successful first page must come before later pages can show. Both paths share the
 * page field, which is reset to 1 on refresh. Kepler status callbacks are posted to the view's
 * Handler, which shows or hides a loading dialog; cancelling that dialog stops the pending task.
 */
package com.ralnodor.tmc.ui.home.fragment.jd;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.JDGoodsAdapter;
import com.ralnodor.tmc.adapter.OrderListAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.JDGoodsListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.LoadingDialog;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class JDListFragment extends LazyLoadFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Next page number to request. getData starts at 1 and each load-more adds one, so after two
     * load-mores the request asks for page 3.
     */
    private int page = 1;
    /**
     * Type code from the arguments, passed as the first parameter of every list request.
     */
    private int mParam1;
    private String mParam2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Unbinder unbinder;
    /**
     * The list currently shown. The adapter built in getData holds this same list, which is why
     * getMoreData can append to it and hand it back to the adapter.
     */
    private List<JDGoodsListBean.DataBean> data;
    private JDGoodsAdapter adapter;

    /**
     * One parameter object, reused for every open call.
     */
    KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Last link chosen by a click, overwritten on each tap.
     */
    private String url;
    /**
     * Created in onCreateView, so Kepler callbacks run on the thread that created the view, where
     * the dialog and toasts are touched.
     */
    Handler mHandler;
    private Dialog loadingDialog;
    /**
     * The task of the latest open call, kept so that cancelling the loading dialog can cancel it.
     * It is cleared whenever any status other than 1 arrives.
     */
    KelperTask mKelperTask;

    /**
     * Receives open-link status codes. The body is reposted to mHandler because it shows dialogs
     * and toasts.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status, final String url) {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Status 1 shows the dialog. Any other status drops the task reference and
                    // closes the dialog before the status-specific toast.
                    if (status == 1) {
                        dialogShow();
                    } else {
                        mKelperTask = null;
                        dialogDiss();
                    }

                    // Statuses not listed here, including 1, show no toast.
                    switch (status) {
                        case -1100:
                            // 无网络
                            ToastUtils.showLong(
                                    ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url);
                            break;

                        case 2:
                            //协议异常
                            ToastUtils.showLong("呼起协议异常" + " ,code=" + status);
                            break;

                        case 3: //没有安装京东

                            ToastUtils.showLong("您未安装京东app，你可以手动打开以下链接地址：" + url + " ,code=" + status);
                            break;

                        case 4: //不在白名单里

                            ToastUtils.showLong("url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + status);

                            break;

                        case 0:
                            //打开页面成功，不作处理
                            break;
                        default:
                            break;

                    }
                }
            });

        }
    };

    @Override
    protected int initLayoutRes() {
        // onCreateView below inflates the layout itself.
        return 0;
    }

    /**
     * Stores both values in the arguments bundle so they survive re-creation of the fragment;
     * onCreate reads them back.
     */
    public static JDListFragment newInstance(int param1, String param2) {
        JDListFragment fragment = new JDListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, 0 and null.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jdlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A Handler made without a Looper binds to the current thread's looper, here the one
        // running onCreateView.
        mHandler = new Handler();

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and turns load-more back on, because getData turns
                // it off when a page comes back empty.
                page = 1;
                smart.setEnableLoadMore(true);
                getData(mParam1, page);
            }
        });

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                page++;
                getMoreData(mParam1, page);
            }
        });
        return view;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    protected void loadData() {
        // Starts again from the first page, since getData replaces the whole list.
        page = 1;
        getData(mParam1, page);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Loads one page and replaces the whole list. The parameter named data in onNext hides the
     * field, so the field is reached as JDListFragment.this.data. A response whose code is not
     * STATE_SUCCESS only finishes the refresh and leaves the current list and adapter as they are.
     */
    private void getData(final int type, int page) {
        RetrofitUtils.getInstance().getApiService()
                .getJDGoodsList(type, page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<JDGoodsListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JDGoodsListBean data) {
                        // Finished first, so the spinner stops for success and failure codes
                        // alike.
                        smart.finishRefresh();
                        if (data.getCode() == Constant.STATE_SUCCESS) {
                            JDListFragment.this.data = data.getData();
                            // The layout manager is set again on every successful load, before the
                            // empty check, so the empty view also gets one.
                            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                            // An empty or missing page disables load-more, because getMoreData
                            // needs a list and an adapter to append to.
                            if (JDListFragment.this.data == null || JDListFragment.this.data.size() == 0) {
                                smart.setEnableLoadMore(false);
                                setEmptyView();
                                return;
                            }
                            // A new adapter is built per load, so the listeners below bind to the
                            // freshly loaded list.
                            adapter = new JDGoodsAdapter(R.layout.item_jd_good_list, JDListFragment.this.data);
                            recycler.setAdapter(adapter);

                            // Only the child view tv_book reacts, and it opens the same link as a
                            // whole-row tap.
                            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                                if (view.getId() == R.id.tv_book) {
                                    JDGoodsListBean.DataBean dataBean = JDListFragment.this.data.get(position);
                                    String spread_link = dataBean.getSpread_link();
                                    String coupon_link = dataBean.getCoupon_link();
                                    // A non-empty coupon link wins. For example, coupon_link ""
                                    // with spread_link set opens the spread link.
                                    if (coupon_link == null ||
                                            StringUtils.isEmpty(coupon_link)) {
                                        url = spread_link;
                                    } else {
                                        url = coupon_link;
                                    }
                                    //string必填，表示打开的url地址；KeplerAttachParameter选填，表示传入的开普勒参数；OpenAppAction必填，表示开普勒回调事件接口
                                    mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(getContext(), url, mKeplerAttachParameter, mOpenAppAction);
                                }
                            });

                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    JDGoodsListBean.DataBean dataBean = JDListFragment.this.data.get(position);
                                    String spread_link = dataBean.getSpread_link();
                                    String coupon_link = dataBean.getCoupon_link();
                                    if (coupon_link == null ||
                                            StringUtils.isEmpty(coupon_link)) {
                                        url = spread_link;
                                    } else {
                                        url = coupon_link;
                                    }
                                    // Same link choice as the child click; the returned task is
                                    // kept so the dialog can cancel it.
                                    mKelperTask =KeplerApiManager.getWebViewService().openAppWebViewPage(getContext(), url, mKeplerAttachParameter, mOpenAppAction);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On a network or parse failure the list is replaced by the empty view,
                        // and the refresh spinner is finished here.
                        smart.finishRefresh();
                        setEmptyView();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the next page and appends it. The response is dropped unless getData has already
     * built data and adapter, so a load-more before any successful first page adds nothing. A null
     * page list leaves the list unchanged but still refreshes the adapter.
     */
    private void getMoreData(int type, int page) {
        RetrofitUtils.getInstance().getApiService()
                .getJDGoodsList(type, page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<JDGoodsListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JDGoodsListBean data) {
                        if (data.getCode() == Constant.STATE_SUCCESS
                                && JDListFragment.this.data != null && adapter != null) {
                            List<JDGoodsListBean.DataBean> dataBeanList = data.getData();
                            if (dataBeanList != null) {
                                JDListFragment.this.data.addAll(dataBeanList);
                            }
                            // The adapter already holds this list, so passing it again redraws
                            // with the appended rows.
                            adapter.setNewData(JDListFragment.this.data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Undoes the increment from onLoadMore, so a failed page 3 is requested
                        // again as page 3 next time.
                        JDListFragment.this.page--;
                        smart.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        // Only reached on completion; a failed request finishes the load-more
                        // footer in onError.
                        smart.finishLoadMore();
                    }
                });
    }

    /**
     * Shows an empty state by giving the recycler an item-less adapter whose empty view is the
     * ic_empty picture.
     */
    private void setEmptyView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
        OrderListAdapter adapter = new OrderListAdapter(R.layout.item_order_list);
        adapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
        recycler.setAdapter(adapter);
    }

    /**
     * Created lazily on the first dialogShow and reused afterwards.
     */
    LoadingDialog dialog ;

    private void dialogShow() {
        if(dialog == null) {
                dialog = new LoadingDialog(getContext());
            // Cancelling the dialog cancels the pending open task, if one is stored.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if(mKelperTask != null) {
                        mKelperTask.setCancel(true);
                    }
                }
            });
        }
        dialog.show();
    }

    private void dialogDiss(){
        // Does nothing if the dialog was never shown.
        if(dialog != null){
            dialog.dismiss();
        }
    }
}
