/*
 * Shows one tab of the over-standard order list, 20 rows per page, through SmartRefreshLayout. The
 * first load and pull-to-refresh call request(false) for page 0, and load-more calls request(true)
 * for the next page. The presenter answers through notifyDataSetChanged, which clears or appends
 * to the adapter's list and tracks currentPage, and through hideLoadingView, which stops both
 * indicators. Tapping a row opens the detail screen through NextActivity with the order id in the
 * bundle.
 */
package com.ralnodor.tmc.options.excess;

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
import com.ralnodor.tmc.bean.excess.ExceedingStandardOrder;
import com.ralnodor.tmc.options.excess.adapter.ExceedingStandardListAdapter;
import com.ralnodor.tmc.options.excess.mvp.ExceedingStandardPresenter;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.widget.general.DefaultEmptyView;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.view.recyclerview.RecyclerViewListDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@MvpPresenter(ExceedingStandardPresenter.class)
public class ExceedingStandardSubPageFragment extends AbstractParentFragment<BaseMvpView,
        ExceedingStandardPresenter> implements BaseMvpView, OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private DefaultEmptyView defaultEmptyView;
    private List<ExceedingStandardOrder> data;
    private ExceedingStandardListAdapter adapter;
    /**
     * Index of the last page loaded; it is reset to 0 by each refresh reply.
     */
    private int currentPage;
    /**
     * The varargs data parameter hides the field; data[0] is the tapped order. The same bundle is
     * reused, so each tap overwrites POSITION and the order id.
     */
    private OnRecyclerViewItemClickListener<ExceedingStandardOrder> itemClickListener =
            (parent, itemView, position, data) -> {
                bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.EXCEEDING_STANDARD_DETAIL);
                bundle.putString("ExceedingStandardOrderId", data[0].getUserOrderId());
                startActivity(NextActivity.class, bundle);
            };

    /**
     * Stores the tab index in the arguments under "FormPosition".
     */
    public static ExceedingStandardSubPageFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("FormPosition", position);
        ExceedingStandardSubPageFragment fragment = new ExceedingStandardSubPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        smartRefreshLayout = view.findViewById(R.id.general_SmartRefreshLayout);
        recyclerView = view.findViewById(R.id.general_RecyclerView);
        defaultEmptyView = view.findViewById(R.id.defaultEmptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        int gap = getResources().getDimensionPixelOffset(R.dimen.general_divider_height_normal);
        recyclerView.setPadding(0, gap, 0, gap);
        // With clipToPadding off, rows scroll through the top and bottom padding instead of being
        // cut at it.
        recyclerView.setClipToPadding(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A divider of the same gap, drawn in the background colour, acts as spacing between rows.
        recyclerView.addItemDecoration(new RecyclerViewListDivider(activity,
                0,
                gap,
                ContextCompat.getColor(activity, R.color.general_bg)));
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.exceeding_standard_title);
        data = new ArrayList<>();
        adapter = new ExceedingStandardListAdapter(data);
        adapter.setOnRecyclerViewItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * autoRefresh starts the refresh animation and fires onRefresh, so the first page arrives the
     * same way as a pull.
     */
    @Override
    public void threadTask() {
        // 第一次请求数据
        smartRefreshLayout.autoRefresh();
        setNeedReLoad();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        request(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        request(false);
    }

    private void request(boolean moreData) {
        JsonObject jsonObject = new JsonObject();
        // Each page holds up to 20 rows.
        jsonObject.addProperty("limit", 20);
        // The page count goes up only when the reply arrives, so a failed load-more asks for the
        // same page on the next try.
        int page = moreData ? currentPage + 1 : 0;
        // A refresh always asks for page 0; load-more asks for currentPage + 1. For example, after
        // pages 0 and 1 have loaded, currentPage is 1 and the request sends 2.
        jsonObject.addProperty("page", page);
        getMvpPresenter()
                .executeRequest(activity, moreData ? TaskID.TASK_EXCEEDING_STANDARD_LIST_MORE :
                                TaskID.TASK_EXCEEDING_STANDARD_LIST,
                        jsonObject);
    }

    @Override
    public void notifyDataSetChanged(Object data, Enum taskId) {
        switch ((TaskID) taskId) {
            case TASK_EXCEEDING_STANDARD_LIST:
                // A refresh reply clears the list and hides the empty view, then runs on into the
                // append code of the next case.
                this.data.clear();
                defaultEmptyView.onViewVisible(false);
            case TASK_EXCEEDING_STANDARD_LIST_MORE:
                // A refresh reply resets the counter to 0, and a load-more reply adds one; for
                // example, 1 becomes 2.
                currentPage = taskId == TaskID.TASK_EXCEEDING_STANDARD_LIST ? 0 : currentPage + 1;
                // The reply is cast to a list of orders without a check.
                this.data.addAll((List<ExceedingStandardOrder>) data);
                adapter.notifyDataSetChanged();
                break;
            case DATA_EMPTY:
                // An empty reply only shows the empty view; rows already loaded stay in the list.
                defaultEmptyView.onViewVisible(true);
                break;
        }
    }

    @Override
    public void hideLoadingView() {
        // The null check skips the call when the views are not bound yet. Both indicators are
        // stopped because the call does not say which request ended.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.general_smart_refresh_layout;
    }
}
