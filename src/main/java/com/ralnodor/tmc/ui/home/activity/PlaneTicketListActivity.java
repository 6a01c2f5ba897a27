/*
 * Shows the flights between two cities for one day, with a horizontal strip of dates above the
 * list. onCreate reads the route and date from the intent extras and starts two requests: one
 * fills the date strip and the other fills the flight list. Tapping a date changes the shared time
 * field and reloads only the flights. Tapping a flight stores it in the Hawk entry
 * "planeOrderPostBean" and opens PlaneTicketDetailActivity. The screen registers with EventBus and
 * finishes itself when a successful OrderCommitEvent arrives.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.DateListAdapter;
import com.ralnodor.tmc.adapter.PlaneTicketListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.PlaneOrderPostBean;
import com.ralnodor.tmc.bean.PlaneTicketListBean;
import com.ralnodor.tmc.bean.TicketDateBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机票航班列表：顶部日期条(各日最低价)切换日期，点航班进入舱位详情
 */
public class PlaneTicketListActivity extends BaseActivity {
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvTitleTime;
    RecyclerView recyclerDate;
    RecyclerView recyclerview;

    /**
     * Passed to switchSchedulers on the flight request only; the date-strip request does not use
     * it.
     */
    private Dialog loadingDialog;
    private String from;
    private String to;
    private String fromCode;
    private String toCode;
    /** 查询日期 yyyy-MM-dd */
    private String time;
    /**
     * applyNumber and orderSelected are not read on this screen. They are only forwarded to the
     * detail screen in toDetail.
     */
    private String applyNumber;
    private boolean orderSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plane_ticket_list);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // 下单成功后关闭列表
        EventBus.getDefault().register(this);
        // Requires the launching intent to carry extras. getExtras returns null when there are
        // none, and the reads below would then throw. A missing orderSelected reads as false.
        Bundle extras = getIntent().getExtras();
        from = extras.getString("from");
        to = extras.getString("to");
        fromCode = extras.getString("fromCode");
        toCode = extras.getString("toCode");
        time = extras.getString("time");
        applyNumber = extras.getString("applyNumber");
        orderSelected = extras.getBoolean("orderSelected");
        toolbarTitle.setText(from + " - " + to);
        // Created once and reused by every getPlaneList call, including the reloads started by
        // date taps.
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        recyclerDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The two requests run independently, so the flights may appear before or after the date
        // strip.
        getDateList();
        getPlaneList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommitEvent(OrderCommitEvent event) {
        // Only a successful commit closes the list. A failed one leaves it open so another flight
        // can be picked.
        if (event.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * 日期条：选中查询日期，点其它日期重新查询航班
     */
    private void getDateList() {
        // No loading dialog here, and onError does nothing. If this request fails, the date strip
        // stays empty and the flight list still loads.
        RetrofitUtils.getInstance().getApiService()
                .getPlaneTicketDateList(fromCode, toCode, time)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<TicketDateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TicketDateBean ticketDateBean) {
                        List<TicketDateBean.DataBean> data = ticketDateBean.getData();
                        // On a non-success code or missing data the strip is left empty, and no
                        // toast is shown.
                        if (ticketDateBean.getCode() != Constant.STATE_SUCCESS || data == null) {
                            return;
                        }
                        // Marks the day equal to time as selected and remembers its index.
                        // Example: days 06-01, 06-02, 06-03 with time 06-02 give selected 1, and
                        // the strip scrolls to position 1. If no day matches, nothing is marked
                        // and it stays at 0.
                        int selected = 0;
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(data.get(i).getDay().equals(time));
                            if (data.get(i).isSelect()) {
                                selected = i;
                            }
                        }
                        DateListAdapter adapter = new DateListAdapter(R.layout.item_date_list, data);
                        recyclerDate.setAdapter(adapter);
                        recyclerDate.scrollToPosition(selected);
                        // The listener works on the same data list the adapter shows. Moving the
                        // flag and then calling notifyDataSetChanged redraws the highlight on the
                        // tapped day.
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelect(i == position);
                            }
                            adapter.notifyDataSetChanged();
                            // time must be updated before getPlaneList, which reads it for the
                            // title and the query. toDetail also uses it later as the take-off
                            // date.
                            time = data.get(position).getDay();
                            getPlaneList();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getPlaneList() {
        // The title shows the new date as soon as the request starts, even if loading then fails.
        tvTitleTime.setText(time);
        RetrofitUtils.getInstance().getApiService()
                .getPlaneTicketList(fromCode, toCode, time)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PlaneTicketListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlaneTicketListBean planeTicketListBean) {
                        // A non-success response shows the server message but still falls through,
                        // so the list is replaced with an empty one.
                        if (planeTicketListBean.getCode() != Constant.STATE_SUCCESS) {
                            ToastUtils.showLong(planeTicketListBean.getMsg());
                        }
                        List<PlaneTicketListBean.DataBean> data = planeTicketListBean.getData();
                        // Passing null on failure leaves the adapter with no rows, so the "暂无航班"
                        // empty view set below is shown. A new adapter replaces the old one on
                        // every load.
                        PlaneTicketListAdapter adapter = new PlaneTicketListAdapter(R.layout.item_plane_ticket_list,
                                planeTicketListBean.getCode() == Constant.STATE_SUCCESS ? data : null);
                        adapter.setEmptyView(EmptyView.getEmptyView(getContext(), "暂无航班"));
                        recyclerview.setAdapter(adapter);
                        // The click uses the data list from this response. On failure the list
                        // shows no rows, so this cannot be reached with null data.
                        adapter.setOnItemClickListener((adapter1, view, position) -> toDetail(data.get(position)));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors only toast. The previous adapter, if any,
                        // stays on screen.
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 把选中航班写进下单数据(Hawk "planeOrderPostBean")，进入舱位详情
     */
    private void toDetail(PlaneTicketListBean.DataBean dataBean) {
        // Reuses the stored order bean, or a new one if none exists. Only from, to and
        // trip_details are overwritten, so other fields already saved in the bean carry over.
        PlaneOrderPostBean planeOrderPostBean = Hawk.get("planeOrderPostBean", new PlaneOrderPostBean());
        planeOrderPostBean.setFrom(from);
        planeOrderPostBean.setTo(to);
        PlaneOrderPostBean.TripDetailsBean tripDetailsBean = new PlaneOrderPostBean.TripDetailsBean();
        tripDetailsBean.setFlight_number(dataBean.getFlight_number());
        tripDetailsBean.setTake_off_floor(dataBean.getTake_off_floor());
        tripDetailsBean.setTo_ground_floor(dataBean.getTo_ground_floor());
        // The city name is joined to the airport text with no separator. For example, "Shanghai"
        // and "Hongqiao T2" become "ShanghaiHongqiao T2".
        tripDetailsBean.setTake_off_place(from + dataBean.getTake_off_place());
        tripDetailsBean.setTo_ground_place(to + dataBean.getTo_ground_place());
        tripDetailsBean.setTake_off_time(dataBean.getTake_off_time());
        tripDetailsBean.setTo_ground_time(dataBean.getTo_ground_time());
        tripDetailsBean.setFlight_hours(dataBean.getFlight_hours());
        tripDetailsBean.setFlight_minute(dataBean.getFlight_minute());
        // Uses the currently selected query date, which may differ from the one the screen was
        // opened with after a date tap.
        tripDetailsBean.setTake_off_date(time);
        planeOrderPostBean.setTrip_details(tripDetailsBean);
        Hawk.put("planeOrderPostBean", planeOrderPostBean);

        Intent intent = new Intent(this, PlaneTicketDetailActivity.class);
        // The flight record goes through the intent as an extra, so DataBean must be Parcelable or
        // Serializable for this call to compile.
        intent.putExtra("data", dataBean);
        intent.putExtra("time", time);
        intent.putExtra("from", from);
        intent.putExtra("to", to);
        intent.putExtra("applyNumber", applyNumber);
        intent.putExtra("orderSelected", orderSelected);
        startActivity(intent);
    }
}
