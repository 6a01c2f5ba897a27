/*
 * Shows the paged document list requested with type 1, in a RecyclerView wrapped by a
 * SmartRefreshLayout. onCreateView binds the views and loads page 1. It then sets up refresh,
 * which resets to page 1, clears the rows and fetches again, and load-more, which advances the
 * page and appends. getData routes each request through the Retrofit service, switches schedulers
 * and binds the subscription to the lifecycle and to a CompositeDisposable. allData accumulates
 * all pages for the adapter and click handling. The page counter, adapter field and allData are
 * shared between the listeners and the response callbacks.
 */
package com.ralnodor.tmc.options.recommend.document.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.DocListBean;
import com.ralnodor.tmc.common.PdfViewActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.recommend.document.adapter.AllDocAdapter;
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

public class HotDocFragment extends LazyLoadFragment {
    /**
     * Bundle keys used by newInstance to store the two ints and by onCreate to read them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int mParam1;
    private int mParam2;
    @BindView(R.id.recycler_hot_doc)
    RecyclerView recyclerHotDoc;
    Unbinder unbinder;
    @BindView(R.id.smart_doc)
    SmartRefreshLayout smartDoc;
    /**
     * Page counter. Load-more increments it before each request and refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Stays null until a non-empty first page arrives. The empty-state branch uses its own local
     * adapter and leaves this field unchanged.
     */
    private AllDocAdapter allDocAdapter;
    /**
     * All rows loaded so far. The adapter is built over this list, and click positions index into
     * it.
     */
    List<DocListBean.DataBean> allData;
    /**
     * Holds each request's subscription so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public HotDocFragment() {
        // Required empty public constructor
    }

    /**
     * Storing the ints in arguments lets them survive recreation through the required empty
     * constructor.
     */
    public static HotDocFragment newInstance(int param1, int param2) {
        HotDocFragment fragment = new HotDocFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both params remain 0, and 0 is then sent as the last request
        // parameter.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hot_doc, container, false);
        // The bound views are null before this call, so it must run before the layout manager and
        // listeners are set.
        unbinder = ButterKnife.bind(this, view);
        allData = new ArrayList<>();
        recyclerHotDoc.setLayoutManager(new LinearLayoutManager(getContext()));
        // Type 1 is used for every request from this fragment. The first call passes page 1
        // directly.
        getData(1, 1, mParam2, false);

        //设置刷新
        smartDoc.setOnRefreshListener(refreshLayout -> {
            // Clears rows and redraws the current adapter right away, then re-enables load-more in
            // case an empty page disabled it, before fetching page 1.
            page = 1;
            allData.clear();
            if (allDocAdapter != null) {
                allDocAdapter.notifyDataSetChanged();
            }
            smartDoc.setEnableLoadMore(true);
            getData(1, page, mParam2, false);
        });
        // Example: with page at 1, one pull-up sets it to 2 and requests page 2 in append mode.
        smartDoc.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData(1, page, mParam2, true);
        });
        return view;
    }

    /**
     * The request uses the page argument, which shadows the field. isMore selects both the merge
     * strategy and the indicator to finish.
     */
    private void getData(int type, int page, int param, boolean isMore) {
        RetrofitUtils.getInstance()
                .getApiService()
                .getDocList(type, page, param)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(this)
                        )
                )
                .subscribe(new Observer<DocListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DocListBean docListBean) {
                        // A non-success code leaves the list as it is; only onComplete runs to
                        // stop the indicator.
                        if (docListBean.getCode() == Constant.STATE_SUCCESS) {
                            List<DocListBean.DataBean> data = docListBean.getData();
                            // No rows ends paging. Load-more adds the end-of-list footer; a fresh
                            // load swaps in an adapter that shows the empty view. Load-more stays
                            // disabled until a refresh re-enables it.
                            if (data == null || data.size() == 0) {
                                if (isMore) {
                                    smartDoc.setEnableLoadMore(false);
                                    View footView = FootView.getFootView(getContext(), "到底了...");
                                    if (allDocAdapter != null) {
                                        allDocAdapter.setFooterView(footView);
                                    }
                                } else {
                                    smartDoc.setEnableLoadMore(false);
                                    Drawable emptyDrawable = getResources().getDrawable(R.mipmap.ic_empty);
                                    // Local variable; the allDocAdapter field is not updated here.
                                    AllDocAdapter allDocAdapter = new AllDocAdapter(R.layout.item_doc_layout);
                                    View emptyView = EmptyView.getEmptyView(getContext(), emptyDrawable);
                                    allDocAdapter.setEmptyView(emptyView);
                                    recyclerHotDoc.setAdapter(allDocAdapter);
                                }
                                return;
                            }
                            // New rows are appended to allData, and the same list is passed back
                            // to the adapter to redraw.
                            if (isMore) {
                                allData.addAll(data);
                                if (allDocAdapter != null) {
                                    allDocAdapter.setNewData(allData);
                                }
                            } else {
                                // Refresh has already emptied allData, so the new adapter starts
                                // with just this page.
                                allData.addAll(data);
                                allDocAdapter = new AllDocAdapter(R.layout.item_doc_layout, allData);
                                recyclerHotDoc.setAdapter(allDocAdapter);
                                allDocAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The click position maps into allData because the adapter
                                        // was built from it. The id is passed to PdfViewActivity
                                        // under "id".
                                        int id = allData.get(position).getId();
                                        Intent intent = new Intent(getContext(), PdfViewActivity.class);
                                        intent.putExtra("id", id);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure just ends the indicator that isMore selects; page is not
                        // decremented.
                        if (isMore) {
                            smartDoc.finishLoadMore();
                        } else {
                            smartDoc.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isMore) {
                            smartDoc.finishLoadMore();
                        } else {
                            smartDoc.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Cancelling subscriptions before unbinding stops callbacks from touching nulled views. clear
     * keeps the container reusable for a later view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        this.unbinder.unbind();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
    }

    /**
     * Matches the layout inflated in onCreateView.
     */
    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_hot_doc;
    }
}
