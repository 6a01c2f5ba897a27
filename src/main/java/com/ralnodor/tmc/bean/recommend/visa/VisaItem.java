package com.ralnodor.tmc.bean.recommend.visa;

/**
 * One entry of the visa list: title and text.
 */
public class VisaItem {
    /**
     * Filled through setters; both fields stay null until they are set.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
