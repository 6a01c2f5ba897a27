/*
 * Shows push messages of the "system" category as a paged list grouped under date headers, with
 * pull-to-refresh and load-more but no tap handling. loadData fetches page 1 and installs both
 * listeners, and each listener calls getData with a page number and whether the call appends.
 * getData flattens each response into listBeans as one header per date followed by its messages. A
 * first load with rows creates the adapter, and later pages hand the grown list to it. An empty or
 * unsuccessful first load shows an empty view and turns off load-more, while an unsuccessful later
 * page adds a "no more" footer.
 */
package com.ralnodor.tmc.ui.home.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PushMessageAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.PushMessageBean;
import com.ralnodor.tmc.bean.PushMessageListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页系统消息
 */
public class SystemMessageFragment extends LazyLoadFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    SmartRefreshLayout smartMsg;
    Unbinder unbinder;
    /**
     * Flat header-and-item rows shared with the adapter. Each page appends to this list, and only
     * a refresh clears it.
     */
    private List<PushMessageListBean> listBeans = new ArrayList<>();
    RecyclerView recyclerMsg;
    /**
     * Stays null until a first load returns rows. The empty-result branches use a local adapter
     * and leave this field unchanged.
     */
    private PushMessageAdapter pushMessageAdapter;
    private String mParam1;
    private String mParam2;

    /**
     * One-based page number. A refresh resets it to 1, and each load-more increments it before the
     * request.
     */
    private int page = 1;

    public SystemMessageFragment() {
    }

    public static SystemMessageFragment newInstance(String param1, String param2) {
        SystemMessageFragment fragment = new SystemMessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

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
    protected int initLayoutRes() {
        return R.layout.fragment_system_message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(initLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // recyclerMsg is usable only after ButterKnife.bind on the line above has assigned it.
        recyclerMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerMsg and smartMsg through the binding.
        unbinder.unbind();
    }

    @Override
    protected void loadData() {
        getData(page, false);
        smartMsg.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1, re-enables load-more that an empty or failed load may
            // have turned off, and clears the rows before requesting again.
            page = 1;
            smartMsg.setEnableLoadMore(true);
            listBeans.clear();
            if (pushMessageAdapter != null) {
                pushMessageAdapter.notifyDataSetChanged();
            }
            getData(page, false);

        });

        smartMsg.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request. For example, the first pull-up after the
            // initial load asks for page 2.
            page++;
            getData(page, true);
        });
    }

    private void getData(int page, boolean isMore) {
        // Same request as the approval list but for the "system" category. AutoDispose disposes it
        // at the matching lifecycle end event of this fragment.
        RetrofitUtils.getInstance().getApiService().getSystemMessage("system", page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.
                        from(this)))
                .subscribe(new io.reactivex.Observer<PushMessageBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushMessageBean commonBean) {
                        // On success, each date adds a header row followed by its messages. For
                        // example, two dates with three and one messages append six rows to
                        // listBeans.
                        if (commonBean.getCode() == Constant.STATE_SUCCESS) {
                            for (PushMessageBean.DataBeanX dataBeanX :
                                    commonBean.getData()) {
                                String date = dataBeanX.getDate();
                                PushMessageListBean headerBean = new PushMessageListBean(true, date);
                                listBeans.add(headerBean);
                                for (PushMessageBean.DataBeanX.DataBean dataBean : dataBeanX.getData()) {
                                    PushMessageListBean itemBean = new PushMessageListBean(dataBean);
                                    listBeans.add(itemBean);

                                }

                            }
                            if (isMore)
                            {
                                // Load-more hands the whole accumulated list to the adapter, but
                                // only if a first load has already created one.
                                if (pushMessageAdapter!=null)
                                {
                                    pushMessageAdapter.setNewData(listBeans);
                                }
                            }else
                            {
                            // A first load or refresh with rows builds the adapter on listBeans,
                            // using the title layout for date headers and the item layout for
                            // messages.
                            if (listBeans.size() != 0) {
                                pushMessageAdapter = new PushMessageAdapter
                                        (R.layout.item_push_message, R.layout.item_push_message_title, listBeans);
                                recyclerMsg.setAdapter(pushMessageAdapter);
                            } else {
                                // A successful but empty first load shows the empty view on a
                                // fresh local adapter and stops load-more.
                                Drawable emptyDrawable = getResources().getDrawable(R.mipmap.ic_empty);

                                PushMessageAdapter pushMessageAdapter = new PushMessageAdapter
                                        (R.layout.item_push_message, R.layout.item_push_message_title, listBeans);

                                recyclerMsg.setAdapter(pushMessageAdapter);
                                pushMessageAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), emptyDrawable));
                                smartMsg.setEnableLoadMore(false);
                            }
                            }
                        } else {
                            // A non-success code while loading more ends paging and adds a "没有更多了"
                            // footer, provided an adapter exists. On a first load it shows the
                            // empty view instead.
                            if (isMore)
                            {
                                if (pushMessageAdapter!=null)
                                {
                                    smartMsg.setEnableLoadMore(false);
                                    pushMessageAdapter.setFooterView(FootView.getFootView(getContext(),"没有更多了"));
                                }
                            }else
                            {
                                Drawable emptyDrawable = getResources().getDrawable(R.mipmap.ic_empty);

                                PushMessageAdapter pushMessageAdapter = new PushMessageAdapter
                                        (R.layout.item_push_message, R.layout.item_push_message_title, listBeans);

                                recyclerMsg.setAdapter(pushMessageAdapter);
                                pushMessageAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), emptyDrawable));
                                smartMsg.setEnableLoadMore(false);
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the spinner that matches the request kind, so a failed request
                        // does not leave the indicator running.
                        if (isMore)
                        {
                            smartMsg.finishLoadMore();
                        }else
                        {
                            smartMsg.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onNext does not end the gesture, so normal completion finishes the
                        // matching indicator here.
                        if (isMore)
                        {
                            smartMsg.finishLoadMore();
                        }else
                        {
                            smartMsg.finishRefresh();
                        }

                    }
                });
    }

}
