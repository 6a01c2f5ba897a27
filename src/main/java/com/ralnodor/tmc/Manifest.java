/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.ralnodor.tmc;

public final class Manifest {
    public static final class permission {
        /**
         * 自定义极光推送权限
         */
        public static final String JPUSH_MESSAGE = "com.ralnodor.tmc.permission.JPUSH_MESSAGE";
    }
}
