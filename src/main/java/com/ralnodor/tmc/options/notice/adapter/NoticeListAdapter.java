/*
 * Shows a list of notices in a RecyclerView, one row per Notice, with its content in the title
 * view and its creation time in the time view. The adapter keeps the list it was given, and each
 * view holder reads from that list through the enclosing instance when bound.
 */
package com.ralnodor.tmc.options.notice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.homepage.Notice;

import java.util.ArrayList;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.NoticeItemViewHolder>
{
	private ArrayList<Notice> data;
	
	public NoticeListAdapter(ArrayList<Notice> data)
	{
		this.data = data;
	}
	
	@Override
	public NoticeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item, parent, false);
		return new NoticeItemViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(NoticeItemViewHolder holder, int position)
	{
		holder.bind();
	}
	
	@Override
	public int getItemCount()
	{
		// A null list gives zero rows instead of throwing.
		return data == null ? 0 : data.size();
	}
	
	class NoticeItemViewHolder extends RecyclerView.ViewHolder
	{
		private TextView titleTextView;
		private TextView timeTextView;
		
		private NoticeItemViewHolder(View view)
		{
			super(view);
			
			titleTextView = (TextView) view.findViewById(R.id.notice_item_title_TextView);
			timeTextView = (TextView) view.findViewById(R.id.notice_item_time_TextView);
		}
		
		private void bind()
		{
			// The row is looked up by getAdapterPosition rather than the position passed to
			// onBindViewHolder, and both reads use that same index.
			titleTextView.setText(data.get(getAdapterPosition()).getContent());
			timeTextView.setText(data.get(getAdapterPosition()).getCreateTime());
		}
	}
}
