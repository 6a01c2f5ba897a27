/*
 * Shows the cabin choices for one flight picked from a search list and starts a booking from the
 * chosen cabin. onCreate reads the flight, date and route from the intent extras and loads a
 * shared PlaneOrderPostBean from Hawk. It fills that bean with carrier, flight number, airports
 * and date, then requests the cabin details. The response fills the header and a RecyclerView
 * whose item buttons either show the change and refund rules or begin an order. Ordering branches
 * on two SPUtils flags and chains requests, getTravelerInfo or getPassengerInfo, then
 * checkAgreePrice, then getPolicyState, with the bean written back to Hawk so the next screen can
 * read it. A successful OrderCommitEvent closes the screen.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.PlaneTicketDetailAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.AgreementBean;
import com.ralnodor.tmc.bean.CheckPolicyBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.PassengerInfoDetailBean;
import com.ralnodor.tmc.bean.PlaneOrderPostBean;
import com.ralnodor.tmc.bean.PlaneTicketListBean;
import com.ralnodor.tmc.bean.TicketDetailBean;
import com.ralnodor.tmc.common.SelectPassengerActivity;
import com.ralnodor.tmc.common.SelectTravelersActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.utils.TimeDifferent;
import com.ralnodor.tmc.utils.TimeIntervalUtils;
import com.ralnodor.tmc.widget.ChoosePolicyDialog;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.TicketChangesDialog;
import com.ralnodor.tmc.widget.TimeIntervalDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the flight's booking state in fields shared between onCreate and the click and network
 * callbacks, so a cabin click works on whatever those fields hold at that moment.
 */
public class PlaneTicketDetailActivity extends BaseActivity {

    /**
     * Spinner handed to switchSchedulers by three of the four requests; getPolicyState runs
     * without it.
     */
    private Dialog loadingDialog;
    /**
     * Parses the "yyyy-MM-dd" date passed in the "time" extra and today's date, so both become
     * local-midnight values that compare by whole days.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * View references used by onCreate for the title and by the detail response for the flight
     * header and cabin list.
     */
    ImageView ivBack;
    View lineMid;
    TextView tvTitleTime;
    TextView titleFrom;
    TextView titleTo;
    Toolbar toolbar;
    TextView tvFromPlace;
    TextView tvEndPlace;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvLastNumber;
    TextView tvPlaneType;
    RecyclerView recyclerDetail;
    /**
     * Midnight millis of the chosen departure date, compared later against the approved
     * application's date range.
     */
    private long selectMills;
    /**
     * Day offset from today to departure plus one, sent to the policy check as the booking lead
     * time.
     */
    private int timeSpan;
    /**
     * Order draft shared with other screens through Hawk under the key "planeOrderPostBean"; every
     * step that changes it puts it back under that key.
     */
    private PlaneOrderPostBean planeOrderPostBean;
    private String flightNumber;
    /**
     * Discount of the last ordered cabin, set in the click handler before it is passed on as a
     * string.
     */
    private String discount;
    /**
     * Cabin class name of the last clicked item, used both for the rules dialog title and for
     * trip_details.
     */
    private String shippingSpace;
    /**
     * Whether an application form was chosen on the list screen; required before ordering when
     * publicOrPrivate and applyOrder are both true.
     */
    private boolean orderSelected;
    /**
     * SPUtils flag that picks the business branch (true) or the private branch (false) of
     * ordering, and also blocks the discounted price.
     */
    private boolean publicOrPrivate;
    private boolean applyOrder;
    /**
     * Rebuilt on each cabin click so traveler ids from an earlier click are not appended again.
     */
    private StringBuilder stringBuilder;
    /**
     * Parses the application start and end dates, which are stored with slashes, e.g.
     * "yyyy/MM/dd".
     */
    private SimpleDateFormat simpleDateFormat1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plane_ticket_detail);
        // Both formats are created per activity because SimpleDateFormat is not thread-safe and
        // must not be shared across threads.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd");
        ButterKnife.bind(this);
        // Lets ImmersionBar offset the toolbar for the status bar in the immersive layout.
        ImmersionBar.setTitleBar(this, toolbar);
        // Registers for OrderCommitEvent; onDestroy unregisters, so the bus does not keep this
        // activity after it is gone.
        EventBus.getDefault().register(this);
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        recyclerDetail.setLayoutManager(new LinearLayoutManager(this));
        // Both flags are read once here, so a change made elsewhere while this screen is open is
        // not seen by the click handler.
        publicOrPrivate = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        applyOrder = SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);
        Intent intent = getIntent();
        // getExtras may be null, and data must be present: getAirline_code and the other getters
        // are called on it with no null check.
        Bundle extras = intent.getExtras();
        //获取从列表传入的参数
        PlaneTicketListBean.DataBean data = (PlaneTicketListBean.DataBean) extras.getSerializable("data");

        data.getIs_preferential_plane();//是否优价机票
        String time = extras.getString("time");
        // from and to are only shown in the title; the request uses the airport codes taken from
        // data instead.
        String from = extras.getString("from");
        String to = extras.getString("to");
        extras.getString("applyNumber");
        orderSelected = extras.getBoolean("orderSelected");
        tvTitleTime.setText(time);
        titleFrom.setText(from);
        titleTo.setText(to);
        String airLineCode = data.getAirline_code();//航班code
        String take_off_code = data.getTake_off_code();//出发地code
        String to_ground_code = data.getTo_ground_code();//目的地code
        flightNumber = data.getFlight_number();//航班flightNumber,如HU7279
        // Hawk must already hold a planeOrderPostBean saved by an earlier screen; setFlightNo and
        // later calls use it without a null check.
        planeOrderPostBean = Hawk.get("planeOrderPostBean");
        String nowTime = TimeUtils.getNowString(simpleDateFormat);
        // Same format as the parse below, so selectMills is the local midnight of the chosen day.
        selectMills = TimeUtils.string2Millis(time, simpleDateFormat);
        LogUtils.e(selectMills + "==" + time);
        // If either date fails to parse, timeSpan keeps its default 0 and becomes 1 after the
        // increment below.
        try {
            Date date = simpleDateFormat.parse(time);
            Date nowDate = simpleDateFormat.parse(nowTime);
            timeSpan = TimeDifferent.differentDays(nowDate, date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LogUtils.e(timeSpan + "-----" + timeSpan);
        // Counts the departure day itself: when differentDays returns 3, timeSpan becomes 4, and a
        // same-day flight gives 1.
        timeSpan += 1;

        // Requests all cabins with cabin code "0000" and the last argument 0; results arrive in
        // getTicketData's observer.
        getTicketData(take_off_code, to_ground_code, time, "0000", airLineCode, flightNumber, 0);
        // The carrier code prefixes the flight number, so cutting its length leaves the numeric
        // part: "HU7279" with code "HU" (length 2) gives "7279".
        int length = airLineCode.length();
        //切割下flightNo
        String substring = flightNumber.substring(length);

        // These setters run in onCreate on the bean read from Hawk; the detail response later sets
        // carrier and date again with the same values.
        planeOrderPostBean.setFlightNo(substring);
        planeOrderPostBean.setCarrier(airLineCode);
        planeOrderPostBean.setBoardPoint(take_off_code);
        planeOrderPostBean.setOffPoint(to_ground_code);
        planeOrderPostBean.setDate(time);
        LogUtils.e(planeOrderPostBean.toString());
    }

    /**
     * Returns to the previous screen through onBackPressed.
     */
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Fetches cabin details for one flight, fills the header views and trip_details, and builds
     * the cabin list whose item clicks drive ordering.
     */
    private void getTicketData(final String take_off_code, final String to_ground_code,
                               final String time, String cabin, final String airLineCode, final String flightNumder, int isNationalTrip) {
        // AutoDispose ties the subscription to the lifecycle; this call starts in onCreate, so it
        // is disposed at onDestroy.
        RetrofitUtils.getInstance().getApiService().getTicketDetail(take_off_code, to_ground_code, time, cabin, airLineCode, flightNumder, isNationalTrip)
                .compose(Transformer.<TicketDetailBean>switchSchedulers(loadingDialog))
                .as(AutoDispose.<TicketDetailBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<TicketDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final TicketDetailBean ticketDetailBean) {
                        // Any code other than STATE_SUCCESS is dropped with no message, and the
                        // list stays empty.
                        if (ticketDetailBean.getCode() == Constant.STATE_SUCCESS) {
                            TicketDetailBean.DataBean dataBean = ticketDetailBean.getData();
                            String from_address = dataBean.getFrom_address();//出发地
                            final String to_address = dataBean.getTo_address();//目的地
                            String total_time = dataBean.getTotal_time();//飞行时间
                            String from_time = dataBean.getFrom_time();//出发时间
                            String arrive_time = dataBean.getArrive_time();//到达时间
                            final String carrier_fullname = dataBean.getCarrier_fullname();//航空公司名字
                            final String typeName = dataBean.getTypeName();//机型名称

                            tvFromPlace.setText(from_address);
                            tvEndPlace.setText(to_address);
                            tvStartTime.setText(from_time);
                            tvEndTime.setText(arrive_time);
                            tvLastNumber.setText(total_time);
                            // Airline full name and aircraft type share one line with a bar
                            // between them.
                            tvPlaneType.setText(carrier_fullname + "  |  " + typeName);

                            //转换Tmc参数
                            String cover_charge = dataBean.getCover_charge();
                            String fuel_charge = dataBean.getFuel_charge();
                            int purchase_price = dataBean.getPurchase_price();
                            // Charges are stored on trip_details, which the Hawk bean must already
                            // contain, because it is dereferenced without a check.
                            PlaneOrderPostBean.TripDetailsBean trip_details = planeOrderPostBean.getTrip_details();
                            planeOrderPostBean.setCarrier(airLineCode);
                            planeOrderPostBean.setDate(time);
                            trip_details.setCover_charge(cover_charge);
                            trip_details.setFuel_charge(fuel_charge);
                            trip_details.setPurchase_price(purchase_price);

                            final List<TicketDetailBean.DataBean.ListBean> list = ticketDetailBean.getData().getList();
                            // The click listener below indexes this same list by position, so the
                            // adapter and the handler always agree on which cabin was clicked.
                            final PlaneTicketDetailAdapter adapter = new PlaneTicketDetailAdapter(R.layout.item_ticket_detail, list);
                            recyclerDetail.setAdapter(adapter);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                                    // Both buttons share this handler; the view id decides between
                                    // the rules dialog and ordering, and any other child id does
                                    // nothing beyond resetting the fields.
                                    int id = view.getId();
                                    stringBuilder = new StringBuilder();
                                    TicketDetailBean.DataBean.ListBean listBean = list.get(position);
                                    // retreating_content is used only by the rules branch, but it
                                    // is read for every click.
                                    TicketDetailBean.DataBean.ListBean.RetreatingContentBean retreating_content = listBean.getRetreating_content();
                                    shippingSpace = listBean.getShipping_space_name();//舱位等级
                                    if (id == R.id.tv_modify_tips) {
                                        String change = retreating_content.getChange();
                                        String retreat = retreating_content.getRetreat();
                                        String sign = retreating_content.getSign();
                                        // The change, refund and endorsement texts arrive
                                        // URL-encoded and are decoded before display.
                                        String change1 = EncodeUtils.urlDecode(change);//改签规则
                                        String retreat1 = EncodeUtils.urlDecode(retreat);//退票规则
                                        String sign1 = EncodeUtils.urlDecode(sign);//签转规则
                                        TicketChangesDialog ticketChangesDialog = TicketChangesDialog.newInstance(shippingSpace, retreat1, change1, sign1);
                                        ticketChangesDialog.show(getSupportFragmentManager());
                                    } else if (id == R.id.tv_order) {
                                        //封装planeOrderPostBean
                                        PlaneOrderPostBean.TripDetailsBean trip_details = planeOrderPostBean.getTrip_details();
                                        // Cabin fields are copied onto trip_details and the bean
                                        // before any branch check, so they change even when a
                                        // branch later stops with a toast.
                                        discount = listBean.getDiscount();//折扣率
                                        String office = listBean.getOffice();//OFFICE号
                                        String price = listBean.getPrice();
                                        String discount_price = listBean.getDiscount_price();//协议价
                                        String shipping_space = listBean.getShipping_space();//舱位代码
                                        String is_preferential_plane = listBean.getIs_preferential_plane();//是否优惠机票
                                        trip_details.setDiscount(discount);
                                        trip_details.setOffice(office);
                                        planeOrderPostBean.setOffice(office);
                                        planeOrderPostBean.setCode(shipping_space);
                                        trip_details.setShipping_space(shippingSpace);
                                        trip_details.setAirline_name(carrier_fullname);
                                        trip_details.setAlrline_model(typeName);

                                        // The agreement price discount_price replaces price only
                                        // when the flag ends in "1", publicOrPrivate is false, and
                                        // discount_price is numerically lower; e.g. flag "1",
                                        // private mode, 800 versus 1000 gives 800. Because of
                                        // short-circuiting, the two strings are parsed as doubles
                                        // only when the first two tests pass, and must be numeric
                                        // then.
                                        if (!(is_preferential_plane.endsWith("1") && !publicOrPrivate && Double.valueOf(discount_price) < Double.valueOf(price))) {
                                            trip_details.setPrice(price);
                                        } else {
                                            trip_details.setPrice(discount_price);
                                        }
                                        // Three paths: business with applications on (needs a
                                        // chosen application), business without applications, and
                                        // private.
                                        if (publicOrPrivate && applyOrder) {
                                            if (orderSelected) {
                                                String applyPlaneStartTime = SPUtils.getInstance().getString("applyPlaneStartTime");
                                                String applyPlaneEndTime = SPUtils.getInstance().getString("applyPlaneEndTime");
                                                // An application end date parses to its midnight,
                                                // the same instant selectMills has for that day, so
                                                // departing on the last allowed day still passes.
                                                long start = TimeUtils.string2Millis(applyPlaneStartTime, simpleDateFormat1);
                                                long end = TimeUtils.string2Millis(applyPlaneEndTime, simpleDateFormat1);
                                                LogUtils.e(applyPlaneStartTime + "==" + start);
                                                LogUtils.e(applyPlaneEndTime + "==" + end);
                                                if (selectMills < start || selectMills > end) {
                                                    ToastUtils.showLong("时间不符合要求");
                                                    return;
                                                }

                                                // Every ordering path runs this check before
                                                // starting any request or screen; outside the
                                                // allowed hours the dialog is shown and the click
                                                // ends.
                                                boolean isBusinessHours = TimeIntervalUtils.isWithinBusinessHours();
                                                if (!isBusinessHours) {
                                                    TimeIntervalDialog timeIntervalDialog = TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示");
                                                    timeIntervalDialog.show(getSupportFragmentManager());
                                                    return;
                                                }

                                                // Travelers come from the bean as saved by earlier
                                                // screens; this list must be non-null here.
                                                List<PlaneOrderPostBean.TripUsersBean> trip_users = planeOrderPostBean.getTrip_users();
                                                int size = trip_users.size();
                                                // True only for exactly one traveler, which later
                                                // sends the flow to OrderSubmitActivity rather than
                                                // TravelPlolicyActivity.
                                                boolean isSingle = false;
                                                if (size == 1){
                                                    isSingle = true;
                                                }
                                                // Builds ids with a trailing comma: travelers 5 and
                                                // 9 give "5,9,".
                                                for (PlaneOrderPostBean.TripUsersBean users : trip_users) {
                                                    int travel_user_id = users.getTravel_user_id();
                                                    stringBuilder.append(travel_user_id).append(",");
                                                }

                                                // An empty office goes straight to the policy check;
                                                // a non-empty one first loads the travelers and
                                                // checks the agreement price.
                                                if (StringUtils.isEmpty(office)) {
                                                    // discount + "" and String.valueOf(discount) further
                                                    // down both turn a null discount into the text
                                                    // "null".
                                                    getPolicyState(timeSpan, discount + "", stringBuilder.toString(), isSingle);
                                                } else {
                                                    getTravelerInfo(stringBuilder.toString(), "", timeSpan, discount + "", isSingle);
                                                }

                                            } else {
                                                ToastUtils.showLong("请选择申请单");
                                            }
                                        } else {
                                            if (publicOrPrivate) {
                                                boolean isBusinessHours = TimeIntervalUtils.isWithinBusinessHours();
                                                if (!isBusinessHours) {
                                                    TimeIntervalDialog timeIntervalDialog = TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示");
                                                    timeIntervalDialog.show(getSupportFragmentManager());
                                                    return;
                                                }

                                                LogUtils.e("因公未开启申请单");
                                                //公务出行
                                                LoginBean.DataBean.UserBean userInfo = LocalUtils.getUserInfo();
                                                int userId = userInfo.getUser_id();
                                                // booking_auth 0 books only for the signed-in user;
                                                // any other value lets the user choose self or
                                                // others in a dialog.
                                                int booking_auth = userInfo.getBooking_auth();

                                                // True when the cabin has an office number, which
                                                // later decides whether the agreement price is
                                                // checked.
                                                boolean office1 = !StringUtils.isEmpty(office) ? true : false;
                                                if (booking_auth == 0) {
                                                    String userIdstr = String.valueOf(userId);
                                                    // Both the staff id and the user id are the
                                                    // signed-in user, and selfTicket is true, so the
                                                    // order goes to the single-traveler path.
                                                    getPassengerInfo(userIdstr, "", timeSpan, String.valueOf(discount), userIdstr, true, office1);
                                                } else {
                                                    // Saved before the dialog because the "other
                                                    // travelers" choice opens another screen that reads
                                                    // the bean from Hawk.
                                                    Hawk.put("planeOrderPostBean", planeOrderPostBean);
                                                    showSelectDialog(timeSpan, String.valueOf(discount), String.valueOf(userId), false,office1);
                                                }

                                            } else {
                                                boolean isBusinessHours = TimeIntervalUtils.isWithinBusinessHours();
                                                if (!isBusinessHours) {
                                                    TimeIntervalDialog timeIntervalDialog = TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示");
                                                    timeIntervalDialog.show(getSupportFragmentManager());
                                                    return;
                                                }
                                                //因私
                                                LogUtils.e("private");
                                                boolean office1 = !StringUtils.isEmpty(office) ? true : false;

                                                // The preferential flag is stored only on this path,
                                                // just before the bean is saved for
                                                // SelectPassengerActivity.
                                                planeOrderPostBean.setIsPreferentialPlane(is_preferential_plane);
                                                Hawk.put("planeOrderPostBean", planeOrderPostBean);

                                                // Private orders skip every policy request here;
                                                // passenger choice and the rest continue in
                                                // SelectPassengerActivity.
                                                Intent intent = new Intent(getContext(), SelectPassengerActivity.class);
                                                intent.putExtra("type", "plane");
                                                intent.putExtra("number", flightNumber);
                                                intent.putExtra("office", office1);
                                                startActivity(intent);
                                            }

                                        }

                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is logged; the screen shows no error and the list stays
                        // empty.
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads passenger details for the comma-separated ids, joins their names and card numbers, and
     * hands both to checkAgreePrice along with the original ids.
     */
    private void getTravelerInfo(final String strings, String filter, final int daySpan, final String discount, final boolean isSinglePeople) {
        RetrofitUtils.getInstance().getApiService().getPassengerInfo(strings, filter)
                .compose(Transformer.<PassengerInfoDetailBean>switchSchedulers(loadingDialog))
                .as(AutoDispose.<PassengerInfoDetailBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PassengerInfoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final PassengerInfoDetailBean passengerInfoBean) {
                        // A failed code, or a null or empty list, ends the chain silently.
                        if (passengerInfoBean.getCode() == Constant.STATE_SUCCESS) {
                            List<PassengerInfoDetailBean.DataBean> data = passengerInfoBean.getData();
                            StringBuilder builderUsers = new StringBuilder();
                            StringBuilder builderIdCards = new StringBuilder();
                            if (data != null && data.size() != 0) {
                                for (PassengerInfoDetailBean.DataBean dataBean : data) {
                                    String user_name = dataBean.getUser_name();
                                    // Each passenger needs card_info, as it is dereferenced
                                    // without a check.
                                    String card_number = dataBean.getCard_info().getCard_number();
                                    builderUsers.append(user_name);
                                    builderUsers.append(",");
                                    builderIdCards.append(card_number);
                                    builderIdCards.append(",");
                                }
                                String users = builderUsers.toString();
                                String idCards = builderIdCards.toString();
                                // Strips the joiner's trailing comma: names "A" and "B" become
                                // "A,B", and the card numbers are joined in the same order.
                                if (users.endsWith(",")) {
                                    users = users.substring(0, users.length() - 1);//截取出最后的逗号
                                }
                                if (idCards.endsWith(",")) {
                                    idCards = idCards.substring(0, idCards.length() - 1);//截取出最后的逗号
                                }
                                // strings is passed on unchanged, keeping its trailing comma, as
                                // the ids for the policy request.
                                checkAgreePrice(users, idCards, daySpan, discount, strings, isSinglePeople);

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
     * Asks the server whether the named passengers and card numbers may use the agreement price on
     * flightNumber; only success continues to the policy check.
     */
    private void checkAgreePrice(String users, String idCards, final int daySpan, final String discount, final String strings, final boolean isSinglePeople) {
        RetrofitUtils.getInstance().getApiService().checkAgreementPrice(users, idCards, flightNumber)
                .compose(Transformer.<AgreementBean>switchSchedulers(loadingDialog))
                .as(AutoDispose.<AgreementBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<AgreementBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AgreementBean agreementBean) {
                        if (agreementBean.getCode() == Constant.STATE_SUCCESS) {
                            getPolicyState(daySpan, discount, strings, isSinglePeople);
                        } else {
                            // On refusal the server's data text is shown as the reason and the
                            // flow stops here.
                            ToastUtils.showLong(agreementBean.getData());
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
     * Requests the travel-policy result for the lead days, discount and traveler ids, records it
     * on the bean, and opens the next screen.
     */
    private void getPolicyState(int daySpan, final String discount, final String strings, final boolean isSinglePeople) {
        RetrofitUtils.getInstance().getApiService().getPolicyInfo(daySpan, discount, strings)
                .compose(Transformer.<CheckPolicyBean>switchSchedulers())
                .as(AutoDispose.<CheckPolicyBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CheckPolicyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckPolicyBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<CheckPolicyBean.DataBean> checkData = bean.getData();
                            Intent intent = new Intent();
                            // The raw cast requires getData to return an ArrayList of Parcelable
                            // items, or putParcelableArrayListExtra fails at runtime.
                            intent.putParcelableArrayListExtra("checkPolicy", (ArrayList) checkData);
                            PlaneOrderPostBean.TripPolicyBean tripPolicyBean = new PlaneOrderPostBean.TripPolicyBean();
                            // Single travelers get their policy result copied onto the bean, and
                            // their order_self depends on who is flying; groups always get 3.
                            if (isSinglePeople) {
                                //单人
                                if (checkData.size() != 0) {
                                    CheckPolicyBean.DataBean.PolicyInfoBean policyInfo = checkData.get(0).getPolicyInfo();
                                    CheckPolicyBean.DataBean.PolicyInfoBean.ExecResultBean execResult = policyInfo.getExecResult();
                                    int policyId = execResult.getPolicyId();
                                    String check_msg = execResult.getCheck_msg();
                                    boolean is_violation = execResult.isIs_violation();

                                    tripPolicyBean.setPolicy_id(policyId);
                                    // The violation flag is stored as the text "true" or "false".
                                    tripPolicyBean.setIs_violation(Boolean.toString(is_violation));
                                    tripPolicyBean.setCheckMsg(check_msg);
                                }
                                intent.setClass(getContext(), OrderSubmitActivity.class);
                                //是否为自身出机票
                                int userId = LocalUtils.getUserInfo().getUser_id();
                                // Self-booking is detected by matching the user id against whole
                                // comma-separated ids, so an id of 1 does not match "12,", and a
                                // different traveler is not marked as self (2).
                                if (("," + strings + ",").contains("," + userId + ",")) {
                                    //自身
                                    tripPolicyBean.setOrder_self(2);
                                } else {
                                    //非自身
                                    tripPolicyBean.setOrder_self(3);
                                }
                            } else {
                                tripPolicyBean.setOrder_self(3);
                                intent.setClass(getContext(), TravelPlolicyActivity.class);
                            }
                            // The bean is re-saved here because OrderSubmitActivity and
                            // TravelPlolicyActivity read the policy from Hawk.
                            if (planeOrderPostBean != null) {
                                planeOrderPostBean.setTrip_policy(tripPolicyBean);
                                Hawk.put("planeOrderPostBean", planeOrderPostBean);
                            }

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
     * Delivered on the main thread so finish runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommitEvent(OrderCommitEvent o) {
        // A failed commit leaves this screen open so the user can pick another cabin.
        boolean success = o.isSuccess();
        if (success) {
            //关闭当前界面
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate; skipping it would leave the bus holding this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets users with booking rights order for themselves or pick other travelers; the bean was
     * saved to Hawk just before this is called.
     */
    private void showSelectDialog(final int timeSpan, final String discount, final String userId, final boolean singlePeople, final boolean isOffice) {
        ChoosePolicyDialog dialog = ChoosePolicyDialog.newInstance("planePolicy");
        dialog.show(getSupportFragmentManager());
        dialog.setOnPersonalSelectListener(new ChoosePolicyDialog.OnPersonalSelectListener() {
            @Override
            public void onPersonalSelectListener(View v) {
                // This usersBean is not added to the bean; getPassengerInfo builds the traveler
                // entry from the server reply instead.
                PlaneOrderPostBean.TripUsersBean usersBean = new PlaneOrderPostBean.TripUsersBean();
                int ownId = LocalUtils.getUserInfo().getUser_id();
                usersBean.setTravel_user_id(ownId);
                //是否是自身机票
                getPassengerInfo(String.valueOf(ownId), "", timeSpan, discount, userId, true, isOffice);
            }
        });
        dialog.setOnOtherSelectListener(new ChoosePolicyDialog.OnOtherSelectListener() {
            @Override
            public void onOtherSelectListener(View v) {
                // Other travelers are picked on SelectTravelersActivity, which gets the lead days,
                // flight, discount and office flag needed to continue the checks.
                Intent intent = new Intent(getContext(), SelectTravelersActivity.class);
                intent.putExtra("selectType", "plane");
                intent.putExtra("days", timeSpan);
                intent.putExtra("flightNumber", flightNumber);
                intent.putExtra("discount", discount);
                intent.putExtra("office", isOffice);
                startActivity(intent);
            }
        });
    }

    /**
     * Loads one passenger, adds them to the bean's trip_users and trip_order, saves the bean, and
     * continues with the agreement check when isOffice is true, or otherwise with the policy
     * check.
     */
    private void getPassengerInfo(String staffIds, String filter, final int timeSpan, final String discount, final String userId, final boolean selfTicket, final boolean isOffice) {
        RetrofitUtils.getInstance().getApiService().getPassengerInfo(staffIds, filter)
                .compose(Transformer.<PassengerInfoDetailBean>switchSchedulers(loadingDialog))
                .as(AutoDispose.<PassengerInfoDetailBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PassengerInfoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final PassengerInfoDetailBean passengerInfoBean) {
                        if (passengerInfoBean.getCode() == Constant.STATE_SUCCESS) {
                            // An existing traveler list is kept and extended; a missing one is
                            // replaced with a new list.
                            List<PlaneOrderPostBean.TripUsersBean> tripUsers = planeOrderPostBean.getTrip_users();
                            PlaneOrderPostBean.TripOrderBean tripOrderBean = new PlaneOrderPostBean.TripOrderBean();
                            if (tripUsers == null) {
                                tripUsers = new ArrayList<>();
                            }
                            PlaneOrderPostBean.TripUsersBean usersBean = new PlaneOrderPostBean.TripUsersBean();
                            List<PassengerInfoDetailBean.DataBean> infoData = passengerInfoBean.getData();
                            // infoData must be non-null here; an empty list ends the flow
                            // silently, and only the first entry is used.
                            if (infoData.size() != 0) {
                                PassengerInfoDetailBean.DataBean dataBean = infoData.get(0);
                                String mobile = dataBean.getMobile();
                                usersBean.setMessage_confirm("1");
                                usersBean.setTravel_user_mobile(mobile);
                                usersBean.setTicket_type("1");
                                usersBean.setTravel_user_type("1");
                                String userName = dataBean.getUser_name();
                                usersBean.setTravel_user_name(userName);
                                tripOrderBean.setTrip_users(userName);

                                PassengerInfoDetailBean.DataBean.CardInfoBean cardInfo = dataBean.getCard_info();
                                // The id on the card info is used both as the booking user and as
                                // the traveler id passed to the later checks.
                                int book_user_id = cardInfo.getUser_id();

                                tripOrderBean.setBook_user_id(book_user_id);
                                usersBean.setTravel_user_id(book_user_id);
                                String card_name = cardInfo.getCard_name();
                                String card_number = cardInfo.getCard_number();
                                cardInfo.getCard_type();
                                int card_id = cardInfo.getCard_id();//证件ID
                                usersBean.setTravel_user_idcard_id(String.valueOf(card_id));
                                usersBean.setTravel_user_idcard_type(card_name);
                                usersBean.setTravel_user_idcard_number(card_number);
                                usersBean.setTravel_user_mobile(mobile);
                                usersBean.setCard_name(card_name);
                                // Duplicates are skipped using TripUsersBean's equals, so clicking
                                // order again does not add the same traveler twice.
                                if (!tripUsers.contains(usersBean)) {
                                    tripUsers.add(usersBean);
                                }
                                planeOrderPostBean.setTrip_users(tripUsers);
                                planeOrderPostBean.setTrip_order(tripOrderBean);
                                // Saved before the next request so screens opened later read the
                                // traveler just added.
                                Hawk.put("planeOrderPostBean", planeOrderPostBean);
                                //判断是否需要协议价
                                if (isOffice) {
                                    // Unlike getTravelerInfo, this checks a single passenger, and
                                    // the id string has no trailing comma, e.g. 42 becomes "42".
                                    checkAgreePrice(userName, card_number, timeSpan, discount, book_user_id + "", selfTicket);
                                } else {
                                    getPolicyState(timeSpan, discount, String.valueOf(book_user_id), selfTicket);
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
}
