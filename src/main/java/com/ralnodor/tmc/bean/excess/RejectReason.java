package com.ralnodor.tmc.bean.excess;

/**
 * One row of the reject reason list; selected marks the chosen row.
 */
public class RejectReason {
    private String title;
    /**
     * The row meant is a single one, so clear the old row before selecting a new one.
     */
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
