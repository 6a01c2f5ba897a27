/*
 * Check box whose compound drawable is drawn centred together with its text instead of at the
 * view's edge.
 */
package com.library.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * Description：DrawableCenterCheckBox drawable居中显示
 */

public class DrawableCenterCheckBox extends AppCompatCheckBox {
    public DrawableCenterCheckBox(Context context) {
        super(context);
    }

    public DrawableCenterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Must precede super.onDraw, since the canvas translation only affects what is drawn after
        // it.
        CenterDrawableHelper.preDraw(this, canvas);
        super.onDraw(canvas);
    }


}
