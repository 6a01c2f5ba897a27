/*
 * Shows a paged list of welfare items with pull-to-refresh and load-more. onCreate sets up the
 * toolbar, list and adapter, loads page 1, and registers two listeners that both call getData. The
 * page field is the shared cursor: refresh resets it to 1 and turns load-more back on, while
 * load-more pre-increments it. The response handler replaces the adapter data for page 1 and
 * appends for later pages. An empty or null page switches load-more off until the next refresh,
 * and both the completion and error paths stop the refresh and load-more spinners.
 */
package com.ralnodor.tmc.ui.home.activity.welfare;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.welfare.WelfareAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.welfare.WelfareListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.EmptyView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 员工福利列表，下拉刷新、上拉加载更多
 */
public class WelfareActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recycler;
    SmartRefreshLayout smart;

    private WelfareAdapter adapter;
    /**
     * Next page to request, starting at 1. After two load-more pulls it is 3, and a refresh sets
     * it back to 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("员工福利");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WelfareAdapter(R.layout.item_welfare);
        // Set before any data arrives, so a first page with no items shows the empty view instead
        // of a blank list.
        adapter.setEmptyView(EmptyView.getEmptyView(this, getResources().getDrawable(R.mipmap.ic_empty)));
        recycler.setAdapter(adapter);
        getData(page);
        smart.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Load-more may have been switched off when an earlier page came back empty. A refresh
            // starts over, so it is turned back on.
            smart.setEnableLoadMore(true);
            getData(page);
        });
        // Pre-increment keeps the field equal to the page being requested: from page 1 this asks
        // for page 2.
        smart.setOnLoadMoreListener(refreshLayout -> getData(++page));
    }

    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * 第 1 页替换列表，之后的页追加；没有更多数据时关闭加载更多
     */
    private void getData(int page) {
        RetrofitUtils.getInstance().getApiService()
                .getWelfareList(page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<WelfareListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WelfareListBean bean) {
                        // Responses with any other code are dropped, but the spinners still stop
                        // in onComplete.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<WelfareListBean.DataBean> data = bean.getData();
                            if (data == null || data.size() == 0) {
                                // An empty page is taken as the end of the list, so further pulls
                                // are disabled. On page 1 the empty result still reaches
                                // setNewData below and replaces the old rows.
                                smart.setEnableLoadMore(false);
                            }
                            if (page == 1) {
                                adapter.setNewData(data);
                            } else if (data != null) {
                                // Later pages are appended in place and the whole list is redrawn.
                                // A null page is skipped because there is nothing to add.
                                adapter.getData().addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
