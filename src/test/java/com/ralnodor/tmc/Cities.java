package com.ralnodor.tmc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.bean.addrss.AddressBean;
import com.ralnodor.tmc.common.SelectPlaneCityActivity;
import com.ralnodor.tmc.ui.login.activity.SplashActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The city lists as the launcher stores them, and the city picker (SelectPlaneCityActivity) as a user taps it. */
public final class Cities {

    private Cities() {
    }

    /** Starts the launcher (after a login) and waits until its start-up calls have stored the lists of these types. */
    public static void launch(String... types) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Takes the splash's next screen off the queue, so a later getNextStartedActivity does not
        // return it.
        shadowOf(splash).getNextStartedActivity();
        // Waits until Hawk holds every listed key. With no types given, this returns after a
        // single idle.
        Backend.idleUntil(() -> Arrays.stream(types).allMatch(Hawk::contains));
    }

    /** Opens the picker that screen started, after its delayed rows have come in. */
    public static SelectPlaneCityActivity open(Intent started) {
        SelectPlaneCityActivity picker = Robolectric.buildActivity(SelectPlaneCityActivity.class, started).setup().get();
        // Advances 200 ms of looper time so the picker's delayed posts run.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return picker;
    }

    /** The text of the picker's row at this position, as it is drawn. */
    public static String row(SelectPlaneCityActivity picker, int position) {
        RecyclerView list = picker.findViewById(R.id.recycle_bottom);
        list.scrollToPosition(position);
        // measure(0, 0) is UNSPECIFIED. The fixed 1080 × 1920 layout then binds the rows around
        // the scrolled position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // If the row at this position is not bound, findViewHolderForAdapterPosition returns null
        // and this line throws a NullPointerException.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // Returns the first non-empty text, in this order: header, grid cell, name.
        for (int id : new int[] {R.id.tv_header, R.id.tv_item_grid, R.id.tv_name}) {
            TextView text = item.findViewById(id);
            if (text != null && text.getText().length() > 0) {
                return text.getText().toString();
            }
        }
        return "";
    }

    /** The position of the city's row under the letters (not a hot city). */
    public static int position(SelectPlaneCityActivity picker, String city) {
        // Reads the private field "hotCity" by name, so renaming that field breaks this. It holds
        // every row, including hot cities and headers.
        List<AddressBean> rows = ReflectionHelpers.getField(picker, "hotCity");
        for (int i = 0; i < rows.size(); i++) {
            if (!rows.get(i).isHot() && !rows.get(i).isHeader() && city.equals(rows.get(i).getCityName())) {
                return i;
            }
        }
        throw new AssertionError(city + " not in the picker");
    }

    /** Taps the city under its letter in the picker that screen started, and hands the answer back to the screen. */
    public static void pick(Activity screen, Intent started, String city) {
        SelectPlaneCityActivity picker = open(started);
        int position = position(picker, city);
        // Called only for its layout, so that the row's holder exists.
        row(picker, position);
        RecyclerView list = picker.findViewById(R.id.recycle_bottom);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name).performClick();
        // Robolectric does not pass results between activities built separately, so the picker's
        // result is handed to the screen here.
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }
}
