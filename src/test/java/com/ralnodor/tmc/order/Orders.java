package com.ralnodor.tmc.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.constant.Constant;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What the order tests share: a logged-in state, taps, rows, dialogs and toasts. */
final class Orders {
    /**
     * Holds static helpers only.
     */
    private Orders() {
    }

    /** Fresh SPUtils for this test's app (it caches instances statically) and the state a company login leaves. */
    static void login() throws Exception {
        Ui.freshPrefs();
        // ButterKnife's debouncer turns itself off after a click until the main looper turns it
        // back on. An earlier test can leave it off, which would silently drop this test's taps.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
        SPUtils.getInstance().put(Constant.TOKEN, "tok-order");
        SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, true);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // With no intent, the screen is opened as a plain launch.
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        }
        // setClass always overrides the component, so a bare Intent() or one taken from next()
        // opens the given screen. setup() takes it to resumed.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The next screen the activity started (null if none). */
    static Intent next(Activity activity) {
        // Removes the intent from the queue: a second call returns the start after it, or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
