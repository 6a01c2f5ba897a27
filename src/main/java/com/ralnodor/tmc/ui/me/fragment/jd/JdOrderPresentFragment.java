/*
 * Loads cashback orders one page at a time from getJdList, filtered by getType, into a
 * pull-to-refresh list. The first load comes from the lazy-load hook. Later refreshes come from a
 * pull, a BindEvent or a successful JdWithdrawEvent, and each refresh restarts at page 1, while
 * loading more asks for the page after the last one that succeeded. Views and the EventBus
 * registration are set up in initView and the registration is dropped in onDestroyView, so those
 * two calls must stay paired.
 */
package com.ralnodor.tmc.ui.me.fragment.jd;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.jd.JdPresentListAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.jd.JdPresentBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.BindEvent;
import com.ralnodor.tmc.event.JdWithdrawEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.activity.jd.JdOrderDetailActivity;
import com.ralnodor.tmc.widget.EmptyView;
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
 * 京东返现“待提现”订单列表，分页加载；绑定订单或提现成功后刷新，点“详情”进入订单详情
 */
public class JdOrderPresentFragment extends LazyLoadFragment {

    /**
     * Looked up by id in initView rather than bound by annotation, so both are null until initView
     * has run.
     */
    RecyclerView recycler;
    SmartRefreshLayout smart;

    /**
     * Last page number that came back with a success code; starts at 1, and load-more asks for
     * page + 1.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private final List<JdPresentBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    private JdPresentListAdapter adapter;

    /**
     * 两个参数目前不使用，保留与其他列表页一致的创建方式
     */
    public static JdOrderPresentFragment newInstance(String param1, String param2) {
        return new JdOrderPresentFragment();
    }

    /**
     * getJdList 的 type：1 待提现，2 已提现
     */
    protected int getType() {
        return 1;
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_jd_order_present;
    }

    @Override
    protected void initView() {
        recycler = mRootView.findViewById(R.id.recycler);
        smart = mRootView.findViewById(R.id.smart);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new JdPresentListAdapter(R.layout.item_jd_present, dataList);
        adapter.setEmptyView(EmptyView.getEmptyView(getContext(), getResources().getDrawable(R.mipmap.ic_empty)));
        recycler.setAdapter(adapter);
        // position indexes dataList directly, which works because the adapter shows that list; the
        // detail screen gets only the order id.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(), JdOrderDetailActivity.class);
            intent.putExtra("orderId", dataList.get(position).getOrderId());
            startActivity(intent);
        });
        smart.setOnRefreshListener(refreshLayout -> refresh());
        // page advances only after a successful response, so a failed load-more asks for the same
        // page again on the next pull.
        smart.setOnLoadMoreListener(refreshLayout -> getData(page + 1));
        // Paired with the unregister in onDestroyView; EventBus throws if the same object is
        // registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {
        // Nothing is fetched until the lazy-load base class calls this hook.
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindEvent(BindEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJdWithdrawEvent(JdWithdrawEvent event) {
        if (event.isSuccess()) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void refresh() {
        // An empty page turns load-more off, so a refresh turns it back on before asking for page
        // 1 again.
        smart.setEnableLoadMore(true);
        getData(1);
    }

    /**
     * 第 1 页替换列表，后续页追加；某页为空时关闭加载更多
     */
    private void getData(int requestPage) {
        // Example: page 1 returns 10 rows, so the list holds 10 and page is 1; load-more asks for
        // 2, and if page 2 is empty the list stays at 10, page becomes 2 and load-more is off
        // until the next refresh.
        RetrofitUtils.getInstance().getApiService()
                .getJdList(requestPage, getType())
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<JdPresentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JdPresentBean bean) {
                        // Any other code changes neither the list nor page; the spinners still
                        // stop in onComplete.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<JdPresentBean.DataBeanX.DataBean> list = bean.getData().getData();
                            page = requestPage;
                            if (requestPage == 1) {
                                // Clearing waits for the page 1 reply, so the old rows stay on
                                // screen while it loads.
                                dataList.clear();
                            }
                            if (list == null || list.isEmpty()) {
                                smart.setEnableLoadMore(false);
                            } else {
                                dataList.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is called instead of onComplete, so both spinners are stopped
                        // here too.
                        ToastUtils.showLong("服务器异常");
                        smart.finishRefresh();
                        smart.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        smart.finishRefresh();
                        smart.finishLoadMore();
                    }
                });
    }
}
