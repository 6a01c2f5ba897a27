/*
 * Same screen routing and broadcast handling as NextActivity, but with a different activity layout
 * and toolbar layout; the back button uses the inherited clickListener.
 */
package com.ralnodor.tmc.options.main;

import android.view.LayoutInflater;
import android.view.View;

import com.ralnodor.tmc.R;
import com.library.base.BroadcastReceiverListener;

public class NextActivityNoToolbar extends NextActivity implements BroadcastReceiverListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_next_no_toolbar;
    }

    @Override
    protected void setupViews() {
        View toolbarView = LayoutInflater.from(this).inflate(R.layout.toolbar_nextactivity_no, getToolbar(), true);
        View backButton = toolbarView.findViewById(R.id.toolbar_back_ImageButton);
        backButton.setOnClickListener(clickListener);
    }
}
