/*
 * Lets the user search for a replacement train when changing a booked ticket. onCreate reads the
 * public/private and travel-application flags from SPUtils and removes any order draft stored in
 * Hawk. It then builds a new TrainOrderPostBean from the original order's extras, marks it as a
 * change, and stores it under "trainOrderPostBean". After a date is picked and search is tapped,
 * the bean is stored again and TrainTicketListActivity opens with the stations and date. In
 * application mode the date must first fall inside the application's travel window. A successful
 * OrderCommitEvent on EventBus closes the screen.
 */
package com.ralnodor.tmc.ui.home.activity.train;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.OrderDetailBean;
import com.ralnodor.tmc.bean.RefundTicketBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.ui.home.activity.TrainTicketListActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.SingleMonthDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * State flows one way: the intent extras fill the bean and the header, the calendar dialog fills
 * timeToNext, and search reads both.
 */
public class TicketChangeBookTrainActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_trip_tip)
    TextView tvTripTip;
    @BindView(R.id.tv_trip)
    TextView tvTrip;
    @BindView(R.id.tv_select_apply)
    TextView tvSelectApply;
    @BindView(R.id.tv_person_tip)
    TextView tvPersonTip;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_turn)
    ImageView ivTurn;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.view_public)
    View viewPublic;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.view_private)
    View viewPrivate;
    @BindView(R.id.tv_secondtitle)
    ImageView tvSecondTitle;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.layout_info_detail)
    ConstraintLayout layoutInfoDetail;
    private Drawable circleLeftGray;
    private Drawable circleRightGray;
    private Drawable circleWhite;
    private Dialog dialog;
    /**
     * Filled only by setApplyData; travelTime and travelEndDate are later parsed with the
     * yyyy/MM/dd format, so they must use slashes.
     */
    private String travelApplicationNumber;
    private String travelSite;
    private String travelDestination;
    private String travelTime;
    private String travelEndDate;
    private TrainOrderPostBean trainOrderPostBean;
    private TrainOrderPostBean.TripOrderBean tripOrderBean;
    /**
     * Read from SPUtils in onCreate; SPUtils returns false for a missing key, so the private
     * layout is the default.
     */
    private boolean isPublic;
    /**
     * Set in initView and read by getIntentDataFromOrder and the search handler, so initView must
     * run before both.
     */
    private boolean isApplyOrder;
    /**
     * Date picked in the calendar dialog as year-month-day without zero padding; it stays null
     * until a date is chosen.
     */
    private String timeToNext;
    private int FLAG_FROM = 10011;
    private int FLAG_TO = 10012;
    private boolean isApplyOrderSelect = false;
    /**
     * Two parsers because the picked date uses dashes and the travel-application dates use
     * slashes.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_change_book_train);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so success events reach the screen only
        // while it exists.
        EventBus.getDefault().register(this);
        isPublic = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        // Private travel hides the application selector and the application detail block.
        if (!isPublic) {
            tvSelectApply.setVisibility(View.GONE);
            layoutInfoDetail.setVisibility(View.GONE);
        }
        initView();
        dialog = CustomProgressDialog.createLoadingDialog(this, "");
        // Clears any draft left by an earlier booking so that none of its fields are carried into
        // this change.
        if (Hawk.contains("trainOrderPostBean")) {
            Hawk.delete("trainOrderPostBean");
        }
        // The bean must exist before getIntentDataFromOrder, which writes into it and stores it.
        trainOrderPostBean = new TrainOrderPostBean();
        //从订单跳转
        getIntentDataFromOrder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommitEvent(OrderCommitEvent event) {
        // Only a successful commit closes the screen; a failed one leaves the user here to retry.
        if (event.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getIntentDataFromOrder() {
        // Requires extras containing a serializable "basic" entry; "applyInfo" is also needed when
        // isApplyOrder is set.
        Bundle bundle = getIntent().getExtras();
        if (isApplyOrder) {
            // Runs before the bean is stored below, so the trip order that setApplyData attaches
            // is part of the stored copy.
            setApplyData((RefundTicketBean.DataBean.TravelApplicationNumberBean) bundle.getSerializable("applyInfo"));
        }
        OrderDetailBean.DataBean.BasicBean basicBean = (OrderDetailBean.DataBean.BasicBean) bundle.getSerializable("basic");
        String ids = bundle.getString("ids");
        // The key is spelled "userOrderid" and must match the sender's spelling exactly.
        String userOrderId = bundle.getString("userOrderid");
        String fromStation = basicBean.getFrom_station_name();
        String toStation = basicBean.getTo_station_name();
        tvFrom.setText(fromStation);
        tvTo.setText(toStation);
        String trainStartTime = basicBean.getTrain_start_time();

        // The change flag, the original order ids and the old departure time go into the bean so
        // the stored copy describes a change rather than a new booking.
        trainOrderPostBean.setIsChanged(1);
        trainOrderPostBean.setS_user_orderid(userOrderId);
        trainOrderPostBean.setIds(ids);
        trainOrderPostBean.setOldStartTime(trainStartTime);
        Hawk.put("trainOrderPostBean", trainOrderPostBean);
    }

    private void initView() {
        // Pads the toolbar so it sits below the status bar.
        ImmersionBar.setTitleBar(this, toolbar);
        circleLeftGray = getResources().getDrawable(R.drawable.circle_gray_left);
        circleRightGray = getResources().getDrawable(R.drawable.circle_gray_right);
        circleWhite = getResources().getDrawable(R.drawable.circle_white);
        isApplyOrder = SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);
        if (isApplyOrder) {
            tvSelectApply.setVisibility(View.VISIBLE);
        } else {
            Hawk.put("trainOrderPostBean", trainOrderPostBean);
            tvSelectApply.setVisibility(View.GONE);
        }
    }

    /**
     * Only back, search and the date field respond; the other bound views have no click handling
     * here.
     */
    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                // Stores the bean again before leaving, so the stored copy holds its latest state.
                Hawk.put("trainOrderPostBean", trainOrderPostBean);
                String from = tvFrom.getText().toString().trim();
                String to = tvTo.getText().toString().trim();
                String toTrip = tvTime.getText().toString().trim();
                // tvTime is empty until a date is confirmed in the dialog, so this check also
                // guarantees timeToNext is set.
                if (StringUtils.isEmpty(toTrip)) {
                    ToastUtils.showLong("请选择出发日期");
                    return;
                }

                Intent intent = new Intent(this, TrainTicketListActivity.class);
                intent.putExtra("from", from);
                intent.putExtra("to", to);
                intent.putExtra("time", timeToNext);
                long time = TimeUtils.string2Millis(timeToNext, simpleDateFormat);
                if (isApplyOrder) {
                    long start = TimeUtils.string2Millis(travelTime, simpleDateFormat1);
                    long end = TimeUtils.string2Millis(travelEndDate, simpleDateFormat1);
                    intent.putExtra("isApplyOrderSelect", true);
                    // Both ends are inclusive: with a window from day 10 to day 12 of a month, a
                    // pick of day 12 passes and day 13 shows the error toast.
                    if (start <= time && time <= end) {
                        startActivity(intent);
                    } else {
                        ToastUtils.showLong("时间不符合要求");
                    }
                } else {
                    startActivity(intent);
                }

                break;
            case R.id.tv_time:
                SingleMonthDialog singleMonthDialog = SingleMonthDialog.newInstance();
                singleMonthDialog.show(getSupportFragmentManager());
                singleMonthDialog.setOnConfirmListener(new SingleMonthDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmListener(Calendar calendar) {
                        // The calendar's month is used as given, so month 3 and day 5 give
                        // timeToNext ending in "-3-5"; the yyyy-MM-dd parser still reads these
                        // single-digit fields.
                        int month = calendar.getMonth();
                        int day = calendar.getDay();
                        int year = calendar.getYear();
                        int week = calendar.getWeek();
                        timeToNext = year + "-" + month + "-" + day;
                        String weekDay = LocalUtils.getWeek(week);
                        // Writes the month and day followed by the weekday, with the size and
                        // colour applied only to the weekday span because SpanUtils styles the
                        // last append.
                        SpanUtils.with(tvTime)
                                .append(month + "月" + day + "日  ")
                                .append(weekDay)
                                .setFontSize(32)
                                .setForegroundColor(ColorUtils.getColor(R.color.text_gray)).create();
                        singleMonthDialog.dismiss();
                    }
                });

                break;
        }
    }


    /**
     * Copies a travel application into the bean's trip order and the header views, and saves its
     * date range to SPUtils under "applyTrainStartTime" and "applyTrainEndTime".
     */
    private void setApplyData(RefundTicketBean.DataBean.TravelApplicationNumberBean selectApply) {
        layoutInfoDetail.setVisibility(View.VISIBLE);
        isApplyOrderSelect = true;
        tripOrderBean = new TrainOrderPostBean.TripOrderBean();
        String travelCause = selectApply.getTravel_cause();
        tripOrderBean.setTrip_cause(travelCause);
        travelApplicationNumber = selectApply.getTravel_application_number();
        String applyReason = selectApply.getBill_name();
        tripOrderBean.setOa_number(travelApplicationNumber);
        // Attaching the trip order to the shared bean means every later store in Hawk includes the
        // application number and cause.
        trainOrderPostBean.setTrip_order(tripOrderBean);
        tvSelectApply.setText(applyReason);

        travelSite = selectApply.getTravel_site();
        travelDestination = selectApply.getTravel_destination();
        tvTrip.setText(travelSite + "-" + travelDestination);

        travelTime = selectApply.getTravel_time();
        travelEndDate = selectApply.getTravel_end_date();
        // The displayed range uses the application's own strings unchanged, joined with a tilde.
        tvApplyTime.setText(travelTime + "~" + travelEndDate);

        SPUtils.getInstance().put("applyTrainStartTime", travelTime);
        SPUtils.getInstance().put("applyTrainEndTime", travelEndDate);

        String businessStaff = selectApply.getBusiness_name();
        tvPerson.setText(businessStaff);
    }


}
