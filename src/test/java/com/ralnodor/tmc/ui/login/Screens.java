package com.ralnodor.tmc.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.ui.login.activity.LoginPrivateActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the start and login tests share. */
final class Screens {
    private Screens() {
    }

    /**
     * SPUtils keeps its SharedPreferences in a static map, so across tests it would still hold the
     * first test's; this makes SPUtils.getInstance() read the preferences of the test's own app.
     */
    static void freshPrefs() throws Exception {
        Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
    }

    /** LoginPrivateActivity (host of LoginPublicFragment) as the guide opens it. */
    static LoginPrivateActivity openLogin() {
        return Robolectric.buildActivity(LoginPrivateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginPrivateActivity.class)).setup().get();
    }

    /** Taps a view; ButterKnife takes the next click only once the main looper has run. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Class name of the screen the activity started, or null. */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Text of the latest toast: utilcode's ToastUtils shows it in its own view. */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString();
    }
}
