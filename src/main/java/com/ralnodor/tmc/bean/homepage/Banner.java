package com.ralnodor.tmc.bean.homepage;

/**
 * One slide of the homepage banner.
 */
public class Banner extends HomepageItemDataParent {
    /**
     * Image address of the slide, as the server sends it.
     */
    private String image;

    public String getImage() {
        return image;
    }
}
