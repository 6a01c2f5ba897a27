/*
 * Radio button that draws its compound drawable and text as one centred block instead of pushing
 * the drawable to an edge.
 */
package com.library.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * Description：DrawableCenterRadioButton drawable居中显示
 */

public class DrawableCenterRadioButton extends AppCompatRadioButton {
    public DrawableCenterRadioButton(Context context) {
        super(context);
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Called first so the gravity and canvas translation are in place before the superclass
        // draws text and drawables.
        CenterDrawableHelper.preDraw(this, canvas);
        super.onDraw(canvas);
    }


}
