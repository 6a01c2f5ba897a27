/*
 * Response wrapper read from JSON: code and msg describe the result, and data holds one DataBean
 * per article. The field names copy the JSON keys, so pub_time and pic cannot be renamed without
 * adding a SerializedName annotation.
 */
package com.ralnodor.tmc.bean.welfare;

import java.util.List;

/**
 * A page of welfare articles: title, publish time and cover picture.
 */
public class WelfareListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String pub_time;
        private String pic;

        public String getTitle() {
            return title;
        }

        public String getPub_time() {
            return pub_time;
        }

        public String getPic() {
            return pic;
        }
    }
}
