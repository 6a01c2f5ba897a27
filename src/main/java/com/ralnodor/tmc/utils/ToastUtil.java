/*
 * Shows either a plain long toast through the app context, or a centred short toast built in code
 * with an icon above the message. The icon depends only on whether the type equals TYPE_SUCCESS.
 */
package com.ralnodor.tmc.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toast 工具
 */
public class ToastUtil {

    /**
     * showToastWithImg 的图标类型：成功
     */
    public static final int TYPE_SUCCESS = 10;

    /**
     * Uses the application context from Utils.getApp, so it can be called without an activity.
     */
    public static void showLong(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 居中显示带图标的Toast
     *
     * @param type TYPE_SUCCESS 显示成功图标，其余显示警告图标
     */
    public static void showToastWithImg(Context context, String msg, int type) {
        // Sizes are in dp converted to pixels, for example 16 dp at density 3 gives 48 px of
        // padding.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Translucent black (alpha 0xCC) behind rounded 8 dp corners.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ImageView imageView = new ImageView(context);
        // Any type other than TYPE_SUCCESS, including 0, shows the platform alert icon.
        imageView.setImageResource(type == TYPE_SUCCESS
                ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_dialog_alert);
        layout.addView(imageView);

        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);

        // Views are built with the given context, but the toast itself uses the application
        // context.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
