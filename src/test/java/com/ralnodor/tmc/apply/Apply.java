package com.ralnodor.tmc.apply;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ralnodor.tmc.Ui;

/** What the message and apply order tests share beside Ui: rows, started screens, dialogs. */
final class Apply {
    /**
     * Only static helpers; never instantiated.
     */
    private Apply() {
    }

    /** The list row (child of the RecyclerView) holding this text. */
    static View row(View list, String text) {
        View v = Ui.find(list, text);
        assertNotNull("no row shows " + text, v);
        // Climbs from the matched text view to the list's direct child, so taps and lookups act on
        // the whole row. If the text lies outside the list, the climb passes the root and throws
        // an exception instead of failing an assertion.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The next screen the activity started (asserted to be of this class). */
    static Intent next(Activity activity, Class<?> screen) {
        // Robolectric removes the intent it returns, so each started screen can be taken only
        // once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        // Compares class names, so the intent must name an explicit component.
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The shown dialog fragment of this class. */
    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type in manager order. Only fragments already added
        // count.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
