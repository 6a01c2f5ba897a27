/*
 * Lists the user's frequent contacts grouped under surname initials, with a side letter index, a
 * search box, and pick or delete actions. getContactsList fetches the contacts, and sortData gives
 * each one a first letter, sorts them with PinyinComparator, and builds list by inserting one
 * header before each letter's contacts. That list backs the main adapter and is the source the
 * search watcher filters. When the activity is launched with the "select" extra set to true, the
 * add button is hidden and tapping a contact returns it as the "contact" extra with RESULT_OK.
 * Otherwise, a long-press offers deletion. Each AddSuccessEvent with success true reloads the
 * list, including the one deleteContact posts; the EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.ContactsListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.ContactHeadBean;
import com.ralnodor.tmc.bean.ContactsListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.PinyinComparator;
import com.ralnodor.tmc.utils.PinyinUtils;
import com.ralnodor.tmc.widget.CommonSideBar;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.DeleteContactDialog;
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

public class CommonContactsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_contacts)
    RecyclerView recyclerContacts;
    @BindView(R.id.side_contacts)
    CommonSideBar sideContacts;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_search)
    RecyclerView recyclerSearch;

    /**
     * The loading dialog shared by the list request and the delete request. The local variable of
     * the same name in showDialog is a separate object.
     */
    private Dialog dialog;

    private PinyinComparator pinyinComparator;
    /**
     * The raw server list, which sortData sorts in place after setting each contact's letter.
     */
    private List<ContactsListBean.DataBean> data;
    private ContactsListAdapter contactsListAdapter;
    /**
     * Header and contact rows in the order the main adapter shows them. Click positions index into
     * this list, and it stays null until the first successful load.
     */
    private List<ContactHeadBean> list;
    /**
     * Stays false when the intent has no extras or no "select" key.
     */
    private boolean select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_contacts);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        // Registered before the first request and unregistered in onDestroy, so reload events are
        // received for the activity's whole life.
        EventBus.getDefault().register(this);

        toolbarTitle.setText("常用联系人");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            select = extras.getBoolean("select");
            if (select) {

                ivAdd.setVisibility(View.GONE);
            }
        }

        // The side bar uses tvDialog to display the letter currently being touched.
        sideContacts.setTextView(tvDialog);
        pinyinComparator = new PinyinComparator();
        dialog = CustomProgressDialog.createLoadingDialog(this, "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // This layout manager is created once and captured by the side bar listener, so reloads
        // replace only the adapter and letter jumps keep working.
        recyclerContacts.setLayoutManager(linearLayoutManager);
        getContactsList();
        sideContacts.setOnTouchingLetterChangedListener(new CommonSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (contactsListAdapter == null) {
                    return;
                }
                // A result of -1 means no header for that letter exists; for example, touching Q
                // when no names start with Q leaves the list where it is.
                int position = contactsListAdapter.getPositionForSection(s);
                if (position != -1) {
                    // An offset of 0 places the letter's header row at the top of the view.
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                    linearLayoutManager.setStackFromEnd(false);
                }
            }
        });

        //过滤数据
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchText = s.toString().trim();
                // This local list shadows the field, so the field is read as
                // CommonContactsActivity.this.list.
                List<ContactHeadBean> list = new ArrayList<>();
                list.clear();
                // this.list is null until sortData runs, so typing before the first load does
                // nothing.
                if (CommonContactsActivity.this.list == null) {
                    return;
                }
                for (ContactHeadBean contactsListBean : CommonContactsActivity.this.list) {
                    if (!contactsListBean.isHeader) {
                        String contact_name = contactsListBean.t.getContact_name();
                        // Header rows are skipped, so results hold contacts only. contains is a
                        // case-sensitive substring test, and an empty query matches every contact.
                        if (contact_name.contains(searchText)) {
                            list.add(contactsListBean);
                        }
                    }
                }

                // An empty query or zero matches restores the full grouped list and side bar.
                // Typing a name with no match therefore keeps showing every contact instead of an
                // empty result.
                if (StringUtils.isEmpty(searchText) || list.size() == 0) {
                    recyclerContacts.setVisibility(View.VISIBLE);
                    sideContacts.setVisibility(View.VISIBLE);
                    recyclerSearch.setVisibility(View.GONE);
                } else {
                    recyclerContacts.setVisibility(View.GONE);
                    sideContacts.setVisibility(View.GONE);
                    recyclerSearch.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are built on every keystroke that has
                    // matches.
                    recyclerSearch.setLayoutManager(new LinearLayoutManager(getContext()));
                    ContactsListAdapter listAdapter = new ContactsListAdapter(R.layout.item_contacts_person, R.layout.item_contact_header, list);
                    recyclerSearch.setAdapter(listAdapter);

                    listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // The position indexes the filtered local list captured by this
                            // listener, not the field; taps do nothing unless the screen was
                            // opened in select mode.
                            if (CommonContactsActivity.this.select) {

                                ContactHeadBean bean = list.get(position);
                                if (!bean.isHeader) {
                                    Intent intent = new Intent();
                                    intent.putExtra("contact", bean);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();


                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSuccessEvent(AddSuccessEvent event) {

        // An event with success false is ignored.
        if (event.isSuccess()) {

            getContactsList();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_add:
                startActivity(AddContactActivity.class);
                break;
            default:
                break;
        }
    }

    //获取联系人列表
    private void getContactsList() {
        RetrofitUtils.getInstance().getApiService().getContactsList()
                .compose(Transformer.switchSchedulers(dialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ContactsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ContactsListBean contactsListBean) {

                        // A non-success code or a failed request leaves the previously shown list
                        // untouched, with no message.
                        if (contactsListBean.getCode() == Constant.STATE_SUCCESS) {

                            data = contactsListBean.getData();
                            if (data != null) {

                                sortData(data);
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

    //排序规则
    private void sortData(List<ContactsListBean.DataBean> data) {

        // A fresh list is built on each load so rows from an earlier load are not kept; the search
        // watcher reads the new field value.
        list = new ArrayList<>();

        for (ContactsListBean.DataBean bean : data) {
            String pinyin = PinyinUtils.getSurnameFirstLetter(bean.getContact_name());
            // Letters are uppercased, so lowercase and uppercase initials share one group; a null
            // result files the contact under "#".
            if (pinyin != null) {

                bean.setFrisrtLetter(pinyin.toUpperCase());
                LogUtils.e("pinyin", pinyin);
            } else {
                bean.setFrisrtLetter("#");
            }
        }
        // Sorting must come before grouping so that contacts sharing a letter are adjacent and
        // fall under a single header row.
        Collections.sort(data, pinyinComparator);
        LogUtils.e(data);
        int count = 0;
        for (ContactsListBean.DataBean bean : data) {
            String letter = bean.getFrisrtLetter();
            ContactHeadBean contactHeadBean = new ContactHeadBean(true, letter);
            // Because data is sorted, the header for a letter is built first at that letter's
            // first contact. list.contains compares entries using ContactHeadBean's equals.
            if (!list.contains(contactHeadBean)) {

                list.add(contactHeadBean);
            }

            ContactHeadBean contactHeadBean1 = new ContactHeadBean(bean);
            // count rises by one for every contact, so each row gets its own label. For example, a
            // sorted list A, A, B gives the labels "A0", "A1" and "B2".
            contactHeadBean1.setHeader(letter + count);
            if (!list.contains(contactHeadBean1)) {
                list.add(contactHeadBean1);
            }
            count++;
        }

        contactsListAdapter = new ContactsListAdapter(R.layout.item_contacts_person, R.layout.item_contact_header, list);
        recyclerContacts.setAdapter(contactsListAdapter);

        // Only active in select mode, and header taps are ignored. The position indexes the field
        // list, which is the list this adapter was built with.
        contactsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (select) {

                ContactHeadBean contactBean = list.get(position);
                if (contactBean.isHeader) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("contact", contactBean);
                setResult(Activity.RESULT_OK, intent);
                finish();

            }

        });


        // Deletion is offered only outside select mode and only for contact rows, and it sends the
        // contact's id.
        contactsListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (!select) {

                    ContactHeadBean contactBean = list.get(position);
                    if (!contactBean.isHeader) {
                        ContactsListBean.DataBean dataBean = contactBean.t;
                        int id = dataBean.getId();
                        showDialog("是否删除联系人？", id);
                    }
                }
                return false;
            }
        });
    }

    /**
     * The request is sent only when the user confirms in the dialog; dismissing it deletes
     * nothing.
     */
    private void showDialog(String text, int id) {

        DeleteContactDialog dialog = DeleteContactDialog.newInstance(text);
        dialog.show(getSupportFragmentManager());
        dialog.setOnConfirmListener(v -> {

            deleteContact(id);

        });

    }

    private void deleteContact(int id) {
        RetrofitUtils.getInstance().getApiService().deleteContact(id)
                .compose(Transformer.switchSchedulers(dialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        // The server message is shown whatever the code is.
                        ToastUtils.showLong(commonBean.getMsg());

                        if (code == Constant.STATE_SUCCESS) {

                            // This activity's own onAddSuccessEvent receives this event on the
                            // main thread and reloads the list, so the deleted row disappears.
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
