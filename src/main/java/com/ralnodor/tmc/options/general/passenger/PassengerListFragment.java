/*
 * Shows one indexed passenger list inside ChoosePassengerActivity and reports selections back to
 * it. The list kind comes from the fragment arguments set by newInstance. threadTask picks the
 * matching load request, and notifyDataSetChanged fills the adapter or shows the empty view. Item
 * clicks call the host's company or common refresh method. An EventBus subscription reloads the
 * common list after a passenger is added elsewhere. The subscription lasts from initialized until
 * onDestroy.
 */
package com.ralnodor.tmc.options.general.passenger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.options.general.passenger.adapter.ChoosePassengerListAdapter;
import com.ralnodor.tmc.options.general.passenger.mvp.ChoosePassengerPresenter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralView;
import com.ralnodor.tmc.ui.me.activity.AddPassengerActivity;
import com.ralnodor.tmc.widget.general.DefaultEmptyView;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.view.indexable.IndexableLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@MvpPresenter(ChoosePassengerPresenter.class)
public class PassengerListFragment extends AbstractParentFragment<BaseMvpView, ChoosePassengerPresenter> implements BaseMvpView.NotifyDataSetChangedCallBack {
    private String type;
    private IndexableLayout indexableLayout;
    private ChoosePassengerListAdapter passengerListAdapter;
    private ChoosePassengerActivity passengerActivity;

    private DefaultEmptyView defaultEmptyView;

    public static PassengerListFragment newInstance(String type) {
        Bundle args = new Bundle();
        // initialized reads the list kind back from this key, and that key is the only way the
        // fragment gets it.
        args.putString("PassengerSubPosition", type);
        PassengerListFragment fragment = new PassengerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_passenger;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Selections are only forwarded when the host is a ChoosePassengerActivity. Under any
        // other host the listener does nothing.
        if (context instanceof ChoosePassengerActivity) {
            passengerActivity = (ChoosePassengerActivity) context;
        }
    }

    @Override
    protected void setupViews(View rootView) {
        indexableLayout = (IndexableLayout) rootView.findViewById(R.id.choose_passenger_IndexableLayout);
        defaultEmptyView = (DefaultEmptyView) rootView.findViewById(R.id.defaultEmptyView);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        // type is set here, before any click, event or response handler reads it.
        type = bundle.getString("PassengerSubPosition");
        // The adapter is given the host activity, which may be null if the fragment is attached to
        // another host.
        passengerListAdapter = new ChoosePassengerListAdapter(passengerActivity);
        indexableLayout.setAdapter(passengerListAdapter);
        passengerListAdapter.setOnRecyclerViewItemClickListener(itemClickListener);
        // Registration here is matched by the unregister in onDestroy. Without that, the bus would
        // keep the destroyed fragment alive and still deliver events to it.
        EventBus.getDefault().register(this);
        // Responses from the presenter come back through this fragment's notifyDataSetChanged.
        setMvpView(new GeneralView().setNotifyDataSetChangedCallBack(this));
    }

    /**
     * data[0] is the passenger tapped, and its selected flag decides whether the host adds it or
     * removes it.
     */
    private OnRecyclerViewItemClickListener<Passenger> itemClickListener = (parent, view, position, data) -> {
        if (passengerActivity != null) {
            switch (type) {
                case "CompanyPassengerList":
                // Upward approvers are stored in the host's company list, so they count toward the
                // same five-person limit as company passengers.
                case "CurrentLevelUpwardsUserList":
                    passengerActivity.refreshCompanyPassengerList(data[0]);
                    break;
                case "CommonPassengerList":
                    passengerActivity.refreshCommonPassengerList(data[0]);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSuccessEvent(AddSuccessEvent event) {
        // Only the common-passenger page reloads, using an empty search term to fetch the full
        // list again.
        if (event.isSuccess() && "CommonPassengerList".equals(type)) {
            JsonObject params = new JsonObject();
            params.addProperty("search", "");
            getMvpPresenter().executeRequest(activity, TaskID.TASK_CHOOSE_PASSENGER_COMMON_LIST, params);
        }
    }

    @Override
    public void threadTask() {
        JsonObject params = new JsonObject();
        params.addProperty("search", "");
        // Each list kind maps to its own request type. Any other type sends no request.
        switch (type) {
            case "CompanyPassengerList":
                getMvpPresenter().executeRequest(activity, TaskID.TASK_CHOOSE_PASSENGER_COMPANY_LIST, params);
                break;
            case "CurrentLevelUpwardsUserList":
                getMvpPresenter().executeRequest(activity, TaskID.TASK_CHOOSE_CURRENT_LEVEL_UPWARDS_USER_LIST, params);
                break;
            case "CommonPassengerList":
                getMvpPresenter().executeRequest(activity, TaskID.TASK_CHOOSE_PASSENGER_COMMON_LIST, params);
                break;
        }
    }

    @Override
    public void notifyDataSetChanged(Object data, Enum requestType) {
        switch ((TaskID) requestType) {
            case TASK_CHOOSE_PASSENGER_COMMON_LIST:
            case TASK_CHOOSE_PASSENGER_COMPANY_LIST:
            case TASK_CHOOSE_CURRENT_LEVEL_UPWARDS_USER_LIST:
                // Assumes the presenter sends an ArrayList of Passenger for these three request
                // types. The new list replaces the adapter's data.
                passengerListAdapter.setDatas((ArrayList<Passenger>) data);
                break;
            case DATA_EMPTY:
                defaultEmptyView.onViewVisible(true);
                // When the common list is empty, the add-passenger screen opens right away, and an
                // added passenger later triggers a reload through onAddSuccessEvent.
                if (type.equals("CommonPassengerList")) {
                    startActivity(new Intent(getContext(), AddPassengerActivity.class));
                }
                break;
        }
    }
}
