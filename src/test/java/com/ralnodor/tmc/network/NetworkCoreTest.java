/*
 * Exercises the two request paths of the network layer against the "network" and "logout" data
 * sets. The observable path goes through RetrofitUtils' ApiService and parses a bean; the MVP path
 * goes through GeneralModel, which hands the raw reply string to a presenter's onResponse.
 * Recorder keeps that reply so a test can poll for it. For an invalid-token reply, the MVP path is
 * checked for the logout broadcast and the observable path for a cleared token and a jump to
 * LoginActivity.
 */
package com.ralnodor.tmc.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.APP;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.CompanyListBean;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralModel;
import com.ralnodor.tmc.ui.login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkCoreTest {

    /** Presenter that keeps what the MVP path hands it. */
    static class Recorder extends BaseMvpPresenter<BaseMvpView> {
        /**
         * Null until the reply arrives; the tests poll this field with Backend.idleUntil.
         */
        Response<String> response;

        Recorder() {
            // An empty anonymous view is attached in the constructor, before any request is
            // enqueued.
            onAttachMvpView(new BaseMvpView() {
            });
        }

        @Override
        public void onResponse(Enum action, Call<String> requestCall, Response<String> responseBody) {
            // Only the last reply is kept; the action and the call are ignored.
            response = responseBody;
        }
    }

    @Test
    public void observableCallParsesItsBeanAndSendsTheToken() throws Exception {
        BackendStandIn backend = Backend.use("network");
        // The token is put into SPUtils before the call so the request headers can be checked
        // against it.
        SPUtils.getInstance().put(Constant.TOKEN, "tok-123");

        // blockingFirst waits on this thread for the first parsed bean, so no idling is needed
        // here.
        CompanyListBean bean = RetrofitUtils.getInstance().getApiService().getCompanyList("13800138000").blockingFirst();

        assertEquals(Constant.STATE_SUCCESS, bean.getCode());
        assertEquals(2, bean.getData().size());
        assertEquals("示例物流有限公司", bean.getData().get(1).getCompany_name());
        BackendStandIn.Recorded sent = backend.last("/api/common/login/getCompanyListByMobile");
        assertEquals("phone=13800138000", sent.query);
        // xx-token carries the stored token, and xx-device-type the fixed platform name.
        assertEquals("tok-123", sent.headers.get("xx-token"));
        assertEquals("android", sent.headers.get("xx-device-type"));
    }

    @Test
    public void generalModelHandsTheStringReplyToItsPresenter() throws Exception {
        Backend.use("network");
        Recorder presenter = new Recorder();

        new GeneralModel<>(presenter).enqueueRequests(TaskID.TASK_HOMEPAGE_NOTICE, new JsonObject());
        Backend.idleUntil(() -> presenter.response != null);

        // The presenter gets the body as a string; it is parsed here with Gson into BaseRes.
        BaseRes res = new Gson().fromJson(presenter.response.body(), BaseRes.class);
        assertEquals(1, res.getCode());
        assertTrue(res.getData().contains("系统维护通知"));
    }

    @Test
    public void invalidTokenReplyOnTheMvpPathBroadcastsLogout() throws Exception {
        Backend.use("logout");
        Recorder presenter = new Recorder();
        List<String> received = new ArrayList<>();
        // The receiver is registered on the app's own broadcast manager before the request, so the
        // logout action cannot be missed.
        APP.getInstance().getBroadcastManager().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("Action_Logout"));

        new GeneralModel<>(presenter).enqueueRequests(TaskID.TASK_HOMEPAGE_NOTICE, new JsonObject());
        Backend.idleUntil(() -> presenter.response != null);

        // Exactly one logout broadcast, and the reply still reaches the presenter.
        assertEquals(1, received.size());
        assertNotNull(presenter.response.body());
    }

    @Test
    public void invalidTokenReplyToAnObservableCallSendsTheOpenScreenToLogin() throws Exception {
        Backend.use("logout");
        // Fresh prefs so only the token put below is stored when the screen starts.
        Ui.freshPrefs();
        SPUtils.getInstance().put(Constant.TOKEN, "tok-old");

        // the document library (NextActivity 17008) asks for its list through RetrofitUtils and Transformer
        NextActivity screen = Robolectric.buildActivity(NextActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NextActivity.class).putExtra("POSITION", 17008)).setup().get();
        // The screen finishes when the invalid-token reply comes back; waiting on that covers the
        // whole request.
        Backend.idleUntil(screen::isFinishing);

        // The stored token is cleared to an empty string.
        assertEquals("", SPUtils.getInstance().getString(Constant.TOKEN));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
