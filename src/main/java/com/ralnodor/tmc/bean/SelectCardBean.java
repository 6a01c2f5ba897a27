/*
 * Holds only a list of certificate types, each a name with a number text.
 */
package com.ralnodor.tmc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Certificate types read from the bundled card.json.
 */
public class SelectCardBean {

    /**
     * No code or msg field, unlike the response classes beside it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable while the outer class is not, so single entries can be serialized but the whole
     * list holder cannot.
     */
    public static class DataBean implements Serializable {

        private String cardName;
        private String cardNumber;

        public String getCardName() {
            return cardName;
        }

        public String getCardNumber() {
            return cardNumber;
        }
    }
}
