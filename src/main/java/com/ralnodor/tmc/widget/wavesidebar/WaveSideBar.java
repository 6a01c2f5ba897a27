/*
 * Draws a fixed index of 27 entries (A to Z and #) evenly down the view's height and reports the
 * letter under the finger to OnSelectIndexItemListener. onTouchEvent maps the touch Y to an index,
 * stores it in current and touchY, and invalidates. onDraw then pushes letters within WAVE_RANGE
 * of the finger to the left along a cosine curve, by up to maxOffset pixels. A current value of -1
 * means no touch, and all letters then sit in one straight column.
 */
package com.ralnodor.tmc.widget.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的字母索引条：手指所在字母及其上下几个字母按余弦曲线向左凸出（最大偏移 setMaxOffset），
 * 选中字母时回调 OnSelectIndexItemListener
 */
public class WaveSideBar extends View {

    private static final String[] INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * 凸起波及的字母个数（单侧）
     */
    private static final int WAVE_RANGE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float maxOffset;
    private int current = -1;
    private float touchY;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // density turns the dp offset into pixels, while the text size uses scaledDensity so it
        // follows the user's font scale.
        density = getResources().getDisplayMetrics().density;
        maxOffset = 40 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param offset 字母凸起的最大偏移，单位 dp
     */
    public void setMaxOffset(int offset) {
        maxOffset = offset * density;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / INDEXES.length;
        // The letter column is centred one text size in from the right edge.
        float baseX = getWidth() - paint.getTextSize();
        for (int i = 0; i < INDEXES.length; i++) {
            float y = itemHeight * i + itemHeight / 2;
            float x = baseX;
            if (current != -1) {
                // 与手指的距离（以字母个数计）越小，向左凸出越多
                double distance = Math.abs(touchY - y) / itemHeight;
                if (distance < WAVE_RANGE) {
                    // The shift is maxOffset·(1+cos(π·d/3))/2. A distance of 0 letters gives the
                    // full maxOffset, 1.5 gives half, and nearly 3 gives almost 0, so the bulge
                    // fades smoothly to its edge.
                    x -= maxOffset * (1 + Math.cos(Math.PI * distance / WAVE_RANGE)) / 2;
                }
            }
            paint.setColor(i == current ? Color.parseColor("#3EA9FE") : Color.parseColor("#666666"));
            // Subtracting half of ascent plus descent centres each glyph vertically on its slot's
            // midpoint y.
            canvas.drawText(INDEXES[i], x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchY = event.getY();
        // The index is the touch's fraction of the height times 27. For example, height 540 and y
        // 100 give 5, which is "F"; a touch far enough outside the view gives an index outside
        // 0–26.
        int index = (int) (touchY / getHeight() * INDEXES.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 只在索引条右侧区域按下时响应，避免凸起的字母挡住列表的点击
                if (event.getX() < getWidth() - 2 * paint.getTextSize()) {
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the index changes, so sliding within one letter
                // reports it once, and out-of-range indexes are dropped.
                if (index >= 0 && index < INDEXES.length && index != current) {
                    current = index;
                    if (listener != null) {
                        listener.onSelectIndexItem(INDEXES[index]);
                    }
                }
                break;
            default:
                // UP, CANCEL and any other action clear current, which flattens the wave on the
                // next draw.
                current = -1;
                break;
        }
        invalidate();
        return true;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
