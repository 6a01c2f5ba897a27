/*
 * Holds the data of one homepage grid cell as plain settable fields. The only value changed on the
 * way out is the count, which is stored as an int and returned as text.
 */
package com.ralnodor.tmc.bean.homepage;

/**
 * One cell of a homepage grid: icon, title and, for the order cell, a count shown as text.
 */
public class HomepageGridItem extends HomepageItemDataParent {
    private String title;
    private int resId;
    private int backgroundColorResId;
    /**
     * Stored as a number. It is 0 when never set, and then reads back as "0".
     */
    private int text;
    private boolean close;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getBackgroundColorResId() {
        return backgroundColorResId;
    }

    public void setBackgroundColorResId(int backgroundColorResId) {
        this.backgroundColorResId = backgroundColorResId;
    }

    /**
     * Converts the stored count with String.valueOf, so 12 becomes "12". No formatting is applied
     * and there is no empty case.
     */
    public String getTextAsString() {
        return String.valueOf(text);
    }

    public void setText(int text) {
        this.text = text;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }
}
