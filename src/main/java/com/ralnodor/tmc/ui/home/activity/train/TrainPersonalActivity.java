/*
 * Shows a confirmation screen for a train ticket order that was built earlier and kept in Hawk
 * storage, then submits it. onCreate reads the stored TrainOrderPostBean, fills the trip header,
 * the price line and the passenger list, and sets the contact to the logged-in user. Click
 * handlers then edit the shared tripOrder object (contact id, trip cause) or the memo text. Commit
 * copies the chosen seats and the memo into the bean, serializes its four parts to JSON and posts
 * them. On a success code the screen opens the payment step, posts two events and closes; on any
 * other code it shows a toast and stays open.
 */
package com.ralnodor.tmc.ui.home.activity.train;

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

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.TrainPrivateListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ContactHeadBean;
import com.ralnodor.tmc.bean.ContactsListBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.PlaneOrderResultBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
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
import com.ralnodor.tmc.widget.TrainPriceDialog;
import com.ralnodor.tmc.widget.TripReasonDialog;
import com.ralnodor.tmc.widget.train.TrainChooseSeatPositionWidget;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class TrainPersonalActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_from)
    TextView titleFrom;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.title_to)
    TextView titleTo;
    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_from_place)
    TextView tvFromPlace;
    @BindView(R.id.line_mid)
    View lineMid;
    @BindView(R.id.tv_train_code)
    TextView tvTrainCode;
    @BindView(R.id.tv_last_number)
    TextView tvLastNumber;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_train_type)
    TextView tvTrainType;
    @BindView(R.id.recycler_passenger)
    RecyclerView recyclerPassenger;
    @BindView(R.id.tv_select_seat)
    TextView tvSelectSeat;
    @BindView(R.id.tran_seat_position)
    TrainChooseSeatPositionWidget tranSeatPosition;
    @BindView(R.id.tv_contact_tip)
    TextView tvContactTip;
    @BindView(R.id.tv_contact_select)
    TextView tvContactSelect;
    @BindView(R.id.tv_trip_for_tip)
    TextView tvTripForTip;
    @BindView(R.id.tv_trip_for_select)
    TextView tvTripForSelect;
    @BindView(R.id.line_three)
    View lineThree;
    @BindView(R.id.tv_mark_tip)
    TextView tvMarkTip;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price_tip)
    TextView tvPriceTip;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layoutBottom;

    /**
     * Passenger list from the bean's getTrip_users(); the same list reference is handed to the
     * adapter, so positions from adapter clicks index into it.
     */
    private List<TrainOrderPostBean.TripUsersBean> tripUsers;
    private TrainPrivateListAdapter passengerListAdapter;
    /**
     * Order being edited: loaded from Hawk in onCreate and written back to Hawk after a contact
     * change.
     */
    private TrainOrderPostBean trainOrderPostBean;

    /**
     * Passenger count, fixed in onCreate from trip_users.size(); it feeds the total, the seat
     * widget and the price dialog.
     */
    private int size;
    /**
     * Ticket price times size, computed once in onCreate. For example, price "553.5" with 2
     * passengers gives 1107.0, which is shown as "¥1107.0" and passed to the payment step.
     */
    private double totalPrice;
    /**
     * Loading dialog handed to the request transformer in commitOrder.
     */
    private Dialog dialog;
    /**
     * Trip order part of the bean; its setters record the consignee, trip cause, memo and chosen
     * seats before submission.
     */
    private TrainOrderPostBean.TripOrderBean tripOrder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_personal);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Created here so that commitOrder can pass it to the transformer; its message text is
        // empty.
        dialog = CustomProgressDialog.createLoadingDialog(this, "");

        // Precondition: a TrainOrderPostBean must already be stored under this key. Hawk returns
        // null for a missing key, and the next line would then throw NullPointerException.
        trainOrderPostBean = Hawk.get("trainOrderPostBean");

        TrainOrderPostBean.TripDetailsBean trip_details = trainOrderPostBean.getTrip_details();
        List<TrainOrderPostBean.TripUsersBean> trip_users = trainOrderPostBean.getTrip_users();


        String train_type = trip_details.getTrain_type();
        String train_seat_type = trip_details.getTrain_seat_type();
        // Seat choosing is offered only for train types "G" and "D". For the one seat type
        // compared below, the hint text stays hidden but the seat widget still shows. For other
        // train types both views keep their layout visibility.
        if (train_type.equals("G") || train_type.equals("D")) {
            if(!train_seat_type.equals("动卧")){
                tvSelectSeat.setVisibility(View.VISIBLE);
            }
            tranSeatPosition.setVisibility(View.VISIBLE);
        }

        size = trip_users.size();

        String from_station_name = trip_details.getFrom_station_name();
        String to_station_name = trip_details.getTo_station_name();
        String train_code = trip_details.getTrain_code();
        String runTime = trip_details.getRunTime();
        String start_time = trip_details.getStart_time();
        String end_time = trip_details.getEnd_time();

        String train_start_time = trip_details.getTrain_start_time();
        // train_start_time is read as yyyyMMdd: characters 0–3, 4–5 and 6–7 are joined with dashes
        // for the title. A string shorter than eight characters throws
        // StringIndexOutOfBoundsException.
        String year = train_start_time.substring(0, 4);
        String month = train_start_time.substring(4, 6);
        String day = train_start_time.substring(6, 8);
        tripOrder = trainOrderPostBean.getTrip_order();
        tvTitleTime.setText(year + "-" + month + "-" + day);

        String train_ticket_price = trip_details.getTrain_ticket_price();

        tvEndTime.setText(end_time);
        tvStartTime.setText(start_time);
        titleFrom.setText(from_station_name);
        titleTo.setText(to_station_name);
        tvTrainCode.setText(train_code);
        tvLastNumber.setText(runTime);
        tvFromPlace.setText(from_station_name);
        tvEndPlace.setText(to_station_name);

        int color = ColorUtils.getColor(R.color.text_orange);
        int color1 = ColorUtils.getColor(R.color.text_orange_two);
        int color2 = ColorUtils.getColor(R.color.text_gray);
        // Double.valueOf throws NumberFormatException if the ticket price is not numeric, which
        // aborts onCreate.
        totalPrice = Double.valueOf(train_ticket_price) * size;

        // Builds one styled line in which the seat type uses the first orange, the labels use gray
        // and the values use the second orange; create() applies the spans to tvTrainType.
        SpanUtils.with(tvTrainType)
                .append(train_seat_type)
                .setForegroundColor(color)
                .append("      票价：")
                .setForegroundColor(color2)
                .append("¥" + train_ticket_price)
                .setForegroundColor(color1)
                .append("     人数：")
                .setForegroundColor(color2)
                .append(String.valueOf(size))
                .setForegroundColor(color1)
                .append("     订单总额：")
                .setForegroundColor(color2)
                .append("¥" + String.valueOf(totalPrice))
                .setForegroundColor(color1)
                .create();


        // Passes the passenger count to the seat widget; its selections are read back when the
        // order is committed.
        tranSeatPosition.setSeatCount(size);

        tvTotalPrice.setText("¥" +String.valueOf(totalPrice));

        recyclerPassenger.setLayoutManager(new LinearLayoutManager(this));
        // Sets the logged-in user as the default contact. contact_id must parse as an int, or
        // Integer.valueOf throws NumberFormatException.
        LoginBean.DataBean.UserBean userInfo = LocalUtils.getUserInfo();
        String user_name = userInfo.getUser_name();
        String mobile = userInfo.getMobile();
        String contact_id = userInfo.getContact_id();


        tripOrder.setConsignee_id(Integer.valueOf(contact_id));
        tvContactSelect.setText(user_name + "  " + mobile);
        tripUsers = trainOrderPostBean.getTrip_users();

        passengerListAdapter = new TrainPrivateListAdapter(R.layout.item_private_passenger_info, tripUsers);
        recyclerPassenger.setAdapter(passengerListAdapter);
        // Only clicks on a child with id layout_info do anything. The detail screen receives the
        // passenger's travel user id under the key "tripUsersBean" and the isNoStaff flag under
        // "staff".
        passengerListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            TrainOrderPostBean.TripUsersBean tripUsersBean = tripUsers.get(position);
            int travel_user_id = tripUsersBean.getTravel_user_id();
            boolean staff = tripUsersBean.isNoStaff();
            if (i == R.id.layout_info) {
                Intent intent = new Intent(this, PersonalInfoActivity.class);

                intent.putExtra("tripUsersBean", travel_user_id);

                intent.putExtra("staff", staff);

                startActivity(intent);


            }
        });
    }


    /**
     * ButterKnife routes clicks on all of these views to this one method, and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_contact_tip, R.id.tv_contact_select,
            R.id.tv_trip_for_tip, R.id.tv_trip_for_select, R.id.tv_mark_tip, R.id.tv_mark,
            R.id.tv_price_detail, R.id.tv_commit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_contact_tip:
            case R.id.tv_contact_select:
                Intent intent = new Intent(this, CommonContactsActivity.class);
                intent.putExtra("select", true);
                // Uses BaseActivity's callback form of startActivityForResult. On RESULT_OK it
                // expects a Serializable ContactHeadBean under "contact" and ignores a null bean
                // or a null inner record.
                startActivityForResult(intent, (resultCode, data) -> {
                    if (resultCode == RESULT_OK) {
                        ContactHeadBean contact = (ContactHeadBean) data.getExtras().getSerializable("contact");
                        if (contact != null) {
                            ContactsListBean.DataBean t = contact.t;
                            if (t != null) {
                                long contact_mobile = t.getContact_mobile();
                                String contact_name = t.getContact_name();
                                int id = t.getId();
                                tvContactSelect.setText(contact_name + "   " + contact_mobile);
                                // Updates the shared tripOrder, then writes the whole bean back to
                                // Hawk so that the stored copy carries the new consignee id.
                                tripOrder.setConsignee_id(id);
                                Hawk.put("trainOrderPostBean", trainOrderPostBean);
                            }
                        }
                    }
                });
                break;

            case R.id.tv_mark_tip:
            case R.id.tv_mark:
                // The returned reason is only shown in tvMark here; commit later copies that text
                // into tripOrder's memo1.
                startActivityForResult(new Intent(this, OtherReasonActivity.class), (resultCode, data) -> {
                    if (resultCode == RESULT_OK) {
                        String reason = data.getExtras().getString("reason");
                        tvMark.setText(reason);
                    }
                });
                break;
            case R.id.tv_price_detail:
                // Opens the price breakdown with the total and the passenger count.
                TrainPriceDialog.newInstance(String.valueOf(totalPrice), String.valueOf(totalPrice), size).show(getSupportFragmentManager());
                break;
            case R.id.tv_trip_for_tip:
            case R.id.tv_trip_for_select:
                // This local variable shadows the loading-dialog field only inside this case. A
                // chosen cause is shown and written to tripOrder at once.
                TripReasonDialog dialog = TripReasonDialog.newInstance();
                dialog.show(getSupportFragmentManager());
                dialog.setOnItemSelectListener(tripCause -> {
                    tvTripForSelect.setText(tripCause);
                    tripOrder.setTrip_cause(tripCause);
                });
                break;
            case R.id.tv_commit_order:

                // Joins the keys of every seat marked true with commas, e.g. "1F,1D". The order
                // follows the map's key iteration order.
                Map<String, Boolean> selectedSeat = tranSeatPosition.getSelectedSeat();
                Set<String> strings = selectedSeat.keySet();
                StringBuilder builder = new StringBuilder();

                for (String s : strings) {
                    boolean selected = selectedSeat.get(s);
                    if (selected) {
                        builder.append(s);
                        builder.append(",");
                    }
                }
                // When the contact text is empty, stops with a toast and sends nothing; the seat
                // string built above is discarded.
                if (StringUtils.isEmpty(tvContactSelect.getText().toString())) {
                    ToastUtils.showLong("请选择联系人");
                    return;
                }

                // The memo is whatever tvMark shows, possibly empty; it goes into memo1 below.
                String trim = tvMark.getText().toString();


                // Logs the bean as JSON before the seat and memo values are set.
                LogUtils.e(GsonUtils.toJson(trainOrderPostBean));

                TrainOrderPostBean.TripDetailsBean trip_details = trainOrderPostBean.getTrip_details();
                // trip_order comes from the same getter as the tripOrder field, and the memo and
                // seat setters below are called on tripOrder.
                TrainOrderPostBean.TripOrderBean trip_order = trainOrderPostBean.getTrip_order();
                List<TrainOrderPostBean.TripUsersBean> trip_users = trainOrderPostBean.getTrip_users();
                TrainOrderPostBean.TripPolicyBean trip_policy = trainOrderPostBean.getTrip_policy();

                tripOrder.setMemo1(trim);

                String s1 = builder.toString();
                // Drops the trailing comma. With no seat selected, an empty string is sent.
                if(s1.endsWith(",")){
                    s1 = s1.substring(0,s1.length() - 1);
                }
                tripOrder.setChoose_seats(s1);
                // The seat string is written both to the order and to the trip details, so both
                // JSON parts carry it.
                trip_details.setSelected_seat(s1);

                // Each part is serialized on its own with Gson and sent as a separate string
                // parameter.
                String tripDetailPost = GsonUtils.toJson(trip_details);
                String tripUsersPost = GsonUtils.toJson(trip_users);
                String tripOrderPost = GsonUtils.toJson(trip_order);
                String tripPolicyPost = GsonUtils.toJson(trip_policy);

                commitOrder(tripDetailPost, tripUsersPost, tripOrderPost, tripPolicyPost, trainOrderPostBean.getQueryKey(), trainOrderPostBean.getTrainNo(),
                        trainOrderPostBean.getIsChanged(), trainOrderPostBean.getS_user_orderid());
                break;
        }
    }


    /**
     * Posts the serialized order together with the bean's query key, train number, change flag and
     * user order id. The call is composed with the project transformer, which is given the loading
     * dialog, and AutoDispose ties the subscription to this activity's lifecycle so callbacks stop
     * once it is disposed.
     */
    private void commitOrder(String trip_details, String trip_users, String trip_order, String trip_policy,
                             String queryKey, String trainNo, int isChanged, String s_user_orderid) {
        RetrofitUtils.getInstance().getApiService().commitTrainOrder(trip_details, trip_users, trip_order, trip_policy,
                queryKey, trainNo, isChanged, s_user_orderid)
                .
                        compose(Transformer.switchSchedulers(dialog))
                .
                        as(
                                AutoDispose.autoDisposable(
                                        AndroidLifecycleScopeProvider.from(this)))
                .
                        subscribe(new Observer<PlaneOrderResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PlaneOrderResultBean planeOrderResultBean) {
                                // Success is decided by the code field of the response body alone.
                                int code = planeOrderResultBean.getCode();
                                String msg = planeOrderResultBean.getMsg();
                                // Any non-success code shows the server message and the screen
                                // stays open.
                                if (code == Constant.STATE_SUCCESS) {
                                    LogUtils.e("id", planeOrderResultBean.getData().getUser_orderid());
                                    Bundle bundle = new Bundle();
                                    // The payment step receives its screen position and the
                                    // locally computed totalPrice.
                                    bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PAYMENT_ORDER_CONFIRM);
                                    bundle.putDouble("OrderPrice", totalPrice);
                                    Intent intent = new Intent(TrainPersonalActivity.this, NextActivity.class);
                                    intent.putExtras(bundle);
                                    TrainPersonalActivity.this.startActivity(intent);
                                    // Both events are posted before finish(), so subscribers learn
                                    // of the commit as this screen closes.
                                    EventBus.getDefault().post(new OrderCommitEvent(true));
                                    EventBus.getDefault().post(new AddSuccessEvent(true));
                                    finish();
                                } else {
                                    ToastUtils.showLong(msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network or parsing failures log the message and show a fixed
                                // error toast; the order stays on screen so it can be sent again.
                                LogUtils.e(e.getMessage());
                                ToastUtils.showLong("服务器错误");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }
}
