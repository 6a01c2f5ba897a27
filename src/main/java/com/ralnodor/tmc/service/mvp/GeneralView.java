/*
 * Manages one loading dialog per activity and forwards data updates to an optional callback. The
 * dialog is rebuilt when a different activity asks for it. A CUSTOM_PRIVATE loading type
 * suppresses exactly one show and then resets itself.
 */
package com.ralnodor.tmc.service.mvp;

import android.app.Activity;
import android.app.Dialog;

import com.android.framework.mvp.view.BaseMvpView;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.jiongbull.jlog.JLog;

public class GeneralView implements BaseMvpView {
    private NotifyDataSetChangedCallBack callBack;
    public enum LoadingType {
        CUSTOM_PUBLIC,
        CUSTOM_PRIVATE
    }

    private LoadingType loadingType = LoadingType.CUSTOM_PUBLIC;
    private Dialog loadingDialog;
    private Activity loadingActivity;

    @Override
    public void showLoadingView(Activity activity, Enum... reqIds) {
        if (activity == null) {
            JLog.e("Base-Library", "Activity为空，LoadingDialog无法初始化...");
            return;
        }
        // The dialog is rebuilt whenever the activity changes, so it never shows on a stale
        // window; the previous dialog is not dismissed here.
        if (loadingDialog == null || loadingActivity != activity) {
            loadingDialog = CustomProgressDialog.createLoadingDialog(activity, activity.getString(R.string.dialog_loading));
            loadingActivity = activity;
        }
        switch (this.loadingType) {
            case CUSTOM_PUBLIC:
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                break;
            case CUSTOM_PRIVATE:
                // The dialog is skipped for this one request, then the type reverts, so the next
                // call shows it again.
                this.loadingType = LoadingType.CUSTOM_PUBLIC;
                break;
        }
    }

    @Override
    public void hideLoadingView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void notifyDataSetChanged(Object data, Enum reqId) {
        // Without a registered callback, updates are silently dropped.
        if (callBack != null)
            callBack.notifyDataSetChanged(data, reqId);
    }

    /**
     * Returns this so registration can be chained.
     */
    public GeneralView setNotifyDataSetChangedCallBack(NotifyDataSetChangedCallBack callBack) {
        this.callBack = callBack;
        return this;
    }
}
