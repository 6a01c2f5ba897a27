/*
 * Inflates a layout chosen by the subclass into mRootView and hands setup to abstract hooks:
 * initData runs from onCreate and initView from onCreateView, so data setup runs before the view
 * exists.
 */
package com.ralnodor.tmc.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    protected View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container is left unchanged; mRootView is null until this
        // line and is set before initView reads it.
        mRootView = inflater.inflate(initLayoutRes(), container, false);
        initView();
        return mRootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /*
       create layout
       @return layout id
        */
    protected abstract int initLayoutRes();

    protected abstract void initView();

    protected abstract void initData();

}
