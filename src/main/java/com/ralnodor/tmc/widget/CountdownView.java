/*
 * A text view that, while counting down, is disabled and shows the seconds left, and on finish
 * becomes clickable again with a retry label. One CountDownTimer is held at a time: starting again
 * cancels the old one, and detaching from the window cancels it for good.
 */
package com.ralnodor.tmc.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 获取验证码的倒计时按钮：startTime 后 60 秒内不可点击并显示"xx秒后重发"，结束后恢复可点击并显示"重新获取"
 */
public class CountdownView extends AppCompatTextView {

    private static final long COUNT_MILLIS = 60 * 1000;
    private CountDownTimer timer;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始倒计时，正在计时时再次调用会从 60 秒重新开始
     */
    public void startTime() {
        if (timer != null) {
            // Cancelling first prevents two timers from writing text at the same time.
            timer.cancel();
        }
        setEnabled(false);
        timer = new CountDownTimer(COUNT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, so 1,200 ms left shows 2 and the first tick shows
                // 60.
                setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
                // Cleared so a later startTime or detach has nothing left to cancel.
                timer = null;
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 页面销毁后不再回调计时
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
