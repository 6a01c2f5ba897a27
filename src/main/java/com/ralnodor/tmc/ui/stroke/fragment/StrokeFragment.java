/*
 * Supplies a fixed layout to the base fragment and does no view or data setup of its own.
 * newInstance is the factory, and it stores its two strings in the fragment's arguments under the
 * keys "param1" and "param2".
 */
package com.ralnodor.tmc.ui.stroke.fragment;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseFragment;

/**
 * 首页第二个标签页（审批）。点击该标签时 MainActivity 弹出待审批对话框，本页只显示标题和提示。
 */
public class StrokeFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Arguments are stored in a Bundle so they are kept if the fragment is recreated by the
     * system.
     */
    public static StrokeFragment newInstance(String param1, String param2) {
        StrokeFragment fragment = new StrokeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_stroke;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
