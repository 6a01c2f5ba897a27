/*
 * Inflates a footer view that shows the given text. Each call returns a new view for the caller to
 * attach, for example as a list footer.
 */
package com.ralnodor.tmc.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnodor.tmc.R;

public class FootView {
    
    public static View getFootView(Context context,String foot){
        // Inflated with a null root, so the parent that receives the view decides its layout
        // parameters.
        View emptyView  = LayoutInflater.from(context).inflate(R.layout.foot_view, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_foot);
        textView.setText(foot);
        return emptyView;
    }

}
