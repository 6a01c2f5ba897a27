package com.library.base.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.library.base.R;

import java.util.Locale;

/**
 * 验证码倒计时功能
 */

public class CountDownButton extends AppCompatButton {
    private static final long DEFAULT_COUNT = 1 * 60 * 1000;
    private static final long DEFAULT_INTERVAL = 1000;
    private static final String DEFAULT_COUNT_FORMAT = "%d";
    private String mCountDownFormat = DEFAULT_COUNT_FORMAT;
    private CountDownTimer mCountDownTimer;
    private long mCount = DEFAULT_COUNT, mInterval;
    private boolean mEnableCountDown = true;
    private boolean isCountDownNow;
    private String mCdFinishText;
    private String mClickedText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownButton);

        String countDownFormat = typedArray.getString(R.styleable.CountDownButton_countDownFormat);
        if (countDownFormat != null) {
            mCountDownFormat = countDownFormat;
        }
        mCdFinishText = typedArray.getString(R.styleable.CountDownButton_cdFinishText);
        mClickedText = typedArray.getString(R.styleable.CountDownButton_clickedText);
        if (typedArray.hasValue(R.styleable.CountDownButton_countDown)) {
            // The float attribute is cast to int, so totals above Integer.MAX_VALUE milliseconds
            // wrap around before being widened to long.
            mCount = (int) typedArray.getFloat(R.styleable.CountDownButton_countDown, DEFAULT_COUNT);
        }
        mInterval = (int) typedArray.getFloat(R.styleable.CountDownButton_countDownInterval, DEFAULT_INTERVAL);
        // Countdown is allowed only when the total exceeds the interval. When countDown is absent
        // mCount keeps DEFAULT_COUNT.
        mEnableCountDown = mCount > mInterval && typedArray.getBoolean(R.styleable.CountDownButton_enableCountDown, true);

        typedArray.recycle();

        setOnClickListener(v -> {
            if (countDownButtonListener != null) {
                countDownButtonListener.onClick(v);
            }
        });
        if (mCountDownTimer == null) {
            // The timer captures mCount and mInterval as they are now; later setCount or
            // setInterval calls do not change it, setCountDown replaces it.
            mCountDownTimer = new CountDownTimer(mCount, mInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Seconds are millisUntilFinished / 1000 rounded down, so 59999 ms shows as
                    // 59; the format must take one integer argument.
                    setText(String.format(Locale.CHINA, mCountDownFormat, (millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    isCountDownNow = false;
                    setEnabled(false);
                    setClickable(false);
                    // An empty or missing finish text keeps whatever the button currently shows.
                    setText(TextUtils.isEmpty(mCdFinishText) ? getText().toString() : mCdFinishText);
                    if (countDownButtonListener != null) {
                        countDownButtonListener.onCountDownFinish(CountDownButton.this);
                    }
                }
            };
        }
        // The countdown starts as soon as the view is inflated, not on click; the one-argument
        // constructor skips init, so it never creates or starts a timer.
        isCountDownNow = true;
        mCountDownTimer.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A click counts only when the release point, in screen coordinates, lies inside the
        // visible area of the button.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isEnabled()) {
                //判断坐标是否在Button范围内
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);

                // The click listener set in init also forwards to onClick; it is called here only
                // when the countdown disables the button below, so a tap reaches it once.
                if (countDownButtonListener != null && mEnableCountDown) {
                    if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        countDownButtonListener.onClick(this);
                    }
                }
                //移除读秒, 设置按钮不可用
                if (mEnableCountDown) {
                    if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        // A click inside the bounds cancels the countdown and shows mClickedText.
                        removeCountDown(true);
                    }
                }
            }
        }
        // The event is always passed on, so the normal click handling still runs after this logic.
        return super.onTouchEvent(event);
    }

    /**
     * 设置是否可倒计时, 不管是否添加CountDownButtonListener都可以拦截点击事件
     *
     * @param enableCountDown true可倒计时, false不可倒计时
     */
    public void setEnableCountDown(boolean enableCountDown) {
        // The same rule as in init applies: a total no larger than the interval disables countdown
        // whatever is passed in.
        mEnableCountDown = mCount > mInterval && enableCountDown;
    }

    /**
     * 设置读秒文本格式,
     *
     * @param countDownFormat {@link String#format(String, Object...)} 倒计时文本格式
     */
    public void setCountDownFormat(String countDownFormat) {
        mCountDownFormat = countDownFormat;
    }

    /**
     * 设置读秒总时间, {@link #DEFAULT_COUNT}
     *
     * @param count 倒计时总毫秒数
     */
    public void setCount(long count) {
        mCount = count;
    }

    /**
     * 设置读秒间隔, {@link #DEFAULT_INTERVAL}
     *
     * @param interval 每次倒计时的毫秒数
     */
    public void setInterval(long interval) {
        mInterval = interval;
    }

    /**
     * 当前是否在倒计时状态
     *
     * @return true在倒计时状态, false不在
     */
    public boolean isCountDownNow() {
        return isCountDownNow;
    }

    /**
     * 一步设置倒计时
     *
     * @param count       总毫秒数
     * @param interval    间隔时间
     * @param countFormat 格式
     */
    public void setCountDown(long count, long interval, String countFormat) {
        setCount(count);
        setCountDownFormat(countFormat);
        setInterval(interval);
        // Called last so the new count and interval are the ones checked.
        setEnableCountDown(true);
        if (mCountDownTimer != null) {
            // A timer keeps the count and interval it was built with, so a new one takes over the
            // old one's ticks and goes on if the countdown was running.
            final CountDownTimer oldTimer = mCountDownTimer;
            oldTimer.cancel();
            mCountDownTimer = new CountDownTimer(mCount, mInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    oldTimer.onTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    oldTimer.onFinish();
                }
            };
            if (isCountDownNow) {
                mCountDownTimer.start();
            }
        }
    }

    /**
     * 设置完成后的文字
     */
    public void setCDFinishText(String text) {
        mCdFinishText = text;
    }

    /**
     * 设置点击时的文字
     */
    public void setClickedText(String text) {
        mClickedText = text;
    }

    /**
     * 移除读秒倒计时状态
     */
    public void removeCountDown() {
        removeCountDown(false);
    }

    /**
     * 移除读秒倒计时状态
     */
    public void removeCountDown(boolean isClicked) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        isCountDownNow = false;
        if (isClicked) {
            // If the clicked text is empty, the current text stays.
            setText(TextUtils.isEmpty(mClickedText) ? getText().toString() : mClickedText);
        } else {
            setText(TextUtils.isEmpty(mCdFinishText) ? getText().toString() : mCdFinishText);
        }
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Calls made while the countdown runs are dropped; removeCountDown and onFinish clear
        // isCountDownNow first, so their calls apply.
        if (isCountDownNow()) return;
        super.setEnabled(enabled);
        setClickable(enabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancel the timer so it stops updating the text of a detached view.
        removeCountDown();
        super.onDetachedFromWindow();
    }

    private CountDownButtonListener countDownButtonListener;

    /**
     * 设置点击事件
     *
     * @param listener 监听点击事件
     */
    public void setCountDownButtonListener(CountDownButtonListener listener) {
        countDownButtonListener = listener;
    }

    /**
     * 监听读秒按钮事件
     */
    public interface CountDownButtonListener {
        void onClick(View view);

        void onCountDownFinish(View button);
    }

}
