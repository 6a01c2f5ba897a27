/*
 * Shows a paged document list in a RecyclerView inside a SmartRefreshLayout. onCreateView binds
 * the views, fetches page 1 with type 0 and sets up two gestures: pull-to-refresh, which goes back
 * to page 1, clears the rows and fetches again, and load-more, which fetches the next page and
 * appends it. getData sends each request through the shared Retrofit service and switches
 * schedulers. It ties the subscription to the lifecycle and also to the disposables container.
 * Results collect in allData, which the adapter is built from and which item clicks index into.
 * The page field, the adapter and allData are shared by all callbacks.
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

public class AllDocFragment extends LazyLoadFragment {

    /**
     * Bundle keys under which newInstance stores its two ints and from which onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recycler_all_doc)
    RecyclerView recyclerAllDoc;
    @BindView(R.id.smart_doc)
    SmartRefreshLayout smartDoc;
    private int mParam1;
    private int mParam2;
    Unbinder unbinder;
    /**
     * Next page to request. It starts at 1, each load-more raises it before fetching, and each
     * refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Null until the first non-empty page arrives. The empty-state path builds a separate adapter
     * and does not set this field.
     */
    private AllDocAdapter allDocAdapter;
    /**
     * Rows collected across pages. It is created fresh in onCreateView and handed to the adapter,
     * so a row's position is also its index here.
     */
    List<DocListBean.DataBean> allData;
    /**
     * Collects request subscriptions so that onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AllDocFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments Bundle rather than into fields, so they survive when the
     * framework recreates the fragment through the empty constructor.
     */
    public static AllDocFragment newInstance(int param1, int param2) {
        AllDocFragment fragment = new AllDocFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay 0, and every request then sends 0 as its last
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
        View view = inflater.inflate(R.layout.fragment_all_doc, container, false);
        // Binding must come before any use of recyclerAllDoc or smartDoc, which are null until
        // this call fills them.
        this.unbinder = ButterKnife.bind(this, view);
        //设置布局管理器
        recyclerAllDoc.setLayoutManager(new LinearLayoutManager(getContext()));
        allData = new ArrayList<>();
        // The first load passes the literal page 1 and leaves the page field at its initial 1.
        getData(0, 1, mParam2, false);
        // Refresh empties allData and redraws any existing adapter before fetching, so old rows
        // disappear at once. It also re-enables load-more, which an earlier empty page may have
        // turned off.
        smartDoc.setOnRefreshListener(refreshLayout -> {
            page = 1;
            allData.clear();
            if (allDocAdapter != null) {
                allDocAdapter.notifyDataSetChanged();
            }
            smartDoc.setEnableLoadMore(true);
            getData(0, page, mParam2, false);
        });
        // Example: after the first load page is 1. One pull-up makes it 2 and requests page 2 with
        // isMore true, and those rows are appended.
        smartDoc.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData(0, page, mParam2, true);
        });
        return view;
    }

    /**
     * The page parameter shadows the field, so the request uses the value the caller passed.
     * isMore decides both how rows are merged and which indicator is finished.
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
                        // A response whose code is not STATE_SUCCESS changes nothing here;
                        // onComplete still ends the indicator.
                        if (docListBean.getCode() == Constant.STATE_SUCCESS) {
                            List<DocListBean.DataBean> data = docListBean.getData();
                            // A missing or empty list means there are no more rows. On load-more
                            // the footer marks the end; on a fresh load an adapter showing an
                            // empty view replaces the list. In both cases load-more stays off
                            // until the next refresh.
                            if (data == null || data.size() == 0) {
                                if (isMore) {
                                    smartDoc.setEnableLoadMore(false);
                                    View footView = FootView.getFootView(getContext(), "到底了...");
                                    // If the first load failed or came back empty, allDocAdapter
                                    // is still null here, so the footer is set only when it exists.
                                    if (allDocAdapter != null) {
                                        allDocAdapter.setFooterView(footView);
                                    }
                                } else {
                                    smartDoc.setEnableLoadMore(false);
                                    Drawable emptyDrawable = getResources().getDrawable(R.mipmap.ic_empty);
                                    // This local adapter shadows the field, so allDocAdapter keeps
                                    // whatever it held before.
                                    AllDocAdapter allDocAdapter = new AllDocAdapter(R.layout.item_doc_layout);
                                    View emptyView = EmptyView.getEmptyView(getContext(), emptyDrawable);
                                    allDocAdapter.setEmptyView(emptyView);
                                    recyclerAllDoc.setAdapter(allDocAdapter);
                                }
                                return;
                            }
                            // Load-more appends into the same allData list and hands that list to
                            // the adapter again so it redraws.
                            if (isMore) {
                                allData.addAll(data);
                                if (allDocAdapter != null) {
                                    allDocAdapter.setNewData(allData);
                                }
                            } else {
                                // A fresh load builds a new adapter over allData. Refresh has
                                // already cleared the list, so it holds only the first page.
                                allData.addAll(data);
                                allDocAdapter = new AllDocAdapter(R.layout.item_doc_layout, allData);
                                recyclerAllDoc.setAdapter(allDocAdapter);
                                allDocAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // position indexes allData directly, which lines up
                                        // because the adapter was created over that list. The
                                        // document id goes to PdfViewActivity as the "id" extra.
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
                        // An error only stops the indicator. page keeps the value it was raised
                        // to.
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
     * Subscriptions are cleared before unbinding, so no callback reaches the views after they are
     * nulled. clear, rather than dispose, leaves the container usable if the view is created
     * again.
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
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_all_doc;
    }


}
