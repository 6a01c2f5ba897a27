/*
 * Runs the flight search form: the user picks departure and arrival cities, an airport for each,
 * and a travel date, then launches the ticket list screen with those values and the matching city
 * codes. City names come back from a city picker through onActivityResult, which triggers an
 * airport lookup; that lookup either fills in the first airport or offers a picker dialog, and
 * either way records the city code in fromCode or toCode. For business travel an approval order
 * can be chosen; its travellers, dates and places are copied into a shared PlaneOrderPostBean,
 * enriched with ID card data from a second request, and stored in Hawk so later screens can read
 * it. The search is then restricted to that order's cities and date range. EventBus is registered
 * for the whole life of the activity so a successful order commit closes this screen.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.constant.TimeConstants;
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
import com.ralnodor.tmc.bean.CheckPolicyBean;
import com.ralnodor.tmc.bean.PassengerInfoDetailBean;
import com.ralnodor.tmc.bean.PlaneOrderPostBean;
import com.ralnodor.tmc.bean.plane.AirportBean;
import com.ralnodor.tmc.common.SelectPlaneCityActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.SelectAirportDialog;
import com.ralnodor.tmc.widget.SelectApplyOrderDialog;
import com.ralnodor.tmc.widget.SingleMonthDialog;
import com.gyf.barlibrary.ImmersionBar;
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

public class BookPlaneTicketActivity extends BaseActivity {

    TextView tvFrom;
    TextView tvFromPort;
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvTo;
    TextView tvToPort;
    TextView tvTime;
    TextView tvSearch;
    TextView tvPublic;
    TextView tvPrivate;
    View viewPublic;
    View viewPrivate;
    TextView tvSelectApply;
    ImageView tvSecondTitle;
    ImageView ivBackground;
    ImageView ivTurn;
    ImageView ivBack;
    ConstraintLayout layoutInfoDetail;
    private Drawable circleLeftGray;
    private Drawable circleRightGray;
    private Drawable circleWhite;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell whether
     * the picked city is for departure or arrival.
     */
    private int FLAG_FROM = 10011;
    private int FLAG_TO = 10012;
    /**
     * Becomes true only in setApplyData; once true, the search is checked against the chosen
     * approval order's places and dates.
     */
    private boolean isApplyOrderSelect = false;
    /**
     * simpleDateFormat parses the picked search date, while simpleDateFormat1 parses the approval
     * order dates, which use slashes; both yield midnight of their day.
     */
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat simpleDateFormat1=new SimpleDateFormat("yyyy/MM/dd");
    private String timeToNext;
    private Dialog dialog;
    View viewLine;
    /**
     * Order data built up across this screen and saved to Hawk under "planeOrderPostBean"; trip
     * users, trip order and trip policy are filled in by different callbacks.
     */
    private PlaneOrderPostBean planeOrderPostBean;
    private PlaneOrderPostBean.TripOrderBean tripOrder;
    TextView tvApplyTime;
    /*行程*/
    TextView tvPerson;     /*行程联系人*/
    TextView tvTrip;   /*行程详情*/
    private String travelTime;  //行程开始时间
    private String travelEndDate;  //行程结束时间
    private String travelDestination; //出行地点
    private String travelSite;
    private String travelApplicationNumber;  //审批号

    /**
     * City codes taken from the airport lookup, not airport codes; they are swapped together with
     * the city texts by the turn button.
     */
    private String fromCode;
    private String toCode;
    private boolean isPublic;    //公私开关
    private boolean isApplyOrder;    //是否需要申请单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_plane_ticket);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        EventBus.getDefault().register(this);
        SPUtils.getInstance("dialogInfo").getBoolean("planeInfoShow");
        // The public/private travel flag is read before initView, which depends on it; in private
        // mode the approval order selector and trip detail block stay hidden.
        isPublic = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        if (!isPublic) {
            tvSelectApply.setVisibility(View.GONE);
            layoutInfoDetail.setVisibility(View.GONE);
        }
        // Clears any order bean left in Hawk from an earlier visit before a fresh one is created
        // for this booking.
        if (Hawk.contains("planeOrderPostBean")){
            Hawk.delete("planeOrderPostBean");
        }
        planeOrderPostBean=new PlaneOrderPostBean();
        initView();
        // Created after initView but before any approval order can be picked, because setApplyData
        // writes the approval number into it.
        tripOrder = new PlaneOrderPostBean.TripOrderBean();
        tripOrder.setCreate_module("company");
        // The loading dialog must exist before getApplyList or getPassengerInfo run, since both
        // hand it to the scheduler transformer.
        dialog = CustomProgressDialog.createLoadingDialog(this, "");
        String city = SPUtils.getInstance().getString("City");
        tvFrom.setText(city);
        // Prefills the departure city from the stored "City" value and, with isData true,
        // auto-selects its first airport and sets fromCode.
        getAirPort(city,tvFromPort,true);
    }

    /**
     * Shows today's date as month and day plus the Chinese weekday; the size and gray color are
     * set after the weekday append, so they style that span.
     */
    private void setDefaultTime() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        String chineseWeek = TimeUtils.getChineseWeek(new Date());
        String format1 = format.format(new Date());
        SpanUtils.with(tvTime)
                .append(format1+"  ")
                .append(chineseWeek)
                .setFontSize(32)
                .setForegroundColor(ColorUtils.getColor(R.color.text_gray))
                .create();
    }

    /**
     * Loads the three circle drawables and, for business travel only, shows the approval order
     * selector when the stored APPLY_ORDER flag requires one.
     */
    private void initView() {
        circleLeftGray = getResources().getDrawable(R.drawable.circle_gray_left);
        circleRightGray = getResources().getDrawable(R.drawable.circle_gray_right);
        circleWhite = getResources().getDrawable(R.drawable.circle_white);
        if (isPublic){     //公务出行
            isApplyOrder = SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);
            if (isApplyOrder){
                tvSelectApply.setVisibility(View.VISIBLE);
            }else {
                tvSelectApply.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Central click dispatcher for the form's views, keyed by view id; ids not listed fall through
     * to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_from:
                // Both city buttons open the same picker with the plane city type; only the
                // request code differs, and onActivityResult routes the result by it.
                Intent intent = new Intent(this, SelectPlaneCityActivity.class);
                intent.putExtra(Constant.DATA_TYPE,Constant.CITY_PLANE);
                startActivityForResult(intent,FLAG_FROM);
                break;
            case R.id.tv_to:
                Intent intent1 = new Intent(this, SelectPlaneCityActivity.class);
                intent1.putExtra(Constant.DATA_TYPE,Constant.CITY_PLANE);
                startActivityForResult(intent1,FLAG_TO);
                break;
            case R.id.tv_time:
                SingleMonthDialog instance = SingleMonthDialog.newInstance();
                instance.show(getSupportFragmentManager());
                // The picked date is shown on screen and also stored in timeToNext, which is the
                // value actually sent to the list screen.
                instance.setOnConfirmListener(calendar -> {
                   int month = calendar.getMonth();
                   int day = calendar.getDay();
                   int year = calendar.getYear();
                   int week = calendar.getWeek();
                    String s = year+"-"+month+"-"+day;
                    // Parses the picked date with the yyyy-MM-dd pattern and adds 0 days,
                    // so it only re-formats it: single-digit month and day come back zero-padded.
                    // timeToNext stays null until a date has been picked here.
                    timeToNext = TimeUtils.getString(s, simpleDateFormat, 0L, TimeConstants.DAY);
                   String week1 = LocalUtils.getWeek(week);
                    SpanUtils.with(tvTime)
                            .append(month + "月" + day + "日"+"  ")
                            .append(week1)
                            .setFontSize(32)
                            .setForegroundColor(ColorUtils.getColor(R.color.text_gray))
                            .create();
                    // Dismissed from inside the confirm listener, so the dialog stays open until a
                    // date is confirmed.
                    instance.dismiss();
                });
                break;
            case R.id.tv_search:
                // Checks run in this order and each one returns after its toast, so only the first
                // failing check is reported.
                String from = tvFrom.getText().toString();
                String to = tvTo.getText().toString();
                String time = tvTime.getText().toString();
                String fromPort = tvFromPort.getText().toString();
                String toPort = tvToPort.getText().toString();
                if (from.equals(to)){
                    ToastUtils.showLong("没有该城市航班");
                    return;
                }
                if (StringUtils.isEmpty(from)){
                    ToastUtils.showLong("请选择出发地");
                    return;
                }
                if (StringUtils.isEmpty(to)){
                    ToastUtils.showLong("请选择目的地");
                    return;
                }
                if (StringUtils.isEmpty(time)){
                    ToastUtils.showLong("请选择出发日期");
                    return;
                }
                if (StringUtils.isEmpty(fromPort)){
                    ToastUtils.showLong("请选择出发机场");
                    return;
                }
                if (StringUtils.isEmpty(toPort)){
                    ToastUtils.showLong("请选择到达机场");
                    return;
                }
                // The bean is saved before the list screen starts, so it carries any trip users
                // and approval number set up by setApplyData.
                Hawk.put("planeOrderPostBean" ,planeOrderPostBean);
                Intent intent2 = new Intent(this,PlaneTicketListActivity.class);
                intent2.putExtra("from",from);
                intent2.putExtra("to",to);
                intent2.putExtra("fromCode",fromCode);
                intent2.putExtra("toCode",toCode);
                intent2.putExtra("time",timeToNext);
                intent2.putExtra("orderSelected",isApplyOrderSelect);
                // searchTime is midnight of the chosen day in millis; it is only compared when an
                // approval order is selected.
                long searchTime = TimeUtils.string2Millis(timeToNext, simpleDateFormat);
                LogUtils.e("time",searchTime);
                if (isApplyOrderSelect){
                    intent2.putExtra("applyNumber",travelApplicationNumber);
                    long applyStartTime = TimeUtils.string2Millis(travelTime, simpleDateFormat1);
                    long applyEndTime = TimeUtils.string2Millis(travelEndDate, simpleDateFormat1);
                    LogUtils.e("time",applyStartTime);
                    LogUtils.e("time",applyEndTime);
                    // Both checks use substring matching against the order's site and destination
                    // joined by a space. Example: site "Beijing" and destination "Shanghai" give
                    // "Beijing Shanghai", so from "Beijing" and to "Shanghai" both pass, as does a
                    // swapped route.
                    String s = travelSite + " " + travelDestination;
                    if (s.contains(from)){
                        if (s.contains(to)){
                            // Bounds are inclusive and all three values are midnight of their day,
                            // so a search on the order's first or last day passes.
                            if(applyStartTime <= searchTime && searchTime <= applyEndTime){
                                startActivity(intent2);
                            }else {
                                ToastUtils.showLong("时间不符合要求");
                            }
                        }else {
                            ToastUtils.showLong("出行地不符合");
                        }
                    }else {
                        ToastUtils.showLong("出行地不符合");
                    }
                }else {
                    startActivity(intent2);
                }
                break;

            case R.id.tv_select_apply:
                getApplyList();
                break;
            // Swaps both city texts, both airport texts and both city codes in one step, so each
            // code stays with its city.
            case R.id.iv_turn:
                String from1 = tvFrom.getText().toString();
                String to1 = tvTo.getText().toString();
                String fromPort1 = tvFromPort.getText().toString();
                String toPort1 = tvToPort.getText().toString();
                String s = fromCode;
                fromCode = toCode;
                toCode = s;
                tvTo.setText(from1);
                tvFrom.setText(to1);
                tvToPort.setText(fromPort1);
                tvFromPort.setText(toPort1);
                break;
            // Asks for the departure city first; with isData false, getAirPort opens a picker
            // listing that city's airports instead of auto-selecting the first.
            case R.id.tv_from_port:
                String from2 = tvFrom.getText().toString();
                if (StringUtils.isEmpty(from2)){
                    ToastUtils.showLong("请选择出发地");
                   return;
                }
                getAirPort(from2,tvFromPort,false);
                break;
            case R.id.tv_to_port:
                String to2 = tvTo.getText().toString();
                if (StringUtils.isEmpty(to2)){
                    ToastUtils.showLong("请选择目的地");
                    return;
                }
                getAirPort(to2,tvToPort,false);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the user's approval orders with the loading dialog shown; only a success code with a
     * non-empty list opens the selection dialog.
     */
    private void getApplyList() {
        RetrofitUtils.getInstance().getApiService().getApplyList()
                .compose(Transformer.switchSchedulers(dialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ApplyOrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApplyOrderListBean applyOrderListBean) {
                        if (applyOrderListBean.getCode()==Constant.STATE_SUCCESS){
                            List<ApplyOrderListBean.DataBean> data = applyOrderListBean.getData();
                            if (data == null || data.size() == 0) {
                                ToastUtils.showLong("暂无申请单");
                                return;
                            }
                            SelectApplyOrderDialog selectApplyOrderDialog = SelectApplyOrderDialog.newInstance(data);
                            // Choosing an order fills the form through setApplyData.
                            selectApplyOrderDialog.setOnItemSelectListener(info -> {
                                setApplyData(info);
                            });
                            selectApplyOrderDialog.show(getSupportFragmentManager());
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

    /*选了审批单之后，对行程的操作*/
    @SuppressLint("SetTextI18n")
    private void setApplyData(ApplyOrderListBean.DataBean info) {
        layoutInfoDetail.setVisibility(View.VISIBLE);
        isApplyOrderSelect = true;
        StringBuilder builder = new StringBuilder();
        /*出行人的id*/
        List<ApplyOrderListBean.DataBean.BusinessTravelerBean> business_traveler = info.getBusiness_traveler();
        List<PlaneOrderPostBean.TripUsersBean> tripUsers = new ArrayList<>();
        for (ApplyOrderListBean.DataBean.BusinessTravelerBean businessTraveler : business_traveler) {
            PlaneOrderPostBean.TripUsersBean tripUsersBean = new PlaneOrderPostBean.TripUsersBean();
            int user_id = businessTraveler.getUser_id();
            long mobile = businessTraveler.getMobile();
            String user_name = businessTraveler.getUser_name();
            builder.append(user_id);
            builder.append(",");
            tripUsersBean.setTravel_user_id(user_id);
            tripUsersBean.setTravel_user_name(user_name);
            tripUsersBean.setTravel_user_mobile(mobile+"");
            // These three fields are set to the fixed value "1" for every traveller taken from an
            // approval order.
            tripUsersBean.setMessage_confirm("1");
            tripUsersBean.setTicket_type("1");
            tripUsersBean.setTravel_user_type("1");
            tripUsers.add(tripUsersBean);
        }
        travelApplicationNumber = info.getTravel_application_number(); //行程单号
        String bill_name = info.getBill_name();   //申请单的名称
        // The approval number goes into tripOrder as its OA number, and into
        // travelApplicationNumber for the list screen's "applyNumber" extra.
        tripOrder.setOa_number(travelApplicationNumber);
        planeOrderPostBean.setTrip_users(tripUsers);
        planeOrderPostBean.setTrip_order(tripOrder);
        // Passes an empty travel type id; the response is merged into the tripUsers list that was
        // just set on the bean.
        getPassengerInfo(builder.toString(), "");   /*通过用户ID去查详细信息*/
        tvSelectApply.setText(bill_name);
        // travelSite, travelDestination, travelTime and travelEndDate are the values the search
        // handler later checks against.
        travelSite = info.getTravel_site();
        travelDestination = info.getTravel_destination();
        tvTrip.setText(travelSite+"-"+travelDestination);
        travelTime = info.getTravel_time();
        travelEndDate = info.getTravel_end_date();
        tvApplyTime.setText(travelTime+"~"+travelEndDate);
        SPUtils.getInstance().put("applyPlaneStartTime",travelTime);
        SPUtils.getInstance().put("applyPlaneEndTime",travelEndDate);
        String business_name = info.getBusiness_name();
        tvPerson.setText(business_name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FLAG_FROM) {
            if (resultCode == RESULT_OK) {
                if (data == null){
                    return;
                }
                Bundle extras = data.getExtras();
                String city = extras.getString("city");
                if (city == null){
                    return;
                }
                // The old airport text is cleared before the new city is shown, then getAirPort
                // fills in the new city's first airport and its code.
                tvFromPort.setText("");
                tvFrom.setText(city);
                getAirPort(city,tvFromPort,true);
            }
        }else if (requestCode==FLAG_TO){
            if (resultCode == RESULT_OK) {
                if (data == null){
                    return;
                }
                Bundle extras = data.getExtras();
                String city = extras.getString("city");
                if (city == null){
                    return;
                }
                tvToPort.setText("");
                tvTo.setText(city);
                getAirPort(city,tvToPort,true);
            }
        }
    }

    /**
     * Looks up ID card and contact details for a comma-joined list of user ids and merges them
     * into the trip users already on the order bean. A failed request shows a toast and leaves the
     * bean unchanged.
     */
    private void getPassengerInfo(String userid, String travelTypeId) {
        RetrofitUtils.getInstance().getApiService().getPassengerInfo(userid,travelTypeId)
                .compose(Transformer.switchSchedulers(dialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PassengerInfoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PassengerInfoDetailBean passengerInfoDetailBean) {
                        if (passengerInfoDetailBean.getCode()== Constant.STATE_SUCCESS){
                            List<PlaneOrderPostBean.TripUsersBean> tripUsers = planeOrderPostBean.getTrip_users();
                            List<PassengerInfoDetailBean.DataBean> data = passengerInfoDetailBean.getData();
                            for (PassengerInfoDetailBean.DataBean datum : data) {
                                String approval_name = datum.getApproval_name();
                                String mobile = datum.getMobile();
                                PassengerInfoDetailBean.DataBean.CardInfoBean card_info = datum.getCard_info();
                                int user_id = card_info.getUser_id();
                                String card_name = card_info.getCard_name();
                                String card_number = card_info.getCard_number();
                                int card_type = card_info.getCard_type();
                                card_info.getCard_id();
                                // Every trip user whose id equals the record's card user id gets
                                // the card fields, approval name and mobile; this mobile replaces
                                // the one copied from the approval order. Users with no matching
                                // record keep their approval order values.
                                for (PlaneOrderPostBean.TripUsersBean tripUser : tripUsers) {
                                    if (user_id == tripUser.getTravel_user_id()){
                                        tripUser.setTravel_user_idcard_id(String.valueOf(card_type));
                                        tripUser.setTravel_user_idcard_type(card_name);
                                        tripUser.setTravel_user_idcard_number(card_number);
                                        tripUser.setTravel_user_mobile(mobile);
                                        tripUser.setCard_name(card_name);
                                        tripUser.setApproveName(approval_name);
                                    }
                                }
                            }
                            planeOrderPostBean.setTrip_users(tripUsers);
                            // Saves the enriched bean to Hawk so later screens can read the
                            // passenger details.
                            Hawk.put("planeOrderPostBean",planeOrderPostBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("获取出行人信息失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches travel policy data without a loading dialog and opens the next screen with that data
     * as a parcelable list. When b is true it opens OrderSubmitActivity and sets order_self to 2
     * if userId contains the current user's id, otherwise 3. Example: userId "5,7," with own id 7
     * gives 2. When b is false it always sets 3 and opens the policy screen.
     */
    private void getPolicyState(int type, String tripCityId, String userId, boolean b) {
        RetrofitUtils.getInstance().getApiService().getPolicyInfo(type,tripCityId,userId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CheckPolicyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckPolicyBean checkPolicyBean) {
                     if (checkPolicyBean.getCode()==Constant.STATE_SUCCESS){
                         List<CheckPolicyBean.DataBean> data = checkPolicyBean.getData();
                         Intent intent = new Intent();
                         // The cast requires the response list to be an ArrayList of Parcelable
                         // elements; any other list type throws ClassCastException here.
                         intent.putParcelableArrayListExtra("checkPolicy", (ArrayList<? extends Parcelable>) data);
                         PlaneOrderPostBean.TripPolicyBean tripPolicy = new PlaneOrderPostBean.TripPolicyBean();
                         if (b){
                             intent.setClass(getContext(), OrderSubmitActivity.class);
                             int userId1 = LocalUtils.getUserInfo().getUser_id();
                             if (userId.contains(userId1+"")){    //自己订
                                 tripPolicy.setOrder_self(2);
                             }else {    //代订
                                 tripPolicy.setOrder_self(3);
                             }
                         }else {
                             tripPolicy.setOrder_self(3);
                             intent.setClass(getContext(), TravelPlolicyActivity.class);
                         }
                         if (planeOrderPostBean != null) {
                             planeOrderPostBean.setTrip_policy(tripPolicy);
                             // The policy is stored on the bean and saved before the next screen
                             // starts, so that screen can read it from Hawk.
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
     * Delivered on the main thread; only a successful commit closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommitEvent(OrderCommitEvent msg) {
        if (msg.isSuccess()){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the airports for a city and writes the chosen airport into the given text view. The
     * view's id decides which code field is set: tv_from_port sets fromCode, and any other view
     * sets toCode. With isData true the first airport is used and an empty or null list changes
     * nothing; with isData false a picker dialog is shown.
     */
    private void getAirPort(String city, TextView tl,boolean isData) {
        RetrofitUtils.getInstance().getApiService().getAiePort(city)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<AirportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AirportBean airportBean) {
                        airportBean.getCode();
                        List<AirportBean.DataBean> data = airportBean.getData();
                        if (isData){
                            if (data == null || data.size() == 0){
                                return;
                            }
                            // Auto-selection always takes the first entry of the list, so the
                            // order the server returns decides the default airport.
                            String airPort = data.get(0).getAirPort();
                            String cityCode = data.get(0).getCityCode();
                            tl.setText(airPort);
                            if (tl.getId()==R.id.tv_from_port){
                                fromCode =  cityCode;
                            }else {
                                toCode = cityCode;
                            }
                        }else {
                            SelectAirportDialog airportDialog = SelectAirportDialog.newInstance(data);
                            airportDialog.show(getSupportFragmentManager());
                            // The code is updated only when an airport is picked; closing the
                            // dialog without a pick keeps the previous airport text and code.
                            airportDialog.setOnItemSelectListener(info -> {
                                String airPort = info.getAirPort();
                                String cityCode = info.getCityCode();
                                tl.setText(airPort);
                                if (tl.getId()==R.id.tv_from_port){
                                    fromCode =  cityCode;
                                }else {
                                    toCode = cityCode;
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
}
