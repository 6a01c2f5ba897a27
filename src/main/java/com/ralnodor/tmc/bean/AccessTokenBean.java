/*
 * Carries an access token and the openid it belongs to, exposed through read-only getters.
 */
package com.ralnodor.tmc.bean;

/**
 * 微信授权换取的 access_token
 */
public class AccessTokenBean {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
