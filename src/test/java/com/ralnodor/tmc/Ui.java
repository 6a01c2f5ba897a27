package com.ralnodor.tmc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the screen tests share: fresh preferences, taps, texts, toasts and views found by their text. */
public final class Ui {
    private Ui() {
    }

    /**
     * SPUtils keeps its SharedPreferences in a static map, so across tests it would still hold the
     * first test's; this makes SPUtils.getInstance() read the preferences of the test's own app.
     */
    public static void freshPrefs() throws Exception {
        Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
    }

    /** Taps like a user: ButterKnife's click debounce comes back on through the main looper. */
    public static void tap(View view) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Taps the screen's own view of that id, not one of a list row. */
    public static void tap(Activity activity, int id) {
        tap(own(activity.getWindow().getDecorView(), id));
    }

    private static View own(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup && !(root instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = own(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Text of the latest toast: utilcode's ToastUtils shows it in its own view, the app's ToastUtil as plain text. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The view under root showing exactly this text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
