/*
 * Bottom bar of up to four order actions (reject, agree, remind and cancel), inflated from a
 * layout into this LinearLayout. setType shows any subset of the four and hides the whole bar when
 * none is shown. Taps on the buttons go through onClick to one listener method per button.
 */
package com.ralnodor.tmc.widget.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;

/**
 * 订单按钮
 */
public class OrderDetailBarWidget extends LinearLayout implements View.OnClickListener {

    private TextView rejectTextView, agreeTextView, remindTextView, cancelTextView;
    private OnOrderDetailBarWidgetClickListener clickListener;

    public OrderDetailBarWidget(Context context) {
        super(context);
        init();
    }

    public OrderDetailBarWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderDetailBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * LinearLayout has this four-argument constructor only from API level 21.
     */
    public OrderDetailBarWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor runs this, so the four views are looked up and wired however the widget is
     * built. The lookups expect the inflated layout to hold all four ids.
     */
    private void init() {
        inflate(getContext(), R.layout.widget_order_detail_bar, this);
        rejectTextView = findViewById(R.id.order_detail_bar_reject_TextView);//驳回
        agreeTextView = findViewById(R.id.order_detail_bar_agree_TextView);//同意
        remindTextView = findViewById(R.id.order_detail_bar_remind_TextView);//催单
        cancelTextView = findViewById(R.id.order_detail_bar_cancel_TextView);//撤单

        rejectTextView.setOnClickListener(this);
        agreeTextView.setOnClickListener(this);
        remindTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
    }

    public void setType(boolean isRejectVisible, boolean isAgreeVisible, boolean isRemindVisible, boolean isCancelVisible) {
        rejectTextView.setVisibility(isRejectVisible ? VISIBLE : GONE);
        agreeTextView.setVisibility(isAgreeVisible ? VISIBLE : GONE);
        remindTextView.setVisibility(isRemindVisible ? VISIBLE : GONE);
        cancelTextView.setVisibility(isCancelVisible ? VISIBLE : GONE);

        // For example, setType(false, false, false, false) hides the bar itself. setType(false,
        // true, false, false) shows the bar with only the agree button.
        setVisibility(isRejectVisible || isAgreeVisible || isRemindVisible || isCancelVisible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are ignored.
        if (clickListener != null) {
            switch (v.getId()) {
                case R.id.order_detail_bar_reject_TextView://驳回
                    clickListener.onRejectClick();
                    break;
                case R.id.order_detail_bar_agree_TextView://同意
                    clickListener.onAgreeClick();
                    break;
                case R.id.order_detail_bar_remind_TextView://催单
                    clickListener.onRemindClick();
                    break;
                case R.id.order_detail_bar_cancel_TextView://撤单
                    clickListener.onCancelClick();
                    break;
            }
        }
    }

    public void setOnOrderDetailBarWidgetClickListener(OnOrderDetailBarWidgetClickListener clickListener) {
        // Replaces any earlier listener. Passing null makes the buttons do nothing.
        this.clickListener = clickListener;
    }

    public interface OnOrderDetailBarWidgetClickListener {
        void onRejectClick();

        void onAgreeClick();

        void onRemindClick();

        void onCancelClick();
    }
}
