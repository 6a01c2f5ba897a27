/*
 * Inflates the subclass layout and binds its views with ButterKnife, then runs initView, initData
 * and initListener in that order once the view exists; it also offers a helper for opening another
 * activity.
 */
package com.ralnodor.tmc.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

abstract public class BaseKotlinFragment extends Fragment {
    protected abstract int getLayoutResource();
    protected abstract void initView();
    protected abstract void initData();
    protected abstract void initListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        // Binding happens before onViewCreated, so bound fields are already set when the three
        // hooks read them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    protected void intent_without_data(Class cx, boolean is_finished){
        Intent intent = new Intent(getActivity(), cx);
        startActivity(intent);
        // When is_finished is true, the host activity is closed right after the new one is
        // started.
        if (is_finished)getActivity().finish();
    }
}
