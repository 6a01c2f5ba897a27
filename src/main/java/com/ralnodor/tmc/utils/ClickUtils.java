/*
 * Debounces clicks with one static timestamp shared by all callers: calls at 0 and 1000 ms return
 * false and then true. Every call resets the timestamp, fast or not.
 */
package com.ralnodor.tmc.utils;

public class ClickUtils {
        // 上一次点击的时间
        private static long lastClickTime;
        // 两次点击的时间间隔，单位：毫秒
        private final static int FAST_CLICK_DELAY_TIME = 1200;

        /**
         * 检查两次点击的间隔
         * @return {@code true}：点击过快<br>{@code false}：非快速点击
         */
        public static boolean isFastClick() {
            long time = System.currentTimeMillis();
            boolean flag = time - lastClickTime < FAST_CLICK_DELAY_TIME;
            lastClickTime = time;
            return flag;
        }
}
