package com.luck.picture.lib.config;

/** Stand-in for PictureConfig of PictureSelector v2: selection modes and the default request code. */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
