package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tiny stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not served). No WeChat app is
 * reached: WeChat counts as installed, registerApp is remembered, sendReq only records the request
 * (see sentRequests()), and handleIntent answers from the extras that a run puts in the intent:
 * EXTRA_AUTH_CODE gives a SendAuth.Resp with that code (errCode EXTRA_ERR_CODE, default ERR_OK);
 * otherwise (or with EXTRA_TYPE = COMMAND_PAY_BY_WX) a PayResp whose errCode is EXTRA_ERR_CODE,
 * by default ERR_USER_CANCEL, so an order stays unpaid unless a test's own intent says otherwise.
 */
public class WXAPIFactory {
    public static final String EXTRA_TYPE = "wxapi_standin_type";
    public static final String EXTRA_ERR_CODE = "wxapi_standin_err_code";
    public static final String EXTRA_AUTH_CODE = "wxapi_standin_auth_code";

    private static final List<BaseReq> SENT = Collections.synchronizedList(new ArrayList<BaseReq>());
    private static volatile String sRegisteredAppId;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // context, appId and checkSignature are ignored here, whereas the OpenSDK ties the api to
        // appId and, with checkSignature, checks the WeChat app's signature.
        return new StandInApi();
    }

    /** The requests sent through any IWXAPI, oldest first (test hook). */
    public static List<BaseReq> sentRequests() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    /** The app id last given to registerApp (test hook). */
    public static String registeredAppId() {
        return sRegisteredAppId;
    }

    /** Forgets the sent requests and the registered app id (test hook). */
    public static void clearForTest() {
        SENT.clear();
        sRegisteredAppId = null;
    }

    private static class StandInApi implements IWXAPI {
        @Override
        public boolean registerApp(String appId) {
            sRegisteredAppId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            SENT.add(req);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null) {
                return false;
            }
            String code = intent.getStringExtra(EXTRA_AUTH_CODE);
            int type = intent.getIntExtra(EXTRA_TYPE,
                    code != null ? ConstantsAPI.COMMAND_SENDAUTH : ConstantsAPI.COMMAND_PAY_BY_WX);
            BaseResp resp;
            if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = code;
                auth.errCode = intent.getIntExtra(EXTRA_ERR_CODE,
                        code != null ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
                resp = auth;
            } else {
                resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            }
            // Only onResp is ever called; handler.onReq never is, though the OpenSDK calls it for
            // requests coming from WeChat.
            handler.onResp(resp);
            return true;
        }
    }
}
