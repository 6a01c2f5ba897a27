/*
 * Screen where the user searches for train tickets: the origin, destination, date and a
 * high-speed-only toggle feed a search intent to TrainTicketListActivity. For business travel, it
 * can also fetch the user's travel applications. Picking one fills the shared TrainOrderPostBean
 * with travelers and trip data, then asks the server for each traveler's ID card details to merge
 * in. A search made after picking an application must match that application's places and date
 * range. The bean is written to Hawk under "trainOrderPostBean" when Search is tapped, and a
 * successful OrderCommitEvent closes the screen.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ApplyOrderListBean;
import com.ralnodor.tmc.bean.PassengerInfoDetailBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.ralnodor.tmc.common.SelectPlaneCityActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.SelectApplyOrderDialog;
import com.ralnodor.tmc.widget.SingleMonthDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预订火车票
 */
public class BookTrainTicketActivity extends BaseActivity {

    ImageView ivBackground;
    ImageView ivBack;

    Toolbar toolbar;
    TextView toolbarTitle;

    ImageView tvSecondTitle;
    TextView tv_only_look_motor_car;
    /**
     * Flipped by the high-speed toggle and sent as the "ticketType" extra; starts false, so all
     * train types are searched by default.
     */
    private boolean isOnlyLookMotorCar;

    View viewPrivate, viewPublic;
    /**
     * Read once in onCreate from the saved PUBLIC_OR_PRIVATE flag; when false, the application
     * picker and its detail block are hidden.
     */
    private boolean isPublic;

    TextView tvTrip, tvApplyTime, tvPerson, tvSelectApply;

    ConstraintLayout layoutInfoDetail;
    TextView tvTripTip;
    TextView tvTimeTip;
    TextView tvPersonTip;
    TextView tvPublic;
    TextView tvPrivate;
    View viewLine;
    TextView tvTips;

    TextView tvFrom;
    ImageView ivTurn;
    TextView tvTo;
    TextView tvTime, tvSearch;

    /**
     * Request codes that let onActivityResult tell the origin city picker from the destination
     * city picker.
     */
    private int FLAG_FROM = 10011, FLAG_TO = 10012;

    private Drawable circleLeftGray, circleRightGray, circleWhite;
    private Dialog dialog;
    /**
     * Read from the saved APPLY_ORDER flag in initView; it controls whether the application picker
     * is shown, and only in business mode.
     */
    private boolean isApplyOrder;

    /**
     * Parses the chosen departure date, which the date dialog writes in dash-separated form.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Parses the application's start and end dates, which come from the server in slash-separated
     * form.
     */
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Set to true in setApplyData and not reset afterwards, so once an application is picked,
     * every later search is checked against it.
     */
    private boolean isApplyOrderSelect = false;
    /**
     * Only written by the date dialog, as year-month-day without zero padding; a month of 3 and
     * day 5 give "-3-5" endings. It is both sent as the "time" extra and parsed for the range
     * check.
     */
    private String timeToNext;

    /**
     * Fields copied from the chosen application; the site, destination and date strings are used
     * later by the search validation.
     */
    private String travelApplicationNumber;
    private String travelSite;
    private String travelDestination;
    private String travelTime;
    private String travelEndDate;
    /**
     * Trip-level part of the order: the reason, the application number as the OA number, and the
     * comma-separated traveler ids.
     */
    private TrainOrderPostBean.TripOrderBean tripOrderBean;
    /**
     * Order bean shared by setApplyData, which fills it, getPassengerInfo, which adds card data to
     * its travelers, and the search click, which stores it in Hawk.
     */
    private TrainOrderPostBean trainOrderPostBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_train_ticket);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so commit events are only received while
        // this screen exists.
        EventBus.getDefault().register(this);

        // The flag is read before initView, which depends on isPublic to decide the picker's
        // visibility.
        isPublic = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        if (!isPublic) {
            tvSelectApply.setVisibility(View.GONE);
            layoutInfoDetail.setVisibility(View.GONE);
        }
        initView();

        dialog = CustomProgressDialog.createLoadingDialog(this, "");
        // Removes any order bean left in Hawk from an earlier booking, so the next screen does not
        // get stale travelers.
        if (Hawk.contains("trainOrderPostBean")) {
            Hawk.delete("trainOrderPostBean");
        }
        trainOrderPostBean = new TrainOrderPostBean();

        // Prefills the origin with the city saved under "City"; the destination starts empty and
        // must be chosen.
        String city = SPUtils.getInstance().getString("City");
        tvFrom.setText(city);
    }

    /**
     * Writes today's month and day, then the Chinese weekday name; only the weekday span gets font
     * size 32 and the gray color, because SpanUtils styles the most recently appended text.
     */
    private void setDefaultTime() {
        //获取当前星期几
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        String week = TimeUtils.getChineseWeek(new Date());
        //获取当前日期 月日
        String time = simpleDateFormat.format(new Date());
        SpanUtils.with(tvTime)
            .append(time + "  ")
            .append(week)
            .setFontSize(32)
            .setForegroundColor(ColorUtils.getColor(R.color.text_gray))
            .create();

    }

    /**
     * Sets up the immersive title bar and loads the circle drawables, then decides whether to show
     * the application picker from the two saved mode flags.
     */
    private void initView() {
        ImmersionBar.setTitleBar(this, toolbar);
        circleLeftGray = getResources().getDrawable(R.drawable.circle_gray_left);
        circleRightGray = getResources().getDrawable(R.drawable.circle_gray_right);
        circleWhite = getResources().getDrawable(R.drawable.circle_white);

        // In business mode the picker is shown only when applications are enabled; in private mode
        // onCreate has already hidden it.
        isApplyOrder = SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);
        if (isPublic) { // 公务出行
            if (isApplyOrder) {
                tvSelectApply.setVisibility(View.VISIBLE);

            } else {
                Hawk.put("trainOrderPostBean", trainOrderPostBean);
                tvSelectApply.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posted on the main thread by a later booking step; a successful commit closes this search
     * screen as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommitEvent(OrderCommitEvent event) {
        if (event.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_turn, R.id.tv_from, R.id.tv_search, R.id.tv_time,
        R.id.tv_select_apply, R.id.tv_to, R.id.tv_only_look_motor_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                onBackPressed();
                break;
            // Swaps the texts of the two fields, so an empty destination becomes an empty origin.
            case R.id.iv_turn: // 交换地点
                String from = tvFrom.getText().toString();
                String to = tvTo.getText().toString();
                tvTo.setText(from);
                tvFrom.setText(to);
                break;
            case R.id.tv_from: // 出发地选择
                Intent intentFrom = new Intent(this, SelectPlaneCityActivity.class);
                intentFrom.putExtra(Constant.DATA_TYPE, Constant.CITY_TRAIN);
                // The city picker is opened in train-city mode, and its result comes back through
                // onActivityResult with this code.
                startActivityForResult(intentFrom, FLAG_FROM);
                break;
            case R.id.tv_to: // 目的地选择
                Intent intentTo = new Intent(this, SelectPlaneCityActivity.class);
                intentTo.putExtra(Constant.DATA_TYPE, Constant.CITY_TRAIN);
                startActivityForResult(intentTo, FLAG_TO);
                break;
            case R.id.tv_time: // 时间选择
                SingleMonthDialog singleMonthDialog = SingleMonthDialog.newInstance();
                singleMonthDialog.show(getSupportFragmentManager());
                singleMonthDialog.setOnConfirmListener(new SingleMonthDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmListener(Calendar calendar) {
                        int month = calendar.getMonth();
                        int day = calendar.getDay();
                        int year = calendar.getYear();
                        int week = calendar.getWeek();
                        // The label shows the month, the day and a weekday from LocalUtils, while
                        // the search uses the unpadded dash string kept in timeToNext.
                        timeToNext = year + "-" + month + "-" + day;
                        String weekString = LocalUtils.getWeek(week);
                        SpanUtils.with(tvTime)
                            .append(month + "月" + day + "日  ")
                            .append(weekString)
                            .setFontSize(32)
                            .setForegroundColor(ColorUtils.getColor(R.color.text_gray))
                            .create();
                        singleMonthDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_search: // 查询车票
                // 保存数据
                Hawk.put("trainOrderPostBean", trainOrderPostBean);
                String fromSearch = tvFrom.getText().toString().trim();
                String toSearch = tvTo.getText().toString().trim();
                // The check below tests the text shown in the date field, while the value actually
                // sent is timeToNext.
                String time = tvTime.getText().toString().trim();
                if (StringUtils.isEmpty(fromSearch)) {
                    ToastUtils.showLong("请选择出发地");
                    return;
                }
                if (StringUtils.isEmpty(toSearch)) {
                    ToastUtils.showLong("请选择目的地");
                    return;
                }
                if (StringUtils.isEmpty(time)) {
                    ToastUtils.showLong("请选择出发日期");
                    return;
                }
                Intent intentSearch = new Intent(this, TrainTicketListActivity.class);
                intentSearch.putExtra("from", fromSearch);
                intentSearch.putExtra("to", toSearch);

                intentSearch.putExtra("time", timeToNext);
                intentSearch.putExtra("isApplyOrderSelect", isApplyOrderSelect);
                intentSearch.putExtra("ticketType", isOnlyLookMotorCar);
                // Turns the chosen date into milliseconds with the dash format, so it can be
                // compared with the application's range.
                long dateTime = TimeUtils.string2Millis(timeToNext, simpleDateFormat);
                // Without an application the search starts right after the empty-field checks;
                // with one, the places and date must also fit it.
                if (isApplyOrderSelect) {
                    // 判断出发地和目的地
                    long startTime = TimeUtils.string2Millis(travelTime, simpleDateFormat1);
                    long endTime = TimeUtils.string2Millis(travelEndDate, simpleDateFormat1);
                    LogUtils.e("time", startTime);
                    LogUtils.e("time", endTime);
                    boolean fromLocation = false;
                    boolean toLocation = false;
                    // Joins site and destination and splits on single spaces, so multi-city
                    // applications give several tokens. For example, a site of "Beijing Tianjin"
                    // and a destination of "Shanghai" give three tokens.
                    String locations = travelSite + " " + travelDestination;
                    String[] strings = locations.split(" ");
                    // Each field passes if it contains any token; a token may satisfy either
                    // field, so the origin is not tied to the site or the destination to the
                    // application's destination.
                    for (String string : strings) {
                        if (toSearch.contains(string)) {
                            toLocation = true;
                        }
                        if (fromSearch.contains(string)) {
                            fromLocation = true;
                        }
                    }
                    if (!fromLocation || !toLocation) {
                        ToastUtils.showLong("出行地不符合");
                        return;
                    }
                    // Inclusive range: a date exactly equal to the start or end millis is
                    // accepted.
                    if (startTime > dateTime || dateTime > endTime) {
                        ToastUtils.showLong("时间不符合要求");
                        return;
                    }
                    startActivity(intentSearch);
                } else {
                    startActivity(intentSearch);
                }

                break;
            case R.id.tv_select_apply:// 选择申请单
                getApplyList();
                break;
            case R.id.tv_only_look_motor_car: // 是否只看动车
                // Each tap flips the flag and swaps the left icon between selected and unselected;
                // the text itself does not change.
                isOnlyLookMotorCar = !isOnlyLookMotorCar;
                if (isOnlyLookMotorCar) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_policy_select);
                    tv_only_look_motor_car.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_policy_unselect);
                    tv_only_look_motor_car.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                }
                break;
        }
    }

    // 获取申请单列表
    private void getApplyList() {
        // Fetches the current user's applications. AutoDispose cancels the request when the
        // activity's lifecycle ends, so a late reply does not touch a destroyed screen.
        RetrofitUtils.getInstance().getApiService().getApplyList()
            .compose(Transformer.switchSchedulers(dialog))
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(new Observer<ApplyOrderListBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ApplyOrderListBean bean) {
                    // Only a success code with a non-empty list opens the picker; an empty list
                    // shows a toast, and any other code shows nothing.
                    if (bean.getCode() == Constant.STATE_SUCCESS) {
                        List<ApplyOrderListBean.DataBean> dataList = bean.getData();
                        if (dataList == null || dataList.size() == 0) {
                            ToastUtils.showLong("暂无申请单");
                            return;
                        }
                        // This local dialog hides the loading-dialog field inside the callback;
                        // the chosen item is passed on to setApplyData.
                        SelectApplyOrderDialog dialog = SelectApplyOrderDialog.newInstance(dataList);
                        dialog.setOnItemSelectListener(bean1 -> {
                            setApplyData(bean1);
                        });
                        dialog.show(getSupportFragmentManager());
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
     * Copies one application into the order bean and the detail views, then starts the ID card
     * lookup for its travelers. Picking another application replaces the traveler list and trip
     * order with new ones.
     */
    private void setApplyData(ApplyOrderListBean.DataBean bean) {
        layoutInfoDetail.setVisibility(View.VISIBLE);
        isApplyOrderSelect = true;
        StringBuilder sb = new StringBuilder();
        List<ApplyOrderListBean.DataBean.BusinessTravelerBean> business_traveler =
            bean.getBusiness_traveler();
        List<TrainOrderPostBean.TripUsersBean> tripUsersBeans = new ArrayList<>();
        // Each business traveler becomes a trip user with a user id, a name and a mobile number,
        // and the ids are collected comma-separated for the card lookup.
        for (ApplyOrderListBean.DataBean.BusinessTravelerBean businessTravelerBean : business_traveler) {
            TrainOrderPostBean.TripUsersBean tripUsers = new TrainOrderPostBean.TripUsersBean();
            int user_id = businessTravelerBean.getUser_id();
            long mobile = businessTravelerBean.getMobile();
            String user_name = businessTravelerBean.getUser_name();
            sb.append(user_id);
            sb.append(",");
            tripUsers.setTravel_user_id(user_id);
            tripUsers.setTravel_user_name(user_name);
            // The mobile arrives as a long and is stored as text; getPassengerInfo may later
            // overwrite it with the number it returns.
            tripUsers.setTravel_user_mobile(mobile + "");
            // Message confirmation, ticket type and user type are all fixed at 1 for every
            // traveler taken from an application.
            tripUsers.setMessage_confirm(1);
            tripUsers.setTicket_type(1);
            tripUsers.setTravel_user_type(1);
            tripUsersBeans.add(tripUsers);
        }
        tripOrderBean = new TrainOrderPostBean.TripOrderBean();
        // 申请单信息
        String travel_cause = bean.getTravel_cause(); // 原因
        tripOrderBean.setTrip_cause(travel_cause);
        // oa单号 申请单号
        travelApplicationNumber = bean.getTravel_application_number();
        String bill_name = bean.getBill_name();
        tripOrderBean.setOa_number(travelApplicationNumber);

        // Drops the trailing comma: travelers 12 and 34 give "12,34," and then "12,34". With an
        // empty traveler list the builder is empty and the ids stay empty.
        String string = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        String tripIds = string;
        tripOrderBean.setTrip_users_ids(tripIds);
        // 请求接口获取 身份证附件
        trainOrderPostBean.setTrip_users(tripUsersBeans);
        trainOrderPostBean.setTrip_order(tripOrderBean);

        // The trip order id is empty because no order exists yet; the reply adds ID card data to
        // the trip users just set on the bean.
        getPassengerInfo(tripIds, "");
        tvSelectApply.setText(bill_name);
        // 行程地点
        travelSite = bean.getTravel_site();
        travelDestination = bean.getTravel_destination();
        tvTrip.setText(travelSite + "-" + travelDestination);

        // 时间
        travelTime = bean.getTravel_time();
        travelEndDate = bean.getTravel_end_date();
        tvApplyTime.setText(travelTime + "~" + travelEndDate);
        // The application's date range is also saved under these keys, so it outlasts this screen.
        SPUtils.getInstance().put("applyTrainStartTime", travelTime);
        SPUtils.getInstance().put("applyTrainEndTime", travelEndDate);

        String business_name = bean.getBusiness_name(); // 出行人
        tvPerson.setText(business_name);

    }

    /**
     * Updates a city field only when the picker returns RESULT_OK with data and a non-null "city"
     * extra; if the user cancels, the previous text stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FLAG_FROM) { // 出发地
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    String city = extras.getString("city");
                    if (city == null) return;
                    tvFrom.setText(city);
                }
            }
        } else if (requestCode == FLAG_TO) { // 目的地
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    String city = extras.getString("city");
                    if (city == null) return;
                    tvTo.setText(city);
                }
            }
        }
    }

    /**
     * 根据用户ID获取用户信息
     * travel_user_ids 用户Id，逗号分离
     * trip_order_id 行程单ID
     */
    private void getPassengerInfo(String travel_user_ids, String trip_order_id) {
        // Asks the server for card details of the comma-separated user ids. The reply is matched
        // back onto the travelers already on trainOrderPostBean by user id.
        RetrofitUtils.getInstance().getApiService().getPassengerInfo(travel_user_ids, trip_order_id)
            .compose(Transformer.switchSchedulers(dialog))
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(new Observer<PassengerInfoDetailBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(PassengerInfoDetailBean bean) {
                    if (bean.getCode() == Constant.STATE_SUCCESS) {
                        // The current traveler list is edited in place and set back on the bean
                        // after the loop.
                        List<TrainOrderPostBean.TripUsersBean> oldTripUsersBeans =
                            trainOrderPostBean.getTrip_users();
                        // 解析信息 组装数据
                        List<PassengerInfoDetailBean.DataBean> data = bean.getData();
                        for (PassengerInfoDetailBean.DataBean dataBean : data) {
                            dataBean.getApproval_name();
                            String mobile = dataBean.getMobile();
                            PassengerInfoDetailBean.DataBean.CardInfoBean cardInfoBean =
                                dataBean.getCard_info();
                            int card_user_id = cardInfoBean.getUser_id();
                            String card_name = cardInfoBean.getCard_name();
                            String card_number = cardInfoBean.getCard_number();
                            cardInfoBean.getCard_type();
                            cardInfoBean.getCard_id();
                            // Each card entry is compared with every traveler; a traveler with no
                            // matching card keeps its original fields, and duplicate ids all get
                            // the same card data.
                            for (TrainOrderPostBean.TripUsersBean tripUsersBean : oldTripUsersBeans) {
                                int travel_user_id = tripUsersBean.getTravel_user_id();
                                if (card_user_id == travel_user_id) {
                                    // The card id is set to 1 for every matched traveler, while
                                    // the card name from the reply is stored as the card type.
                                    tripUsersBean.setTravel_user_idcard_id(1);
                                    tripUsersBean.setTravel_user_idcard_type(card_name);
                                    tripUsersBean.setTravel_user_idcard_number(card_number);
                                    // Replaces the mobile number taken from the application with
                                    // the one returned by the passenger info call.
                                    tripUsersBean.setTravel_user_mobile(mobile);
                                }
                            }
                        }
                        trainOrderPostBean.setTrip_users(oldTripUsersBeans);
                    }
                }

                // On a failed request the travelers keep the fields set in setApplyData, without
                // card data; only a toast tells the user.
                @Override
                public void onError(Throwable e) {
                    ToastUtils.showLong("获取出行人信息失败");
                }

                @Override
                public void onComplete() {

                }
            });
    }
}
