/*
 * Feeds a RecyclerView with a flat list of DateBean items, each either a month header or a day
 * cell, and picks the row layout from the item's type. Month rows show the month string. Day rows
 * show the day and are coloured by item state, and the begin and end days get a label. Clicks on
 * either kind of row go to one listener with the row's layout position, except on unselectable
 * days, which swallow the click. The list is replaced as a whole through setData and exposed
 * through getData. The listener is read at click time, so it can be set after the rows exist.
 */
package com.ralnodor.tmc.widget.calendar.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.widget.calendar.DateBean;

import java.util.ArrayList;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so that the count and type lookups work before setData is called.
     */
    private ArrayList<DateBean> data = new ArrayList<>();
    private OnMonthOrDayItemClickListener monthOrDayItemClick;

    public CalendarAdapter() {
    }

    public void setData(ArrayList<DateBean> data) {
        // The list is kept by reference, not copied; getData hands back this same object.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {

        RecyclerView.ViewHolder viewHolder = null;

        // Only the two DateBean type constants get a holder.
        if (itemType == DateBean.ITEM_TYPE_DAY) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calendar_day_item, viewGroup, false);
            viewHolder = new DayViewHolder(view);
        } else if (itemType == DateBean.ITEM_TYPE_MONTH) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calendar_month_item, viewGroup, false);
            viewHolder = new MonthViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any holder that is not a month holder is handled as a day holder.
        if (viewHolder instanceof MonthViewHolder){
            ((MonthViewHolder) viewHolder).bind();
        }else {
            ((DayViewHolder) viewHolder).bind();
        }
    }

    private class MonthViewHolder extends RecyclerView.ViewHolder {

        private TextView monthTextView;

        private MonthViewHolder(View itemView) {
            super(itemView);
            monthTextView = (TextView) itemView.findViewById(R.id.calendar_month_item_TextView);

            // Month rows have no state check, so every click is forwarded while a listener is set.
            itemView.setOnClickListener(v -> {
                if (monthOrDayItemClick != null) {
                    monthOrDayItemClick.onItemClick(v, getLayoutPosition());
                }
            });
        }

        private void bind() {
            monthTextView.setText(data.get(getAdapterPosition()).getMonthStr());
        }
    }

    private class DayViewHolder extends RecyclerView.ViewHolder {

        private TextView titleTextView, infoTextView;

        private DayViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.calendar_day_item_title_TextView);
            infoTextView = (TextView) itemView.findViewById(R.id.calendar_day_item_info_TextView);

            itemView.setOnClickListener(v -> {
                //不可用日期不可点击
                int position = getAdapterPosition();
                // The click is forwarded only when a listener is set, the row still has an adapter
                // position, and the item is not unselectable. An unbound row reports NO_POSITION,
                // which is -1 and not a valid index into data.
                if (monthOrDayItemClick != null && position != RecyclerView.NO_POSITION && data.get(position).getItemState() != DateBean.ITEM_STATE_UNSELECTABLE) {
                    monthOrDayItemClick.onItemClick(v, getLayoutPosition());
                }
            });
        }

        private void bind() {
            DateBean dateBean = data.get(getAdapterPosition());
            titleTextView.setText(dateBean.getDay());
            // Every branch below sets both the background and the title colour, and the info label
            // is hidden first, because a recycled holder keeps whatever the previous item set.
            infoTextView.setVisibility(View.GONE);

            // Begin and end dates share the orange background. The label reads 离店 for the end date
            // and 入住 for the begin date.
            if (dateBean.getItemState() == DateBean.ITEM_STATE_BEGIN_DATE || dateBean.getItemState() == DateBean.ITEM_STATE_END_DATE) {
                itemView.setBackgroundResource(R.color.calendar_orange);
                infoTextView.setVisibility(View.VISIBLE);
                infoTextView.setText(dateBean.getItemState() == DateBean.ITEM_STATE_END_DATE ? "离店" : "入住");
                titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            } else if (dateBean.getItemState() == DateBean.ITEM_STATE_SELECTED) {
                itemView.setBackgroundResource(R.color.calendar_orange_selected);
                titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            } else if (dateBean.getItemState() == DateBean.ITEM_STATE_UNSELECTABLE) {
                itemView.setBackgroundResource(R.color.transparent);
                titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_text_gray3));
            } else {
                itemView.setBackgroundResource(R.color.transparent);
                titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_text_black));
            }
        }
    }

    public void setMonthOrDayItemClick(OnMonthOrDayItemClickListener monthOrDayItemClick) {
        this.monthOrDayItemClick = monthOrDayItemClick;
    }

    //返回数据
    public ArrayList<DateBean> getData() {
        // Returns the live list. Changes made through it reach the screen only after the adapter
        // is notified.
        return data;
    }

    public interface OnMonthOrDayItemClickListener {

        void onItemClick(View v, int position);
    }
}
