package com.luck.picture.lib.config;

/** Stand-in for PictureMimeType of PictureSelector v2: media kinds and image file suffixes. */
public final class PictureMimeType {
    public static final String PNG = ".png";
    public static final String JPEG = ".jpg";

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    /** The MIME type to ask the system picker for. */
    public static String mimeOf(int chooseMode) {
        return chooseMode == ofImage() ? "image/*" : "*/*";
    }
}
