/*
 * Shows a paged list of log rows fetched with getReturnLog, in a RecyclerView inside a
 * SmartRefreshLayout. onCreate loads page 1 through getData, which builds a fresh
 * JdReturnLogAdapter over the returned list, and pull-to-refresh resets the page field to 1 and
 * repeats that call. Load-more raises the page field and calls getMoreData, which appends rows to
 * the same list the adapter holds. The page field, dataBeanList and adapter are shared by these
 * callbacks, and getMoreData relies on getData having already set dataBeanList and adapter.
 */
package com.ralnodor.tmc.ui.me.activity.jd;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.jd.JdReturnLogAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.jd.JdReturnLogBean;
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

public class JdReturnLogActivity extends BaseActivity {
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
     * Rows currently shown: getData replaces this with the first page's list, and getMoreData
     * appends to it in place and hands it back to the adapter.
     */
    private List<JdReturnLogBean.DataBeanX.DataBean> dataBeanList;
    private JdReturnLogAdapter adapter;
    /**
     * Number of the last requested page, starting at 1; onLoadMore raises it before asking, and
     * getMoreData lowers it again on failure.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_return_log);
        // Binding must come after setContentView and before any view field is touched;
        // ImmersionBar.setTitleBar then adjusts the toolbar for the status bar.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        toolbarTitle.setText("提现记录");

        recycler.setLayoutManager(new LinearLayoutManager(this));

        getData(page);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is switched back on because getData and getMoreData switch it off when
                // a page comes back empty; without this a refresh after reaching the end would
                // leave paging off.
                smart.setEnableLoadMore(true);
                page = 1;
                getData(page);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and is rolled back when the
                // request fails; a page with no rows keeps it.
                if (adapter == null) {
                    // A null adapter means no first page has been shown yet (still pending,
                    // failed, or answered with a non-success code), so there is no list to append
                    // to; the spinner is stopped and page 1 is requested instead.
                    smart.finishLoadMore();
                    page = 1;
                    getData(page);
                    return;
                }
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
     * The parameter shadows the field, so this method never changes the page field. A new adapter
     * replaces the old one, so a refresh drops every appended row; a non-success code leaves the
     * list and adapter as they were.
     */
    private void getData(int page) {
        RetrofitUtils.getInstance().getApiService().getReturnLog(
                page
        ).compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<JdReturnLogBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JdReturnLogBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            JdReturnLogBean.DataBeanX dataBeanX = bean.getData();
                            // The list reference is kept so getMoreData can append into the very
                            // list this adapter was built from.
                            dataBeanList = dataBeanX.getData();

                            if (dataBeanList.isEmpty()) {
                                // An empty first page gets an adapter with no data, which shows
                                // the EmptyView, and load-more is disabled because there is
                                // nothing to page past.
                                adapter = new JdReturnLogAdapter(R.layout.item_return_log);
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
                                adapter.setEmptyView(EmptyView.getEmptyView(getContext(),drawable));
                                recycler.setAdapter(adapter);
                                smart.setEnableLoadMore(false);
                            } else {
                                adapter = new JdReturnLogAdapter(R.layout.item_return_log, dataBeanList);
                                recycler.setAdapter(adapter);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, never both, so the refresh
                        // spinner has to be stopped in each.
                        smart.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        smart.finishRefresh();
                    }
                });
    }

    /**
     * Dereferences dataBeanList and adapter, so it may only run after getData has succeeded. The
     * field is reached as JdReturnLogActivity.this.page because the parameter shadows it; for
     * example, the field is 3 after onLoadMore, a non-success reply sets it back to 2, and the
     * next load-more asks for 3 again.
     */
    private void getMoreData(int page) {
        RetrofitUtils.getInstance().getApiService().getReturnLog(
                page
        ).compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<JdReturnLogBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JdReturnLogBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            JdReturnLogBean.DataBeanX dataBeanX = bean.getData();
                            List<JdReturnLogBean.DataBeanX.DataBean> beanList = dataBeanX.getData();

                            if (beanList.isEmpty()) {
                                smart.finishLoadMore();
                                // Reaching an empty page turns paging off until the next refresh
                                // turns it back on.
                                smart.setEnableLoadMore(false);
                            } else {
                                dataBeanList.addAll(beanList);
                                // setNewData gets the same list object that was just grown in
                                // place, so the adapter shows every row loaded so far.
                                adapter.setNewData(dataBeanList);
                            }

                        } else {
                            JdReturnLogActivity.this.page--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        JdReturnLogActivity.this.page--;
                        // An error ends the stream without onComplete, so the load-more spinner
                        // must also be stopped here.
                        smart.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        smart.finishLoadMore();
                    }
                });
    }
}
