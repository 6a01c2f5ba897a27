/*
 * Holds a reply code and a page of withdrawal records nested two levels deep, reached through
 * data.getData().
 */
package com.ralnodor.tmc.bean.jd;

import java.util.List;

/**
 * A page of rebate withdrawals; withdraw_money is in fen.
 */
public class JdReturnLogBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Already a display string, unlike the numeric orderTime in JdPresentBean, so it needs
             * no conversion.
             */
            private String grantTimeDate;
            private String statusText;
            /**
             * An int count of fen: 500 means 5.00 yuan.
             */
            private int withdraw_money;

            public String getGrantTimeDate() {
                return grantTimeDate;
            }

            public String getStatusText() {
                return statusText;
            }

            public int getWithdraw_money() {
                return withdraw_money;
            }
        }
    }
}
