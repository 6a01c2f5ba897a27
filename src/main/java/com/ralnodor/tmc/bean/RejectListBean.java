/*
 * Pairs one rejection reason with its selected state; the one-argument constructor leaves it
 * unselected, and setSelect changes it per item.
 */
package com.ralnodor.tmc.bean;

/**
 * 订单驳回的驳回原因列表
 *
 */

public class RejectListBean {

    private String item;
    private boolean isSelect;

    public RejectListBean(String item) {
        this.item = item;
    }

    public RejectListBean(String item, boolean isSelect) {
        this.item = item;
        this.isSelect = isSelect;
    }


    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
