/*
 * Shows approval push messages, requested with the "approve" category, as a paged list grouped
 * under date headers, and opens a screen chosen by each tapped message's type and action. loadData
 * fetches page 1 and installs refresh and load-more listeners, and both call getData. getData
 * flattens each response into listBeans as one header row per date followed by that date's message
 * rows. The first load that has rows creates the adapter and its click handler, and later pages
 * hand the same growing list to it. A tap marks the row read on screen and posts a ReadEvent,
 * which this fragment's own subscriber passes to readMsg so the server records the read.
 */
package com.ralnodor.tmc.ui.home.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PushMessageAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.PushMessageBean;
import com.ralnodor.tmc.bean.PushMessageListBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ReadEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.ui.home.activity.message.ChangePriceActivity;
import com.ralnodor.tmc.ui.me.activity.OrderListActivity;
import com.ralnodor.tmc.ui.stroke.activity.ApplicationFormListActivity;
import com.ralnodor.tmc.ui.stroke.activity.ApplyOrderDetailActivity;
import com.ralnodor.tmc.ui.stroke.activity.ExpenseActivity;
import com.ralnodor.tmc.ui.stroke.activity.ExpenseOrderActivity;
import com.ralnodor.tmc.widget.EmptyView;
import com.ralnodor.tmc.widget.FootView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批消息列表
 */
public class OrderMessageFragment extends LazyLoadFragment {

    /**
     * Bundle keys used by newInstance. onCreate reads them back into mParam1 and mParam2, and
     * nothing else in this class reads those fields.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned by OrderMessageFragment_ViewBinding from R.id.smart_order during ButterKnife.bind,
     * and set back to null by unbind.
     */
    SmartRefreshLayout smartOrder;
    /**
     * Handle returned by ButterKnife.bind. onDestroyView calls unbind on it, which nulls the bound
     * view fields.
     */
    Unbinder unbinder;
    /**
     * Flat rows shown by the adapter: a header bean for each date, followed by one item bean per
     * message. Each fetched page appends to this list, and only a pull-to-refresh clears it. Click
     * positions index straight into it.
     */
    private List<PushMessageListBean> listBeans = new ArrayList<>();
    RecyclerView recyclerOrder;
    /**
     * Stays null until a non-load-more fetch returns rows. The empty-result branches create a
     * separate local adapter and leave this field unchanged.
     */
    private PushMessageAdapter pushMessageAdapter;
    private String mParam1;
    private String mParam2;
    /**
     * One-based page number. A refresh resets it to 1, and each load-more increments it before the
     * request.
     */
    private int page = 1;

    public OrderMessageFragment() {
    }

    /**
     * Stores both strings in the argument Bundle so they survive fragment recreation. onCreate
     * restores them.
     */
    public static OrderMessageFragment newInstance(String param1, String param2) {
        OrderMessageFragment fragment = new OrderMessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty. View setup happens in onCreateView and fetching happens in loadData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the no-argument constructor
        // instead of newInstance. Both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.fragment_order_message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passes false for attachToRoot because the framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(initLayoutRes(), container, false);
        // Must come before setLayoutManager, because recyclerOrder is null until the binding
        // assigns it.
        unbinder = ButterKnife.bind(this, view);
        // Registration makes onReadEvent receive ReadEvents posted on the default bus.
        EventBus.getDefault().register(this);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    /**
     * Runs on the main thread for each ReadEvent posted on the default bus, including the one this
     * fragment posts after a tap. It forwards the message id to readMsg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadEvent(ReadEvent even) {
        int msgId = even.getMsgId();
        readMsg(msgId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadData() {
        // Fetches the first page before the listeners exist, so the initial load is not triggered
        // by a pull gesture.
        getData(page, false);

        smartOrder.setOnRefreshListener(refreshLayout -> {
            // A refresh starts again from page 1. It clears the rows and notifies the adapter so
            // the old rows vanish before the new response arrives. It turns load-more back on,
            // because an empty or unsuccessful earlier load may have turned it off.
            page = 1;
            listBeans.clear();
            if (pushMessageAdapter != null) {
                pushMessageAdapter.notifyDataSetChanged();
            }
            smartOrder.setEnableLoadMore(true);
            getData(page, false);

        });

        smartOrder.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves ahead before the request. For example, after page 1 has loaded,
            // the first pull-up asks for page 2.
            page++;
            getData(page, true);
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerOrder and smartOrder through the binding, so code after this must not
        // touch those views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 推送消息
     *
     * @param page   页码
     * @param isMore 是否为加载更多
     */
    private void getData(int page, boolean isMore) {
        // Requests the "approve" category for the given page. AutoDispose ties the subscription to
        // this fragment's lifecycle, so the request is disposed at the matching lifecycle end
        // event instead of outliving the view.
        RetrofitUtils.getInstance().getApiService().getSystemMessage("approve", page)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.
                        from(this)))
                .subscribe(new io.reactivex.Observer<PushMessageBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushMessageBean commonBean) {
                        // On a success code, each date group becomes one header row followed by
                        // its messages, all appended to listBeans. For example, a page with date A
                        // holding two messages and date B holding one adds five rows: header A,
                        // two items, header B, one item.
                        if (commonBean.getCode() == Constant.STATE_SUCCESS) {
                            for (PushMessageBean.DataBeanX dataBeanX :
                                    commonBean.getData()) {
                                String date = dataBeanX.getDate();
                                PushMessageListBean headerBean = new PushMessageListBean(true, date);
                                listBeans.add(headerBean);
                                for (PushMessageBean.DataBeanX.DataBean dataBean : dataBeanX.getData()) {
                                    PushMessageListBean itemBean = new PushMessageListBean(dataBean);
                                    listBeans.add(itemBean);

                                }

                            }
                            // On load-more, the whole accumulated list, earlier pages included,
                            // goes to the existing adapter through setNewData.
                            if (isMore) {

                                pushMessageAdapter.setNewData(listBeans);
                            } else {


                            // On a first load or refresh that has rows, a new adapter is built on
                            // listBeans. It uses item_push_message for message rows and
                            // item_push_message_title for date headers, and it gets the click
                            // handler below.
                            if (listBeans.size() != 0) {
                                pushMessageAdapter = new PushMessageAdapter
                                        (R.layout.item_push_message, R.layout.item_push_message_title, listBeans);
                                recyclerOrder.setAdapter(pushMessageAdapter);
                                pushMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Ignores taps while the list is empty, for example just
                                        // after a refresh cleared it.
                                        if (listBeans.size() == 0) {
                                            return;
                                        }
                                        // The adapter was given this same list object, so the
                                        // adapter position maps straight to a row here.
                                        PushMessageListBean bean = listBeans.get(position);
                                        // Header rows carry only a date and do nothing on tap.
                                        if (!bean.isHeader) {
                                            // Sets the read flag locally and redraws so the row
                                            // looks read at once. The server is told later,
                                            // through the ReadEvent posted after navigation.
                                            bean.t.setIs_read(1);
                                            pushMessageAdapter.notifyDataSetChanged();
                                            int id = bean.t.getId();
                                            String type_name = bean.t.getType_name();
                                            String type_id = bean.t.getType_id();
                                            String action_type = bean.t.getAction_type();
                                            // Routing depends on type_name first and action_type
                                            // second. A type_name not listed opens nothing, but
                                            // the ReadEvent is still posted.
                                            switch (type_name) {
                                                case "order":
                                                    //订单
                                                    switch (action_type) {
                                                        // A price change opens ChangePriceActivity with
                                                        // type_id passed as the string extra "orderId".
                                                        case "change_price"://改价
                                                            Intent intentChange = new Intent(getActivity(), ChangePriceActivity.class);
                                                            intentChange.putExtra("orderId", type_id);
                                                            startActivity(intentChange);
                                                            break;
                                                        // An order audit opens NextActivity on its
                                                        // EXCEEDING_STANDARD page. No order id is passed.
                                                        case "audit":
                                                            Intent auditIntent = new Intent(getContext(), NextActivity.class);
                                                            Bundle auditBundle = new Bundle();
                                                            auditBundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.EXCEEDING_STANDARD);
                                                            auditIntent.putExtras(auditBundle);
                                                            startActivity(auditIntent);
                                                            break;
                                                        // Notification messages only write a log line. No
                                                        // screen opens.
                                                        case "notification":
                                                            LogUtils.e("notification");
                                                            break;
                                                        // Any other order action opens the general order
                                                        // list.
                                                        default:
                                                            startActivity(new Intent(getContext(), OrderListActivity.class));
                                                    }
                                                    break;
                                                case "apply":
                                                    //申请
                                                    if (action_type.equals("audit")) {
                                                        Intent intentApply = new Intent(getContext(), ApplyOrderDetailActivity.class);

                                                        intentApply.putExtra("id", Integer.valueOf(type_id));
                                                        intentApply.putExtra("isApproval", true);
                                                        startActivity(intentApply);
                                                    } else {
                                                        startActivity(new Intent(getContext(), ApplicationFormListActivity.class));
                                                    }

                                                    break;
                                                case "expense":
                                                    //报销
                                                    if (action_type.equals("audit")) {
                                                        Intent intent = new Intent(getContext(), ExpenseOrderActivity.class);
                                                        intent.putExtra("id", Integer.valueOf(type_id));
                                                        intent.putExtra("isApproval", true);
                                                        startActivity(intent);
                                                    } else {
                                                        startActivity(new Intent(getContext(), ExpenseActivity.class));
                                                    }


                                                    break;
                                                case "allowance":
                                                    //补贴
                                                    Intent subsidyIntent = new Intent(getContext(), NextActivity.class);
                                                    Bundle subsidyBundle = new Bundle();
                                                    subsidyBundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.SUBSIDY_DETAIL);
                                                    subsidyBundle.putInt("SubsidyFormId", Integer.valueOf(type_id));
                                                    subsidyIntent.putExtras(subsidyBundle);
                                                    startActivity(subsidyIntent);
                                                    break;

                                            }
                                            // Posted for every tapped non-header row after any
                                            // navigation starts. onReadEvent in this fragment
                                            // receives it and sends the read to the server.
                                            EventBus.getDefault().post(new ReadEvent(id));
                                        }

                                    }
                                });
                            } else {
                                // A successful first load with no rows shows an empty view on a
                                // fresh local adapter. It also turns load-more off, since no
                                // further pages are expected.
                                Drawable emptyDrawable = getResources().getDrawable(R.mipmap.ic_empty);

                                PushMessageAdapter pushMessageAdapter = new PushMessageAdapter
                                        (R.layout.item_push_message, R.layout.item_push_message_title, listBeans);

                                recyclerOrder.setAdapter(pushMessageAdapter);
                                pushMessageAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), emptyDrawable));
                                smartOrder.setEnableLoadMore(false);
                            }
                            }
                        } else {
                            // A non-success code during load-more is treated as the end of the
                            // data: further loading stops and a "没有更多了..." footer is added. This
                            // happens only if an adapter already exists.
                            if (isMore) {
                                if (pushMessageAdapter != null) {
                                    smartOrder.setEnableLoadMore(false);
                                    pushMessageAdapter.setFooterView(FootView.getFootView(getContext(), "没有更多了..."));
                                }
                            } else {
                                // A non-success code on a first load or refresh shows the same
                                // empty view and stops load-more.
                                Drawable emptyDrawable = getResources().getDrawable(R.mipmap.ic_empty);

                                PushMessageAdapter pushMessageAdapter = new PushMessageAdapter
                                        (R.layout.item_push_message, R.layout.item_push_message_title, listBeans);

                                recyclerOrder.setAdapter(pushMessageAdapter);
                                pushMessageAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), emptyDrawable));
                                smartOrder.setEnableLoadMore(false);
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops whichever spinner matches the request kind, so a failed request
                        // does not leave the refresh or load-more indicator running.
                        if (isMore) {
                            smartOrder.finishLoadMore();
                        } else {
                            smartOrder.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onNext never ends the gesture, so normal completion finishes the
                        // matching indicator here.
                        if (isMore) {
                            smartOrder.finishLoadMore();
                        } else {
                            smartOrder.finishRefresh();
                        }

                    }
                });
    }

    /**
     * 将某条消息已读
     */

    private void readMsg(int id) {
        // Sends the read status for one message id and ignores every callback, so both the
        // response and any error are dropped. No AutoDispose scope is attached to this request.
        RetrofitUtils.getInstance().getApiService().readMessage(id).compose(Transformer.switchSchedulers())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
