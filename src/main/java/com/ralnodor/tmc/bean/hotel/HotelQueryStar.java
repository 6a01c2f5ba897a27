package com.ralnodor.tmc.bean.hotel;

/**
 * A star level option read from assets/hotel_star.json (or hotel_star_ti.json): its label and
 * the value sent in the query.
 */
public class HotelQueryStar {
    private String name;
    /**
     * The value sent in the query, kept as a string. selected is set on the client.
     */
    private String type;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
