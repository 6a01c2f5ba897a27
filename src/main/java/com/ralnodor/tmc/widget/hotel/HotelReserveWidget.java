/*
 * A horizontal row inflated from a layout exposes a single setter that sets its type label from a
 * string resource id.
 */
package com.ralnodor.tmc.widget.hotel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;

/**
 * description: 酒店预订控件
 */
public class HotelReserveWidget extends LinearLayout {

    private TextView typeTextView;

    public HotelReserveWidget(Context context) {
        super(context);

        init();
    }

    public HotelReserveWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public HotelReserveWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public HotelReserveWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        // The orientation is set in code so the inflated children are laid out in a row whatever
        // the XML declares.
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.widget_hotel_reserve, this);

        typeTextView = findViewById(R.id.hotel_reserve_type_TextView);
    }

    /**
     * Takes a string resource id, not text, so callers pass R.string values.
     */
    public void setTypeText(int resId) {
        typeTextView.setText(resId);
    }
}
