/*
 * Holds a city-list response: status code, message, count and a list of cities. Each city resolves
 * its name and id from either of two field pairs and computes an index letter for grouping.
 */
package com.ralnodor.tmc.bean;

import com.ralnodor.tmc.utils.PinyinUtils;

import java.io.Serializable;
import java.util.List;

public class PlaneTicketCityListBean implements Serializable {

    /**
     * code : 200
     * msg : 请求完成
     * count : 35
     * data : [{"locale_id":"SYX","locale_name":"三亚","firstLetter":"s"}]
     */

    private int code;
    private String msg;
    /**
     * Stored as received and not checked against the size of data.
     */
    private int count;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * locale_id : SYX
         * locale_name : 三亚
         * firstLetter : s
         */

        private String locale_id;
        /**
         * code/name and locale_id/locale_name are alternative sources for the same id and name;
         * the getters prefer code and name when they are non-empty.
         */
        private String code;
        private String name;
        private String locale_name;
        private String firstLetter;

        /**
         * Never returns null: name wins when non-empty, else locale_name, else "". For example,
         * name "" and locale_name "三亚" gives "三亚".
         */
        public String getLocale_name() {
            if (name != null && !name.equals(""))
                return name;
            else if (locale_name != null && !locale_name.equals(""))
                return locale_name;
            else
                return "";
        }

        public void setLocale_name(String locale_name) {
            this.locale_name = locale_name;
        }

        /**
         * Same rule for the id: code when non-empty, else locale_id, else "".
         */
        public String getLocale_id() {
            if (code != null && !code.equals(""))
                return code;
            else if (locale_id != null && !locale_id.equals(""))
                return locale_id;
            else
                return "";
        }

        public void setLocale_id(String locale_id) {
            this.locale_id = locale_id;
        }

        public String getFirstLetter() {
            // Writes the resolved name back into locale_name, so after this call the field holds
            // name whenever name was set.
            locale_name = getLocale_name();
            String pinyinFirstLetter = PinyinUtils.getPinyinFirstLetter(locale_name);
            // These names begin with characters that have more than one reading, so the letter is
            // fixed to c instead of taken from PinyinUtils.
            if ("重庆".equals(locale_name) || "长春".equals(locale_name) || "长治".equals(locale_name) || "长沙".equals(locale_name) || "长兴".equals(locale_name)) {
                this.firstLetter = "c";
            } else {
                if (pinyinFirstLetter != null) {
                    this.firstLetter = pinyinFirstLetter;
                } else {
                    // "#" collects names for which PinyinUtils gives no letter.
                    this.firstLetter = "#";
                }
            }

            // Recomputed on every call, so a value stored through setFirstLetter is overwritten
            // and never returned.
            return firstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
