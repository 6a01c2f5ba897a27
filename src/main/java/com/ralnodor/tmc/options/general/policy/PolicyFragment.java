/*
 * Lets the user pick a hotel travel policy for the passengers in a HotelQueryParam and continue to
 * order submission. Passengers are grouped by policy id into the lower list. Tapping a passenger
 * removes them and regroups, and cancel restores the full list. Confirm checks the selected
 * policy's booking flag, its violation result and whether all remaining passengers share a
 * department. It then opens the submit page with the policy stored in the query parameters.
 * passengerData is the live list shown and edited; allPassengerData is a copy taken at start for
 * the restore.
 */
package com.ralnodor.tmc.options.general.policy;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.bean.hotel.HotelQueryParam;
import com.ralnodor.tmc.bean.policy.PolicyForHotel;
import com.ralnodor.tmc.bean.policy.PolicyInfo;
import com.ralnodor.tmc.options.general.policy.adapter.PolicyListAdapter;
import com.ralnodor.tmc.options.general.policy.adapter.PolicyPassengerListAdapter;
import com.ralnodor.tmc.options.main.NextActivityNoToolbar;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.utils.ToastHelper;
import com.library.base.view.recyclerview.RecyclerViewListDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 超标申请
 */
public class PolicyFragment extends AbstractParentFragment {

    private RecyclerView passengerRecyclerView;
    private TextView cancelTextView;
    private RecyclerView chooseRecyclerView;
    private TextView confirmTextView;
    private PolicyPassengerListAdapter passengerAdapter;
    private PolicyListAdapter policyAdapter;
    private List<PolicyInfo> policyInfoList;
    /**
     * Groups PolicyInfo by policy id during refreshPolicyList; its values become policyInfoList.
     */
    private Map<Integer, PolicyInfo> policy;
    private HotelQueryParam queryParam;
    private ArrayList<PolicyForHotel> passengerData;
    private ArrayList<PolicyForHotel> allPassengerData;
    /**
     * True when every remaining passenger has the same department id; recomputed after each change
     * to passengerData.
     */
    private boolean isSamePart = true;


    @Override
    protected int getLayoutId() {
        setUseMainScrollview(true);
        return R.layout.fragment_policy;
    }

    @Override
    protected void setupViews(View contentView) {
        passengerRecyclerView = (RecyclerView) contentView.findViewById(R.id.policy_passenger_RecyclerView);
        passengerRecyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        passengerRecyclerView.setItemAnimator(new DefaultItemAnimator());
        passengerRecyclerView.addItemDecoration(new RecyclerViewListDivider(activity, 0, getResources().getDimensionPixelOffset(R.dimen.general_divider_height_small), ContextCompat.getColor(activity, R.color.general_divider)));

        cancelTextView = (TextView) contentView.findViewById(R.id.policy_cancel_TextView);

        chooseRecyclerView = (RecyclerView) contentView.findViewById(R.id.policy_choose_RecyclerView);
        chooseRecyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        chooseRecyclerView.setItemAnimator(new DefaultItemAnimator());
        chooseRecyclerView.addItemDecoration(new RecyclerViewListDivider(activity, 0, getResources().getDimensionPixelOffset(R.dimen.general_divider_height_small), ContextCompat.getColor(activity, R.color.general_divider)));

        confirmTextView = (TextView) contentView.findViewById(R.id.policy_confirm_TextView);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.policy_title);

        // Without HotelQueryParam in the bundle nothing is set up: no adapters, listeners or
        // policies.
        queryParam = this.bundle.getParcelable("HotelQueryParam");
        if (queryParam != null) {
            passengerData = queryParam.getPassengerList();
            // Must run after passengerData is assigned, because isOneDepartment reads it.
            isSamePart = isOneDepartment();
            // A separate copy, so removals from passengerData leave the restore list intact.
            allPassengerData = new ArrayList<>(passengerData);
            passengerAdapter = new PolicyPassengerListAdapter(passengerData);
            passengerRecyclerView.setAdapter(passengerAdapter);
            passengerAdapter.setOnRecyclerViewItemClickListener(itemClickListener);

            cancelTextView.setOnClickListener(clickListener);
            confirmTextView.setOnClickListener(clickListener);

            // The map and list must exist before refreshPolicyList, which fills them.
            policy = new HashMap<>();
            policyInfoList = new ArrayList<>();
            policyAdapter = new PolicyListAdapter(policyInfoList);
            chooseRecyclerView.setAdapter(policyAdapter);

            refreshPolicyList();
        }
    }


    private OnRecyclerViewItemClickListener<PolicyForHotel> itemClickListener = (viewGroup, itemView, position, itemData) -> {
        // position indexes passengerData, so removing shifts later passengers up; the cancel
        // button then appears so the removal can be undone.
        passengerData.remove(position);
        passengerAdapter.notifyDataSetChanged();
        cancelTextView.setVisibility(View.VISIBLE);
        refreshPolicyList();
        // Rescanned, because removing passengers can make the rest one department again.
        isSamePart = isOneDepartment();
    };

    private View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.policy_cancel_TextView:
                // The same list object is refilled rather than replaced, because passengerAdapter
                // was built on passengerData.
                passengerData.clear();
                passengerData.addAll(allPassengerData);
                passengerAdapter.notifyDataSetChanged();
                // After restoring, isSamePart is recomputed over the full passenger list.
                isSamePart = isOneDepartment();
                cancelTextView.setVisibility(View.GONE);
                refreshPolicyList();
                break;
            case R.id.policy_confirm_TextView:
                // -1 means no row is selected; refreshPolicyList resets the selection to -1 after
                // each regrouping.
                int itemPosition = policyAdapter.getSelectedPosition();
                if (itemPosition == -1) {
                    ToastUtils.showLong(R.string.policy_choose);
                    return;
                }
                PolicyInfo policyInfo = policyInfoList.get(itemPosition);
                int isHotelBooking = policyInfo.getPolicyStr().getIsHotelBooking();
                boolean violation = policyInfo.getPolicyResult().isViolation();

                if (itemPosition != -1) {
                    // Booking goes ahead when the policy is not violated, or when it is violated
                    // but isHotelBooking is 1; a violated booking is still blocked when passengers
                    // come from different departments. Example: violation true, isHotelBooking 1
                    // and departments 3 and 4 give the department toast; with one department the
                    // submit page opens; violation true with isHotelBooking 0 gives the level
                    // toast.
                    if (isHotelBooking == 1 || !violation) {
                        if (violation && !isSamePart) {
                            ToastUtils.showLong("不同部门无法超标预定");
                        }else {
                            // The fragment's bundle is reused, so the submit page receives the
                            // updated queryParam carrying the chosen policy.
                            bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.HOTEL_ORDER_SUBMIT);
                            queryParam.setPolicy(policyInfo);
                            bundle.putParcelable("HotelQueryParam", queryParam);
                            startActivity(NextActivityNoToolbar.class, bundle);
                        }
                    } else {
                        ToastUtils.showLong("该级别无法超标预定");
                    }
                } else {
                    ToastHelper.getInstance()._toast(R.string.policy_choose);
                }
                break;
            default:
                break;
        }
    };

    /**
     * Compares every pair of passengers: any two different department ids give false. An empty or
     * single-passenger list gives true.
     */
    private boolean isOneDepartment() {
        // Each passenger's department id is compared with every entry, itself included, so n
        // passengers take up to n×n comparisons; the first mismatch returns early.
        for (int i = 0; i < passengerData.size(); i++) {
            int departmentId = passengerData.get(i).getDepartmentId();
            for (int j = 0; j < passengerData.size(); j++) {
                if (departmentId != passengerData.get(j).getDepartmentId()) {
                    return false;
                }
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void refreshPolicyList() {
        // Passenger lists on the PolicyInfo objects from the last grouping are emptied first,
        // because the same objects can come back from getPolicyInfo on this pass and would
        // otherwise collect the same passengers again.
        PolicyInfo[] array = policy.values().toArray(new PolicyInfo[0]);
        for (PolicyInfo item : array) {
            item.clearPassengerList();
        }
        policy.clear();
        // The first passenger with a given policy id supplies the PolicyInfo stored in the map,
        // and later passengers with that id are added to that object's list. Example: A and B on
        // policy 5 and C on policy 7 give two entries, 5 with [A, B] and 7 with [C].
        for (PolicyForHotel item : passengerData) {
            PolicyInfo policyItem = item.getPolicyInfo();
            Passenger passenger = new Passenger();
            passenger.setId(item.getId());
            passenger.setName(item.getName());
            passenger.setDepartmentId(item.getDepartmentId());

            int policyId = policyItem.getId();
            if (policy.containsKey(policyId)) {
                PolicyInfo itemData = policy.get(policyId);
                itemData.getPassengerList().add(passenger);
            } else {
                policyItem.getPassengerList().add(passenger);
                policy.put(policyId, policyItem);
            }
        }
        policyInfoList.clear();
        PolicyInfo[] array2 = policy.values().toArray(new PolicyInfo[0]);
        // Row order follows HashMap iteration, not passenger order, so positions can change after
        // any refresh; this is why the selection is reset to -1.
        policyInfoList.addAll(Arrays.asList(array2));
        policyAdapter.setSelectedPosition(-1);
        policyAdapter.notifyDataSetChanged();
    }

}
