/*
 * Six-box masked PIN display fed by an external keypad. add appends to the input buffer and marks
 * the matching box with a dot; remove undoes the last entry. The buffer length is the only cursor,
 * and the finished listener fires on the add that brings the length to LENGTH.
 */
package com.library.base.view.edittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6位支付密码输入框：由自定义键盘逐位 add / remove，输满6位时回调 onInputFinished
 */
public class PayEditText extends LinearLayout {

    private static final int LENGTH = 6;

    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder input = new StringBuilder();
    private OnInputFinishedListener onInputFinishedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 45dp converted to pixels for the current density. Width 0 with weight 1 below splits the
        // row equally among the six boxes.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.LTGRAY);
            box.setBackground(border);
            addView(box, new LayoutParams(0, height, 1));
            boxes[i] = box;
        }
    }

    /**
     * 输入一位
     */
    public void add(String value) {
        // Once the buffer is full, further adds are ignored until remove frees a place, so one
        // fill triggers the listener once.
        if (input.length() >= LENGTH || value == null || value.isEmpty()) {
            return;
        }
        input.append(value);
        // Only the dot is shown; the typed characters stay in input and leave this view only
        // through onInputFinished.
        boxes[input.length() - 1].setText("●");
        if (input.length() == LENGTH && onInputFinishedListener != null) {
            onInputFinishedListener.onInputFinished(input.toString());
        }
    }

    /**
     * 删除最后一位
     */
    public void remove() {
        if (input.length() > 0) {
            input.deleteCharAt(input.length() - 1);
            // After the deletion, the length equals the index of the box that held the removed
            // character.
            boxes[input.length()].setText("");
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String input);
    }
}
