package com.luck.picture.lib.entity;

import android.net.Uri;

import java.io.Serializable;

/**
 * Stand-in for LocalMedia of PictureSelector v2: one picked file, copied to a local path, with the
 * path of its compressed copy when compression was asked for.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private boolean compressed;
    private String uri;

    public LocalMedia(String path, Uri uri) {
        this.path = path;
        this.uri = uri == null ? null : uri.toString();
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    public boolean isCompressed() {
        return compressed;
    }

    /** The content Uri the picker returned, or null. */
    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }
}
