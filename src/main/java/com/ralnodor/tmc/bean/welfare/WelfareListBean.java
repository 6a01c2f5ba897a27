package com.ralnodor.tmc.bean.welfare;

/**
 * A page of welfare articles: title, publish time and cover picture.
 */
public class WelfareListBean {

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
