/*
 * Shows a paged list of packages for one id, fetched over Retrofit, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. onCreateView binds the views, requests page one through
 * getData and registers both listeners. getData replaces the list and the adapter, while
 * getMoreData appends to the list that the first load stored. The page counter, the data list and
 * the adapter are state shared by the two loaders, so load-more relies on an earlier first page
 * having set them. Tapping a row opens the package detail screen with an order bean built from
 * that row.
 */
package com.ralnodor.tmc.ui.home.fragment.physical;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PhysicalPackageListAdapter;
import com.ralnodor.tmc.adapter.TrainListAdapter;
import com.ralnodor.tmc.bean.PhysicalOrderPostBean;
import com.ralnodor.tmc.bean.PhysicalPackageListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.home.activity.physicalexamination.PhysicalPackageDetailActivity;
import com.ralnodor.tmc.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PhysicalPackageFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two arguments and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Id sent with every list request and later set as the company id on the order bean; it stays
     * 0 if no arguments were given.
     */
    private int mParam1;
    private String mParam2;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null between
     * those calls.
     */
    Unbinder unbinder;

    @BindView(R.id.recycle_bottom)
    RecyclerView recycleBottom;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Next page index for the list request. It starts at 1, is reset to 1 on refresh, is raised by
     * load-more and is lowered again if that load fails, so a failed load-more from page 1 leaves
     * it at 1.
     */
    private int page = 1;
    private PhysicalPackageListAdapter adapter;
    /**
     * List from the latest non-empty first page; getMoreData appends into this same list and item
     * clicks index into it, so the shown rows and the clicked rows match.
     */
    private List<PhysicalPackageListBean.DataBean> data;

    /**
     * Arguments go into a Bundle rather than a constructor so the framework can recreate the
     * fragment with them.
     */
    public static PhysicalPackageFragment newInstance(int param1, String param2) {
        PhysicalPackageFragment fragment = new PhysicalPackageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their defaults, 0 and null.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_physical_package, container, false);
        unbinder = ButterKnife.bind(this, view);
        recycleBottom.setLayoutManager(new LinearLayoutManager(getContext()));
        // Requests page one as soon as the views are bound, using the id read in onCreate.
        getData(mParam1, page);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts paging at 1 and turns load-more back on, since an empty first
                // page switches it off.
                page = 1;
                smart.setEnableLoadMore(true);
                getData(mParam1, page);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is made; it is stepped back only if that
                // request fails.
                page++;
                getMoreData(mParam1, page);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; they are bound again on the next onCreateView.
        unbinder.unbind();
    }

    /**
     * The page parameter shadows the field; callers pass the field's current value.
     */
    private void getData(int id, int page) {
        RetrofitUtils.getInstance().getApiService()
                .getPhysicalPackageList(id, page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PhysicalPackageListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhysicalPackageListBean bean) {
                        // Any other code leaves the shown list as it was; onComplete still stops
                        // the refresh spinner.
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            data = bean.getData();
                            // With a null or empty first page, an adapter with no items shows only
                            // the empty view, and load-more is turned off so no page 2 is
                            // requested.
                            if (data == null || data.size() == 0) {
                                Drawable empty = getResources().getDrawable(R.mipmap.ic_empty);
                                TrainListAdapter emptyAdapter = new TrainListAdapter(R.layout.item_train_list);
                                emptyAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), empty));
                                recycleBottom.setAdapter(emptyAdapter);
                                smart.setEnableLoadMore(false);
                                return;
                            }
                            // A new adapter is made for each first page, so a refresh replaces the
                            // shown rows instead of adding to them.
                            adapter = new PhysicalPackageListAdapter(R.layout.item_physical_package_list, data);
                            recycleBottom.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                /*
                                 * 跳转到体检套餐详情页面，并把公司id、体检套餐id和价格传递至体检套餐详情页面
                                 * */
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    PhysicalOrderPostBean bean = new PhysicalOrderPostBean();
                                    // id is the argument of getData, which is mParam1.
                                    bean.setCompany_id(id);
                                    // position indexes the field list, which getMoreData extends
                                    // in place, so rows added by load-more resolve here too.
                                    PhysicalPackageListBean.DataBean packageBean = data.get(position);
                                    int packageId = packageBean.getId();
                                    bean.setPrice(packageBean.getPrice());
                                    bean.setPackage_id(packageId);
                                    Intent intent = new Intent(getContext(), PhysicalPackageDetailActivity.class);
                                    // The package id is sent both as its own extra and inside the
                                    // order bean extra.
                                    intent.putExtra("id", packageId);
                                    intent.putExtra("postdata", bean);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        smart.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // The spinner is stopped here on success, and in onError when the request
                        // fails.
                        smart.finishRefresh();
                    }
                });
    }


    /**
     * Makes the same request as getData for a later page, but appends the rows instead of
     * replacing them.
     */
    private void getMoreData(int id, int page) {
        RetrofitUtils.getInstance().getApiService()
                .getPhysicalPackageList(id, page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PhysicalPackageListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhysicalPackageListBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            // This local list shadows the field, which is reached through
                            // PhysicalPackageFragment.this.
                            List<PhysicalPackageListBean.DataBean> data = bean.getData();
                            // Appending needs both a stored first page and its adapter; if no
                            // non-empty first page has loaded yet, this page's rows are not shown.
                            if (data != null && PhysicalPackageFragment.this.data != null && adapter != null) {
                                PhysicalPackageFragment.this.data.addAll(data);
                                // The adapter is handed the list it already holds after the
                                // append, so 10 shown rows plus a 10-row page redraw as 20.
                                adapter.setNewData(PhysicalPackageFragment.this.data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Steps the page back so the next load-more asks for the same page again.
                        PhysicalPackageFragment.this.page--;
                        smart.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        // A failed request ends in onError instead, which also finishes load-more.
                        smart.finishLoadMore();
                    }
                });
    }
}
