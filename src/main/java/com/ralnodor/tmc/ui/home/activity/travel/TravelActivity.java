/*
 * Shows a paged list of travel items from the API, where pull-to-refresh reloads page 1 and
 * load-more appends later pages. onCreate binds the views, requests page 1 through getData and
 * sets up the SmartRefreshLayout listeners. getData builds the list adapter and its row-click
 * handler from the first page. getMoreData appends later pages to that same data list and adapter.
 * The page counter, the data list and the adapter are shared by both request paths. Tapping a row
 * opens TravelDetailActivity with that item's contents and mobile number as extras.
 */
package com.ralnodor.tmc.ui.home.activity.travel;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.TrainListAdapter;
import com.ralnodor.tmc.adapter.TravelFunctionAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.TourismFunctionBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.EmptyView;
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

/**
 * 旅游列表界面
 */
public class TravelActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Set by getData only when the first page has items; getMoreData checks it for null before
     * appending.
     */
    private TravelFunctionAdapter adapter;
    /**
     * The page number of the most recent request, starting at 1; refresh sets it back to 1 and
     * each load-more raises it by one.
     */
    private int page = 1;
    /**
     * Backing list for the adapter and for item clicks; it is only set by a successful first-page
     * response, so load-more before that is ignored.
     */
    private List<TourismFunctionBean.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel);
        // Binding has to run before any bound field is used, such as the toolbar on the next line.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("旅游");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The response arrives asynchronously, so the listeners below are in place before the
        // first result can finish the refresh.
        getData(page);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After three load-mores page is 4; refresh sets it back to 1 and turns load-more
                // on again, undoing what an empty first page switched off.
                page = 1;
                smart.setEnableLoadMore(true);
                getData(page);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request and is lowered again when the request fails,
                // but not when it returns no success code.
                page++;
                getMoreData(page);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * 获取数据
     */
    private void getData(int page) {
        // AutoDispose ties the subscription to this activity's lifecycle, so callbacks stop once
        // that scope ends and do not touch released views; both callers pass page 1.
        RetrofitUtils.getInstance().getApiService()
                .getTravelList(page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<TourismFunctionBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull TourismFunctionBean bean) {
                        // A response without the success code changes nothing on screen, and
                        // onComplete still stops the refresh indicator.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            // Replacing the list drops any items that load-more appended before
                            // this refresh.
                            data = bean.getData();
                            if (data == null || data.size() == 0) {
                                // For an empty first page, an empty TrainListAdapter is set only
                                // to show the empty view, and load-more is turned off until the
                                // next refresh.
                                Drawable empty = getResources().getDrawable(R.mipmap.ic_empty);
                                TrainListAdapter adapter = new TrainListAdapter(R.layout.item_train_list);
                                adapter.setEmptyView(EmptyView.getEmptyView(getContext(), empty));
                                recycler.setAdapter(adapter);
                                smart.setEnableLoadMore(false);
                            } else {
                                // The adapter is given the same list object that getMoreData later
                                // appends to, so rows and the data field stay in step.
                                adapter = new TravelFunctionAdapter(R.layout.item_travel_function_list, data);
                                recycler.setAdapter(adapter);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The position indexes the shared data list, which
                                        // load-more extends in place; with 10 first-page items,
                                        // position 12 is the third item of page 2.
                                        TourismFunctionBean.DataBean bean = data.get(position);
                                        String mobile = bean.getMobile();
                                        String contents = bean.getContents();
                                        Intent intent = new Intent(getContext(), TravelDetailActivity.class);
                                        // These extra keys must match the ones
                                        // TravelDetailActivity reads in onCreate.
                                        intent.putExtra("detail", contents);
                                        intent.putExtra("phone", mobile);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the indicator stops, the current list stays as it was, and no
                        // message is shown.
                        smart.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete ends a successful refresh; onError ends a failed one.
                        smart.finishRefresh();
                    }
                });
    }

    /**
     * 加载更多数据
     *
     * @param page 页数
     */
    private void getMoreData(int page) {
        // This is the same request chain as getData, but its results are appended instead of
        // replacing the list.
        RetrofitUtils.getInstance().getApiService()
                .getTravelList(page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<TourismFunctionBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull TourismFunctionBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<TourismFunctionBean.DataBean> moreData = bean.getData();
                            // A null page, or no first page yet, is skipped; an empty page adds
                            // nothing and load-more stays enabled.
                            if (moreData != null && data != null && adapter != null) {
                                // The new page is appended to the shared list, which is then
                                // passed back so the adapter redraws; 10 items plus 10 more gives
                                // 20 rows.
                                data.addAll(moreData);
                                adapter.setNewData(data);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The qualifier is needed because the parameter shadows the field;
                        // lowering it makes the next load-more ask for the same page again, so a
                        // failed page 2 is retried as page 2.
                        TravelActivity.this.page--;
                        smart.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        // As with refresh, load-more is finished on completion and on error.
                        smart.finishLoadMore();
                    }
                });
    }
}
