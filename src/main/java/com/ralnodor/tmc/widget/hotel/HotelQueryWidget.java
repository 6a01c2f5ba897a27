/*
 * A card-shaped hotel search form turns taps on city, location, dates, request, price and confirm
 * into calls on one listener, and forwards every keyword edit as it happens. It keeps a shared
 * HotelQueryParam that setHotelQueryParam must supply before the radio group, setRequestIsOpen or
 * setPriceText are used, because they all dereference it. Whether the query is official comes from
 * shared preferences at inflation. Request rows are shown only when they are open, and from the
 * radio handler only when the query is also official. The radio choice sets isTi and swaps the
 * invoicing notice text.
 */
package com.ralnodor.tmc.widget.hotel;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ApplyOrderListBean;
import com.ralnodor.tmc.bean.hotel.HotelQueryParam;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.widget.general.QueryRequestDetailWidget;
import com.jiongbull.jlog.JLog;

import java.util.Date;

/**
 * description: 酒店查询控件
 */
public class HotelQueryWidget extends CardView implements View.OnClickListener {

    /**
     * Set only through setRequestIsOpen, usually from the query param, and read by the radio
     * handler to decide request row visibility.
     */
    private boolean isOpen;
    private HotelQueryWidgetListener listener;
    private HotelQueryDateWidget dateWidget;
    private QueryRequestDetailWidget requestDetailWidget;
    private TextView cityTextView, priceTextView, requestTitleTextView, requestTextView, tv_show;
    private RadioGroup modeRadioGroup;
    private View lineView;
    private HotelQueryParam queryParam;
    private boolean isTi;
    private boolean isPublic;
    private RadioButton queryBusiness;

    public HotelQueryWidget(Context context) {
        super(context);

        init();
    }

    public HotelQueryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public HotelQueryWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.widget_hotel_query, this);
        // Read once at inflation, so later preference changes are not picked up by this widget
        // instance.
        isPublic = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        queryBusiness = findViewById(R.id.hotel_query_business_RadioButton);
        modeRadioGroup = findViewById(R.id.hotel_query_RadioGroup);
        cityTextView = findViewById(R.id.hotel_query_city_TextView);
        TextView locationTextView = findViewById(R.id.hotel_query_location_TextView);
        dateWidget = findViewById(R.id.hotel_query_date_widget);
        requestTitleTextView = findViewById(R.id.hotel_query_request_title_TextView);
        requestTextView = findViewById(R.id.hotel_query_request_TextView);
        requestDetailWidget = findViewById(R.id.hotel_query_request_detail_widget);
        lineView = findViewById(R.id.hotel_query_request_line);
        EditText keywordEditText = findViewById(R.id.hotel_query_keyword_TextView);
        tv_show = findViewById(R.id.tv_show);
        modeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked button other than the business one counts as isTi.
            isTi = checkedId != R.id.hotel_query_business_RadioButton;
            // Needs queryParam to be set already; changing the mode before setHotelQueryParam
            // would fail here.
            queryParam.setOfficial(isPublic);
            requestTitleTextView.setVisibility(isPublic && isOpen ? VISIBLE : GONE);
            requestTextView.setVisibility(isPublic && isOpen ? VISIBLE : GONE);
            // The detail row also needs a request form on the query param, not just an open and
            // official query.
            requestDetailWidget.setVisibility((isPublic && queryParam.getRequestForm() != null && isOpen) ? VISIBLE : GONE);
            lineView.setVisibility(!isPublic || !isOpen ? GONE : VISIBLE);
            setTi(isTi);
        });
        keywordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // Fires after every edit, not once when typing ends, so the listener sees each
                    // intermediate keyword.
                    listener.onKeywordFinish(s.toString());
                }
            }
        });
        priceTextView = findViewById(R.id.hotel_query_price_TextView);
        TextView confirmTextView = findViewById(R.id.hotel_query_confirm_TextView);

        cityTextView.setOnClickListener(this);
        locationTextView.setOnClickListener(this);
        dateWidget.setOnClickListener(this);
        requestTextView.setOnClickListener(this);
        priceTextView.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);
    }

    /**
     * Stays false until the radio group reports a change.
     */
    public boolean getIsTi() {
        return isTi;
    }

    @Override
    public void onClick(View view) {
        // With no listener every tap below is ignored.
        if (listener == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.hotel_query_city_TextView:
                listener.onCityClick();
                break;
            case R.id.hotel_query_location_TextView:
                listener.onLocationClick();
                break;
            case R.id.hotel_query_date_widget:
                listener.onDateClick();
                break;
            case R.id.hotel_query_request_TextView:
                listener.onRequestClick();
                break;
            case R.id.hotel_query_price_TextView:
                listener.onPriceClick();
                break;
            case R.id.hotel_query_confirm_TextView:
                // The confirm callback receives the official flag read from preferences at
                // inflation.
                listener.onConfirmClick(isPublic);
                break;
            default:
                break;
        }
    }

    public void setCityText(String city) {
        if (cityTextView != null) {
            cityTextView.setText(city);
        }
    }

    public void setDateForDisplay(Date startDate, Date endDate) {
        if (dateWidget != null) {
            dateWidget.setStartAndEndDate(startDate, endDate);
        }
    }

    /**
     * A null argument is ignored. Otherwise the detail row is shown whatever the current open
     * state is.
     */
    public void setRequestText(ApplyOrderListBean.DataBean data) {
        if (data != null) {
            requestTextView.setText(data.getBill_name());
            requestDetailWidget.setData(data);
            requestDetailWidget.setVisibility(VISIBLE);
        }
    }

    /**
     * Only picks one of two fixed invoicing notices for tv_show and does not touch isTi or the
     * query param.
     */
    public void setTi(boolean ti) {
        if (ti) {
            tv_show.setText("此类型酒店将由酒店前台开票，开票类型入住后将无法更改。");
        } else {
            tv_show.setText("此类型酒店将由平台开票，开票类型入住后将无法更改。");
        }
    }

    /**
     * Unlike the radio handler this ignores isPublic, so request rows appear whenever the request
     * is open.
     */
    public void setRequestIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
        requestTitleTextView.setVisibility(isOpen ? VISIBLE : GONE);
        requestTextView.setVisibility(isOpen ? VISIBLE : GONE);
        requestDetailWidget.setVisibility((isOpen && queryParam.getRequestForm() != null) ? VISIBLE : GONE);
        lineView.setVisibility(!isOpen ? GONE : VISIBLE);
    }

    /**
     * Writes star and the range into queryParam first, then picks one of four labels. For example,
     * an empty star with high 0 clears the text, while an empty star with low 100 and high 500
     * shows the price-only format.
     */
    public void setPriceText(double low, double high, String star, String starName) {
        JLog.e("Base-Library", "---" + low + "---" + high + "---" + star + "---" + starName);
        queryParam.setStar(star);
        queryParam.setLow(low);
        queryParam.setHigh(high);
        if (TextUtils.isEmpty(star) && high == 0) {//null为空
            priceTextView.setText("");
        } else if (TextUtils.isEmpty(star) && high != 0) {
            priceTextView.setText(getContext().getString(R.string.hotel_query_star_price3, low, high));
            // Low and high are always stored, so a cleared range does not linger in queryParam.
            queryParam.setLow(low);
            queryParam.setHigh(high);
        } else if (!TextUtils.isEmpty(star) && high == 0) {
            // A star choice with high 0 shows only the star names and leaves the price out of the
            // label.
            priceTextView.setText(getContext().getString(R.string.hotel_query_star_price2, starName));
        } else {
            priceTextView.setText(getContext().getString(R.string.hotel_query_star_price1, starName, low, high));
            queryParam.setLow(low);
            queryParam.setHigh(high);
        }
    }

    public void setHotelQueryParam(HotelQueryParam queryParam) {
        this.queryParam = queryParam;
        queryParam.setOfficial(isPublic);
        // The city comes from the "City" preference with a fixed default, and is written to both
        // the label and the query param so they agree.
        String city = SPUtils.getInstance().getString("City", "太原");
        cityTextView.setText(city);
        queryParam.setCity(city);
        setDateForDisplay(queryParam.getStartDate(), queryParam.getEndDate());
        // This runs after the field assignment because setRequestIsOpen reads queryParam.
        setRequestIsOpen(queryParam.isRequestOpen());
    }

    public void setHotelQueryWidgetListener(HotelQueryWidgetListener listener) {
        this.listener = listener;
    }

    public interface HotelQueryWidgetListener {

        void onCityClick();

        void onLocationClick();

        void onKeywordFinish(String keyword);

        void onDateClick();

        void onRequestClick();

        void onPriceClick();

        void onConfirmClick(boolean isPublic);
    }
}
