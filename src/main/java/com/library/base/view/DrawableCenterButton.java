/*
 * Button whose compound drawable and text are drawn centred together, rather than the drawable
 * sitting at the edge.
 */
package com.library.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Description：DrawableCenterButton drawable居中显示
 */

public class DrawableCenterButton extends AppCompatButton {
    public DrawableCenterButton(Context context) {
        super(context);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs before super.onDraw so the gravity change and canvas shift affect this frame's
        // drawing.
        CenterDrawableHelper.preDraw(this, canvas);
        super.onDraw(canvas);
    }
}
