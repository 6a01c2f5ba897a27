/*
 * Inflates a fixed layout and sets the toolbar title to the same string PartyBuildingFragment
 * uses; setupViews binds no views.
 */
package com.ralnodor.tmc.options.recommend.building;

import android.os.Bundle;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.service.AbstractParentFragment;

public class PartyBuildingDetailFragment extends AbstractParentFragment
{
	
	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_party_building_detail;
	}
	
	@Override
	protected void initialized(Bundle savedInstanceState)
	{
		setToolbarCenterText(R.string.homepage_service_1);
	}
	
	@Override
	protected void setupViews(View view)
	{
	
	}
	
	
}
