/*
 * Shows a booked flight as an order form, lets the user finish the order and submits it to the
 * server. onCreate loads a PlaneOrderPostBean from Hawk storage and fills the route, flight, price
 * and passenger views from it. It also writes derived fields back into the bean and its trip
 * order: take-off time, passenger names and ids, booker id and consignee. getInsInfo then fetches
 * insurance options and adds the chosen option's price for each passenger to the total.
 * onViewClicked handles trip reason, contact, remark and the price breakdown. On commit it
 * serializes four parts of the bean to JSON for commitOrder, which opens the payment screen with
 * allPrice when the server accepts the order.
 */
package com.ralnodor.tmc.ui.home.activity.plane;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.InsuranceAdapter;
import com.ralnodor.tmc.adapter.PlanePrivateListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ContactHeadBean;
import com.ralnodor.tmc.bean.ContactsListBean;
import com.ralnodor.tmc.bean.InSuranceInfoBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.PlaneOrderPostBean;
import com.ralnodor.tmc.bean.PlaneOrderResultBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.ui.home.activity.OtherReasonActivity;
import com.ralnodor.tmc.ui.home.activity.PersonalInfoActivity;
import com.ralnodor.tmc.ui.me.activity.CommonContactsActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.PlanePriceDialog;
import com.ralnodor.tmc.widget.TripReasonDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All view fields below are null until ButterKnife.bind runs in onCreate. The price fields are
 * recomputed in place by the insurance callbacks, so they hold the latest selection rather than
 * fixed values.
 */
public class PlanePersonalActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_from)
    TextView titleFrom;
    @BindView(R.id.title_to)
    TextView titleTo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_from_place)
    TextView tvFromPlace;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_last_number)
    TextView tvLastNumber;
    @BindView(R.id.tv_plane_type)
    TextView tvPlaneType;
    @BindView(R.id.tv_ticket_price_info)
    TextView tvTicketPriceInfo;
    @BindView(R.id.recycler_passenger)
    RecyclerView recyclerPassenger;
    @BindView(R.id.tv_price_tip)
    TextView tvPriceTip;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.layout_ins)
    ConstraintLayout layoutIns;
    @BindView(R.id.recycler_ins)
    RecyclerView recyclerIns;
    @BindView(R.id.tv_trip_for_tip)
    TextView tvTripForTip;
    @BindView(R.id.tv_trip_for_select)
    TextView tvTripForSelect;
    @BindView(R.id.line_two)
    View lineTwo;
    @BindView(R.id.tv_contact_tip)
    TextView tvContactTip;
    @BindView(R.id.tv_contact_select)
    TextView tvContactSelect;
    @BindView(R.id.line_three)
    View lineThree;
    @BindView(R.id.tv_mark_tip)
    TextView tvMarkTip;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layoutBottom;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.tv_ins_title)
    TextView tvInsTitle;
    @BindView(R.id.line_mid)
    View lineMid;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    private boolean isPublic;//是否因公

    //出行人列表适配器
    private PlanePrivateListAdapter passengerListAdapter;

    // 乘机人列表
    private List<PlaneOrderPostBean.TripUsersBean> tripUsers;
    /**
     * This is the same object that planeOrderPostBean.getTrip_order() returns, so every setter
     * called on it changes the payload that is serialized at commit.
     */
    private PlaneOrderPostBean.TripOrderBean tripOrder;


    private PlaneOrderPostBean planeOrderPostBean;
    /**
     * Base fare as the string from the trip details; parsed with Double.valueOf for the totals and
     * passed to the price dialog as is.
     */
    private String price;
    /**
     * Sale price of the insurance option picked most recently; null until the insurance response
     * selects one, and the price dialog then falls back to "0".
     */
    private String salePrice;
    private int companyId;
    /**
     * Example: cover charge 50 and fuel charge 0 give dialogFuel 50.0, a per-person amount shown
     * in the price dialog.
     */
    private double dialogFuel;//弹框机建+燃油价格
    /**
     * Total sent to the payment screen: fare plus taxes for all passengers plus insurance price
     * times passenger count. Example: 850 per person, 2 passengers, insurance 20 gives 1740.
     */
    private double allPrice;//订单总价
    /**
     * Per-person fare plus cover and fuel charges, with no insurance; each insurance tap restarts
     * its calculation from this value.
     */
    private double initAllPrice;//初始化总价
    /**
     * initAllPrice times passenger count, with no insurance; 850 times 2 gives 1700.
     */
    private double totalPrice;//总价=价格*人数
    private int size;//出行人数
    /**
     * Passed to the scheduler transformer of the order request only; the insurance query does not
     * use it.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plane_personal);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        isPublic = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");

        // Hawk.get returns null when nothing is stored under this key, and the next line then
        // throws, so the bean must be saved before this screen starts.
        planeOrderPostBean = Hawk.get("planeOrderPostBean");//组装机票订单的数据bean

        tripOrder = planeOrderPostBean.getTrip_order();//机票订单


        //依次设置
        String from = planeOrderPostBean.getFrom();// 出发地
        String to = planeOrderPostBean.getTo();// 到达地

        titleFrom.setText(from);
        titleTo.setText(to);


        PlaneOrderPostBean.TripDetailsBean trip_details = planeOrderPostBean.getTrip_details();

        String take_off_time = trip_details.getTake_off_time();//起飞时间
        String to_ground_time = trip_details.getTo_ground_time();//到达时间

        tvStartTime.setText(take_off_time);
        tvEndTime.setText(to_ground_time);
        //时间赋值 后台使用
        planeOrderPostBean.setTime(take_off_time);


        String take_off_floor = trip_details.getTake_off_floor();//起飞航站楼
        String take_off_place = trip_details.getTake_off_place(); //出发机场
        String to_ground_place = trip_details.getTo_ground_place();//到达机场
        String to_ground_floor = trip_details.getTo_ground_floor();//到达航站楼

        // Airport and terminal are joined with no separator between them.
        tvFromPlace.setText(take_off_place + take_off_floor);
        tvEndPlace.setText(to_ground_place + to_ground_floor);


        int flight_hours = trip_details.getFlight_hours();//飞行时长hours
        int flight_minute = trip_details.getFlight_minute();//飞行时长minute

        tvLastNumber.setText("约" + flight_hours + "小时" + flight_minute + "分钟");

        String airline_name = trip_details.getAirline_name();//航空公司名

        String flight_number = trip_details.getFlight_number();//航班号
        String alrline_model = trip_details.getAlrline_model();//机型

        tvPlaneType.setText(airline_name + flight_number + "    |  " + alrline_model);

        String cover_charge = trip_details.getCover_charge();// 机建
        String fuel_charge = trip_details.getFuel_charge();// 燃油价格
        String discount = trip_details.getDiscount();// 折扣
        price = trip_details.getPrice();// 原价
        String shipping_space = trip_details.getShipping_space();// 舱位名称


        // Double.valueOf throws on a null or non-numeric charge string, which would end onCreate
        // here.
        dialogFuel = Double.valueOf(cover_charge) + Double.valueOf(fuel_charge);

        // Per-person amount: fare plus cover and fuel charges. Example: 800 + 50 + 0 = 850.0.
        allPrice = Double.valueOf(price) + Double.valueOf(cover_charge) + Double.valueOf(fuel_charge);
        // Kept so insurance changes can rebuild the total without adding prices more than once.
        initAllPrice = allPrice;

        int color = getResources().getColor(R.color.text_orange_two);

        // Each setForegroundColor colours only the text appended just before it, so the labels
        // keep the default colour and the amounts show in orange. A null shipping space prints
        // nothing before the colon.
        SpanUtils.with(tvTicketPriceInfo)
                .append("机建：").append("" + cover_charge).setForegroundColor(color)
                .append("       燃油：").append(fuel_charge + "        ").setForegroundColor(color)
                .append(shipping_space == null ? "" : shipping_space).append(":")
                .append(discount + "折")
                .append("      ¥" + price).setForegroundColor(color).create();

        recyclerPassenger.setLayoutManager(new LinearLayoutManager(this));
        recyclerIns.setLayoutManager(new LinearLayoutManager(this));

        tripUsers = planeOrderPostBean.getTrip_users();//机票出行人列表

        // Every name and id is followed by a comma, including the last one. Two users give "A,B,"
        // and "1,2,".
        StringBuilder trip_users = new StringBuilder();
        StringBuilder trip_users_ids = new StringBuilder();

        for (PlaneOrderPostBean.TripUsersBean user : tripUsers) {
            trip_users.append(user.getTravel_user_name()).append(",");
            trip_users_ids.append(user.getTravel_user_id()).append(",");
        }
        tripOrder.setTrip_users(trip_users.toString());//姓名用中文，逗号分隔
        tripOrder.setTrip_users_ids(trip_users_ids.toString());//用户id


        LoginBean.DataBean.UserBean userInfo = LocalUtils.getUserInfo();

        companyId = userInfo.getCompany_id();

        int book_user_id = userInfo.getUser_id();
        // The logged-in user is recorded as the booker, whatever passengers are listed.
        tripOrder.setBook_user_id(book_user_id);
        //出行人数
        size = tripUsers.size();
        // Example: 850.0 per person with 3 passengers gives 2550.0; allPrice keeps this value
        // until the insurance response adds a price.
        totalPrice = allPrice * size;
        allPrice = totalPrice;

        tvTotalPrice.setText("¥" + totalPrice);


        //初始化赋值
        String user_name = userInfo.getUser_name();
        String mobile = userInfo.getMobile();
        String contact_id = userInfo.getContact_id();

        // The logged-in user is the default contact. Choosing a contact later overwrites this
        // text, the consignee mobile and the consignee id together.
        tvContactSelect.setText(user_name + "   " + mobile);
        //设置联系人信息
        planeOrderPostBean.setConsignee_mobile(mobile);

        // Integer.valueOf throws NumberFormatException if the stored contact id is not a number.
        tripOrder.setConsignee_id(Integer.valueOf(contact_id));

        // The adapter is given the same list that tripUsers refers to, so edits to the list and
        // taps on rows use the same entries.
        passengerListAdapter = new PlanePrivateListAdapter(R.layout.item_private_passenger_info, tripUsers);
        recyclerPassenger.setAdapter(passengerListAdapter);

        // Only taps on a row's info layout are handled. The travel user id goes under the extra
        // key "tripUsersBean" and the nostaff flag under "staff".
        passengerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                PlaneOrderPostBean.TripUsersBean tripUsersBean = tripUsers.get(position);
                int travelUserId = tripUsersBean.getTravel_user_id();

                boolean nostaff = tripUsersBean.isNostaff();
                if (id == R.id.layout_info) {
                    Intent intent = new Intent(PlanePersonalActivity.this, PersonalInfoActivity.class);
                    intent.putExtra("tripUsersBean", travelUserId);
                    intent.putExtra("staff",nostaff);
                    startActivity(intent);
                }
            }
        });
        // Runs after size and totalPrice are set, because the insurance callback multiplies by
        // size and adds to totalPrice.
        getInsInfo(1, 0, 0);
    }


    /**
     * 查询保险信息
     *
     * @param type     类型
     * @param cityCode 城市码
     * @param airCode  航司码
     */
    private void getInsInfo(int type, int cityCode, int airCode) {
        // AutoDispose ties the subscription to this activity's lifecycle, so callbacks stop once
        // the screen is destroyed.
        RetrofitUtils.getInstance().getApiService()
                .getInsuranceInfo(type, cityCode, airCode)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<InSuranceInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InSuranceInfoBean insuranceBean) {
                        // A non-success code changes nothing, so the totals keep the values from
                        // onCreate and no insurance fields are set.
                        if (insuranceBean.getCode() == Constant.STATE_SUCCESS) {
                            layoutIns.setVisibility(View.VISIBLE);

                            List<InSuranceInfoBean.DataBean> data = insuranceBean.getData();
                            // trip_details is the object held by the bean, so the setIns_ calls
                            // below change the payload directly.
                            PlaneOrderPostBean.TripDetailsBean trip_details = planeOrderPostBean.getTrip_details();//航班数据
                            if (data != null && data.size() != 0) {
                                // The first option is selected by default, and its sale price
                                // times the passenger count is added right away. Example: 1700 +
                                // 20 × 2 = 1740.
                                InSuranceInfoBean.DataBean bean = data.get(0);
                                bean.setSelect(true); //默认选中第一个

                                String instype_code = bean.getInstype_code();
                                salePrice = bean.getSale_price();

                                trip_details.setIns_type_code(instype_code);//保险编号
                                trip_details.setIns_price(salePrice);//保险
                                //计算保险价格*出行人数+总价格
                                double ins = Double.valueOf(salePrice) * size;
                                allPrice = totalPrice + ins;
                                tvTotalPrice.setText(String.valueOf(allPrice));

                            } else {
                                //不购买的时候
                                trip_details.setIns_type_code("0");//保险编号
                                trip_details.setIns_price("0");//保险
                                //计算保险价格*出行人数+总价格
                                double ins = Double.valueOf(0) * size;
                                allPrice = totalPrice + ins;
                                tvTotalPrice.setText(String.valueOf(allPrice));
                            }


                            // The section is hidden when the list is empty and is shown with an
                            // adapter otherwise.
                            if (data == null || data.size() == 0) {
                                layoutIns.setVisibility(View.GONE);
                            } else {
                                InsuranceAdapter adapter = new InsuranceAdapter(R.layout.item_ins_list, data);
                                recyclerIns.setAdapter(adapter);

                                // Each tap first rebuilds totalPrice from initAllPrice, so
                                // repeated taps never add insurance twice. Example with 850 and 2
                                // passengers: select an option at 20 to get 1740; tap it again to
                                // get 1700.
                                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                                    InSuranceInfoBean.DataBean bean = data.get(position);
                                    //先恢复为不含保险的总价格
                                    allPrice = initAllPrice;
                                    totalPrice = allPrice * size;

                                    int initInsId = bean.getId();
                                    // Tapping an unselected option selects it and clears every
                                    // other option whose id differs. Tapping the selected option
                                    // clears it and leaves no insurance.
                                    if (!bean.isSelect()) {
                                        bean.setSelect(true);
                                        //重置列表  id为其他的假的 ，选中的为真
                                        for (InSuranceInfoBean.DataBean insuranceSelectBean : data) {
                                            if (insuranceSelectBean.getId() != initInsId) {
                                                insuranceSelectBean.setSelect(false);
                                            }
                                        }
                                        String instype_code = bean.getInstype_code();
                                        salePrice = bean.getSale_price();

                                        trip_details.setIns_type_code(instype_code);//保险编号
                                        trip_details.setIns_price(salePrice);//保险
                                        //计算保险价格*出行人数+总价格
                                        double ins = Double.valueOf(salePrice) * size;
                                        allPrice = totalPrice + ins;
                                        tvTotalPrice.setText(String.valueOf(allPrice));

                                    } else {
                                        bean.setSelect(false);
                                        allPrice = totalPrice;

                                        // Deselection sends an empty code and price, while an
                                        // empty option list sends "0".
                                        trip_details.setIns_type_code("");//保险编号
                                        trip_details.setIns_price("");//保险
                                        //重置ui 价格
                                        tvTotalPrice.setText(String.valueOf(totalPrice));
                                    }
                                    // Redraws the list so the selection flags changed above are
                                    // shown.
                                    adapter1.notifyDataSetChanged();
                                    planeOrderPostBean.setTrip_details(trip_details);

                                });
                            }
                        }
                    }

                    // A failed request leaves the insurance section and totals as onCreate set
                    // them.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Each tip label and its selector share one handler, so tapping either opens the same picker.
     */
    @OnClick({R.id.iv_back, R.id.tv_commit_order, R.id.tv_trip_for_tip, R.id.tv_trip_for_select, R.id.tv_contact_tip, R.id.tv_contact_select, R.id.tv_mark, R.id.tv_mark_tip, R.id.tv_price_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_price_detail:
                // The dialog receives totalPrice, which is fare plus taxes for all passengers
                // without insurance, along with per-person fare, taxes and insurance price and the
                // passenger count.
                String sumPrice = String.valueOf(totalPrice);
                String ticketPrice = String.valueOf(price);
                int perSon = size;
                String fuel = String.valueOf(dialogFuel);
                String servicePrice = salePrice == null ? "0" : salePrice;
                PlanePriceDialog priceDialog = PlanePriceDialog.newInstance(sumPrice, ticketPrice, perSon, fuel, servicePrice);
                priceDialog.show(getSupportFragmentManager());
                break;
            case R.id.tv_trip_for_tip:
            case R.id.tv_trip_for_select:
                TripReasonDialog dialog = TripReasonDialog.newInstance();
                dialog.show(getSupportFragmentManager());
                // The value passed as position is used as text: it is shown and stored as the trip
                // cause on the order.
                dialog.setOnItemSelectListener(position -> {
                    //选择的出行事由关联到订单
                    tvTripForSelect.setText(position);
                    tripOrder.setTrip_cause(position);
                });
                break;
            case R.id.tv_contact_select:
            case R.id.tv_contact_tip:
                Intent intent = new Intent(this, CommonContactsActivity.class);
                intent.putExtra("select", true);
                // The contact list opens in select mode, and the selection arrives through this
                // callback.
                startActivityForResult(intent, (resultCode, data) -> {
                    // 取出意图返回数据
                    if (resultCode == RESULT_OK) {
                        Bundle extras = data.getExtras();
                        ContactHeadBean contact = (ContactHeadBean) extras.getSerializable("contact");
                        //数据为空的时候是因为点了空白处会无法获取到 所以会空指针
                        if (contact == null) {
                            return;
                        }
                        ContactsListBean.DataBean dataBean = contact.t;

                        long mobile = dataBean.getContact_mobile();
                        String user_name = dataBean.getContact_name();
                        int contact_id = dataBean.getId();

                        tvContactSelect.setText(user_name + "   " + mobile);

                        // The contact mobile is a long and is stored as its decimal string.
                        planeOrderPostBean.setConsignee_mobile(String.valueOf(mobile));
                        tripOrder.setConsignee_id(contact_id);

                        // Only this branch writes the updated bean back to Hawk storage.
                        Hawk.put("planeOrderPostBean", planeOrderPostBean);
                    }
                });

                break;
            case R.id.tv_mark:
            case R.id.tv_mark_tip:
                //备注原因
                Intent reasonIntent = new Intent(this, OtherReasonActivity.class);
                startActivityForResult(reasonIntent, (resultCode, data) -> {
                    // 取出意图返回数据
                    if (resultCode == RESULT_OK) {
                        Bundle extras = data.getExtras();
                        String reason = extras.getString("reason");
                        // The reason is only shown here; commit reads it back from this view as
                        // the order memo.
                        tvMark.setText(reason);
                    }
                });
                break;
            case R.id.tv_commit_order:
                //提交
                String remark = tvMark.getText().toString();
                tripOrder.setMemo1(remark);

                // The contact is required, and an empty contact text stops the submit with a
                // toast.
                boolean empty = StringUtils.isEmpty(tvContactSelect.getText().toString());
                if (empty) {
                    ToastUtils.showLong("请选择联系人");
                    return;
                }

                //创建订单的数据
                PlaneOrderPostBean.TripDetailsBean tripDetails = planeOrderPostBean.getTrip_details();

                // This local variable hides the field but holds the same object taken from the
                // bean.
                PlaneOrderPostBean.TripOrderBean tripOrder = planeOrderPostBean.getTrip_order();

                PlaneOrderPostBean.TripPolicyBean tripPolicy = planeOrderPostBean.getTrip_policy();

                List<PlaneOrderPostBean.TripUsersBean> tripUsers = planeOrderPostBean.getTrip_users();

                tripOrder.setCreate_module("company");
                String boardPoint = planeOrderPostBean.getBoardPoint();
                String carrier = planeOrderPostBean.getCarrier();
                String code = planeOrderPostBean.getCode();
                String consigneeMobile = planeOrderPostBean.getConsignee_mobile();
                String date = planeOrderPostBean.getDate();
                String flightNo = planeOrderPostBean.getFlightNo();
                String office = planeOrderPostBean.getOffice();
                String offPoint = planeOrderPostBean.getOffPoint();
                String time = planeOrderPostBean.getTime();

                //乘机人，订单，政策，航班

                String trip_details_json = GsonUtils.toJson(tripDetails);
                String trip_users_json = GsonUtils.toJson(tripUsers);
                String trip_order_json = GsonUtils.toJson(tripOrder);
                String trip_policy_json = GsonUtils.toJson(tripPolicy);

                // authority is always 0 in this flow.
                int authority = 0;

                commitOrder(trip_details_json, trip_users_json, trip_order_json, trip_policy_json,
                        office, date, time, carrier,
                        consigneeMobile, flightNo, code, boardPoint,
                        offPoint, authority);
                break;
        }
    }

    /**
     * Sends the four JSON parts with the flight fields as request parameters. Unlike the insurance
     * query, it hands loadingDialog to the scheduler transformer.
     */
    private void commitOrder(String tripDetails, String tripUses, String tripOrder, String tripPolicy,
                             String office, String flyDate, String flyTime, String flyCarrier,
                             String consigneeMobile, String flyNumber, String flyCode, String startCode,
                             String endCode, int author) {
        RetrofitUtils.getInstance().getApiService()
                .commitPlaneOrder(tripDetails, tripUses, tripOrder, tripPolicy,
                        office, flyDate, flyTime, flyCarrier,
                        consigneeMobile, flyNumber, flyCode, startCode,
                        endCode, author)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PlaneOrderResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlaneOrderResultBean resultBean) {
                        int code = resultBean.getCode();
                        String msg = resultBean.getMsg();

                        // Only a success code leaves the screen. Any other code leaves the user on
                        // the form with the server message shown, and the order can be submitted again.
                        if (code == Constant.STATE_SUCCESS) {
                            // Logs the new order id; getData must be non-null for a success
                            // response.
                            LogUtils.e(resultBean.getData().getUser_orderid());
                            Bundle bundle = new Bundle();
                            // The position constant tells NextActivity which screen to show, here
                            // the order confirmation for payment.
                            bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PAYMENT_ORDER_CONFIRM);
                            // The payment screen receives allPrice, the order total including
                            // any selected insurance.
                            bundle.putDouble("OrderPrice", allPrice);

                            //跳转支付中心
                            Intent intent = new Intent(PlanePersonalActivity.this, NextActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);

                            // Both events are posted after the payment screen starts and before
                            // this screen finishes, so screens listening for them can refresh.
                            EventBus.getDefault().post(new OrderCommitEvent(true));
                            //刷新订单列表数据
                            EventBus.getDefault().post(new AddSuccessEvent(true));
                            finish();
                        } else {
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show a generic message and keep the form
                        // open, so the order can be sent again.
                        e.printStackTrace();
                        ToastUtils.showLong("服务器错误 ");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
