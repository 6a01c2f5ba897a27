/*
 * Backs a plain ListView-style list of departments, showing each department's name in a row
 * inflated from item_active_user. The adapter keeps a reference to the caller's list rather than a
 * copy, so getCount and getItem reflect later changes to it. Row views are reused through a
 * ViewHolder kept in each view's tag.
 */
package com.ralnodor.tmc.adapter.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.report.DepartmentBean;

import java.util.ArrayList;

public class DepartmentActiveAdapter extends BaseAdapter {

    private LayoutInflater li;
    private Context ctx;

    private ArrayList<DepartmentBean> dataList;

    public DepartmentActiveAdapter(Context ctx, ArrayList<DepartmentBean> dataList) {
        this.ctx = ctx;
        li = LayoutInflater.from(ctx);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public DepartmentBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items are inserted or
        // removed before it.
        return position;
    }



    /**
     * Caches the name view lookup; the constructor stores itself as the view's tag so getView can
     * find it again when the row is recycled.
     */
    class ViewHolder {
        TextView tv_name;

        public ViewHolder(View v) {
            tv_name = (TextView) v.findViewById(R.id.tv_username);
            v.setTag(this);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and wraps a new row only when no recycled view is offered; otherwise it reuses
        // the holder saved in that view's tag.
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_active_user, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(getItem(position).getName());
        return convertView;
    }
}
