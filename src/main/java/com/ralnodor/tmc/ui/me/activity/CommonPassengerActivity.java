/*
 * Shows the user's frequent travellers from the server, grouped under letter headers, with a side
 * letter bar for jumping and a search box for filtering. getContactsList requests the list.
 * sortData gives each traveller the upper-cased letter that PinyinUtils.getSurnameFirstLetter
 * returns for the name, or "#", then sorts the travellers, interleaves header rows and builds the
 * adapter with its click handlers. Typing in the search box swaps the grouped list for a flat list
 * of matches. A confirmed long-press delete runs deleteContact, whose success posts an
 * AddSuccessEvent that this activity receives and answers by reloading.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PassengerContactsListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.CommonTravelBean;
import com.ralnodor.tmc.bean.PassengerContactHeadBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.PassengerComparator;
import com.ralnodor.tmc.utils.PinyinUtils;
import com.ralnodor.tmc.widget.CommonSideBar;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.DeleteContactDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.gyf.barlibrary.ImmersionBar;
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

/**
 * 常用出行人
 */

public class CommonPassengerActivity extends BaseActivity {


    ImageView ivBack;
    TextView toolbarTitle;
    ImageView ivAdd;
    Toolbar toolbar;
    EditText etSearch;
    RecyclerView recyclerContacts;
    CommonSideBar sideContacts;
    TextView tvDialog;
    RecyclerView recyclerSearch;
    /**
     * Null until the first successful response arrives, which is why the side-bar listener checks
     * it before use.
     */
    private PassengerContactsListAdapter contactsListAdapter;
    /**
     * Latest traveller list from the server; sortData sets each entry's first letter and sorts
     * this list in place.
     */
    private List<CommonTravelBean.DataBean> data;
    /**
     * Rows shown by contactsListAdapter, with header rows and traveller rows interleaved; the
     * search, click and long-click handlers all read from it.
     */
    private List<PassengerContactHeadBean> list;
    private PassengerComparator pinyinComparator;
    /**
     * Passed to Transformer.switchSchedulers by both the list request and the delete request.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_passenger);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Registered here and unregistered in onDestroy, so AddSuccessEvent posts reach this
        // screen while it exists, including the one deleteContact posts.
        EventBus.getDefault().register(this);
        toolbarTitle.setText("常用出行人");
        sideContacts.setTextView(tvDialog);
        pinyinComparator = new PassengerComparator();
        // Must exist before getContactsList runs, because that request passes it into its chain.
        dialog = CustomProgressDialog.createLoadingDialog(this, "");

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerContacts.setLayoutManager(linearLayoutManager1);
        getContactsList();
        //设置右侧触摸监听
        sideContacts.setOnTouchingLetterChangedListener(new CommonSideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (null == contactsListAdapter) {
                    return;
                }
                // A result of -1 means the adapter has no row for the touched letter, so the list
                // stays where it is; otherwise offset 0 puts that section's first row at the top.
                int position = contactsListAdapter.getPositionForSection(s);
                if (position != -1) {
                    linearLayoutManager1.scrollToPositionWithOffset(position, 0);
                    linearLayoutManager1.setStackFromEnd(false);
                }

            }
        });
        //搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only traveller rows are matched, by a case-sensitive substring test on the name,
                // and headers are dropped, so the results form a flat list.
                String trim = s.toString().trim();
                List<PassengerContactHeadBean> list1 = new ArrayList<>();
                list1.clear();
                if (list != null) {
                    for (PassengerContactHeadBean bean : list) {
                        if (!bean.isHeader && bean.t.getName().contains(trim)) {
                            list1.add(bean);
                        }
                    }
                }
                // Results replace the grouped list only when the query is non-empty and something
                // matched. An empty query matches every name through contains(""), but it still
                // restores the grouped list and side bar, as zero matches do.
                if (!StringUtils.isEmpty(trim) && list1.size() != 0) {
                    recyclerContacts.setVisibility(View.GONE);
                    sideContacts.setVisibility(View.GONE);
                    recyclerSearch.setVisibility(View.VISIBLE);
                    recyclerSearch.setLayoutManager(new LinearLayoutManager(getContext()));
                    // A fresh adapter and layout manager are built on every change that has
                    // matches, so nothing carries over from the previous query.
                    PassengerContactsListAdapter adapter = new PassengerContactsListAdapter(R.layout.item_contacts_person, R.layout.item_contact_header, list1);
                    recyclerSearch.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        }
                    });
                } else {
                    recyclerContacts.setVisibility(View.VISIBLE);
                    sideContacts.setVisibility(View.VISIBLE);
                    recyclerSearch.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, and only events carrying true trigger a reload. The old list is
     * cleared first, and sortData rebuilds the rows from the new response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSuccessEvent(AddSuccessEvent e) {
        if (e.isSuccess()) {
            if (data != null) {
                data.clear();
            }
            getContactsList();
        }
    }

    /**
     * Click target for iv_back and iv_add, wired up in CommonPassengerActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_add:
                startActivity(AddPassengerActivity.class);
                break;
            default:
                break;
        }
    }

    private void getContactsList() {

        // AutoDispose disposes the subscription at the matching lifecycle end of this activity, so
        // a late response does not touch destroyed views. Non-success codes and errors are
        // ignored, which leaves the previous list on screen.
        RetrofitUtils.getInstance().getApiService().getCommonTravelers("")
                .compose(Transformer.switchSchedulers(dialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonTravelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonTravelBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            data = bean.getData();
                            if (data != null) {
                                sortData(data);
                            } else {
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_empty);
                                contactsListAdapter = new PassengerContactsListAdapter(R.layout.item_contacts_person, R.layout.item_contact_header, new ArrayList<PassengerContactHeadBean>());
                                contactsListAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), drawable));
                                recyclerContacts.setAdapter(contactsListAdapter);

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

    /**
     * Rebuilds list from scratch on each call, in three steps: set each traveller's letter, sort,
     * then emit a header before each new letter followed by that traveller's row.
     */
    private void sortData(List<CommonTravelBean.DataBean> data) {
        list = new ArrayList<>();
        for (CommonTravelBean.DataBean bean : data) {
            //获得每个出行人姓氏拼音首字母
            String pinYin = PinyinUtils.getSurnameFirstLetter(bean.getName());
            if (null != pinYin) {
                bean.setFirstLetter(pinYin.toUpperCase())/*转化为大写*/;
                LogUtils.e("pinyin", pinYin);
            } else {
                // A name with no resolvable letter puts the traveller under "#".
                bean.setFirstLetter("#");
            }
        }
        // Sorting happens before headers are added. Each header is added only when no equal one is
        // already in list, as judged by PassengerContactHeadBean's equals.
        Collections.sort(data, pinyinComparator);
        LogUtils.e(data);
        int i = 0;
        for (CommonTravelBean.DataBean bean : data) {
            String letter = bean.getFirstLetter();
            PassengerContactHeadBean headBean = new PassengerContactHeadBean(true, letter);
            if (!list.contains(headBean)) {
                list.add(headBean);
            }
            PassengerContactHeadBean commonBean = new PassengerContactHeadBean(bean);
            // i counts traveller rows across all sections. For example, sorted letters A, A, B
            // give the rows header A, A0, A1, header B, B2.
            commonBean.setHeader(letter + i);
            list.add(commonBean);
            i++;
        }
        contactsListAdapter = new PassengerContactsListAdapter(R.layout.item_contacts_person, R.layout.item_contact_header, list);
        recyclerContacts.setAdapter(contactsListAdapter);

        // Adapter positions match indexes in list because the adapter was built from that same
        // list. Tapping a traveller row opens PassengerDetailActivity with its travels_id as the
        // "id" extra, while header rows do nothing.
        contactsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            PassengerContactHeadBean headBean = list.get(position);
            if (!headBean.isHeader) {
                int id = headBean.t.getTravels_id();
                Intent intent = new Intent(getActivity(), PassengerDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        contactsListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows get no dialog; a traveller row offers to delete the entry with its
                // travels_id.
                PassengerContactHeadBean headBean = list.get(position);
                if (!headBean.isHeader) {
                    int id = headBean.t.getTravels_id();
                    showDialog("是否删除出行人？", id);
                }
                // Returning true consumes the long press, so no plain click is delivered after it.
                return true;
            }
        });
    }

    /**
     * This local dialog is the delete confirmation and shadows the loading-dialog field; only a
     * confirm press calls deleteContact.
     */
    private void showDialog(String msg, int id) {
        DeleteContactDialog dialog = DeleteContactDialog.newInstance(msg);
        dialog.show(getSupportFragmentManager());
        dialog.setOnConfirmListener(v -> {
            deleteContact(id);
        });
    }

    private void deleteContact(int id) {

        // On success it posts AddSuccessEvent(true), which onAddSuccessEvent picks up to refetch
        // the list. A non-success code is dropped without feedback, while a failed request shows a
        // long toast.
        RetrofitUtils.getInstance().getApiService().deleteTraveler(id)
                .compose(Transformer.switchSchedulers(dialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        int code = bean.getCode();
                        bean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            EventBus.getDefault().post(new AddSuccessEvent(true));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
