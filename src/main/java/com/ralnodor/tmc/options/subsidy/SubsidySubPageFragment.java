/*
 * Shows one list of subsidy forms in a pull-to-refresh view and lets the user open a form or
 * cancel it. The FormPosition argument picks which pair of list requests goes to the presenter: a
 * refresh asks for page 1, and a load-more asks for the page after currentPage. The presenter's
 * replies come back through notifyDataSetChanged, which rebuilds or appends to the list the
 * adapter shares. hideLoadingView then stops the refresh or load-more spinner. A cancel or
 * invalidate reply shows its message and starts a new refresh, so the list reloads from page 1.
 */
package com.ralnodor.tmc.options.subsidy;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.subsidy.SubsidyForm;
import com.ralnodor.tmc.bean.subsidy.SubsidyFormListRes;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.options.subsidy.adapter.SubsidyListAdapter;
import com.ralnodor.tmc.options.subsidy.mvp.SubsidyPresenter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.widget.general.DefaultEmptyView;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.utils.ToastHelper;
import com.library.base.view.recyclerview.RecyclerViewListDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

@MvpPresenter(SubsidyPresenter.class)
public class SubsidySubPageFragment extends AbstractParentFragment<BaseMvpView, SubsidyPresenter> implements BaseMvpView, OnRefreshListener, OnLoadMoreListener {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private DefaultEmptyView defaultEmptyView;
    /**
     * Read from the FormPosition argument. 0 selects the "for me" list requests, and any other
     * value selects the "to do" ones.
     */
    private int position;

    /**
     * This is the same list object the adapter reads, so clearing or adding here and then calling
     * notifyDataSetChanged updates the rows.
     */
    private ArrayList<SubsidyForm> data;
    private SubsidyListAdapter adapter;

    /**
     * Holds the last page loaded. A refresh reply resets it to 1, and each load-more reply adds 1.
     */
    private int currentPage = 1;
    /**
     * Set after each refresh or load-more request. When it is true, an empty reply neither shows
     * the empty view nor turns off load-more.
     */
    private boolean isMore = false;

    private OnRecyclerViewItemClickListener<SubsidyForm> itemClickListener = new OnRecyclerViewItemClickListener<SubsidyForm>() {
        @Override
        public void onItemClick(ViewGroup parent, View view, int position, SubsidyForm... forms) {
            // The adapter sends both a row tap and a cancel-text tap to this listener, so the view
            // id tells them apart. The request is sent only after the user confirms in the dialog.
            if (view.getId() == R.id.subsidy_item_cancel_TextView) {
                GeneralAlertDialog dialog = new GeneralAlertDialog();

                bundle.putInt("ArgResId", R.string.subsidy_item_cancel_hint);
                dialog.setArguments(bundle);
                dialog.show(getChildFragmentManager());

                dialog.setOnGeneralAlertDialogClickListener(() -> {
                    JsonObject param = new JsonObject();
                    // The adapter builds forms as a one-element array holding the tapped form.
                    param.addProperty("id", forms[0].getId());
                    // status 0 is cancelled, any other status is invalidated
                    getMvpPresenter().executeRequest(activity, forms[0].getStatus() == 0 ? TaskID.TASK_SUBSIDY_CANCEL : TaskID.TASK_SUBSIDY_INVALID, param);
                });
            } else {
                // NextActivity is told by POSITION which screen to show and by SubsidyFormId which
                // form to load.
                bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.SUBSIDY_DETAIL);
                bundle.putInt("SubsidyFormId", forms[0].getId());
                startActivity(NextActivity.class, bundle);
            }
        }
    };

    /**
     * Putting the list choice in the arguments bundle lets Android restore it when it recreates
     * the fragment.
     */
    public static SubsidySubPageFragment newInstance(int formPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("FormPosition", formPosition);

        SubsidySubPageFragment fragment = new SubsidySubPageFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        smartRefreshLayout = view.findViewById(R.id.general_SmartRefreshLayout);
        recyclerView = view.findViewById(R.id.general_RecyclerView);
        defaultEmptyView = view.findViewById(R.id.defaultEmptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        int padding = getResources().getDimensionPixelOffset(R.dimen.general_divider_height_normal);
        // Top and bottom padding with clipToPadding off lets rows scroll through the padded area
        // instead of being cut off at its edge.
        recyclerView.setPadding(0, padding, 0, padding);
        recyclerView.setClipToPadding(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Rows are separated by a divider of the same height in the background colour.
        recyclerView.addItemDecoration(new RecyclerViewListDivider(activity, 0, padding, ContextCompat.getColor(activity, R.color.general_bg)));
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        // Uses recyclerView and smartRefreshLayout, so setupViews must already have assigned them.
        position = bundle.getInt("FormPosition");

        data = new ArrayList<>();
        adapter = new SubsidyListAdapter(data);
        adapter.setOnRecyclerViewItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        setNeedReLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.general_smart_refresh_layout;
    }

    @Override
    public void threadTask() {
        // autoRefresh shows the header and fires onRefresh, which sends the page 1 request.
        smartRefreshLayout.autoRefresh();

        setNeedReLoad();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        request(true);

        isMore = true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Turns load-more back on after an empty first page turned it off.
        smartRefreshLayout.setEnableLoadMore(true);

        request(false);

        isMore = false;
    }

    private void request(boolean isDownRefresh) {
        JsonObject param = new JsonObject();
        // For example, after two pages currentPage is 2, so a load-more asks for page 3 while a
        // refresh asks for page 1.
        param.addProperty("page", isDownRefresh ? currentPage + 1 : 1);
        // currentPage advances only when a page arrives, so a failed load-more asks for it again.
        if (position == 0) {
            getMvpPresenter().executeRequest(activity, isDownRefresh ? TaskID.TASK_SUBSIDY_FOR_ME_LIST_MORE : TaskID.TASK_SUBSIDY_FOR_ME_LIST, param);
        } else {
            getMvpPresenter().executeRequest(activity, isDownRefresh ? TaskID.TASK_SUBSIDY_FOR_TODO_LIST_MORE : TaskID.TASK_SUBSIDY_FOR_TODO_LIST, param);
        }
    }

    @Override
    public void notifyDataSetChanged(Object obj, Enum taskId) {
        // Each case matches the task id the request was sent with, so that id decides which reply
        // type obj holds.
        switch ((TaskID) taskId) {
            case DATA_EMPTY: {
                if (!isMore) {
                    defaultEmptyView.onViewVisible(true);
                    smartRefreshLayout.setEnableLoadMore(false);
                }

                data.clear();
                adapter.notifyDataSetChanged();
            }
            break;
            case TASK_SUBSIDY_FOR_ME_LIST:
            case TASK_SUBSIDY_FOR_TODO_LIST:
                // Fresh-list replies fall through into the load-more case. The list is cleared and
                // currentPage set to 0, then raised to 1 below, so after a refresh it reads 1.
                data.clear();
                currentPage = 0;
            case TASK_SUBSIDY_FOR_ME_LIST_MORE:
            case TASK_SUBSIDY_FOR_TODO_LIST_MORE: {
                currentPage++;
                defaultEmptyView.onViewVisible(false);

                SubsidyFormListRes res = (SubsidyFormListRes) obj;
                // A null reply or null list still counts as a loaded page and still hides the
                // empty view.
                if (res != null && res.getSubsidyFormList() != null) {
                    data.addAll(res.getSubsidyFormList());
                }
                adapter.notifyDataSetChanged();
            }
            break;
            case TASK_SUBSIDY_CANCEL:
            case TASK_SUBSIDY_INVALID: {
                BaseRes res = (BaseRes) obj;

                ToastHelper.getInstance()._toast(res.getMessage());

                // Reloads from page 1 so the changed form appears with its new status.
                smartRefreshLayout.autoRefresh();
            }
            break;
        }
    }

    @Override
    public void hideLoadingView() {
        // The field is null until setupViews runs, so a call before the views exist does nothing.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }
}
