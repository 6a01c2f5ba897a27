package com.ralnodor.tmc.bean.homepage;

import com.google.gson.annotations.SerializedName;

/**
 * A notice shown in the homepage marquee and the notice list.
 */
public class Notice {
    private String content;
    /**
     * Kept as the server's string; no date parsing happens here.
     */
    @SerializedName("create_time")
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
