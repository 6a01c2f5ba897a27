/*
 * A Glide transformation that rounds image corners. transform hands the source to cornersImage,
 * which paints it through a BitmapShader as a rounded rectangle into a bitmap of the same size. A
 * pooled bitmap is reused when Glide's pool has one. The requested outWidth and outHeight are not
 * used, so the result keeps the source's size.
 */
package com.ralnodor.tmc.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CornersTransform extends BitmapTransformation {
    private float radius; // 图片圆角的弧度
    public CornersTransform(int dp){

        // The argument is used unchanged as the drawing radius in bitmap pixels.
        this.radius = dp;
    }



    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        return cornersImage(pool,toTransform);
    }

    /**
     * Writes the transformation id and radius to the cache key, so differently rounded results of
     * the same source get their own cache entries.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("com.ralnodor.tmc.utils.CornersTransform" + radius).getBytes(CHARSET));


    }

    /**
     * 设置圆角
     * @param source    原图
     * @return  圆角图
     */
    private Bitmap cornersImage(BitmapPool pool, Bitmap source) {
        Bitmap bitmap = null;
        if(source==null){
            return null;
        }
        try{
            // Reusing a pooled bitmap avoids a new allocation; the pool may return null, hence the
            // fallback to createBitmap.
            bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // 关联Bitmap
            BitmapShader bitmapShader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }catch (Exception e){
            e.printStackTrace();
        }

        return bitmap;
    }
}
