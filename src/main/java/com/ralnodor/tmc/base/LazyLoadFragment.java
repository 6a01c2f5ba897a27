/*
 * Defers loadData until four conditions hold together: the view exists, the fragment is resumed,
 * the visibility hint is true and the fragment is not hidden. onResume, setUserVisibleHint(true)
 * and onHiddenChanged(false) each check them again, which covers both ViewPager paging and
 * show/hide switching. onDestroyView resets the state, so a recreated view loads again.
 */
package com.ralnodor.tmc.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载 Fragment：视图建好且第一次对用户可见时调用 loadData；
 * isNeedReload 返回 true 时每次重新可见都会再调用 loadData。
 */
public abstract class LazyLoadFragment extends Fragment {

    /**
     * This is set in onCreateView before initView runs, so initView can look up child views
     * through it.
     */
    protected View mRootView;

    /**
     * This is true only between onViewCreated and onDestroyView, so a visibility hint that arrives
     * earlier is ignored and the load waits for onResume.
     */
    private boolean viewCreated;
    private boolean loaded;

    protected abstract int initLayoutRes();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void loadData();

    /**
     * 重新可见时是否重新加载
     */
    public boolean isNeedReload() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(initLayoutRes(), container, false);
        initView();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLoad();
        }
    }

    private void tryLoad() {
        if (viewCreated && isResumed() && getUserVisibleHint() && !isHidden()
                && (!loaded || isNeedReload())) {
            // The flag is set before loadData runs, so any tryLoad reached from inside loadData
            // already sees it as loaded.
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
    }
}
