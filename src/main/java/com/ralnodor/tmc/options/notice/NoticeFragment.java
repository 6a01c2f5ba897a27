/*
 * Shows a paged list of notices with pull-to-refresh and load-more. A refresh requests page 1 and
 * a load-more the next page, 20 items each, under different task IDs. notifyDataSetChanged
 * replaces or appends the items in the list shared with the adapter, toggles the empty
 * placeholder, and allows load-more only after a full page of 20. hideLoadingView ends whichever
 * refresh or load-more indicator is showing.
 */
package com.ralnodor.tmc.options.notice;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.homepage.Notice;
import com.ralnodor.tmc.options.homepage.mvp.HomepagePresenter;
import com.ralnodor.tmc.options.notice.adapter.NoticeListAdapter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.widget.general.DefaultEmptyView;
import com.library.base.view.recyclerview.RecyclerViewListDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Function: 通知公告
 */
@MvpPresenter(HomepagePresenter.class)
public class NoticeFragment extends AbstractParentFragment<BaseMvpView, HomepagePresenter> implements BaseMvpView, OnRefreshListener, OnLoadMoreListener {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private DefaultEmptyView defaultEmptyView;
    private NoticeListAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private ArrayList<Notice> data;
    /**
     * One-based page of the last request; refresh resets it and load-more advances it.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.general_smart_refresh_layout;
    }

    @Override
    protected void setupViews(View view) {
        smartRefreshLayout = view.findViewById(R.id.general_SmartRefreshLayout);
        recyclerView = view.findViewById(R.id.general_RecyclerView);
        defaultEmptyView = view.findViewById(R.id.defaultEmptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        int padding = getResources().getDimensionPixelOffset(R.dimen.general_divider_height_normal);
        recyclerView.setPadding(0, padding, 0, padding);
        // Keeping items drawn inside the padding lets them scroll under the top and bottom gap
        // instead of being clipped at it.
        recyclerView.setClipToPadding(false);
        recyclerView.addItemDecoration(new RecyclerViewListDivider(activity, 0, padding, ContextCompat.getColor(activity, R.color.general_bg)));
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.notice_title);
        data = new ArrayList<>();
        adapter = new NoticeListAdapter(data);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a response returns a full page.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void threadTask() {
        // Only an empty list triggers the automatic refresh, which calls onRefresh and so
        // request(false); returning to a filled list keeps what is shown.
        if (data.isEmpty()) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        request(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        request(false);
    }

    private void request(boolean isLoadMore) {
        JsonObject jsonObject = new JsonObject();
        // With pages 1 and 2 loaded, load-more sends page 3; a refresh always sends page 1.
        if (isLoadMore) currentPage++;
        else currentPage = 1;
        jsonObject.addProperty("page", currentPage);
        jsonObject.addProperty("limit", 20);
        // The task ID decides in notifyDataSetChanged whether the result replaces or extends the
        // list.
        getMvpPresenter().executeRequest(activity, isLoadMore ? TaskID.TASK_HOMEPAGE_NOTICE_MORE : TaskID.TASK_HOMEPAGE_NOTICE, jsonObject);
    }

    @Override
    public void notifyDataSetChanged(Object responseData, Enum taskID) {
        switch ((TaskID)taskID) {
            case TASK_HOMEPAGE_NOTICE:
                data.clear();
                // falls through: a refresh replaces the list with the new page
            case TASK_HOMEPAGE_NOTICE_MORE:
                ArrayList<Notice> list = (ArrayList<Notice>) responseData;
                // A null response is treated as an empty page, so nothing is added and load-more
                // turns off.
                if (list == null) list = new ArrayList<>();
                data.addAll(list);
                adapter.notifyDataSetChanged();
                defaultEmptyView.onViewVisible(data.isEmpty());
                // A full page means more may follow: 20 items enable load-more, while 7 items
                // disable it as the last page.
                smartRefreshLayout.setEnableLoadMore(list.size() == 20);
                break;
            // An empty result shows the placeholder only when the list holds nothing, ends load-more
            // and leaves the list contents as they were.
            case DATA_EMPTY:
                defaultEmptyView.onViewVisible(data.isEmpty());
                smartRefreshLayout.setEnableLoadMore(false);
                break;
        }
    }

    @Override
    public void hideLoadingView() {
        // The check guards a call that comes before setupViews has bound the layout.
        if (null != smartRefreshLayout) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }
}
