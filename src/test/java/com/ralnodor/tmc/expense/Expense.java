package com.ralnodor.tmc.expense;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.main.NextActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** What the expense, subsidy and over-standard tests share: a logged-in company user with OA on, taps, texts. */
final class Expense {
    private Expense() {
    }

    /** Fresh SPUtils and the state a company login leaves, apply and expense orders switched on. */
    static void login() throws Exception {
        Ui.freshPrefs();
        // ButterKnife clears this static flag on each click and sets it again from a posted
        // message. A flag left false by an earlier test would swallow every tap, so it is forced
        // on before any screen opens.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
        SPUtils.getInstance().put(Constant.TOKEN, "tok-oa");
        SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, true);
        SPUtils.getInstance().put(Constant.APPLY_ORDER, true);
        SPUtils.getInstance().put(Constant.EXPENSE_ORDER, true);
        Hawk.put("HotelPolicyTotalIsOpen", false);
        Hawk.put(Constant.USER_KEY, new Gson().fromJson("{\"user_id\":8,\"company_id\":3,\"user_name\":\"李四\","
                + "\"company_name\":\"示例科技有限公司\"}", LoginBean.DataBean.UserBean.class));
    }

    /** Screens a test opened; closed after it, so none stays on EventBus to answer the next test's events. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // With no intent, a plain one naming the screen is built, so callers pass null for screens
        // that need no extras.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent != null ? intent
                : new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        // Every controller is kept so closeAll can tear it down from @After, even when the test
        // fails midway.
        OPENED.add(controller);
        return controller.get();
    }

    /** NextActivity with the POSITION (and bundle) its opener puts. */
    static NextActivity next(Intent intent) {
        return open(NextActivity.class, intent);
    }

    /**
     * Runs after each test and tears the screens down in lifecycle order. The list is static, so
     * it is cleared or the next test would destroy these screens again.
     */
    static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /**
     * The fragment that NextActivity shows in parent_FrameLayout, or null if nothing is there.
     */
    static Fragment hosted(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.parent_FrameLayout);
    }

    /** The intent of the screen the activity started, or null. */
    static Intent started(Activity activity) {
        // Takes the intent off Robolectric's queue, so a second call gives the next one or null.
        // Use peekNextStartedActivity to look without taking.
        return shadowOf(activity).getNextStartedActivity();
    }
}
