package com.tencent.mm.opensdk.constants;

/**
 * Stand-in for com.tencent.mm.opensdk.constants.ConstantsAPI of the WeChat OpenSDK (not served):
 * the command types the app compares with BaseResp.getType().
 */
public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_PAY_BY_WX = 5;
}
