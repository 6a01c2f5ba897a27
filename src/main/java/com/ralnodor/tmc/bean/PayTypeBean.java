/*
 * Turns two on/off flags into one payment choice: getPayType ranks them, and getPayTypeParam and
 * getPayTypeTextResId both derive from it, giving the request value and the label resource. The
 * outer object wraps DataBean with code and msg.
 */
package com.ralnodor.tmc.bean;

import com.ralnodor.tmc.R;

/**
 * 订单可用的自备款支付方式：预存款（is_open_deposit_pay）或授信（is_open_credit_pay），1 为开启。
 */
public class PayTypeBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int is_open_deposit_pay;
        private int is_open_credit_pay;

        /**
         * 两者都开启时优先预存款；都未开启时为 NONE。
         */
        public Type getPayType() {
            // Only the exact value 1 counts as open; e.g. deposit 2 with credit 1 yields CREDIT.
            if (is_open_deposit_pay == 1) {
                return Type.DEPOSIT;
            }
            return is_open_credit_pay == 1 ? Type.CREDIT : Type.NONE;
        }

        /**
         * 提交支付时的 pay_type；没有可用方式时为空串。
         */
        public String getPayTypeParam() {
            // Recomputed from getPayType on each call, so the param follows the flags and cannot
            // disagree with the chosen type.
            switch (getPayType()) {
                case DEPOSIT:
                    return "balance";
                case CREDIT:
                    return "credit";
                default:
                    return "";
            }
        }

        /**
         * Only DEPOSIT selects the deposit text; CREDIT and NONE both get payment_credit.
         */
        public int getPayTypeTextResId() {
            return getPayType() == Type.DEPOSIT ? R.string.payment_deposit : R.string.payment_credit;
        }

        public enum Type {
            DEPOSIT,
            CREDIT,
            NONE
        }
    }
}
