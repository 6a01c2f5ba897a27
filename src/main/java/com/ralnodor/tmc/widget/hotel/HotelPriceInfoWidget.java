/*
 * A compact row shows a room name, a plan name, an HTML-formatted price and a count out of a
 * maximum, all filled by one setInfo call. A click on its mask view is forwarded to an optional
 * listener. There is no other interaction.
 */
package com.ralnodor.tmc.widget.hotel;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;

/**
 * description: 酒店价格
 */
public class HotelPriceInfoWidget extends LinearLayout implements View.OnClickListener {

    private OnHotelPriceInfoWidgetClickListener clickListener;
    private TextView nameTextView, planNameTextView, countTextView, priceTextView;

    public HotelPriceInfoWidget(Context context) {
        super(context);

        init();
    }

    public HotelPriceInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public HotelPriceInfoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Inflates into this layout, so the child views below can be found directly on the widget.
        inflate(getContext(), R.layout.hotel_price_info, this);

        View maskView = findViewById(R.id.hotel_price_info_mask_View);
        nameTextView = findViewById(R.id.hotel_price_info_name_TextView);
        planNameTextView = findViewById(R.id.hotel_price_info_plan_name_TextView);
        priceTextView = findViewById(R.id.hotel_price_info_price_TextView);
        countTextView = findViewById(R.id.hotel_price_info_count_TextView);

        // Only the mask view is clickable through this widget. The text views pass no clicks to
        // the listener.
        maskView.setOnClickListener(this);
    }

    public void setInfo(String name, String planName, double price, int count, int maxCount) {
        nameTextView.setText(name);
        planNameTextView.setText(planName);
        // The price is formatted into a string resource first and then parsed as HTML, so the
        // resource's markup styles the number.
        priceTextView.setText(Html.fromHtml(getResources().getString(R.string.hotel_price_info_price, price)));
        // count and maxCount fill the resource's two format arguments in that order.
        countTextView.setText(getResources().getString(R.string.hotel_price_info_count, count, maxCount));
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped when no listener is registered.
        if (clickListener != null) {
            clickListener.onMaskClick();
        }
    }

    public void setOnHotelPriceInfoWidgetClickListener(OnHotelPriceInfoWidgetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnHotelPriceInfoWidgetClickListener {

        void onMaskClick();
    }
}
