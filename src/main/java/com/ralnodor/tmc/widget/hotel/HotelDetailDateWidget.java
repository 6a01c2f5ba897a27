/*
 * Compound view showing a start date, an end date and the day count between them, each filled into
 * a string resource. Every constructor runs init to inflate the layout and fetch the three text
 * views, so setDate works only after construction. Each date is formatted as month/day plus a
 * label relative to today.
 */
package com.ralnodor.tmc.widget.hotel;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;

import java.util.Date;

/**
 * Holds no date state of its own; each setDate call rewrites all three text views.
 */
public class HotelDetailDateWidget extends ConstraintLayout {

    private TextView startTextView;
    private TextView endTextView;
    private TextView countTextView;

    public HotelDetailDateWidget(Context context) {
        super(context);
        init();
    }

    public HotelDetailDateWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HotelDetailDateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.widget_hotel_detail_date, this);
        startTextView = findViewById(R.id.hotel_detail_date_start_TextView);
        countTextView = findViewById(R.id.hotel_detail_date_count_TextView);
        endTextView = findViewById(R.id.hotel_detail_date_end_TextView);
    }

    /**
     * Every formatter here reads both dates. The start and end strings go through Html.fromHtml,
     * so markup in those two resources is rendered, while the count line is plain text holding
     * DateUtil.getIntervalDays(startDate, endDate).
     */
    public void setDate(Date startDate, Date endDate) {
        startTextView.setText(Html.fromHtml(getResources().getString(R.string.hotel_detail_date_start,
                DateUtil.DateToString(startDate, DateStyle.MM_DD),
                DateUtil.getDateFriendlyByNow(startDate))));
        endTextView.setText(Html.fromHtml(getResources().getString(R.string.hotel_detail_date_end,
                DateUtil.DateToString(endDate, DateStyle.MM_DD),
                DateUtil.getDateFriendlyByNow(endDate))));
        countTextView.setText(getResources().getString(R.string.hotel_query_count,
                DateUtil.getIntervalDays(startDate, endDate)));
    }
}
