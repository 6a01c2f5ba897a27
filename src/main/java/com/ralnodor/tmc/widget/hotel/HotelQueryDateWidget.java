/*
 * A check-in and check-out display shows each date as a short month-day string, a relative label
 * for each date from DateUtil.getDateFriendlyByNow, and the number of days between them. When
 * inflated it shows the current date and the following day until a caller supplies other dates
 * through setStartAndEndDate.
 */
package com.ralnodor.tmc.widget.hotel;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * description: 酒店查询控件
 */
public class HotelQueryDateWidget extends ConstraintLayout {

    private TextView infoStartTextView, dateStartTextView, infoEndTextView, dateEndTextView, countTextView;

    public HotelQueryDateWidget(Context context) {
        super(context);

        init();
    }

    public HotelQueryDateWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public HotelQueryDateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.widget_hotel_query_date, this);

        infoStartTextView = findViewById(R.id.hotel_query_info_start_TextView);
        infoEndTextView = findViewById(R.id.hotel_query_info_end_TextView);
        dateStartTextView = findViewById(R.id.hotel_query_date_start_TextView);
        dateEndTextView = findViewById(R.id.hotel_query_date_end_TextView);
        countTextView = findViewById(R.id.hotel_query_date_count_TextView);

        Date now = Calendar.getInstance().getTime();
        // The default range is today and one day later, so the widget never shows empty dates.
        setStartAndEndDate(now, DateUtil.addDay(now, 1));
    }

    /**
     * Rewrites all five text views on every call. The night count is whatever
     * DateUtil.getIntervalDays returns for start and end, so the caller must keep end after start
     * for a sensible value.
     */
    public void setStartAndEndDate(Date start, Date end) {
        String displayStart = DateUtil.DateToString(start, DateStyle.MM_DD_CN);
        String displayEnd = DateUtil.DateToString(end, DateStyle.MM_DD_CN);

        infoStartTextView.setText(getResources().getString(R.string.hotel_query_start, DateUtil.getDateFriendlyByNow(start)));
        dateStartTextView.setText(displayStart);
        infoEndTextView.setText(getResources().getString(R.string.hotel_query_end, DateUtil.getDateFriendlyByNow(end)));
        dateEndTextView.setText(displayEnd);
        countTextView.setText(getResources().getString(R.string.hotel_query_count, DateUtil.getIntervalDays(start, end)));
    }
}
