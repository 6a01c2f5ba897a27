package com.ralnodor.tmc.bean;

import java.util.List;

/**
 * One self-paid item (自费报销) of an expense form; the list is sent to the server as JSON.
 */
public class SelfSpendInfoBean {

    /**
     * The amount is kept as typed text; nothing here checks that it is a number.
     */
    private String money;
    private String particulars;
    /**
     * Stays null until the first image of the item is uploaded.
     */
    private List<ImgArrBean> imgArr;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getParticulars() {
        return particulars;
    }

    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    /**
     * May return null; check it before adding or counting images.
     */
    public List<ImgArrBean> getImgArr() {
        return imgArr;
    }

    public void setImgArr(List<ImgArrBean> imgArr) {
        this.imgArr = imgArr;
    }

    public static class ImgArrBean {

        /**
         * Only src is written for each image, so the sent list has the form [{"src": ...}].
         */
        private String src;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
