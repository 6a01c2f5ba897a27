package com.ralnodor.tmc.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralnodor.tmc.ui.login.activity.LoginPrivateActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the start and login tests share. */
final class Screens {
    private Screens() {
    }

    /** LoginPrivateActivity (host of LoginPublicFragment) as the guide opens it. */
    static LoginPrivateActivity openLogin() {
        return Robolectric.buildActivity(LoginPrivateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginPrivateActivity.class)).setup().get();
    }

    /** Class name of the screen the activity started, or null. */
    static String next(Activity activity) {
        // getNextStartedActivity takes the intent off Robolectric's list, so a second call for the
        // same start gives null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
