/*
 * Runs the app's launch flow headlessly. It points the backend at the "start" data folder and
 * builds the manifest's launcher activity. While a screen starts another, it builds the next one
 * from the intent that screen sent. On the last screen it prints the visible texts and hints and
 * renders the decor view into target/start.png. The qualifiers fix the screen size and density,
 * and NATIVE graphics mode lets drawing produce actual pixels.
 */
package com.ralnodor.tmc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the backend stand-in serves src/test/resources/backend/start, the
 * launcher of the manifest runs under Robolectric and hands on to the screens it opens; the texts of
 * the screen reached are printed and a picture of it is saved to target/start.png. Not part of the
 * test suite: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend.use("start");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // The loop ends when a screen starts nothing. getNextStartedActivity removes the intent it
        // returns, so each start is followed only once.
        while (intent != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // A condition that is already true skips the polling and idles the main looper once,
            // which runs the work the new screen posted.
            Backend.idleUntil(() -> true);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows from the configured
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        // try-with-resources closes the file even if compress fails; PNG is lossless, so the
        // quality of 100 has no effect.
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("picture: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Hidden views are skipped with their whole subtree, so nothing inside a GONE or INVISIBLE
        // parent is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A TextView prints its text, or its hint in brackets when the text is empty; with
            // neither, it prints nothing.
            if (text.length() > 0) {
                System.out.println("  " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
