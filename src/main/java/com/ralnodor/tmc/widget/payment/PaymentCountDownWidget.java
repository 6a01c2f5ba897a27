/*
 * Shows a countdown as four single characters in four TextViews and drives it with a
 * CountDownTimer. setCount or setDeadline stores the remaining milliseconds in mCount and paints
 * them once. start() then builds the timer from mCount, repaints on each one-second tick and calls
 * the registered callback when time runs out. Detaching the view cancels the timer.
 */
package com.ralnodor.tmc.widget.payment;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.jiongbull.jlog.JLog;
import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;

public class PaymentCountDownWidget extends LinearLayout {

    private TextView time1TextView, time2TextView, time3TextView, time4TextView;

    /**
     * Remaining time in milliseconds; start() reads it only when it first builds the timer.
     */
    private long mCount;

    private PaymentCountDownWidgetCallBack callBack;

    private CountDownTimer countDownTimer;

    public PaymentCountDownWidget(Context context) {
        super(context);
        init();
    }

    public PaymentCountDownWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaymentCountDownWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PaymentCountDownWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.widget_payment_time, this);
        time1TextView = findViewById(R.id.payment_time_1_TextView);
        time2TextView = findViewById(R.id.payment_time_2_TextView);
        time3TextView = findViewById(R.id.payment_time_3_TextView);
        time4TextView = findViewById(R.id.payment_time_4_TextView);
    }

    public PaymentCountDownWidget setCount(long count) {
        this.mCount = count;
        setText(count);
        return this;
    }

    /**
     * Example: a deadline 90000 ms after the current clock gives mCount of about 90000. A past
     * deadline leaves mCount negative and the display untouched, and a CountDownTimer started with
     * such a value finishes at once.
     */
    public PaymentCountDownWidget setDeadline(long deadline) {
        mCount = deadline - System.currentTimeMillis();
        JLog.e("Base-Library", "---deadline---" + deadline + "===" + mCount + "---");
        if (mCount >= 0)
            setText(mCount);
        return this;
    }

    /**
     * Formats the milliseconds with DateUtil and puts each of the first four characters of the
     * result into its own TextView, so the formatted string must be at least four characters long.
     */
    private void setText(long count) {
        String time = DateUtil.longToString(count, DateStyle.MM_SS_WITHOUT_SEPARATOR);
        char[] timeArray = time.toCharArray();
        time1TextView.setText(String.valueOf(timeArray[0]));
        time2TextView.setText(String.valueOf(timeArray[1]));
        time3TextView.setText(String.valueOf(timeArray[2]));
        time4TextView.setText(String.valueOf(timeArray[3]));
    }

    public void start() {
        // The timer is built only once, so later setCount or setDeadline calls do not change its
        // length, and calling start() again restarts it from the duration it was built with.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(mCount, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    setText(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    if (callBack != null)
                        callBack.onCountDownFinish();
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops further ticks and the finish callback once the view leaves the window.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void setPaymentCountDownWidgetCallBack(PaymentCountDownWidgetCallBack callBack) {
        this.callBack = callBack;
    }

    public interface PaymentCountDownWidgetCallBack {

        void onCountDownFinish();

    }

}
