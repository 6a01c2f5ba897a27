package com.ralnodor.tmc.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What the service screen tests share: a logged-in company user, taps, texts. */
final class Services {
    private Services() {
    }

    /** Fresh SPUtils and the state a company login leaves. */
    static void login() throws Exception {
        // Starts from empty prefs, so no earlier test's login or flags carry over.
        Ui.freshPrefs();
        // Butter Knife's debouncer turns this static flag off after a click until a posted reset
        // runs. Setting it true keeps a leftover state from swallowing the first tap.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
        SPUtils.getInstance().put(Constant.TOKEN, "tok-svc");
        SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, true);
        // user_id 8 and company_id 3 are the ids the services queries expect.
        Hawk.put(Constant.USER_KEY, new Gson().fromJson("{\"user_id\":8,\"company_id\":3,\"user_name\":\"李四\","
                + "\"company_name\":\"示例科技有限公司\",\"mobile\":\"13800000000\"}", LoginBean.DataBean.UserBean.class));
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Class name of the screen the activity started, or null. */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when the activity started nothing.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
