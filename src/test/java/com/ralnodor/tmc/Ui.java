package com.ralnodor.tmc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the screen tests share: fresh preferences, taps, texts, toasts, list rows, fragments and views found by their text. */
public final class Ui {
    private Ui() {
    }

    /**
     * SPUtils keeps its SharedPreferences in a static map, so across tests it would still hold the
     * first test's; this makes SPUtils.getInstance() read the preferences of the test's own app.
     */
    public static void freshPrefs() throws Exception {
        // Reflection by field name: if utilcode renames SP_UTILS_MAP, this throws
        // NoSuchFieldException.
        Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
    }

    /** Taps like a user: ButterKnife's click debounce comes back on through the main looper. */
    public static void tap(View view) {
        // Fails when the view has no click listener, since performClick then returns false.
        assertTrue(view.performClick());
        // Running queued tasks lets the next tap count instead of being swallowed.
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
        // Stops at RecyclerViews so a row's view with the same id is never taken. Returns the
        // first depth-first match, or null.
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
        // Throws if the id is missing or the view is not a TextView.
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
        // Expects utilcode's toast view to keep its TextView at android.R.id.message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Rows of data the list's adapter holds (0 without adapter; a BRVAH empty view is no row). */
    public static int rows(RecyclerView list) {
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            // BRVAH's getData leaves out headers, footers and the empty view, which getItemCount
            // would count.
            return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out so its rows are bound, then gives the row view at this adapter position. */
    public static View row(RecyclerView list, int position) {
        // A fixed 1080 × 5000 px size binds many rows. A position outside that height has no
        // holder, and this throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment (or dialog fragment) of this type among the activity's fragments and their children, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        // Runs pending transactions first, so a dialog fragment that was just shown is found.
        fm.executePendingTransactions();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments have their children searched. A fragment's children come before
            // its later siblings.
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The view under root showing exactly this text, or null. */
    public static View find(View root, String text) {
        // Needs an exact, whole-text match; the root is checked before its children.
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
