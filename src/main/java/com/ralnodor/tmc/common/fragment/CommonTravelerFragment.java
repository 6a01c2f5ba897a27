/*
 * Shows the travelers returned by getCommonTravelers as a multi-select list with a letter index.
 * The request runs when the view is built, on every onResume and after each successful
 * AddSuccessEvent. Each successful reply goes through sortData, which turns it into letter headers
 * and traveler rows and puts them in a new CommonUserAdapter. The side bar scrolls that adapter to
 * the touched letter, and the add button opens AddPassengerActivity. The selection passed to
 * newInstance seeds the adapter, and the adapter's click callback replaces it in mParam1.
 */
package com.ralnodor.tmc.common.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CommonUserAdapter;
import com.ralnodor.tmc.adapter.PassengerContactsListAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.CommonTravelBean;
import com.ralnodor.tmc.bean.CommonUserSelectBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.activity.AddPassengerActivity;
import com.ralnodor.tmc.utils.PassengerComparator;
import com.ralnodor.tmc.utils.PinyinUtils;
import com.ralnodor.tmc.widget.CommonSideBar;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonTravelerFragment extends LazyLoadFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recycler_common)
    RecyclerView recyclerCommon;
    @BindView(R.id.side_contacts)
    CommonSideBar sideContacts;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.tv_add)
    TextView tv_add;

    /**
     * Selected entries: read from the arguments in onCreate, given to each new CommonUserAdapter,
     * and replaced by the adapter's latest selection on every item click.
     */
    private List<CommonUserSelectBean> mParam1;
    private String mParam2;

    // 首字母排序比较
    private PassengerComparator pinyinComparator;
    private PassengerContactsListAdapter contactsListAdapter;

    private CommonUserAdapter commonUserAdapter;

    Unbinder unbinder;
    /**
     * Traveler list from the last successful reply; null when the server sent no list, which is
     * the case that shows the empty placeholder.
     */
    private List<CommonTravelBean.DataBean> data;
    private Dialog dialog;
    /**
     * Rows built by sortData, rebuilt on every successful load: one header per first letter, each
     * followed by the travelers with that letter.
     */
    private ArrayList<CommonUserSelectBean> list;
    /**
     * A plain instance field starting false, so the automatic opening of the add screen is limited
     * per fragment instance, not per app run.
     */
    private boolean addScreenOpened;

    public CommonTravelerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CommonTravelerFragment.
     */
    public static CommonTravelerFragment newInstance(List<CommonUserSelectBean> selectedList,
                                                     String mParam2) {
        CommonTravelerFragment fragment = new CommonTravelerFragment();
        Bundle args = new Bundle();
        // selectedList must be an ArrayList at runtime, or this cast throws ClassCastException; a
        // null list is stored as null.
        args.putParcelableArrayList(ARG_PARAM1, (ArrayList<? extends Parcelable>) selectedList);
        args.putString(ARG_PARAM2, mParam2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // This loading dialog is passed to Transformer.switchSchedulers for every request made in
        // getContactsList.
        dialog = CustomProgressDialog.createLoadingDialog(getContext(), "");
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A fragment created without newInstance has no arguments, so mParam1 stays null and
            // is handed to the adapter as null.
            mParam1 = getArguments().getParcelableArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_common_traveler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(initLayoutRes(), container, false);
        // Views must be bound before the code below touches recyclerCommon, sideContacts or
        // tv_add; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView, so add-success events are only received
        // while this view exists.
        EventBus.getDefault().register(this);

        pinyinComparator = new PassengerComparator();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerCommon.setLayoutManager(linearLayoutManager);
        // 请求数据
        getContactsList();
        // 设置右侧SideBar触摸监听
        sideContacts.setTextView(tvDialog);
        // 右侧索引点击事件
        sideContacts.setOnTouchingLetterChangedListener(s -> {
            // No adapter exists until the first successful load, so letter touches before then do
            // nothing.
            if (commonUserAdapter == null) return;
            //该字母首次出现的位置
            int position = commonUserAdapter.getPositionForSection(s);
            // -1 means there is no row for that letter and the list stays where it is; otherwise
            // the letter's header row is scrolled to the top with zero offset.
            if (position != -1) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                linearLayoutManager.setStackFromEnd(false);
            }
        });
        tv_add.setOnClickListener(v -> startActivity(new Intent(getContext(), AddPassengerActivity.class)));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment returns to the foreground, for example after
        // AddPassengerActivity closes, so newly added travelers show up.
        getContactsList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSuccessEvent(AddSuccessEvent event) {
        // Events reporting a failed add are ignored; only a successful one triggers a reload.
        if (event.isSuccess()) {
            getContactsList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    private void getContactsList() {
        // AutoDispose ties this subscription to the fragment's lifecycle, so it is disposed at the
        // matching lifecycle event instead of delivering later.
        RetrofitUtils.getInstance().getApiService()
                .getCommonTravelers("").compose(Transformer.switchSchedulers(dialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonTravelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonTravelBean commonTravelBean) {
                        // A reply that arrives after onDestroyView finds the views nulled by the
                        // unbinder and is dropped.
                        if (recyclerCommon == null) return;
                        // Replies whose code is not STATE_SUCCESS leave the screen unchanged.
                        if (commonTravelBean.getCode() == Constant.STATE_SUCCESS) {
                            data = commonTravelBean.getData();
                            // 展示数据
                            if (data != null) {
                                // 设置Adapter
                                sortData(data);
                            } else {
                                // A null list shows an empty placeholder and opens
                                // AddPassengerActivity once. On return, onResume reloads but does
                                // not open it again while the list is still null.
                                Drawable emptyImage = getResources().getDrawable(R.mipmap.ic_empty);
                                // An empty adapter is set here only so that its empty view can
                                // display the placeholder image.
                                contactsListAdapter = new PassengerContactsListAdapter(R.layout.item_contacts_person,
                                        R.layout.item_contact_header, new ArrayList<>());
                                contactsListAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), emptyImage));
                                recyclerCommon.setAdapter(contactsListAdapter);
                                if (!addScreenOpened) {
                                    addScreenOpened = true;
                                    startActivity(new Intent(getContext(), AddPassengerActivity.class));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void sortData(List<CommonTravelBean.DataBean> data) {
        // 设置索引数据
        list = new ArrayList<>();
        // First pass: tag each traveler with the upper-cased surname initial from PinyinUtils, or
        // "#" when it returns null, so the comparator can sort by that letter.
        for (CommonTravelBean.DataBean datum : data) {
            String firstLetter = PinyinUtils.getSurnameFirstLetter(datum.getName());
            if (firstLetter != null) {
                firstLetter = firstLetter.toUpperCase();
                datum.setFirstLetter(firstLetter);
            } else {
                datum.setFirstLetter("#");
            }
        }
        // 按字母排序
        Collections.sort(data, pinyinComparator);
        LogUtils.e(data);
        // index counts every traveler in sorted order and is appended to the letter to form the
        // row key: sorted letters A, A, B give header A, row A0, row A1, header B, row B2.
        int index = 0;
        for (CommonTravelBean.DataBean datum : data) {

            String key = datum.getFirstLetter();
            CommonUserSelectBean one = new CommonUserSelectBean(true, key, "");
            // Sorting puts travelers with the same letter next to each other; contains compares
            // using CommonUserSelectBean.equals to decide whether this letter's header is already
            // in the list.
            if (!list.contains(one)) {
                list.add(one);
            }

            String name = datum.getName();
            int id = datum.getTravels_id();
            CommonUserSelectBean two = new CommonUserSelectBean(false,
                    key + index, name);
            // Rows in this list carry an empty department, and userId takes the traveler's
            // travels_id.
            two.setDepartment("");
            two.setUserId(id);
            if (!list.contains(two)) {
                list.add(two);
            }
            index++;
        }

        // 设置Adapter
        commonUserAdapter = new CommonUserAdapter(list, mParam1);
        recyclerCommon.setAdapter(commonUserAdapter);
        commonUserAdapter.setOnItemClickListener(new CommonUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListner(List<CommonUserSelectBean> multiple) {
                LogUtils.e("size===" + multiple.size());
                // mParam1 now refers to the list the adapter reports, and the next reload hands
                // that list to the new adapter.
                mParam1 = multiple;
            }
        });
    }

}
