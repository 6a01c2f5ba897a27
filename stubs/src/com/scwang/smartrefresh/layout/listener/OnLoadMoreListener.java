package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for OnLoadMoreListener of SmartRefreshLayout 1.x. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
