/*
 * Builds a static list from three parallel resource arrays (titles, contents and icons), shows it
 * in a RecyclerView and opens a detail screen when the first row is tapped. setupViews finds and
 * configures the list and the phone button. initialized then fills the adapter and wires the
 * button, so it relies on both fields already being set. A tap on the phone button shows an alert
 * dialog and, on confirmation, passes a fixed number to LocalUtils.call. Both click paths write
 * into the inherited bundle.
 */
package com.ralnodor.tmc.options.recommend.building;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.recommend.building.PartyBuildingItem;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.options.recommend.building.adapter.PartyBuildingListAdapter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.view.recyclerview.RecyclerViewListDivider;

import java.util.ArrayList;
import java.util.List;

public class PartyBuildingFragment extends AbstractParentFragment
{
	private RecyclerView recyclerView;
	private FrameLayout phoneFrameLayout;
	
	/**
	 * Only row 0 reacts, and taps on any other row do nothing. The position key is stored in the
	 * inherited bundle before NextActivity is started with it.
	 */
	private OnRecyclerViewItemClickListener<PartyBuildingItem> itemClickListener = (adapter, view, position, items) -> {
		if (position == 0)
		{
			bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PARTY_BUILDING_DETAIL );
			startActivity(NextActivity.class,bundle);
		}
	};
	
	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_party_building;
	}
	
	@Override
	protected void initialized(Bundle savedInstanceState)
	{
		setToolbarCenterText(R.string.homepage_service_1);
		
		List<PartyBuildingItem> data = new ArrayList<>();
		String[] titles = getResources().getStringArray(R.array.party_building_title_array);
		String[] contents = getResources().getStringArray(R.array.party_building_content_array);
		TypedArray imageResIds = getResources().obtainTypedArray(R.array.party_building_icon_array);
		
		PartyBuildingItem item;
		// The loop is bounded by the title array, so the content and icon arrays must hold at
		// least as many entries. For example, five titles read indices 0 to 4 of each array.
		for (int i = 0; i < titles.length; i++)
		{
			item = new PartyBuildingItem();
			item.setTitle(titles[i]);
			item.setContent(contents[i]);
			// Falls back to party_building_1 when the icon array has no resource at index i.
			item.setImageResId(imageResIds.getResourceId(i, R.mipmap.party_building_1));
			data.add(item);
		}
		
		// The TypedArray must be recycled once the ids are read; the ints already copied into the
		// items stay valid.
		imageResIds.recycle();
		
		PartyBuildingListAdapter adapter = new PartyBuildingListAdapter(data);
		adapter.setOnRecyclerViewItemClickListener(itemClickListener);
		recyclerView.setAdapter(adapter);
		
		phoneFrameLayout.setOnClickListener(v -> {
			GeneralAlertDialog dialog = new GeneralAlertDialog();
			
			bundle.putInt("ArgResId", R.string.homepage_shortcut_service_hint);
			dialog.setArguments(bundle);
			dialog.show(getChildFragmentManager());
			dialog.setOnGeneralAlertDialogClickListener(() -> LocalUtils.call("0000-0000000"));
		});
	}
	
	@Override
	protected void setupViews(View view)
	{
		recyclerView = (RecyclerView) view.findViewById(R.id.general_RecyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.addItemDecoration(new RecyclerViewListDivider(this.activity, LinearLayoutManager.HORIZONTAL, getResources().getDimensionPixelOffset(R.dimen.general_divider_height_normal), ContextCompat.getColor(this.activity, R.color.general_bg)));
		
		phoneFrameLayout = (FrameLayout) view.findViewById(R.id.party_building_phone_FrameLayout);
	}
}
