package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for OnRefreshListener of SmartRefreshLayout 1.x. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
