package com.ralnodor.tmc.bean.general.update;

/**
 * Latest app version on the server; an update is offered when versionCode is above the
 * installed one.
 */
public class Update {
    /**
     * Compared with the installed version code; an equal or lower value means no update is
     * offered.
     */
    private int versionCode;
    private String versionName;
    private String message;
    private String fileName;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getMessage() {
        return message;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
