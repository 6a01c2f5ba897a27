/*
 * Draws a view onto a canvas backed by a new w-by-h ARGB_8888 bitmap and returns that bitmap,
 * clipping anything beyond w and h.
 */
package com.ralnodor.tmc.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtil {

    public static Bitmap convertViewToBitmap(View view,int w,int h){
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
