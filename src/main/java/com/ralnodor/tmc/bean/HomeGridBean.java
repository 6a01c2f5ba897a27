/*
 * Describes one home menu cell as an icon address and a label; the outer class declares no fields
 * and only scopes DataBean.
 */
package com.ralnodor.tmc.bean;

/**
 * 首页菜单格子：图标地址和文字。
 */
public class HomeGridBean {

    public static class DataBean {

        private String icon;
        private String text;

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }
    }
}
