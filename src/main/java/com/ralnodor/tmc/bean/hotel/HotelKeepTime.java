/*
 * Pairs one arrival-time label with a selected flag that the choice list can toggle. Nothing in
 * the class ties the flag to the label.
 */
package com.ralnodor.tmc.bean.hotel;

/**
 * One latest-arrival time choice, e.g. "18:00".
 */
public class HotelKeepTime {
    private String content;
    private boolean selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
