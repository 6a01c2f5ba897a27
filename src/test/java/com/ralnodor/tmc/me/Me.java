package com.ralnodor.tmc.me;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.ui.me.fragment.MeFragment;

import butterknife.internal.DebouncingOnClickListener;

import java.net.URLDecoder;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** What the me-tab job tests share: the logged-in state, the me tab, taps, toasts. */
final class Me {
    private Me() {
    }

    /** A company login (as LoginPublicFragment leaves it), with fresh SPUtils preferences. */
    static void login() throws Exception {
        // ButterKnife's debouncing listener turns this static flag off on each click until a
        // posted reset runs. Setting it here keeps a flag left off by an earlier test from
        // swallowing the first tap.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Fresh preferences keep the login state and flags of other tests out of this one.
        Ui.freshPrefs();
        SPUtils.getInstance().put(Constant.SECOND_ENTRY, true);
        SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
        SPUtils.getInstance().put(Constant.TOKEN, "tok-me");
        // true marks the company login.
        SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, true);
        // user_id 8, company_id 3 and mobile 13800138000 are the values the tests later expect in
        // requests.
        Hawk.put(Constant.USER_KEY, new Gson().fromJson("{\"user_id\":8,\"company_id\":3,\"user_name\":\"李四\","
                + "\"mobile\":\"13800138000\",\"company_name\":\"示例科技有限公司\"}", LoginBean.DataBean.UserBean.class));
    }

    /** The me tab (MeFragment) in its host, as the main screen shows it. */
    static MeFragment meTab() {
        // A bare host is enough, and setup() takes it to resumed so the fragment gets a view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment me = new MeFragment();
        // commitNow, so the view exists when the fragment is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return me;
    }

    /** Taps the view and builds the screen it started, with the started Intent. */
    static <T extends Activity> T open(View view) {
        Ui.tap(view);
        // The view's context may be a wrapper, such as a fragment's themed context, so walk down
        // to the activity that recorded the start.
        return next((Activity) unwrap(view));
    }

    /** Builds the screen the activity started last, with the started Intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        try {
            // The activity is built with the started Intent so it sees the same extras, and
            // setup() runs it through resume.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class fails the test rather than erroring it.
            throw new AssertionError(e);
        }
    }

    private static Object unwrap(View view) {
        android.content.Context c = view.getContext();
        while (!(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c;
    }

    /** A query parameter of a recorded request, decoded. */
    static String param(BackendStandIn.Recorded sent, String name) throws Exception {
        // The split is on the first = only, so a value holding = stays whole. A name without =
        // reads as "". Example: "a=1&b=x%40y" gives x@y for b.
        for (String pair : sent.query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) {
                return URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8");
            }
        }
        // An absent name gives null. For a repeated name, only the first value is returned.
        return null;
    }
}
