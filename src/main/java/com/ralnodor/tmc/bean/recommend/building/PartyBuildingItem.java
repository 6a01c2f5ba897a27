/*
 * Holds one list entry whose image is a drawable resource id rather than a URL. It is filled
 * through the setters and read back through the getters, and it has no logic beyond storing the
 * three values.
 */
package com.ralnodor.tmc.bean.recommend.building;

/**
 * One entry of the party building list: image, title and text.
 */
public class PartyBuildingItem {
    private int imageResId;
    private String title;
    private String content;

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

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
