/*
 * Lets the user pick travellers for a train or plane booking and turns the choice into stored
 * order data. onCreate reads the launch extras, builds a one-tab pager holding a
 * CommonTravelerFragment, and hands that fragment the static TRAVELER_LIST. A click on the second
 * title splits that list into staff and non-staff ids and fetches each traveller's details. When
 * the office flag is set, an agreement-price check runs first. On success, setTrainData or
 * setPlaneData loads the pending order bean from Hawk, fills in its traveller and trip-order
 * fields, stores it back, opens the matching personal-booking screen and closes this one.
 */
package com.ralnodor.tmc.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.AgreementBean;
import com.ralnodor.tmc.bean.CommonUserSelectBean;
import com.ralnodor.tmc.bean.PassengerInfoDetailBean;
import com.ralnodor.tmc.bean.PlaneOrderPostBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.ralnodor.tmc.common.fragment.CommonTravelerFragment;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.home.activity.plane.PlanePersonalActivity;
import com.ralnodor.tmc.ui.home.activity.train.TrainPersonalActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SelectPassengerActivity extends BaseActivity {


    ImageView ivBack;
    TextView toolbarTitle;
    TextView tvSecondTitle;
    Toolbar toolbar;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    /**
     * One title, so the navigator's getCount returns 1 and the pager shows one tab.
     */
    private List<String> mTitles = Arrays.asList("常用出行人");
    private ArrayList<Fragment> mFragmentLsit;
    /**
     * Static, so it outlives any one instance of this screen. initData clears it and passes it to
     * the fragment, and onViewClicked reads it to build the id lists.
     */
    private static List<CommonUserSelectBean> TRAVELER_LIST = new ArrayList<>();
    /**
     * Expected to be "train" or "plane". Any other value makes both result handlers do nothing
     * after a successful response.
     */
    private String type;
    private boolean isPublic;
    private Dialog loadingDialog;
    /**
     * When true, passenger details go through checkAgreePrice before the order is built; when
     * false, they go straight to the train or plane path.
     */
    private boolean office;
    /**
     * Read from the "number" extra and sent only with the agreement-price request.
     */
    private String flightNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_passenger);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("选择出行人");
        isPublic = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        // Extras may be absent. In that case type and flightNum stay null and office stays false.
        Bundle extras = getIntent().getExtras();
        if (null!=extras){
            type = extras.getString("type");
            office = extras.getBoolean("office");
            flightNum = extras.getString("number");
        }
        initData();
        initMagicIndicator();
    }

    /**
     * Clears the shared traveller list before the fragment is created, so the list starts empty
     * each time this screen is built.
     */
    private void initData() {

        mFragmentLsit = new ArrayList<>();
        TRAVELER_LIST.clear();
        mFragmentLsit.add(CommonTravelerFragment.newInstance(TRAVELER_LIST, ""));
    }

    /**
     * The view fields must already be bound here, because this method sets the pager adapter and
     * the indicator on them.
     */
    private void initMagicIndicator() {
        MainIndexAdapter adapter = new MainIndexAdapter(getSupportFragmentManager(), mFragmentLsit);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width. getTitleWeight gives each title
        // weight 1, so they share it equally.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text, inset by the 10-pixel left and right
                // padding.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setPadding(10, 0, 10, 0);
                indicator.setColors(Color.parseColor("#2872FD"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        // Keeps the indicator and the pager in step, so a swipe moves the underline and a title
        // tap (via setCurrentItem above) changes the page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Receives clicks on the back icon and the second title, which the view binding routes here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tv_second_title:
                StringBuilder userIds = new StringBuilder();
                StringBuilder noStaffIds = new StringBuilder();
                for (CommonUserSelectBean common : TRAVELER_LIST) {
                    boolean companyUser = common.isCompanyUser();
                    int userId = common.getUserId();
                    // Company users go into the staff id list and everyone else into the non-staff
                    // list. The server receives these as two separate parameters.
                    if (companyUser){
                        //员工
                        userIds.append(userId).append(",");
                    }else {
                        //非员工
                        noStaffIds.append(userId).append(",");
                    }
                }
                String u = userIds.toString();
                // Each id is appended with a trailing comma, so only that last comma is cut. For
                // example, staff ids 5 and 7 become "5,7," and then "5,7". With no staff the
                // string stays "".
                if (u.endsWith(",")) {
                    u = u.substring(0, u.length() - 1);
                }
                String ns = noStaffIds.toString();
                if (ns.endsWith(",")) {
                    ns = ns.substring(0, ns.length() - 1);
                }
                // Both id strings are sent even when one is empty. For example, a single non-staff
                // user 34 gives "" and "34".
                getPassengerInfo(u, ns, type);
                break;
        }
    }

    private void getPassengerInfo(String staffId, String nostaffIds, String type) {
        RetrofitUtils.getInstance()
                .getApiService()
                .getPassengerInfo(staffId,nostaffIds)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PassengerInfoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PassengerInfoDetailBean bean) {
                        // A non-success code, a null data list and an empty data list all end the
                        // handler with no further action.
                        if (bean.getCode()==Constant.STATE_SUCCESS){
                            List<PassengerInfoDetailBean.DataBean> data = bean.getData();
                            StringBuilder nameStrBuilder = new StringBuilder();
                            StringBuilder cardStrBuilder = new StringBuilder();
                            if (data == null || data.size() == 0) {
                                return;
                            }
                            for (PassengerInfoDetailBean.DataBean datum : data) {
                                String name = datum.getUser_name();
                                // The card number comes from each traveller's card info. Names and
                                // card numbers are collected in the same order, so the two comma
                                // lists line up entry by entry.
                                String cardNumber = datum.getCard_info().getCard_number();
                                nameStrBuilder.append(name);
                                nameStrBuilder.append(",");
                                cardStrBuilder.append(cardNumber).append(",");
                            }
                            String users = nameStrBuilder.toString();
                            String cards = cardStrBuilder.toString();
                            if (users.endsWith(",")){
                                users = users.substring(0, users.length()-1);
                            }
                            if (cards.endsWith(",")){
                                cards = cards.substring(0, cards.length()-1);
                            }
                            // In office mode the order is built only after the agreement-price
                            // check succeeds. Otherwise it is built right away from the same data.
                            if (office) {
                                checkAgreePrice(users, cards, data);
                            } else {
                                if (type.equals("train")) {
                                    setTrainData(data);
                                } else if (type.equals("plane")) {
                                    setPlaneData(data);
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

    /**
     * Sends the joined names, card numbers and the flight number from the extras. On success it
     * builds the order with the data list it was handed, not with anything in the price response.
     */
    private void checkAgreePrice(String names, String cardsStr, List<PassengerInfoDetailBean.DataBean> data) {
        RetrofitUtils.getInstance().getApiService()
                .checkAgreementPrice(names, cardsStr, flightNum)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.<AgreementBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<AgreementBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AgreementBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            if (type.equals("train")) {
                                setTrainData(data);
                            } else if (type.equals("plane")) {
                                setPlaneData(data);
                            }
                        } else {
                            // On a non-success code the response's data field is shown as a long
                            // toast and no order is built, so the user stays on this screen.
                            ToastUtils.showLong(bean.getData());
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
     * Expects a TrainOrderPostBean already stored in Hawk under "trainOrderPostBean". It replaces
     * that bean's trip policy, traveller list and trip order, saves the bean back under the same
     * key, then moves on to TrainPersonalActivity.
     */
    private void setTrainData(List<PassengerInfoDetailBean.DataBean> data) {
        TrainOrderPostBean trainOrderPostBean = Hawk.get("trainOrderPostBean");
        TrainOrderPostBean.TripPolicyBean tripPolicyBean = new TrainOrderPostBean.TripPolicyBean();
        tripPolicyBean.setOrder_self(1);
        trainOrderPostBean.setTrip_policy(tripPolicyBean);
        List<TrainOrderPostBean.TripUsersBean> tripUsers = new ArrayList<>();
        StringBuilder userName = new StringBuilder();
        StringBuilder userId = new StringBuilder();
        TrainOrderPostBean.TripOrderBean tripOrder = new TrainOrderPostBean.TripOrderBean();
        for (PassengerInfoDetailBean.DataBean datum : data) {
            TrainOrderPostBean.TripUsersBean tripUsersBean = new TrainOrderPostBean.TripUsersBean();
            String mobile = datum.getMobile();
            tripUsersBean.setMessage_confirm(1);
            tripUsersBean.setTravel_user_mobile(mobile);
            tripUsersBean.setTicket_type(1);
            tripUsersBean.setTravel_user_type(0);
            String name = datum.getUser_name();
            tripUsersBean.setTravel_user_name(name);
            userName.append(name).append(",");
            PassengerInfoDetailBean.DataBean.CardInfoBean cardInfo = datum.getCard_info();
            // A value of 1 marks a non-staff traveller, whose id comes from travels_id and who is
            // flagged noStaff. Anyone else uses user_id. The same id also goes into the joined id
            // string.
            int isNoStaff = datum.getIs_non_staff();
            if (isNoStaff == 1) {
                int nostaffId = datum.getTravels_id();
                tripUsersBean.setTravel_user_id(nostaffId);
                tripUsersBean.setNoStaff(true);
                userId.append(nostaffId).append(",");
            } else {
                int staffId = datum.getUser_id();
                tripUsersBean.setTravel_user_id(staffId);
                userId.append(staffId).append(",");
            }
            String cardName = cardInfo.getCard_name();
            String cardNumber = cardInfo.getCard_number();
            cardInfo.getCard_type();
            cardInfo.getCard_id();
            tripUsersBean.setTravel_user_idcard_id(1);
            tripUsersBean.setTravel_user_idcard_type(cardName);
            tripUsersBean.setTravel_user_idcard_number(cardNumber);
            tripUsersBean.setTravel_user_mobile(mobile);
            // Duplicates are skipped as judged by TripUsersBean's equals. The joined name and id
            // strings are built before this check and are not deduplicated.
            if (!tripUsers.contains(tripUsersBean)) {
                tripUsers.add(tripUsersBean);
            }
        }
        String users = userName.toString();
        // Every append ends with a comma, so dropping the last character removes just that comma.
        // For example, names A and B give "A,B," and then "A,B". Non-staff travels_id 9 and staff
        // user_id 3 give "9,3". An empty list leaves "".
        if (users.length() != 0) {
            users = users.substring(0, users.length() - 1);
        }
        String ids = userId.toString();
        if (ids.length() != 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        tripOrder.setTrip_users(users);
        tripOrder.setTrip_users_ids(ids);
        trainOrderPostBean.setTrip_users(tripUsers);
        trainOrderPostBean.setTrip_order(tripOrder);
        // Saving under the same key lets the next screen read the updated bean. Calling finish()
        // removes this screen from the back stack.
        Hawk.put("trainOrderPostBean", trainOrderPostBean);
        startActivity(TrainPersonalActivity.class);
        finish();
    }

    /**
     * Works like setTrainData but for "planeOrderPostBean", with three differences. Flag fields
     * are stored as strings. The staff id comes from card_info rather than from the traveller. The
     * card id is also copied as a string.
     */
    private void setPlaneData(List<PassengerInfoDetailBean.DataBean> data) {
        PlaneOrderPostBean planeOrderPostBean = Hawk.get("planeOrderPostBean");
        PlaneOrderPostBean.TripPolicyBean tripPolicyBean = new PlaneOrderPostBean.TripPolicyBean();
        tripPolicyBean.setOrder_self(1);
        planeOrderPostBean.setTrip_policy(tripPolicyBean);
        PlaneOrderPostBean.TripOrderBean tripOrder = new PlaneOrderPostBean.TripOrderBean();

        List<PlaneOrderPostBean.TripUsersBean> tripUsers = new ArrayList<>();
        StringBuilder userName = new StringBuilder();
        for (PassengerInfoDetailBean.DataBean datum : data) {
            PlaneOrderPostBean.TripUsersBean tripUsersBean = new PlaneOrderPostBean.TripUsersBean();
            String mobile = datum.getMobile();
            tripUsersBean.setMessage_confirm("1");
            tripUsersBean.setTravel_user_mobile(mobile);
            tripUsersBean.setTicket_type("1");
            tripUsersBean.setTravel_user_type("0");
            String name = datum.getUser_name();
            tripUsersBean.setTravel_user_name(name);
            // Names are joined for the trip order; the booking user id is a single value and is
            // overwritten on each pass.
            userName.append(name).append(",");
            PassengerInfoDetailBean.DataBean.CardInfoBean cardInfo = datum.getCard_info();
            // For staff this card-info user id is the traveller id. For non-staff it is replaced
            // by travels_id below, on both the traveller and the booking-user field.
            int user_id = cardInfo.getUser_id();
            tripOrder.setBook_user_id(user_id);
            String cardName = cardInfo.getCard_name();
            String cardNumber = cardInfo.getCard_number();
            cardInfo.getCard_type();
            int cardId = cardInfo.getCard_id();
            int isNoStaff = datum.getIs_non_staff();
            if (isNoStaff == 1) {
                int nostaffId = datum.getTravels_id();
                tripOrder.setBook_user_id(nostaffId);
                tripUsersBean.setTravel_user_id(nostaffId);
                tripUsersBean.setNostaff(true);
            } else {
                tripOrder.setBook_user_id(user_id);
                tripUsersBean.setTravel_user_id(user_id);
            }
            tripUsersBean.setCard_name(cardName);
            tripUsersBean.setTravel_user_idcard_id(String.valueOf(cardId));
            tripUsersBean.setTravel_user_idcard_type(cardName);
            tripUsersBean.setTravel_user_idcard_number(cardNumber);
            tripUsersBean.setTravel_user_mobile(mobile);
            // As with trains, only distinct beans are kept, but the joined name list keeps every
            // name.
            if (!tripUsers.contains(tripUsersBean)) {
                tripUsers.add(tripUsersBean);
            }
        }
        String users = userName.toString();
        if (users.length() != 0) {
            users = users.substring(0, users.length() - 1);
        }
        tripOrder.setTrip_users(users);
        planeOrderPostBean.setTrip_users(tripUsers);
        planeOrderPostBean.setTrip_order(tripOrder);
        // The updated bean is written back before PlanePersonalActivity starts, so that screen
        // reads this passenger list.
        Hawk.put("planeOrderPostBean", planeOrderPostBean);
        startActivity(PlanePersonalActivity.class);
        finish();
    }
}
