package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * Common problems (常见问题) of one product tab; data may be empty or null when the tab has none.
 */
public class ProblemBean {

    private int code;
    private String msg;
    /**
     * Check for null as well as empty before listing.
     */
    private List<Problem> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Problem> getData() {
        return data;
    }

    public static class Problem {

        private String question;
        private String answer;
        /**
         * Local expand flag of the list row, not sent by the server.
         */
        private boolean show;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public boolean isShow() {
            return show;
        }

        /**
         * Set by the list row. It defaults to false, so every row starts collapsed.
         */
        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
