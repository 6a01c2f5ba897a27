package com.ralnodor.tmc.train;

import static com.ralnodor.tmc.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.ui.home.activity.SelectCostCoreActivity;
import com.ralnodor.tmc.utils.ClickUtils;
import com.ralnodor.tmc.widget.SingleMonthDialog;

import butterknife.internal.DebouncingOnClickListener;

import java.net.URLDecoder;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** What the train tests share. */
final class Trains {
    /**
     * Captured when the class loads, before daytime() changes it, so restoreZone() has the real
     * zone to put back.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    private Trains() {
    }

    /**
     * Booking is closed from 23:00 to 07:00 (TimeIntervalUtils reads the wall clock): the test's
     * time zone is set so that it is about noon now. ButterKnife's static click debounce is reset.
     */
    static void daytime() {
        // Keeps the minutes and moves only the hour. At 03:40 UTC the offset is +9 and local time
        // is 12:40; at 20:10 UTC it is -8. Offsets stay within -11 to +12.
        int offset = 12 - ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // java.util.Calendar in pickTomorrow reads this default zone too, so "tomorrow" is counted
        // in the shifted zone.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
        // ButterKnife turns clicks off after a click until a posted task turns them back on;
        // forcing it on lets each test's first tap register.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    static void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    /** The state a login leaves: company or private platform, with or without apply orders. */
    static void login(boolean company, boolean applyOrder) throws Exception {
        // Prefs are cleared first so that no login state from an earlier test remains.
        Ui.freshPrefs();
        SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
        SPUtils.getInstance().put(Constant.TOKEN, "tok-train");
        SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, company);
        SPUtils.getInstance().put(Constant.APPLY_ORDER, applyOrder);
        Hawk.put(Constant.USER_KEY, new Gson().fromJson("{\"user_id\":8,\"company_id\":3,\"user_name\":\"李四\","
                + "\"mobile\":\"13800000008\",\"contact_id\":\"41\",\"booking_auth\":1}", LoginBean.DataBean.UserBean.class));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity started, checked to be of the given class. */
    static Intent next(Activity activity, Class<?> type) {
        // The shadow removes the intent it returns, so each started screen can be taken only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /** The list's row at the position, scrolled to once the list has that many rows. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling must wait until the adapter holds the position, or there would be nothing to
        // scroll to.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        // The holder exists only after the scroll has been laid out, which idling runs.
        Backend.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog fragment of the type the activity shows, once it is there. */
    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) throws InterruptedException {
        Backend.idleUntil(() -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Runs pending transactions so that a dialog that was just committed is listed; a fragment
        // without a view yet is not returned.
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps tomorrow in the calendar of the date dialog the view opens. */
    static com.haibin.calendarview.Calendar pickTomorrow(FragmentActivity activity, int dateView) throws InterruptedException {
        tap(activity, dateView);
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over month and year ends: 31 December gives 1 January of
        // the next year.
        day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        com.haibin.calendarview.Calendar pick = new com.haibin.calendarview.Calendar();
        pick.setYear(day.get(java.util.Calendar.YEAR));
        // java.util.Calendar months start at 0 and this calendar's at 1: June is 5, sent as 6.
        pick.setMonth(day.get(java.util.Calendar.MONTH) + 1);
        pick.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
        View calendar = dialog(activity, SingleMonthDialog.class).getView().findViewById(R.id.single_month);
        // Calls the view's day handler directly instead of tapping a cell of the drawn month.
        ReflectionHelpers.callInstanceMethod(calendar, "onDayClick",
                ReflectionHelpers.ClassParameter.from(com.haibin.calendarview.Calendar.class, pick));
        // Lets the chosen date reach the screen before the caller searches.
        ShadowLooper.idleMainLooper();
        return pick;
    }

    /** Ticks the seat of the first row in the screen's seat picker. */
    static void seat(Activity screen, int seat) {
        ((CheckBox) screen.findViewById(R.id.tran_seat_position).findViewById(R.id.choose_seat_position_row1_widget)
                .findViewById(seat)).setChecked(true);
    }

    /** Gives each passenger, then the order, the cost centre the picker hands back (研发部, 11). */
    static void costCentres(Activity submit, int passengers) throws InterruptedException {
        RecyclerView list = submit.findViewById(R.id.recycler_passenger);
        for (int i = 0; i < passengers; i++) {
            tap(row(list, i).findViewById(R.id.tv_cost_center));
            Intent pick = next(submit, SelectCostCoreActivity.class);
            // The picker is told which passenger it serves; the result carries the same position
            // back so the screen fills that row.
            assertEquals(i, pick.getIntExtra("position", -1));
            shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("position", i)
                    .putExtra("cost_name", "研发部").putExtra("cost_id", 11));
        }
        // The order's own cost centre: the result has no position.
        tap(submit, R.id.tv_cost_center);
        shadowOf(submit).receiveResult(next(submit, SelectCostCoreActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("cost_name", "研发部").putExtra("cost_id", 11));
    }

    /** Taps submit after the double-tap guard's interval. */
    static void commit(Activity submit) {
        // ClickUtils measures from lastClickTime, so zeroing it makes the next tap count however
        // recent the last one was.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        tap(submit, R.id.tv_commit_order);
    }

    /** The request's query parameters, decoded. */
    static Map<String, String> query(BackendStandIn.Recorded request) throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        // Every pair must contain '=': a bare key or an empty query makes substring throw. For a
        // repeated key the last value wins.
        for (String pair : request.query.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }
}
