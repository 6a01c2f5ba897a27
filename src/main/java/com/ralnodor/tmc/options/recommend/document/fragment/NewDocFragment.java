/*
 * Shows the paged document list requested with type 0 in a RecyclerView under a
 * SmartRefreshLayout. onCreateView binds the views, loads page 1 and sets up two gestures: refresh
 * resets the page and fetches again, and load-more advances the page and appends. Unlike a
 * clear-first refresh, rows are replaced only when the first page's data arrives. getData sends
 * requests through the Retrofit service on switched schedulers and ties each subscription to the
 * lifecycle and to viewDisposables. allData collects every page for the adapter and for item
 * clicks. It is shared, along with page and the adapter field, by the listeners and response
 * callbacks.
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

public class NewDocFragment extends LazyLoadFragment {


    /**
     * Keys for the two ints written by newInstance and read in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recycler_new_doc)
    RecyclerView recyclerNewDoc;
    @BindView(R.id.smart_doc)
    SmartRefreshLayout smartDoc;
    private int mParam1;
    private int mParam2;
    Unbinder unbinder;
    /**
     * Page to request next. It is 1 initially and after a refresh, and load-more increments it
     * before fetching.
     */
    private int page = 1;
    /**
     * Null until a non-empty first page builds it. The empty-state adapter is local and never
     * stored here.
     */
    private AllDocAdapter allDocAdapter;
    /**
     * Rows from every page loaded since the last fresh load. The adapter is built over it, and
     * click positions index into it.
     */
    List<DocListBean.DataBean> allData;
    /**
     * Subscriptions tied to the current view; cleared in onDestroyView.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    public NewDocFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments outlive recreation through the empty constructor, which is why the ints go there
     * and not into fields.
     */
    public static NewDocFragment newInstance(int param1, int param2) {
        NewDocFragment fragment = new NewDocFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay 0, and requests send 0 as their last parameter.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_doc, container, false);
        // The @BindView fields are null until this call, so it has to come before they are used.
        unbinder = ButterKnife.bind(this, view);
        //设置布局管理器
        recyclerNewDoc.setLayoutManager(new LinearLayoutManager(getContext()));
        allData = new ArrayList<>();
        // Initial load with the literal page 1, matching the field's starting value.
        getData(0, 1, mParam2, false);
        smartDoc.setOnRefreshListener(refreshLayout -> {
            // page is reset before fetching; allData is cleared when the first page arrives.
            // Skipping the clear would duplicate rows.
            page = 1;
            // Load-more may have been switched off by an earlier empty page, so refresh turns it
            // back on.
            smartDoc.setEnableLoadMore(true);
            getData(0, page, mParam2, false);
        });
        // Example: page goes from 1 to 2, page 2 is requested with isMore true, and its rows are
        // appended.
        smartDoc.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData(0, page, mParam2, true);
        });
        return view;
    }

    /**
     * The page parameter shadows the field, so the request uses the passed value. isMore chooses
     * the merge path and which indicator to finish.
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
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onNext(DocListBean docListBean) {
                        // Any code other than STATE_SUCCESS leaves the list untouched; onComplete
                        // then stops the indicator.
                        if (docListBean.getCode() == Constant.STATE_SUCCESS) {
                            List<DocListBean.DataBean> data = docListBean.getData();
                            // Empty or missing data stops paging. Load-more shows the end footer;
                            // a fresh load installs an empty-view adapter. Load-more then stays
                            // off until refresh.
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
                                    // Shadows the field, so allDocAdapter is left unchanged.
                                    AllDocAdapter allDocAdapter = new AllDocAdapter(R.layout.item_doc_layout);
                                    View emptyView = EmptyView.getEmptyView(getContext(), emptyDrawable);
                                    allDocAdapter.setEmptyView(emptyView);
                                    recyclerNewDoc.setAdapter(allDocAdapter);
                                }
                                return;
                            }
                            // Appends to allData and passes the same list back to the adapter to
                            // redraw.
                            if (isMore) {
                                allData.addAll(data);
                                if (allDocAdapter != null) {
                                    allDocAdapter.setNewData(allData);
                                }
                            } else {
                                // Clearing here rather than in the refresh listener keeps the old
                                // rows on screen until new ones arrive. On the initial load the
                                // list is already empty.
                                allData.clear();
                                allData.addAll(data);
                                allDocAdapter = new AllDocAdapter(R.layout.item_doc_layout, allData);
                                recyclerNewDoc.setAdapter(allDocAdapter);
                                allDocAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // position maps into allData because the adapter was
                                        // created over that list. The id is sent to
                                        // PdfViewActivity as the "id" extra.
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
                        // Failure only ends the indicator; page keeps its incremented value.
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
     * Subscriptions are cleared before unbinding so that no response touches nulled views. clear
     * leaves the container usable for a recreated view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDisposables.clear();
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
     * Same layout that onCreateView inflates.
     */
    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_new_doc;
    }

}
