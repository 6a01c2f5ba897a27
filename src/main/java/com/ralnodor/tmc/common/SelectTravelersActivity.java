/*
 * Lets the user pick travelers from the company directory, then either hands the selection back to
 * the caller or runs a train or plane booking through its checks. onCreate reads the caller's
 * extras and starts getData, whose response sortData turns into a lettered list for the adapter;
 * the adapter's click callback keeps travelersList current. Confirming with tv_second_title
 * returns the list for "apply". Otherwise it goes through getPassengerInfo, optionally
 * checkAgreePrice, then setTrainData or setPlaneData, which store the order draft in Hawk. Last
 * comes a getPolicyState overload, which attaches the policy result to that draft and opens the
 * next screen.
 */
package com.ralnodor.tmc.common;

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

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CommonUserAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.AgreementBean;
import com.ralnodor.tmc.bean.CheckPolicyBean;
import com.ralnodor.tmc.bean.CommonUserSelectBean;
import com.ralnodor.tmc.bean.CompanyUserBean;
import com.ralnodor.tmc.bean.PassengerInfoDetailBean;
import com.ralnodor.tmc.bean.PlaneOrderPostBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.home.activity.OrderSubmitActivity;
import com.ralnodor.tmc.ui.home.activity.TrainOrderSubmitActivity;
import com.ralnodor.tmc.ui.home.activity.TrainPolicyActivity;
import com.ralnodor.tmc.ui.home.activity.TravelPlolicyActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.utils.PinyinCompanyUserComparator;
import com.ralnodor.tmc.utils.PinyinUtils;
import com.ralnodor.tmc.widget.CommonSideBar;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * @Description : 选择人员
 */
public class SelectTravelersActivity extends BaseActivity {

    /**
     * View fields are filled by ButterKnife.bind in onCreate, so they must not be used before that
     * call.
     */
    TextView toolbarTitle;
    TextView tvSecondTitle;
    Toolbar toolbar;
    RecyclerView recycleBottom;
    TextView tvDialog;
    CommonSideBar sidebar;
    private CommonUserAdapter commonUserAdapter;
    /**
     * Current selection: seeded from the "dataList" extra, replaced on each adapter click, and
     * read when the user confirms.
     */
    private List<CommonUserSelectBean> travelersList;
    private Dialog loadingDialog;
    private PinyinCompanyUserComparator comparator;
    /**
     * trainType and seatName are read only for "train" and are passed to getTrainPolicyInfo.
     */
    private String trainType;
    private String seatName;
    /**
     * Both order beans are loaded from Hawk in setTrainData/setPlaneData, then given a trip policy
     * and written back in the matching getPolicyState.
     */
    private TrainOrderPostBean trainOrderPostBean;
    private PlaneOrderPostBean planeOrderPostBean;
    /**
     * days, discount and flightNumber are read only for "plane"; the first two go to
     * getPolicyInfo, flightNumber to checkAgreementPrice.
     */
    private int days;
    private String discount;
    private String flightNumber;
    /**
     * When true for a plane booking, the agreement-price check runs before the passenger data is
     * built.
     */
    private boolean office;
    ImageView ivBack;
    /**
     * Compared against "train", "plane", "apply" and "hotel" to choose each branch of the flow.
     */
    private String selectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_travelers);
        // Binding must come before any view field is touched below.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("选择人员");
        // This dialog is handed to Transformer.switchSchedulers for the directory, agreement and
        // policy requests; the passenger-info request uses the variant without it.
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        // The sidebar shows the letter under the finger in tvDialog.
        sidebar.setTextView(tvDialog);
        comparator = new PinyinCompanyUserComparator();
        recycleBottom.setLayoutManager(new LinearLayoutManager(getActivity()));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            office = extras.getBoolean("office");
            // Users already chosen by the caller; a missing extra gives null, which is replaced by
            // an empty list below.
            travelersList = extras.getParcelableArrayList("dataList");
            selectType = extras.getString("selectType");
            // Only the extras for the chosen booking type are read; the other type's fields keep
            // their defaults.
            if (selectType.equals("train")) {
                trainType = extras.getString("trainType");
                seatName = extras.getString("seatName");
            } else if (selectType.equals("plane")) {
                days = extras.getInt("days");
                discount = extras.getString("discount");
                flightNumber = extras.getString("flightNumber");
            }
        }
        if (travelersList == null) {
            travelersList = new ArrayList<>();
        }
        // The request is asynchronous, so the adapter stays null until the response arrives; the
        // sidebar listener checks for that.
        getData();
        sidebar.setOnTouchingLetterChangedListener(s -> {
            if (commonUserAdapter == null) return;
            // A result of -1 means no header exists for that letter, so nothing scrolls; otherwise
            // the header is placed at the top with offset 0.
            int position = commonUserAdapter.getPositionForSection(s);
            if (position != -1) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recycleBottom.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position, 0);
                commonUserAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives clicks for iv_back and tv_second_title from the view binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_second_title:
                // For "apply" the selection goes straight back to the caller with no network call;
                // every other type fetches passenger details first.
                if (selectType.equals("apply")) {
                    Intent intent = new Intent();
                    // The result uses the same "dataList" key the selection arrived under.
                    intent.putParcelableArrayListExtra("dataList", (ArrayList<? extends Parcelable>) travelersList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    getPassengerInfo();
                }
                break;
        }
    }

    /**
     * 公司通讯录
     */
    private void getData() {
        // A successful code leads to sortData; a failed or non-success response leaves the list
        // without an adapter.
        RetrofitUtils.getInstance().getApiService().getCompanyUser("")
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CompanyUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyUserBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<CompanyUserBean.DataBean> data = bean.getData();
                            sortData(data);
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
     * 根据名字排序
     *
     * @param list
     */
    private void sortData(List<CompanyUserBean.DataBean> list) {
        // Flat list for the adapter: one header item per first letter followed by that letter's
        // users.
        List<CommonUserSelectBean> listBean = new ArrayList<>();
        for (CompanyUserBean.DataBean bean : list) {
            // Each user gets the upper-cased first letter of the surname, or "#" when none is
            // found.
            String pinyin = PinyinUtils.getSurnameFirstLetter(bean.getUser_name());
            if (pinyin != null) {
                bean.setFirstLetter(pinyin.toUpperCase());
            } else {
                bean.setFirstLetter("#");
            }
        }
        // Sorting runs only after every user has a first letter set.
        Collections.sort(list, comparator);
        LogUtils.e(list);
        for (int i = 0; i < list.size(); i++) {
            CompanyUserBean.DataBean b = list.get(i);
            String firstLetter = b.getFirstLetter();
            int user_id = b.getUser_id();
            String name = b.getUser_name();
            String department = b.getDepartment_name();
            // Header item: the true flag, the letter as key and an empty name; it is added only
            // when listBean holds no equal item, as judged by CommonUserSelectBean.equals.
            CommonUserSelectBean selectBean = new CommonUserSelectBean(true, firstLetter, "");
            if (!listBean.contains(selectBean)) {
                listBean.add(selectBean);
            }
            // The key joins the letter and the index, e.g. "Z3" for the user at index 3 starting
            // with Z, so two users with the same name still get distinct keys.
            CommonUserSelectBean bean = new CommonUserSelectBean(false, firstLetter + i, name);
            bean.setDepartment(department);
            bean.setUserId(user_id);
            if (!listBean.contains(bean)) {
                listBean.add(bean);
            }
        }
        // The adapter gets both the lettered items and the current selection; each click hands
        // back the whole selected list, which replaces travelersList.
        commonUserAdapter = new CommonUserAdapter(listBean, travelersList);
        recycleBottom.setAdapter(commonUserAdapter);
        commonUserAdapter.setOnItemClickListener(new CommonUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListner(List<CommonUserSelectBean> list) {
                LogUtils.e("size===" + list.size());
                travelersList = list;
            }
        });
    }


    /**
     * 协议规则检查接口
     */
    private void checkAgreePrice(String userNames, String cardNumbers, List<PassengerInfoDetailBean.DataBean> list) {
        // Sends the comma-joined names and card numbers with flightNumber; on success the flow
        // continues by booking type ("hotel" only logs), otherwise the server's data text is shown
        // as a toast.
        RetrofitUtils.getInstance().getApiService().checkAgreementPrice(userNames, cardNumbers, flightNumber)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<AgreementBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AgreementBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            if (selectType.equals("train")) {
                                setTrainData(list);
                            } else if (selectType.equals("plane")) {
                                setPlaneData(list);
                            } else if (selectType.equals("hotel")) {
                                LogUtils.e("hotel");
                            }
                        } else {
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
     * 获取乘机人详细信息
     */
    private void getPassengerInfo() {
        // Joins the selected user IDs, e.g. IDs 12 and 34 give "12,34," trimmed to "12,34"; an
        // empty selection yields "".
        StringBuilder sb = new StringBuilder();
        for (CommonUserSelectBean bean : travelersList) {
            int userId = bean.getUserId();
            sb.append(userId);
            sb.append(",");
        }
        String userIds = sb.toString();
        if (userIds.endsWith(",")) {
            userIds = userIds.substring(0, userIds.length() - 1);
        }
        // This request is scheduled without the loading dialog, unlike the other requests here.
        RetrofitUtils.getInstance().getApiService().getPassengerInfo(userIds, "")
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PassengerInfoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PassengerInfoDetailBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<PassengerInfoDetailBean.DataBean> list = bean.getData();
                            StringBuilder sb = new StringBuilder();
                            StringBuilder num = new StringBuilder();
                            // A null or empty passenger list ends the flow here with no message.
                            if (list != null && list.size() != 0) {
                                for (PassengerInfoDetailBean.DataBean b : list) {
                                    String name = b.getUser_name();
                                    PassengerInfoDetailBean.DataBean.CardInfoBean cardInfo = b.getCard_info();
                                    String idNumber = cardInfo.getCard_number();
                                    //多个人
                                    sb.append(name);
                                    sb.append(",");

                                    num.append(idNumber);
                                    num.append(",");
                                }

                                // Names and card numbers stay in the same order, so the n-th name
                                // matches the n-th card number.
                                String userNames = sb.toString();
                                String cardNumbers = num.toString();
                                if (userNames.endsWith(",")) {
                                    userNames = userNames.substring(0, userNames.length() - 1);
                                }
                                if (cardNumbers.endsWith(",")) {
                                    cardNumbers = cardNumbers.substring(0, cardNumbers.length() - 1);
                                }
                                //机票业务 协议规则检查接口
                                if (selectType.equals("plane") && office) {
                                    checkAgreePrice(userNames, cardNumbers, list);
                                } else {
                                    // "apply" never reaches this point; any other type besides
                                    // "train" and "plane" falls through without action.
                                    if (selectType.equals("train")) {
                                        setTrainData(list);
                                    } else if (selectType.equals("plane")) {
                                        setPlaneData(list);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this request reports a failure to the user, as a generic
                        // server-error toast.
                        e.printStackTrace();
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rebuilds the plane draft stored under "planeOrderPostBean" with one trip user per passenger,
     * saves it, and runs the plane policy check.
     */
    private void setPlaneData(List<PassengerInfoDetailBean.DataBean> list) {
        planeOrderPostBean = (PlaneOrderPostBean) Hawk.get("planeOrderPostBean");
        List<PlaneOrderPostBean.TripUsersBean> tripUsersList = new ArrayList<>();
        PlaneOrderPostBean.TripOrderBean tripOrderBean = new PlaneOrderPostBean.TripOrderBean();
        StringBuilder userNames = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        for (PassengerInfoDetailBean.DataBean b : list) {
            PlaneOrderPostBean.TripUsersBean bean = new PlaneOrderPostBean.TripUsersBean();
            //手机号码
            String mobile = b.getMobile();
            //出行用户确认短信 固定
            bean.setMessage_confirm("1");
            //出行用户手机号
            bean.setTravel_user_mobile(mobile);
            //票类型 固定
            bean.setTicket_type("1");
            //乘机人类型
            bean.setTravel_user_type("1");
            //乘机人姓名
            String userName = b.getUser_name();
            // Each name is added to the trip-user entry and, comma-separated, to the summary
            // string for the trip order.
            bean.setTravel_user_name(userName);
            //乘机人姓名
            userNames.append(userName).append(",");
            //乘机人证件信息
            PassengerInfoDetailBean.DataBean.CardInfoBean cardInfo = b.getCard_info();
            //userid 预定人的id
            int userId = cardInfo.getUser_id();
            // Set on every pass, so the booker ends up as the card owner of the last passenger in
            // the list.
            tripOrderBean.setBook_user_id(userId);
            //乘机人id 订机人id
            bean.setTravel_user_id(userId);
            sb.append(userId);
            sb.append(",");
            //卡类型
            String cardName = cardInfo.getCard_name();
            String cardNumber = cardInfo.getCard_number();
            int cardType = cardInfo.getCard_type();
            int cardId = cardInfo.getCard_id();
            bean.setCard_name(cardName);
            // The card ID is stored as text for the plane order.
            bean.setTravel_user_idcard_id(String.valueOf(cardId));
            //证件类型
            bean.setTravel_user_idcard_type(cardName);
            //证件号码
            bean.setTravel_user_idcard_number(cardNumber);
            bean.setTravel_user_mobile(mobile);
            // Duplicates are skipped according to TripUsersBean.equals.
            if (!tripUsersList.contains(bean)) {
                tripUsersList.add(bean);
            }
        }
        String users = userNames.toString();
        if (users.endsWith(",")) {
            users = users.substring(0, users.length() - 1);
        }
        // Names are joined and trimmed, e.g. "A,B," becomes "A,B".
        tripOrderBean.setTrip_users(users);
        planeOrderPostBean.setTrip_users(tripUsersList);
        planeOrderPostBean.setTrip_order(tripOrderBean);
        // Saved before the policy call so later screens can read the updated draft from Hawk.
        Hawk.put("planeOrderPostBean", planeOrderPostBean);

        String userIds = sb.toString();
        if (userIds.endsWith(",")) {
            userIds = userIds.substring(0, userIds.length() - 1);
        }
        // Single-traveler mode depends on the number of distinct trip users, not on the number of
        // passengers returned.
        boolean singleUser = (tripUsersList.size() == 1);
        // Calls the int overload, which checks against the flight policy.
        getPolicyState(days, discount, userIds, singleUser);
    }

    /**
     * Train counterpart of setPlaneData: it fills the draft stored under "trainOrderPostBean"
     * using int fields.
     */
    private void setTrainData(List<PassengerInfoDetailBean.DataBean> list) {
        trainOrderPostBean = (TrainOrderPostBean) Hawk.get("trainOrderPostBean");
        List<TrainOrderPostBean.TripUsersBean> tripUsersList = new ArrayList<>();
        TrainOrderPostBean.TripOrderBean tripOrderBean = new TrainOrderPostBean.TripOrderBean();
        StringBuilder userNames = new StringBuilder();
        StringBuilder userIds = new StringBuilder();
        for (PassengerInfoDetailBean.DataBean b : list) {
            TrainOrderPostBean.TripUsersBean bean = new TrainOrderPostBean.TripUsersBean();
            //手机号码
            String mobile = b.getMobile();
            //出行用户确认短信 固定
            bean.setMessage_confirm(1);
            //出行用户手机号
            bean.setTravel_user_mobile(mobile);
            //票类型 固定
            bean.setTicket_type(1);
            //乘机人类型
            bean.setTravel_user_type(1);
            //乘机人姓名
            String userName = b.getUser_name();
            bean.setTravel_user_name(userName);
            userNames.append(userName);
            //乘机人证件信息
            PassengerInfoDetailBean.DataBean.CardInfoBean cardInfo = b.getCard_info();
            //userid 预定人的id
            int userId = cardInfo.getUser_id();
            // As in the plane path, the booker ends up as the last passenger's card owner.
            tripOrderBean.setBook_user_id(userId);
            //乘机人id 订机人id
            bean.setTravel_user_id(userId);
            userIds.append(userId);
            userIds.append(",");
            //卡类型
            String cardName = cardInfo.getCard_name();
            String cardNumber = cardInfo.getCard_number();
            int cardType = cardInfo.getCard_type();
            int cardId = cardInfo.getCard_id();
            bean.setCard_name(cardName);
            bean.setTravel_user_idcard_id(1);
            //证件类型
            bean.setTravel_user_idcard_type(cardName);
            //证件号码
            bean.setTravel_user_idcard_number(cardNumber);
            bean.setTravel_user_mobile(mobile);
            if (!tripUsersList.contains(bean)) {
                tripUsersList.add(bean);
            }
        }
        // Names are appended without a separator, unlike the plane path.
        tripOrderBean.setTrip_users(userNames.toString());
        trainOrderPostBean.setTrip_users(tripUsersList);
        trainOrderPostBean.setTrip_order(tripOrderBean);
        Hawk.put("trainOrderPostBean", trainOrderPostBean);
        String userId = userIds.toString();
        if (userId.endsWith(",")) {
            userId = userId.substring(0, userId.length() - 1);
        }
        // Single-traveler mode uses the count of passengers returned, before duplicates are
        // removed.
        boolean singleUser = (list.size() == 1);
        // Calls the String overload, which checks against the train policy.
        getPolicyState(trainType, seatName, userId, singleUser);
    }

    /**
     * Sends the train type, seat name and passenger IDs to the train policy endpoint; on success
     * the result list goes to the next screen under "checkPolicy".
     */
    private void getPolicyState(String trainType, String seatName, String userIds, boolean singleUser) {
        RetrofitUtils.getInstance().getApiService().getTrainPolicyInfo(trainType, seatName, userIds)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CheckPolicyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckPolicyBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<CheckPolicyBean.DataBean> list = bean.getData();
                            Intent intent = new Intent();
                            intent.putParcelableArrayListExtra("checkPolicy", (ArrayList<? extends Parcelable>) list);
                            TrainOrderPostBean.TripPolicyBean tripPolicyBean = new TrainOrderPostBean.TripPolicyBean();
                            // For one traveler the first result decides the outcome: with
                            // isTrainBooking other than 1, a violation shows a toast and stops
                            // before anything is saved or opened.
                            if (singleUser) {
                                //单人
                                if (list.size() != 0) {
                                    CheckPolicyBean.DataBean dataBean = list.get(0);
                                    CheckPolicyBean.DataBean.PolicyInfoBean policyInfo = dataBean.getPolicyInfo();
                                    CheckPolicyBean.DataBean.PolicyInfoBean.ExecResultBean execResult = policyInfo.getExecResult();
                                    CheckPolicyBean.DataBean.PolicyInfoBean.PolicyStrBean policyStr = policyInfo.getPolicyStr();
                                    int isTrainBooking = policyStr.getIsTrainBooking();
                                    boolean is_violation = execResult.isIs_violation();
                                    String check_msg = execResult.getCheck_msg();
                                    int policyId = execResult.getPolicyId();
                                    tripPolicyBean.setCheckMsg(check_msg);
                                    tripPolicyBean.setPolicy_id(policyId);
                                    tripPolicyBean.setIs_violation(Boolean.toString(is_violation));
                                    if (isTrainBooking != 1) {
                                        if (is_violation) {
                                            ToastUtils.showLong("该级别无法超标预定");
                                            return;
                                        }
                                    }
                                }
                                // Order_self is 2 when the logged-in user is among the travelers
                                // and 3 otherwise; e.g. logged-in ID 12 with IDs "12" gives 2.
                                intent.setClass(getContext(), TrainOrderSubmitActivity.class);
                                int userId = LocalUtils.getUserInfo().getUser_id();
                                if (Arrays.asList(userIds.split(",")).contains(String.valueOf(userId))) {
                                    //自订
                                    tripPolicyBean.setOrder_self(2);
                                } else {
                                    tripPolicyBean.setOrder_self(3);
                                }
                            } else {
                                //多人
                                tripPolicyBean.setOrder_self(3);
                                intent.setClass(getContext(), TrainPolicyActivity.class);
                            }
                            // The policy is stored only when a draft was loaded from Hawk; either
                            // way the next screen opens and this one finishes.
                            if (trainOrderPostBean != null) {
                                trainOrderPostBean.setTrip_policy(tripPolicyBean);
                                Hawk.put("trainOrderPostBean", trainOrderPostBean);
                            }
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
     * Flight counterpart of the train overload: it sends days, discount and IDs to getPolicyInfo
     * and gates on isFltBooking.
     */
    private void getPolicyState(int days, String discount, String userIds, boolean single) {
        RetrofitUtils.getInstance().getApiService().getPolicyInfo(days, discount, userIds)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CheckPolicyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckPolicyBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            List<CheckPolicyBean.DataBean> list = bean.getData();
                            Intent intent = new Intent();
                            intent.putParcelableArrayListExtra("checkPolicy", (ArrayList<? extends Parcelable>) list);
                            PlaneOrderPostBean.TripPolicyBean tripPolicyBean = new PlaneOrderPostBean.TripPolicyBean();
                            if (single) {
                                if (list.size() != 0) {
                                    CheckPolicyBean.DataBean dataBean = list.get(0);
                                    CheckPolicyBean.DataBean.PolicyInfoBean policyInfo = dataBean.getPolicyInfo();
                                    CheckPolicyBean.DataBean.PolicyInfoBean.ExecResultBean execResult = policyInfo.getExecResult();
                                    CheckPolicyBean.DataBean.PolicyInfoBean.PolicyStrBean policyStr = policyInfo.getPolicyStr();
                                    int isFltBooking = policyStr.getIsFltBooking();
                                    String check_msg = execResult.getCheck_msg();
                                    boolean is_violation = execResult.isIs_violation();
                                    int policyId = execResult.getPolicyId();
                                    tripPolicyBean.setPolicy_id(policyId);
                                    tripPolicyBean.setIs_violation(Boolean.toString(is_violation));
                                    tripPolicyBean.setCheckMsg(check_msg);
                                    // Blocking works as in the train check: only a violation with
                                    // isFltBooking other than 1 stops the flow with a toast.
                                    if (isFltBooking != 1) {
                                        if (is_violation) {
                                            ToastUtils.showLong("该级别无法超标预定");
                                            return;
                                        }
                                    }
                                }
                                // One traveler goes to OrderSubmitActivity, with order_self 2 if
                                // the logged-in user's ID is in userIds, otherwise 3.
                                intent.setClass(getContext(), OrderSubmitActivity.class);
                                int userId = LocalUtils.getUserInfo().getUser_id();
                                if (Arrays.asList(userIds.split(",")).contains(String.valueOf(userId))) {
                                    //自订
                                    tripPolicyBean.setOrder_self(2);
                                } else {
                                    tripPolicyBean.setOrder_self(3);
                                }
                            } else {
                                // Several travelers get order_self 3 and go to
                                // TravelPlolicyActivity.
                                tripPolicyBean.setOrder_self(3);
                                intent.setClass(getContext(), TravelPlolicyActivity.class);
                            }
                            // The policy is saved into the plane draft only when one was loaded;
                            // then the next screen opens and this activity finishes.
                            if (planeOrderPostBean != null) {
                                planeOrderPostBean.setTrip_policy(tripPolicyBean);
                                Hawk.put("planeOrderPostBean", planeOrderPostBean);
                            }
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
}
