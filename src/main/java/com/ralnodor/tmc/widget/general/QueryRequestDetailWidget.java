/*
 * Displays a travel request summary in three text lines: dates, route and traveller name. Each
 * constructor runs init, which inflates the layout and binds the three views, and setData then
 * copies fields from a list item into them.
 */
package com.ralnodor.tmc.widget.general;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ApplyOrderListBean;

/**
 * 差旅申请单详情页的查询差旅申请单Widget
 */
public class QueryRequestDetailWidget extends ConstraintLayout {
  private TextView dateTextView;
  private TextView tripTextView;
  private TextView peopleTextView;

  public QueryRequestDetailWidget(Context context) {
    super(context);
    init();
  }

  public QueryRequestDetailWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public QueryRequestDetailWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.widget_query_request_detail, this);
    dateTextView = findViewById(R.id.query_request_detail_date_TextView);
    tripTextView = findViewById(R.id.query_request_detail_trip_TextView);
    peopleTextView = findViewById(R.id.query_request_detail_people_TextView);
  }

  /**
   * data must not be null. The first two lines each pass two fields into a format string resource
   * in start-then-end order, and the third shows the name as given.
   */
  public void setData(ApplyOrderListBean.DataBean data) {
    dateTextView.setText(getResources().getString(R.string.query_request_date,
      data.getTravel_time(),data.getTravel_end_date()));
    tripTextView.setText(getResources().getString(R.string.query_request_date,
      data.getTravel_site(),data.getTravel_destination()));
    peopleTextView.setText(data.getBusiness_name());
  }
}
