package com.ralnodor.tmc.bean;

/**
 * WeChat user info (sns/userinfo); the unionid identifies the user across the maker's apps.
 */
public class WXInfoBean {

    /**
     * Only unionid is read; all other keys of the reply are ignored.
     */
    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
