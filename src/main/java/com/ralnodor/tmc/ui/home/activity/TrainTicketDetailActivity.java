/*
 * Shows one train picked from a search list, lists its seat classes with prices, and starts
 * booking a seat the user taps. onCreate reads the train and travel date from the intent extras,
 * fills the header and asks the server for seat details. That reply fills the trip details in an
 * order object shared with other screens through Hawk under the key "trainOrderPostBean". A seat
 * tap writes the seat into that object, saves it, and branches on stored flags into a policy
 * check, a passenger lookup, a choice dialog or a passenger-picker screen. Each step saves the
 * object again before the next screen opens, and a successful OrderCommitEvent closes this screen.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.TicketDetailAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CheckPolicyBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.PassengerInfoDetailBean;
import com.ralnodor.tmc.bean.TrainListBean;
import com.ralnodor.tmc.bean.TrainListDetailBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.ralnodor.tmc.common.SelectPassengerActivity;
import com.ralnodor.tmc.common.SelectTravelersActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.utils.TimeIntervalUtils;
import com.ralnodor.tmc.widget.ChoosePolicyDialog;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.TimeIntervalDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看火车详情
 */
public class TrainTicketDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_from)
    TextView titleFrom;
    @BindView(R.id.line_mid)
    View lineMid;
    @BindView(R.id.title_to)
    TextView titleTo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_train_code)
    TextView tvTrainCode;
    @BindView(R.id.tv_from_place)
    TextView tvFromPlace;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_to_place)
    TextView tvToPlace;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Travel date exactly as passed in the extras, expected as yyyy-MM-dd; it is shown in the
     * title, sent with the detail request and parsed into selectMills.
     */
    private String date;
    /**
     * Parses the intent date; it must match the extras format or the parsed millis will not
     * compare correctly with the application window.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Parses the application window bounds read from SPUtils, which use slashes rather than
     * dashes.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Train row from the search list; if the extras are missing it stays null and no detail
     * request is made.
     */
    private TrainListBean.DataBean dataBean;
    /**
     * Read once in onCreate. Per the log text further down, true selects the business-travel paths
     * and false the private one.
     */
    private boolean publicOrPrivate;
    /**
     * Read once in onCreate; it matters only together with publicOrPrivate being true.
     */
    private boolean applyOrder;
    /**
     * Order object loaded from Hawk in onCreate and shared with the other booking screens; this
     * activity changes it and writes it back under the same key.
     */
    private TrainOrderPostBean trainOrderPostBean;
    /**
     * Created fresh in onCreate, filled from the detail reply and then from each seat tap, and
     * attached to the order on every tap.
     */
    private TrainOrderPostBean.TripDetailsBean tripDetailsBean;
    /**
     * Only ever set to true here, when trip_users holds exactly one entry; later taps do not clear
     * it.
     */
    private boolean isSingle;
    /**
     * Passed to the detail and passenger requests through Transformer; the policy request does not
     * get it.
     */
    private Dialog loadingDialog;
    /**
     * Taken from the extras; on the application-form path a tap is refused with a toast while this
     * is false.
     */
    private boolean isApplyOrderSelect;
    /**
     * Travel date as milliseconds at the start of that day in the default time zone, compared
     * against the application window on seat tap.
     */
    private long selectMills;

    /**
     * Views must be bound before the toolbar and recycler are used, and EventBus registration here
     * is paired with unregistering in onDestroy. The settings, the Hawk order and the extras are
     * all read before any request so that the tap handler sees them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_detail);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        EventBus.getDefault().register(this);

        // Built before getTicketDetail runs so the request can show the dialog while it loads.
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        recyclerDetail.setLayoutManager(new LinearLayoutManager(this));
        publicOrPrivate = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        applyOrder = SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);

        // Cast of whatever was last stored under this key; the same key is written again on every
        // seat tap and after the passenger and policy steps.
        trainOrderPostBean = (TrainOrderPostBean) Hawk.get("trainOrderPostBean");
        tripDetailsBean = new TrainOrderPostBean.TripDetailsBean();

        String arrive_time;
        Bundle extras1 = getIntent().getExtras();
        // Without extras, dataBean and date stay null, the header stays empty and no request is
        // sent.
        if (extras1 != null) {
            dataBean = (TrainListBean.DataBean) extras1.getSerializable("train");
            date = extras1.getString("date");
            isApplyOrderSelect = extras1.getBoolean("isApplyOrderSelect");
            // Parsed once here rather than on each tap, because the date does not change while
            // this screen is open.
            selectMills = TimeUtils.string2Millis(date, simpleDateFormat);
        }

        if (dataBean != null) {
            arrive_time = dataBean.getArrive_time();
            String from_station_name = dataBean.getFrom_station_name();
            String to_station_name = dataBean.getTo_station_name();
            String run_time = dataBean.getRun_time();
            String start_time = dataBean.getStart_time();
            String train_code = dataBean.getTrain_code();
            titleFrom.setText(from_station_name);
            titleTo.setText(to_station_name);
            tvTitleTime.setText(date);
            tvTrainCode.setText(train_code);
            tvFromPlace.setText(from_station_name);
            tvToPlace.setText(to_station_name);
            tvStartTime.setText(start_time);
            tvEndTime.setText(arrive_time);
            tvDuration.setText(run_time);

            // The header shows the list row's values; the detail reply later fills only
            // tripDetailsBean and the seat list, not these views.
            getTicketDetail(from_station_name, to_station_name, train_code, date);
        }
    }

    /**
     * Delivered on the main thread so finish() runs there; a failed commit leaves this screen open
     * so another seat can be chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommitEvent(OrderCommitEvent orderCommitEvent) {
        if (orderCommitEvent.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events reaching a destroyed activity; without this the bus would keep a reference
        // to it.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * 获取火车票详情
     *
     * @param from_station
     * @param to_station
     * @param train_code
     */
    private void getTicketDetail(String from_station, String to_station, String train_code, String date) {

        // Sends the request with date before train_code, which differs from this method's
        // parameter order. AutoDispose ties the subscription to the lifecycle, so a reply that
        // arrives after onDestroy is dropped. The reply builds the seat list and installs the tap
        // handler that drives the rest of the booking.
        RetrofitUtils.getInstance().getApiService().getTrainTicketDetail(from_station, to_station, date, train_code)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<TrainListDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TrainListDetailBean trainListDetailBean) {
                        // Only STATE_SUCCESS is handled; any other code leaves the list empty and
                        // shows nothing.
                        int code = trainListDetailBean.getCode();
                        trainListDetailBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            TrainListDetailBean.DataBean data = trainListDetailBean.getData();
                            String train_start_date = data.getTrain_start_date();
                            String start_time = data.getStart_time();
                            String run_time_minute = data.getRun_time_minute();
                            String from_station_name = data.getFrom_station_name();
                            String to_station_name = data.getTo_station_name();
                            String start_station_name = data.getStart_station_name();
                            String end_station_name = data.getEnd_station_name();
                            String train_code = data.getTrain_code();
                            String train_type = data.getTrain_type();
                            String run_time = data.getRun_time();
                            String arrive_time = data.getArrive_time();
                            String queryKey = data.getQueryKey();
                            String train_no = data.getTrain_no();

                            // Copies route and timing into the trip details; arrive_time becomes
                            // the end time and train_start_date the start date, while train_no and
                            // queryKey go on the order itself.
                            tripDetailsBean.setEnd_time(arrive_time);
                            tripDetailsBean.setRunTime(run_time);
                            tripDetailsBean.setTrain_start_time(train_start_date);
                            tripDetailsBean.setStart_time(start_time);
                            tripDetailsBean.setRun_time_minute(run_time_minute);
                            tripDetailsBean.setFrom_station_name(from_station_name);
                            tripDetailsBean.setTo_station_name(to_station_name);
                            tripDetailsBean.setStart_station_name(start_station_name);
                            tripDetailsBean.setEnd_station_name(end_station_name);
                            tripDetailsBean.setTrain_code(train_code);
                            tripDetailsBean.setTrain_type(train_type);
                            // Null values become empty strings so the stored order never carries
                            // null for these two fields.
                            trainOrderPostBean.setQueryKey(queryKey == null ? "" : queryKey);
                            trainOrderPostBean.setTrainNo(train_no != null ? train_no : "");
                            List<TrainListDetailBean.DataBean.Bean> ticketList = new ArrayList<>();
                            Map<String, TrainListDetailBean.DataBean.Bean> tickets = data.getTickets();
                            // Seat rows come from the map's values, in the map's iteration order;
                            // an ArrayList view is reused and anything else is copied, so the
                            // adapter and the click handler index the same list.
                            Collection<TrainListDetailBean.DataBean.Bean> ticketValues = tickets.values();
                            if (ticketValues instanceof ArrayList) {
                                ticketList = (ArrayList<TrainListDetailBean.DataBean.Bean>) ticketValues;
                            } else {
                                ticketList = new ArrayList<>(ticketValues);
                            }
                            LogUtils.i(GsonUtils.toJson(ticketList));
                            TicketDetailAdapter ticketDetailAdapter = new TicketDetailAdapter(R.layout.item_train_ticket_detail, ticketList);
                            recyclerDetail.setAdapter(ticketDetailAdapter);
                            // Copy to an effectively final variable so the lambda can capture it;
                            // position from the adapter indexes straight into this list.
                            List<TrainListDetailBean.DataBean.Bean> finalTicketList = ticketList;
                            // Runs on every child click of a seat row. The price and seat name
                            // overwrite the previous tap's values before any check, so the latest
                            // tap always wins.
                            ticketDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                TrainListDetailBean.DataBean.Bean bean = finalTicketList.get(position);
                                String price = bean.getPrice();
                                String ticketName = bean.getSeat_name();
                                tripDetailsBean.setTrain_ticket_price(price);
                                tripDetailsBean.setTrain_seat_type(ticketName);

                                // Saved before branching, so the next screen reads the chosen seat
                                // from Hawk even when a check below stops with a toast or dialog.
                                trainOrderPostBean.setTrip_details(tripDetailsBean);
                                Hawk.put("trainOrderPostBean", trainOrderPostBean);
                                // Three paths: application form on and business travel goes
                                // through the form checks and the policy call; business travel
                                // without the form depends on the user's booking authority;
                                // private travel opens the passenger picker. With applyOrder true
                                // and publicOrPrivate false, for example, the private path runs.
                                if (applyOrder && publicOrPrivate) {
                                    if (!isApplyOrderSelect) {
                                        ToastUtils.showLong("请选择申请单");
                                    } else {
                                        // The same maintenance-window check sits at the start of
                                        // each of the three paths, after the seat is saved.
                                        if (!TimeIntervalUtils.isWithinBusinessHours()) {
                                            TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示").show(getSupportFragmentManager());
                                            return;
                                        }
                                        // Window bounds are read from SPUtils at tap time, so
                                        // values stored by another screen after this one opened
                                        // still apply.
                                        String applyTrainStartTime = SPUtils.getInstance().getString("applyTrainStartTime");
                                        String applyTrainEndTime = SPUtils.getInstance().getString("applyTrainEndTime");
                                        long startApplyMills = TimeUtils.string2Millis(applyTrainStartTime, simpleDateFormat1);
                                        long endApplyMills = TimeUtils.string2Millis(applyTrainEndTime, simpleDateFormat1);
                                        LogUtils.e(applyTrainStartTime + "==" + startApplyMills);
                                        LogUtils.e(applyTrainEndTime + "==" + endApplyMills);
                                        // Both bounds are inclusive: a travel date whose millis
                                        // equal endApplyMills passes, because only a strictly
                                        // later date fails.
                                        if (selectMills < startApplyMills || selectMills > endApplyMills) {
                                            ToastUtils.showLong("时间不符合要求");
                                            return;
                                        }
                                        // trip_users and trip_order must already be set on the
                                        // stored order on this path; their ids go to the policy
                                        // check.
                                        if (trainOrderPostBean.getTrip_users().size() == 1) {
                                            isSingle = true;
                                        }
                                        String trip_users_ids = trainOrderPostBean.getTrip_order().getTrip_users_ids();
                                        // train_type comes from the detail reply and ticketName
                                        // from the tapped seat.
                                        getPolicyState(train_type, ticketName, trip_users_ids, isSingle);
                                    }
                                } else {
                                    if (publicOrPrivate) {
                                        if (!TimeIntervalUtils.isWithinBusinessHours()) {
                                            TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示").show(getSupportFragmentManager());
                                            return;
                                        }
                                        LogUtils.e("因公未开启申请单");
                                        LoginBean.DataBean.UserBean user = LocalUtils.getUserInfo();
                                        int user_id = user.getUser_id();
                                        int booked_auth = user.getBooking_auth();
                                        // A booking_auth of 0 books for the user alone, with the
                                        // passenger lookup using the user's own id; any other
                                        // value lets the user choose between self and others in a
                                        // dialog.
                                        if (booked_auth == 0) {
                                            getPassengerInfo(String.valueOf(user_id), "", train_type, ticketName);
                                        } else {
                                            showSelectDialog(train_type, ticketName);
                                        }
                                    } else {
                                        if (!TimeIntervalUtils.isWithinBusinessHours()) {
                                            TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示").show(getSupportFragmentManager());
                                            return;
                                        }
                                        LogUtils.e("因私");
                                        // The private path skips the policy check and hands off to
                                        // the passenger picker with office set to false and an
                                        // empty number.
                                        Intent intent = new Intent(getContext(), SelectPassengerActivity.class);
                                        intent.putExtra("type", "train");
                                        intent.putExtra("office", false);
                                        intent.putExtra("number", "");
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }

                    // A failed request shows nothing; the header stays and the seat list stays
                    // empty.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取政策
     *
     * @param train_type
     * @param ticketName
     * @param trip_users_ids
     * @param isSingle
     */
    private void getPolicyState(String train_type, String ticketName, String trip_users_ids, final boolean isSingle) {

        // Asks for the policy result for a train type, seat name and comma-separated traveller
        // ids. On success it builds a trip policy, saves it on the order, then opens the submit
        // screen for a single traveller or the policy screen otherwise. Unlike the other requests,
        // it runs without the loading dialog.
        RetrofitUtils.getInstance().getApiService().getTrainPolicyInfo(train_type, ticketName, trip_users_ids)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CheckPolicyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckPolicyBean checkPolicyBean) {
                        if (checkPolicyBean.getCode() == Constant.STATE_SUCCESS) {
                            Intent intent = new Intent();
                            List<CheckPolicyBean.DataBean> checkPolicyBeanData = checkPolicyBean.getData();
                            // The cast requires getData() to return an ArrayList whose elements
                            // are Parcelable.
                            intent.putParcelableArrayListExtra("checkPolicy", (ArrayList<? extends Parcelable>) checkPolicyBeanData);
                            TrainOrderPostBean.TripPolicyBean tripPolicyBean = new TrainOrderPostBean.TripPolicyBean();

                            if (isSingle) {
                                // An empty policy list leaves the check message, policy id and
                                // violation flag unset, but the submit screen still opens.
                                if (checkPolicyBeanData.size() != 0) {
                                    // Only the first entry's result is used, which fits the
                                    // single-traveller case.
                                    CheckPolicyBean.DataBean.PolicyInfoBean.ExecResultBean execResultBean = checkPolicyBeanData.get(0).getPolicyInfo().getExecResult();
                                    boolean is_violation = execResultBean.isIs_violation();
                                    String check_msg = execResultBean.getCheck_msg();
                                    int policyId = execResultBean.getPolicyId();
                                    tripPolicyBean.setCheckMsg(check_msg);
                                    tripPolicyBean.setPolicy_id(policyId);
                                    tripPolicyBean.setIs_violation(Boolean.toString(is_violation));
                                }
                                intent.setClass(getContext(), TrainOrderSubmitActivity.class);
                                LoginBean.DataBean.UserBean userInfo = LocalUtils.getUserInfo();
                                int user_id = userInfo.getUser_id();
                                // Order_self is 2 when the booker is among the travellers and 3
                                // otherwise. Each id in the comma-separated list is compared
                                // whole.
                                if (Arrays.asList(trip_users_ids.split(",")).contains(String.valueOf(user_id))) {
                                    // For ids "12,7" and user 7 this branch runs; for ids "17" and
                                    // user 7 it does not.
                                    tripPolicyBean.setOrder_self(2);
                                } else {
                                    tripPolicyBean.setOrder_self(3);
                                }
                            } else {
                                // With several travellers the order is always marked 3 and the
                                // policy screen opens instead of the submit screen.
                                tripPolicyBean.setOrder_self(3);
                                intent.setClass(getContext(), TrainPolicyActivity.class);
                            }
                            // Stored before startActivity so the opened screen reads the policy
                            // from Hawk.
                            if (trainOrderPostBean != null) {
                                trainOrderPostBean.setTrip_policy(tripPolicyBean);
                                Hawk.put("trainOrderPostBean", trainOrderPostBean);
                            }
                            // A non-success code opens nothing, and the user is not told.
                            startActivity(intent);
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
     * 展示选择账户对话框
     */
    private void showSelectDialog(String train_type, String ticketName) {
        // Shows the dialog first and then attaches both listeners; each choice carries the train
        // type and seat name on to the next step.
        ChoosePolicyDialog mDialog = ChoosePolicyDialog.newInstance("trainPolicy");
        mDialog.show(getSupportFragmentManager());
        // Booking for oneself follows the same passenger lookup as a user whose booking_auth is 0.
        mDialog.setOnPersonalSelectListener(v -> {
            TrainOrderPostBean.TripUsersBean tripUsersBean = new TrainOrderPostBean.TripUsersBean();
            int user_id = LocalUtils.getUserInfo().getUser_id();
            tripUsersBean.setTravel_user_id(user_id);
            String userIds = String.valueOf(user_id);
            getPassengerInfo(userIds, "", train_type, ticketName);
        });
        mDialog.setOnOtherSelectListener(v -> {
            // Choosing other travellers hands the train type and seat name to the picker so it can
            // continue the booking there.
            Intent intent = new Intent(getContext(), SelectTravelersActivity.class);
            intent.putExtra("selectType", "train");
            intent.putExtra("trainType", train_type);
            intent.putExtra("seatName", ticketName);
            intent.putExtra("office", false);
            startActivity(intent);
        });
    }

    /**
     * 获取出行人信息
     *
     * @param userIds
     * @param number
     */
    private void getPassengerInfo(String userIds, String number, String train_type, String ticketName) {

        // Looks up one passenger by user id, adds them to the order's travellers, replaces the
        // trip order with one naming that passenger, saves, and then runs the policy check as a
        // single traveller.
        RetrofitUtils.getInstance().getApiService().getPassengerInfo(userIds, number)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PassengerInfoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PassengerInfoDetailBean passengerInfoDetailBean) {
                        int code = passengerInfoDetailBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            // Travellers already stored on the order are kept, and the new one is
                            // appended.
                            List<TrainOrderPostBean.TripUsersBean> tripUsersBeanSaved = trainOrderPostBean.getTrip_users();
                            TrainOrderPostBean.TripOrderBean tripOrderBean = new TrainOrderPostBean.TripOrderBean();
                            if (tripUsersBeanSaved == null) {
                                tripUsersBeanSaved = new ArrayList<>();
                            }
                            TrainOrderPostBean.TripUsersBean tripUsersBean = new TrainOrderPostBean.TripUsersBean();
                            List<PassengerInfoDetailBean.DataBean> passengerInfoDetailBeanData = passengerInfoDetailBean.getData();
                            // An empty result saves nothing and starts no policy check.
                            if (passengerInfoDetailBeanData.size() != 0) {
                                // Only the first returned passenger is used.
                                PassengerInfoDetailBean.DataBean passengerInfoDetailBeanData1 = passengerInfoDetailBeanData.get(0);
                                String mobile = passengerInfoDetailBeanData1.getMobile();
                                // Message confirmation, ticket type and traveller type are fixed
                                // at 1 on this path.
                                tripUsersBean.setMessage_confirm(1);
                                tripUsersBean.setTravel_user_mobile(mobile);
                                tripUsersBean.setTicket_type(1);
                                tripUsersBean.setTravel_user_type(1);
                                String user_name = passengerInfoDetailBeanData1.getUser_name();
                                tripUsersBean.setTravel_user_name(user_name);
                                tripOrderBean.setTrip_users(user_name);
                                PassengerInfoDetailBean.DataBean.CardInfoBean card_info = passengerInfoDetailBeanData1.getCard_info();
                                // The id from the card info, not userIds, becomes both the booking
                                // user and the traveller id.
                                int user_id = card_info.getUser_id();
                                tripOrderBean.setBook_user_id(user_id);
                                tripUsersBean.setTravel_user_id(user_id);
                                String card_name = card_info.getCard_name();
                                String card_number = card_info.getCard_number();
                                card_info.getCard_type();
                                card_info.getCard_id();
                                // The card id is fixed at 1, and the card name is stored as the id
                                // card type as well as the card name.
                                tripUsersBean.setTravel_user_idcard_id(1);
                                tripUsersBean.setTravel_user_idcard_type(card_name);
                                tripUsersBean.setTravel_user_idcard_number(card_number);
                                tripUsersBean.setTravel_user_mobile(mobile);
                                tripUsersBean.setCard_name(card_name);
                                // Whether the traveller counts as already present depends on
                                // TripUsersBean's equals; a match is not added twice.
                                if (!tripUsersBeanSaved.contains(tripUsersBean)) {
                                    tripUsersBeanSaved.add(tripUsersBean);
                                }
                                trainOrderPostBean.setTrip_users(tripUsersBeanSaved);
                                // A new trip order replaces any earlier one, so fields set on the
                                // old trip order are not carried over.
                                trainOrderPostBean.setTrip_order(tripOrderBean);
                                Hawk.put("trainOrderPostBean", trainOrderPostBean);
                                // The id passed as the traveller list is the single card user id,
                                // and isSingle is forced true so the submit screen opens.
                                getPolicyState(train_type, ticketName, String.valueOf(user_id), true);
                            }

                        }
                    }

                    // Lookup failures are dropped; no traveller is added and no policy check runs.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
