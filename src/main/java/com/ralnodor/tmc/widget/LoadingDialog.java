/*
 * A plain Dialog whose whole content is an indeterminate ProgressBar, with no title and a
 * transparent window background; outside touches do not close it, but back still cancels because
 * cancelable keeps its default.
 */
package com.ralnodor.tmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 只有进度圈的加载框，可按返回键取消
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, or Android throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
