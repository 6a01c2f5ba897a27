/*
 * Renders PartyBuildingItem rows through data binding and reports row taps to an optional
 * listener. Each holder inflates its binding once and registers its click handler in the
 * constructor. On every bind, it sets the icon directly and then hands the item to the binding.
 */
package com.ralnodor.tmc.options.recommend.building.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.recommend.building.PartyBuildingItem;
import com.ralnodor.tmc.databinding.PartyBuildingItemBinding;
import com.library.base.OnRecyclerViewItemClickListener;

import java.util.List;

public class PartyBuildingListAdapter extends RecyclerView.Adapter<PartyBuildingListAdapter.PartyBuildingItemViewHolder>
{
	private List<PartyBuildingItem> data;
	private OnRecyclerViewItemClickListener<PartyBuildingItem> itemClickListener;
	
	public PartyBuildingListAdapter(List<PartyBuildingItem> data)
	{
		this.data = data;
	}
	
	@Override
	public PartyBuildingItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		PartyBuildingItemBinding binding;
		binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.party_building_item, parent, false);
		return new PartyBuildingItemViewHolder(binding);
	}
	
	@Override
	public void onBindViewHolder(PartyBuildingItemViewHolder holder, int position)
	{
		holder.bind();
	}
	
	@Override
	public int getItemCount()
	{
		return data == null ? 0 : data.size();
	}
	
	/**
	 * The click handler reads this field at tap time, so a listener set after rows exist still
	 * takes effect.
	 */
	public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<PartyBuildingItem> itemClickListener)
	{
		this.itemClickListener = itemClickListener;
	}
	
	class PartyBuildingItemViewHolder extends RecyclerView.ViewHolder
	{
		private PartyBuildingItemBinding binding;
		
		private PartyBuildingItemViewHolder(PartyBuildingItemBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
			
			itemView.setOnClickListener(v -> {
				if (itemClickListener != null)
				{
					// The listener gets no adapter and a one-element array holding the tapped
					// item, looked up by the holder's current adapter position.
					itemClickListener.onItemClick(null, v, getAdapterPosition(), new PartyBuildingItem[]{data.get(getAdapterPosition())});
				}
			});
		}
		
		private void bind()
		{
			binding.partyBuildingItemImageView.setImageResource(data.get(getAdapterPosition()).getImageResId());
			// 21 is the generated binding variable id for the item
			binding.setVariable(21, data.get(getAdapterPosition()));
			// Applies the bound values to the views now instead of on the next frame, so a
			// recycled row does not briefly show the previous item.
			binding.executePendingBindings();
		}
	}
}
