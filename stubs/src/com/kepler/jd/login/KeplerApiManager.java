package com.kepler.jd.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * Stand-in for com.kepler.jd.login.KeplerApiManager of the JD Kepler SDK (not served). Its web
 * view service opens the goods link in a browser (ACTION_VIEW) instead of the JD app or the
 * Kepler web view, and reports the status to the OpenAppAction: 1, then 0 when the browser was
 * started, 2 for an empty link, 3 when nothing can open it. A cancelled task reports no result.
 */
public class KeplerApiManager {
    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public KelperTask openAppWebViewPage(Context context, String url,
            KeplerAttachParameter parameter, OpenAppAction action) {
        KelperTask task = new KelperTask();
        action.onStatus(1, url);
        int status;
        if (TextUtils.isEmpty(url)) {
            status = 2;
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                status = 0;
            } catch (ActivityNotFoundException e) {
                status = 3;
            }
        }
        if (!task.isCancel()) {
            action.onStatus(status, url);
        }
        return task;
    }
}
