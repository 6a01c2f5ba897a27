/*
 * Static helpers that inflate placeholder views for empty lists: one shows an image, one a text
 * line, and one an image, a tip text and a contact link. Each call inflates a new view that the
 * caller must attach.
 */
package com.ralnodor.tmc.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.utils.LocalUtils;

public class EmptyView {
    
    public static View getEmptyView(Context context,Drawable drawable){
        // Inflating with a null root means the layout root's own layout_* attributes are not
        // applied; the caller's container sets the size.
        View emptyView  = LayoutInflater.from(context).inflate(R.layout.empty__list, null);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        // Glide loads the drawable into the ImageView, tied to the given context's lifecycle.
        Glide.with(context).load(drawable).into(imageView);
        return emptyView;
    }

    public static View getEmptyView(Context context,String msg){
        View emptyView  = LayoutInflater.from(context).inflate(R.layout.empty_string, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText(msg);
        return emptyView;
    }

    public static View getEmptyView(Context context, String tips, Drawable drawable) {
        View emptyView  = LayoutInflater.from(context).inflate(R.layout.item_layout_empty_error, null);
        ImageView imageView = emptyView.findViewById(R.id.iv_top);
        Glide.with(context).load(drawable).into(imageView);
        TextView textView = emptyView.findViewById(R.id.tv_tips);
        textView.setText(tips);
        TextView textView2 = emptyView.findViewById(R.id.tv_contact);
        // Tapping the contact text passes a fixed number to LocalUtils.call.
        textView2.setOnClickListener(v -> LocalUtils.call("000-0000000"));
        return emptyView;
    }
}
