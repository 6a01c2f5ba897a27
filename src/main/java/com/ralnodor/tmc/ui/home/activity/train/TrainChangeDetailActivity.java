/*
 * Shows one train chosen for rebooking, lists its seat classes, and turns a seat tap into the next
 * booking step. The order bean kept in Hawk under "trainOrderPostBean" is the shared state.
 * onCreate loads it, a seat tap saves the trip details into it, the passenger handlers reload it
 * and add travellers, and getPolicyState adds the policy part. A tap must pass an hours check, the
 * rebooking date rules and, when application orders are on, a date-range check. Then passenger
 * info is fetched, and either a policy check picks the next screen or the personal screen opens.
 */
package com.ralnodor.tmc.ui.home.activity.train;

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

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.TicketDetailAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CheckPolicyBean;
import com.ralnodor.tmc.bean.PassengerInfoDetailBean;
import com.ralnodor.tmc.bean.TrainListBean;
import com.ralnodor.tmc.bean.TrainListDetailBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.home.activity.TrainOrderSubmitActivity;
import com.ralnodor.tmc.ui.home.activity.TrainPolicyActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.utils.TimeIntervalUtils;
import com.ralnodor.tmc.widget.ChangeTrainTicketDialog;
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
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs the intent extras "train", "date" and "isApplyOrderSelect" and an order bean already
 * stored in Hawk, and stays registered for OrderCommitEvent while it exists.
 */
public class TrainChangeDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_from)
    TextView titleFrom;
    @BindView(R.id.title_to)
    TextView titleTo;
    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;
    @BindView(R.id.tv_train_code)
    TextView tvTrainCode;
    @BindView(R.id.tv_from_place)
    TextView tvFromPlace;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.line_mid)
    View lineMid;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_to_place)
    TextView tvToPlace;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Travel date from the intent, expected as yyyy-MM-dd because selectMills and the day-span
     * check parse it with simpleDateFormat; it is also shown in the title and sent with the
     * ticket-detail request.
     */
    private String date;
    /**
     * Read from SPUtils in onCreate; true sends ids as the public parameter, builds travellers
     * with type 1 and runs a policy check, while false takes the personal path with type 0.
     */
    private boolean publicOrPrivate;
    private boolean isSingle;
    /**
     * Working copy of the order; setTrainData reassigns it from Hawk, so anything set on it must
     * be saved to Hawk before that reload or it is lost.
     */
    private TrainOrderPostBean trainOrderPostBean;
    /**
     * Parses the intent date for selectMills and the day-span check.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Format of the application-order start and end dates stored in SPUtils.
     */
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Used for the old ticket's start time, the new start time and now, so all three compare at
     * minute precision.
     */
    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yy-MM-dd HH:mm");
    /**
     * Seat name of the last tapped row, later sent as the seat type in the policy request.
     */
    private String seatName;
    /**
     * Trip part of the order, filled from the ticket-detail response and completed with price and
     * seat on each tap; the same instance is reused, so a second tap overwrites the first.
     */
    private TrainOrderPostBean.TripDetailsBean tripDetailsBean;
    /**
     * Midnight of the selected date in milliseconds, compared against the application order's date
     * range; it stays 0 without extras.
     */
    private long selectMills;
    private boolean isAllow = true;
    /**
     * Whether an application order was chosen before this screen; only read when application
     * orders and the public path are both on.
     */
    private boolean isApplyOrderSelect;
    private boolean applyOrder;
    /**
     * Train type from the ticket-detail response, passed to the policy request; it stays null
     * until that response succeeds.
     */
    private String train_type;
    /**
     * Train picked on the list screen; when absent, onCreate shows nothing and sends no request.
     */
    private TrainListBean.DataBean dataBean;
    /**
     * Shown while the ticket-detail request runs, through switchSchedulers.
     */
    private Dialog loadingDialog;

    /**
     * Binds views, registers for events, reads the two mode flags, loads the order bean and the
     * extras, then fills the header and requests seat details.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_change_detail);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Registered here and unregistered in onDestroy so onOrderCommitEvent can close this
        // screen.
        EventBus.getDefault().register(this);
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        recyclerDetail.setLayoutManager(new LinearLayoutManager(this));
        publicOrPrivate = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        applyOrder = SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);

        // Loaded from the earlier screen; the ticket callback writes queryKey and trainNo into it,
        // so it has to be present before a response arrives.
        trainOrderPostBean = Hawk.get("trainOrderPostBean");
        //交通数据
        tripDetailsBean = new TrainOrderPostBean.TripDetailsBean();
        Bundle extras = getIntent().getExtras();

        // With no extras, dataBean stays null and the screen stays empty.
        if (extras != null) {
            dataBean = (TrainListBean.DataBean) extras.getSerializable("train");
            date = extras.getString("date");
            isApplyOrderSelect = extras.getBoolean("isApplyOrderSelect");
            // A date such as one written yyyy-MM-dd yields that day's local midnight in
            // milliseconds.
            selectMills = TimeUtils.string2Millis(date, simpleDateFormat);
        }

        // Header and route fields come from the list item at once; the seat list waits for
        // getTicketDetail.
        if (dataBean != null) {
            String from = dataBean.getFrom_station_name();
            String to = dataBean.getTo_station_name();
            String train_code = dataBean.getTrain_code();
            String start_time = dataBean.getStart_time();
            String end_time = dataBean.getArrive_time();
            String duration = dataBean.getRun_time();
            titleFrom.setText(from);
            titleTo.setText(to);
            tvTitleTime.setText(date);
            tvTrainCode.setText(train_code);
            tvFromPlace.setText(from);
            tvToPlace.setText(to);
            tvStartTime.setText(start_time);
            tvEndTime.setText(end_time);
            tvDuration.setText(duration);
            getTicketDetail(from, to, train_code, date);
        }
    }

    /**
     * The back arrow behaves like the system back key.
     */
    @OnClick(R.id.iv_back)

    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Any successful order commit posted on EventBus closes this screen, delivered on the main
     * thread so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommitEvent(OrderCommitEvent event) {
        if (event.isSuccess()) {
            finish();
        }
    }

    /**
     * Pairs with the register call in onCreate so the bus keeps no reference after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches seat details for the train and date, copies the train fields into tripDetailsBean,
     * and installs the seat list whose child clicks drive the rest of the flow. A non-success code
     * leaves the list empty, so no seat can be tapped.
     */
    private void getTicketDetail(String from, String to, String train_code, String date) {

        // The loading dialog goes to switchSchedulers, and AutoDispose ends the subscription with
        // the activity lifecycle.
        RetrofitUtils.getInstance().getApiService().getTrainTicketDetail(from, to, date, train_code).compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<TrainListDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TrainListDetailBean trainListDetailBean) {
                        int code = trainListDetailBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            TrainListDetailBean.DataBean data = trainListDetailBean.getData();

                            // These values go into tripDetailsBean, so the order carries the
                            // server's times and stations rather than the list item's.
                            String train_start_time = data.getTrain_start_date();
                            String startTime = data.getStart_time();
                            String runTimeMinute = data.getRun_time_minute();
                            String from_station_name = data.getFrom_station_name();
                            String to_station_name = data.getTo_station_name();
                            String start_station_name = data.getStart_station_name();
                            String end_station_name = data.getEnd_station_name();
                            String train_code = data.getTrain_code();
                            // Kept in the field because getPolicyState needs it after the
                            // passenger request.
                            train_type = data.getTrain_type();
                            String runTime = data.getRun_time();
                            String endTime = data.getArrive_time();


                            String queryKey = data.getQueryKey();

                            String train_no = data.getTrain_no();

                            tripDetailsBean.setEnd_time(endTime);
                            tripDetailsBean.setRunTime(runTime);
                            tripDetailsBean.setTrain_start_time(train_start_time);
                            tripDetailsBean.setStart_time(startTime);
                            tripDetailsBean.setRun_time_minute(runTimeMinute);
                            tripDetailsBean.setFrom_station_name(from_station_name);
                            tripDetailsBean.setTo_station_name(to_station_name);
                            tripDetailsBean.setStart_station_name(start_station_name);
                            tripDetailsBean.setEnd_station_name(end_station_name);
                            tripDetailsBean.setTrain_code(train_code);
                            tripDetailsBean.setTrain_type(train_type);
                            // A null queryKey or train number is stored as an empty string.
                            trainOrderPostBean.setQueryKey(queryKey == null ? "" : queryKey);
                            trainOrderPostBean.setTrainNo(train_no == null ? "" : train_no);

                            List<TrainListDetailBean.DataBean.Bean> ticketList = new ArrayList<>();
                            Map<String, TrainListDetailBean.DataBean.Bean> tickets = data.getTickets();
                            // Without a tickets map no adapter is set, so no seat can be chosen.
                            if (tickets == null) {
                                return;
                            }
                            // The map's values become the rows in map order, and the click
                            // position indexes this same list.
                            Collection collection = tickets.values();
                            if (collection instanceof ArrayList<?>) {
                                ticketList = (ArrayList) collection;
                            } else {
                                ticketList = new ArrayList(collection);
                            }

                            LogUtils.i(GsonUtils.toJson(ticketList));

                            TicketDetailAdapter ticketDetailAdapter = new TicketDetailAdapter(R.layout.item_train_ticket_detail, ticketList);
                            recyclerDetail.setAdapter(ticketDetailAdapter);
                            // Effectively final copy so the anonymous listener can capture it.
                            List<TrainListDetailBean.DataBean.Bean> finalTicketList = ticketList;
                            ticketDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    TrainListDetailBean.DataBean.Bean dataBean = finalTicketList.get(position);

                                    //先不管有票没票
                                    String price = dataBean.getPrice();

                                    seatName = dataBean.getSeat_name();

                                    // Price and seat complete the trip details, and the bean is
                                    // saved before any check, so the Hawk reload in setTrainData
                                    // sees them; a rejected tap still leaves them saved.
                                    tripDetailsBean.setTrain_ticket_price(price);
                                    tripDetailsBean.setTrain_seat_type(seatName);

                                    trainOrderPostBean.setTrip_details(tripDetailsBean);

                                    Hawk.put("trainOrderPostBean", trainOrderPostBean);

                                    //判断时间
                                    if (!TimeIntervalUtils.isWithinBusinessHours()) {
                                        TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示").show(getSupportFragmentManager());
                                        return;
                                    }

                                    // New departure made by joining the selected date and the
                                    // train's start time with a space, so it is parsed with
                                    // simpleDateFormat2 like oldStartTime.
                                    String mStartTime = date + " " + startTime;
                                    String oldStartTime = trainOrderPostBean.getOldStartTime();
                                    boolean isToday1 = TimeUtils.isToday(oldStartTime, simpleDateFormat2);
                                    boolean isToday2 = TimeUtils.isToday(mStartTime, simpleDateFormat2);
                                    //当前时间
                                    Date nowDate = TimeUtils.getNowDate();
                                    String nowStr = simpleDateFormat2.format(nowDate);
                                    // Hours between the old ticket's departure and now, in whole
                                    // hours; an old departure 30 hours ahead gives 30, which is
                                    // within the 48-hour limit below.
                                    long timeSpan = TimeUtils.getTimeSpan(oldStartTime, nowStr, simpleDateFormat2, TimeConstants.HOUR);
                                    // Whole-day span between the selected date and the old
                                    // ticket's time, both parsed with the day-only format; only
                                    // whether it is positive matters below.
                                    long timeSpan1 = TimeUtils.getTimeSpan(date, oldStartTime, simpleDateFormat, TimeConstants.DAY);
                                    LogUtils.e("TimeSpan", oldStartTime + nowStr + timeSpan);
                                    LogUtils.e("TimeSpan", date + "  " + oldStartTime + "  " + timeSpan1);
                                    //原有票面时间当天
                                    if (isToday1 && !isToday2) {
                                        String str = "您好,开车前48小时(不含)以上,可改签预售期内的其它列车;开车前48小时以内且非开车当日,可改签票面日期当日及之前的其它列车;开车当日,可改签票面日期当日的其它列车";
                                        ChangeTrainTicketDialog.newInstance(str).show(getSupportFragmentManager());
                                        return;
                                    }
                                    // Second rule: when the old ticket leaves within 48 hours but
                                    // not today, a positive day span is refused with the same
                                    // message; 30 hours left with a span of 1 stops here, while 50
                                    // hours left passes.
                                    if (!isToday1 && (timeSpan <= 48 && timeSpan1 > 0)) {
                                        String str = "您好,开车前48小时(不含)以上,可改签预售期内的其它列车;开车前48小时以内且非开车当日,可改签票面日期当日及之前的其它列车;开车当日,可改签票面日期当日的其它列车";
                                        ChangeTrainTicketDialog.newInstance(str).show(getSupportFragmentManager());
                                        return;
                                    }

                                    LogUtils.e(date);
                                    LogUtils.e(nowStr);
                                    LogUtils.e(oldStartTime);
                                    LogUtils.e(startTime);

                                    // With application orders on for the public path, the tap
                                    // needs a chosen application order and a date inside its
                                    // range; the personal path never checks them.
                                    if (applyOrder && publicOrPrivate) {

                                        //判断是否是出差单
                                        if (isApplyOrderSelect) {
                                            //判断所选时间是否项规定时间相同
                                            String applyTrainStartTime = SPUtils.getInstance().getString("applyTrainStartTime");
                                            String applyTrainEndTime = SPUtils.getInstance().getString("applyTrainEndTime");
                                            // Both bounds parse to midnight like selectMills, so
                                            // the check is inclusive by day; a range that starts
                                            // and ends on the selected day gives millis ==
                                            // selectMills == millis1 and passes.
                                            long millis = TimeUtils.string2Millis(applyTrainStartTime, simpleDateFormat1);
                                            long millis1 = TimeUtils.string2Millis(applyTrainEndTime, simpleDateFormat1);


                                            LogUtils.e(applyTrainStartTime + "==" + millis);
                                            LogUtils.e(applyTrainEndTime + "==" + millis1);

                                            if (selectMills >= millis && selectMills <= millis1) {
                                                String publicIds = trainOrderPostBean.getIds();
                                                LogUtils.e("因公未开启申请单");
                                                // Public branches send the order's ids as the public
                                                // parameter and an empty private one.
                                                getPassengerInfo(publicIds, "");
                                            } else {
                                                ToastUtils.showLong("时间不符合要求");
                                            }
                                        } else {
                                            ToastUtils.showLong("请选择申请单");
                                        }
                                    } else {
                                        // Without application orders the public path goes straight
                                        // to passenger info; the personal path sends the same ids
                                        // as the private parameter instead.
                                        if (publicOrPrivate) {
                                            String publicIds = trainOrderPostBean.getIds();
                                            LogUtils.e("因公未开启申请单");
                                            getPassengerInfo(publicIds, "");
                                        } else {
                                            LogUtils.e("因私");
                                            String privateIds = trainOrderPostBean.getIds();
                                            getPassengerInfo("", privateIds);
                                        }
                                    }
                                }
                            });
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
     * Loads passenger details for the given ids, where the tap handler fills exactly one of the
     * two, and hands the list to the builder matching publicOrPrivate. No loading dialog is passed
     * here.
     */
    private void getPassengerInfo(String publicIds, String privateIds) {
        RetrofitUtils.getInstance().getApiService().getPassengerInfo(publicIds, privateIds).compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PassengerInfoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PassengerInfoDetailBean passengerInfoDetailBean) {

                        int code = passengerInfoDetailBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            TrainOrderPostBean trainOrderPost = trainOrderPostBean;

                            trainOrderPost.getTrip_users();
                            List<PassengerInfoDetailBean.DataBean> data = passengerInfoDetailBean.getData();

                            // The same flag that chose the request parameter picks the builder, so
                            // the two choices stay matched.
                            if (publicOrPrivate) {
                                setTrainData(data);
                            } else {
                                setTrainDataPersonal(data);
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
     * 准备数据
     */
    private void setTrainData(List<PassengerInfoDetailBean.DataBean> data) {
        // Reloads the bean saved by the tap handler into the field, bringing back the trip details
        // stored there.
        trainOrderPostBean = Hawk.get("trainOrderPostBean");

        List<TrainOrderPostBean.TripUsersBean> tripUsersBeanList = new ArrayList<>();
        TrainOrderPostBean.TripOrderBean tripOrderBean = new TrainOrderPostBean.TripOrderBean();

        StringBuilder sb = new StringBuilder();

        // One traveller per passenger, each with type 1, message confirmation 1 and ticket type 1.
        for (PassengerInfoDetailBean.DataBean bean : data) {
            TrainOrderPostBean.TripUsersBean tripUsersBean = new TrainOrderPostBean.TripUsersBean();
            String mobile = bean.getMobile();
            tripUsersBean.setMessage_confirm(1);
            tripUsersBean.setTravel_user_mobile(mobile);
            tripUsersBean.setTicket_type(1);
            tripUsersBean.setTravel_user_type(1);
            String user_name = bean.getUser_name();
            tripUsersBean.setTravel_user_name(user_name);
            // tripOrderBean holds one name and one booker id, and each pass overwrites them, so
            // the last passenger's values remain.
            tripOrderBean.setTrip_users(user_name);
            PassengerInfoDetailBean.DataBean.CardInfoBean card_info = bean.getCard_info();
            int user_id = card_info.getUser_id();
            tripOrderBean.setBook_user_id(user_id);
            tripUsersBean.setTravel_user_id(user_id);

            // Passengers with user ids 12 and 7 build "12,7,", which is trimmed below to "12,7".
            sb.append(user_id);
            sb.append(",");

            String card_name = card_info.getCard_name();
            String card_number = card_info.getCard_number();
            card_info.getCard_type();
            card_info.getCard_id();
            tripUsersBean.setCard_name(card_name);
            // The card id is fixed at 1 and the card name doubles as the card type.
            tripUsersBean.setTravel_user_idcard_id(1);
            tripUsersBean.setTravel_user_idcard_type(card_name);
            tripUsersBean.setTravel_user_idcard_number(card_number);
            tripUsersBean.setTravel_user_mobile(mobile);

            // A traveller equal to one already added, by TripUsersBean's equals, is skipped.
            if (!tripUsersBeanList.contains(tripUsersBean)) {
                tripUsersBeanList.add(tripUsersBean);
            }
        }

        trainOrderPostBean.setTrip_users(tripUsersBeanList);
        trainOrderPostBean.setTrip_order(tripOrderBean);
        Hawk.put("trainOrderPostBean", trainOrderPostBean);

        String ids = sb.toString();
        // Drops the trailing comma; an empty passenger list leaves ids empty.
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }

        // One passenger takes the single-traveller route in getPolicyState; zero or several take
        // the policy screen.
        boolean isSingle = data.size() == 1;
        getPolicyState(train_type, seatName, ids, isSingle);
    }

    /**
     * Checks the travel policy for the seat and passengers, records the result in the order's
     * policy part, opens the next screen and finishes this one. A single traveller who breaks a
     * policy that does not allow over-limit booking gets a toast and stays here.
     */
    private void getPolicyState(String train_type, String seatName, String ids, boolean isSingle) {

        RetrofitUtils.getInstance().getApiService().getTrainPolicyInfo(train_type, seatName,
                ids).compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CheckPolicyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckPolicyBean checkPolicyBean) {
                        int code = checkPolicyBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            List<CheckPolicyBean.DataBean> data = checkPolicyBean.getData();
                            Intent intent = new Intent();
                            // The policy list travels with the intent under "checkPolicy" to
                            // either destination.
                            intent.putParcelableArrayListExtra("checkPolicy", (ArrayList<? extends Parcelable>) data);
                            TrainOrderPostBean.TripPolicyBean tripPolicyBean = new TrainOrderPostBean.TripPolicyBean();


                            // For one traveller the first policy entry decides; with no entries
                            // the policy part keeps its defaults and the submit screen opens.
                            if (isSingle) {
                                //若部分或者全部人员违标
                                if (data.size() != 0) {
                                    CheckPolicyBean.DataBean.PolicyInfoBean dataPolicyInfo = data.get(0).getPolicyInfo();
                                    CheckPolicyBean.DataBean.PolicyInfoBean.ExecResultBean execResultBean = dataPolicyInfo.getExecResult();
                                    int isTrainBooking = dataPolicyInfo.getPolicyStr().getIsTrainBooking();
                                    boolean is_violation = execResultBean.isIs_violation();
                                    String check_msg = execResultBean.getCheck_msg();
                                    int policyId = execResultBean.getPolicyId();

                                    tripPolicyBean.setCheckMsg(check_msg);
                                    tripPolicyBean.setPolicy_id(policyId);
                                    // Stored as the text "true" or "false".
                                    tripPolicyBean.setIs_violation(Boolean.toString(is_violation));


                                    //单成员跳转
                                    // isTrainBooking : 是否需要被动超标  0：不需要 1：需要
                                    if (isTrainBooking != 1) {
                                        // A violation ends here with a toast, and the order gets
                                        // no policy part from this response because the save
                                        // happens further down.
                                        if (is_violation) {

                                            ToastUtils.showLong("该级别无法超标预定");

                                            return;
                                        }
                                    }
                                }
                                // A single traveller goes straight to the submit screen.
                                intent.setClass(getContext(), TrainOrderSubmitActivity.class);
                                //单成员跳转逻辑 乘机人是否包含当前登录人

                                int user_id = LocalUtils.getUserInfo().getUser_id();
                                // This tests whole ids in the comma-joined list, so one id does
                                // not match inside another, for example 3 inside "123".
                                boolean contains = ("," + ids + ",").contains("," + user_id + ",");
                                //乘机人是否包含当前登录人
                                if (contains) {
                                    // Order self is 2 when the logged-in user is among the
                                    // travellers and 3 otherwise; the personal path uses 1.
                                    tripPolicyBean.setOrder_self(2);
                                } else {
                                    tripPolicyBean.setOrder_self(3);
                                }
                            } else {

                                // Several travellers get order self 3 and the policy screen,
                                // whatever the check returned.
                                tripPolicyBean.setOrder_self(3);
                                intent.setClass(getContext(), TrainPolicyActivity.class);

                            }
                            // The policy part is saved back to Hawk before the next screen starts,
                            // so the stored bean carries it.
                            if (trainOrderPostBean != null) {
                                trainOrderPostBean.setTrip_policy(tripPolicyBean);
                                Hawk.put("trainOrderPostBean", trainOrderPostBean);
                            }
                            // This screen finishes once the next one starts.
                            startActivity(intent);
                            finish();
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
     * 准备数据
     */
    private void setTrainDataPersonal(List<PassengerInfoDetailBean.DataBean> data) {
        // This local bean shadows the field; it is loaded from Hawk and gets order self 1, with no
        // policy request on this path.
        TrainOrderPostBean trainOrderPostBean = Hawk.get("trainOrderPostBean");

        TrainOrderPostBean.TripPolicyBean tripPolicyBean = new TrainOrderPostBean.TripPolicyBean();
        tripPolicyBean.setOrder_self(1);
        trainOrderPostBean.setTrip_policy(tripPolicyBean);

        List<TrainOrderPostBean.TripUsersBean> tripUsersBeanList = new ArrayList<>();
        TrainOrderPostBean.TripOrderBean tripOrderBean = new TrainOrderPostBean.TripOrderBean();


        // Travellers are built as on the public path, but with type 0 and without joining ids.
        for (PassengerInfoDetailBean.DataBean bean : data) {
            TrainOrderPostBean.TripUsersBean tripUsersBean = new TrainOrderPostBean.TripUsersBean();
            String mobile = bean.getMobile();
            tripUsersBean.setMessage_confirm(1);
            tripUsersBean.setTravel_user_mobile(mobile);
            tripUsersBean.setTicket_type(1);
            tripUsersBean.setTravel_user_type(0);
            String user_name = bean.getUser_name();
            tripUsersBean.setTravel_user_name(user_name);
            tripOrderBean.setTrip_users(user_name);
            PassengerInfoDetailBean.DataBean.CardInfoBean card_info = bean.getCard_info();
            int is_non_staff = bean.getIs_non_staff();
            // Non-staff passengers use their travels id and are flagged; staff use their user id.
            if (is_non_staff == 1) {
                tripUsersBean.setTravel_user_id(bean.getTravels_id());
                tripUsersBean.setNoStaff(true);
            } else {
                tripUsersBean.setTravel_user_id(bean.getUser_id());
            }
            String card_name = card_info.getCard_name();
            String card_number = card_info.getCard_number();
            card_info.getCard_type();
            card_info.getCard_id();
            tripUsersBean.setTravel_user_idcard_id(1);
            tripUsersBean.setTravel_user_idcard_type(card_name);
            tripUsersBean.setTravel_user_idcard_number(card_number);
            tripUsersBean.setTravel_user_mobile(mobile);

            if (!tripUsersBeanList.contains(tripUsersBean)) {
                tripUsersBeanList.add(tripUsersBean);
            }
        }
        trainOrderPostBean.setTrip_users(tripUsersBeanList);
        trainOrderPostBean.setTrip_order(tripOrderBean);

        // Saved before TrainPersonalActivity starts and this screen finishes, so the stored bean
        // holds the travellers.
        Hawk.put("trainOrderPostBean", trainOrderPostBean);
        startActivity(TrainPersonalActivity.class);
        finish();
    }

}
