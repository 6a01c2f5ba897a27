/*
 * Builds and submits an expense claim for travel orders, in a mode read at startup from
 * SharedPreferences: pick a travel application form from a dialog, or pick orders on another
 * screen. Either choice resets the money fields and calls getExpenseData, which lists flight,
 * train and hotel orders, splits their prices into company-paid and self-paid totals, collects
 * order ids and trip dates, and in application mode then fetches the loan. User-added self-spend
 * rows are re-summed on each MoneyChangeEvent and receive uploaded image URLs. Commit validates
 * the form, joins ids into comma lists and posts through addExpense, finishing on success.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.ExpenseHotelAdapter;
import com.ralnodor.tmc.adapter.ExpensePlaneAdapter;
import com.ralnodor.tmc.adapter.ExpenseTrainAdapter;
import com.ralnodor.tmc.adapter.SelectedReviewAdapter;
import com.ralnodor.tmc.adapter.SelfSpendAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ApplyLoanBean;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.CommonUserSelectBean;
import com.ralnodor.tmc.bean.ExpenseTicketBean;
import com.ralnodor.tmc.bean.ImgOssBean;
import com.ralnodor.tmc.bean.SelfSpendInfoBean;
import com.ralnodor.tmc.bean.UnreimbursedOrdersBean;
import com.ralnodor.tmc.common.SelectReviewActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.MoneyChangeEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.DoubleUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.SelectUnreimbursedDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.ralnodor.tmc.constant.Constant.STATE_SUCCESS;

/**
 * Screen state lives in fields shared by network callbacks and click handlers: the order fetch
 * adds into totalTicket, companyPay, allSelfPay and orderIds, and the money event and commit read
 * them back.
 */
public class AddExpenseOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_order_tips)
    TextView tvOrderTips;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_start_time_tips)
    TextView tvStartTimeTips;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time_tips)
    TextView tvEndTimeTips;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.tv_plane_tips)
    TextView tvPlaneTips;
    @BindView(R.id.recycler_plane)
    RecyclerView recyclerPlane;
    @BindView(R.id.tv_plane_total)
    TextView tvPlaneTotal;
    @BindView(R.id.tv_train_tips)
    TextView tvTrainTips;
    @BindView(R.id.recycler_train)
    RecyclerView recyclerTrain;
    @BindView(R.id.tv_train_total)
    TextView tvTrainTotal;
    @BindView(R.id.tv_hotel_tips)
    TextView tvHotelTips;
    @BindView(R.id.recycler_hotel)
    RecyclerView recyclerHotel;
    @BindView(R.id.tv_hotel_total)
    TextView tvHotelTotal;
    @BindView(R.id.tv_title_four)
    TextView tvTitleFour;
    @BindView(R.id.tv_company_money_tips)
    TextView tvCompanyMoneyTips;
    @BindView(R.id.tv_company_money)
    TextView tvCompanyMoney;
    @BindView(R.id.tv_self_money_tips)
    TextView tvSelfMoneyTips;
    @BindView(R.id.tv_self_money)
    TextView tvSelfMoney;
    @BindView(R.id.tv_last_money_tips)
    TextView tvLastMoneyTips;
    @BindView(R.id.tv_last_money)
    TextView tvLastMoney;
    @BindView(R.id.tv_title_five)
    TextView tvTitleFive;


    @BindView(R.id.tv_add_info)
    TextView tvAddInfo;
    @BindView(R.id.recycler_info)
    RecyclerView recyclerInfo;
    @BindView(R.id.tv_total_money_tips)
    TextView tvTotalMoneyTips;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_loan_money_tips)
    TextView tvLoanMoneyTips;
    @BindView(R.id.tv_loan_money)
    TextView tvLoanMoney;
    @BindView(R.id.tv_audit_tips)
    TextView tvAuditTips;
    @BindView(R.id.recycler_audit)
    RecyclerView recyclerAudit;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private List<CommonUserSelectBean> reviewList = new ArrayList<>();
    private List<CommonUserSelectBean> travelersList = new ArrayList<>();
    private SelectedReviewAdapter reviewAdapter;
    /**
     * Request code for reviewer selection; onActivityResult matches it to replace reviewList.
     */
    private final int REVIEW_CODE = 1006;
    /**
     * Sum of every listed flight, train and hotel order price; sent as the total price on commit
     * and added to the self-spend amounts in onMoneyChangeEvent.
     */
    private double totalTicket = 0;
    /**
     * Order ids each followed by a comma, e.g. "12,34,"; commit trims the last comma before
     * sending.
     */
    private StringBuilder orderIds = new StringBuilder();
    /**
     * Starts true and only turns false when a fetch returns no flight, train or hotel orders;
     * commit refuses to post while it is false.
     */
    private boolean isHasOrder = true;
    /**
     * Sum of order prices whose pay code is "credit" or "balance".
     */
    private double companyPay = 0;
    /**
     * Sum of order prices with any other pay code; base for the self-paid amount shown and sent.
     */
    private double allSelfPay = 0;
    /**
     * Parses the dates picked in the date dialogs into milliseconds for the start-before-end
     * checks.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Millisecond values of the picked dates; 0 means not picked yet, which skips the comparison
     * against the other date.
     */
    private long startTimeMills;
    private long endTimeMills;
    /**
     * Only written by getLoan, as allSelfPay minus the loan.
     */
    private double last;
    /**
     * Loan amount text from getLoan; null until a loan response with data arrives, and parsed with
     * Double.valueOf wherever it is used.
     */
    private String loanMoney;
    /**
     * Set by getExpenseData from the earliest and latest trip time; commit reads the text views
     * instead, which hold these dates or one picked by hand.
     */
    private String endTime;
    private String startTime;
    /**
     * True selects the application-form mode, false the travel-order mode; read once in onCreate.
     */
    private boolean applyOrder;
    /**
     * Progress dialog handed to Transformer.switchSchedulers for the apply-list, upload and commit
     * requests.
     */
    private Dialog loadingDialog;
    /**
     * 自费报销
     */
    private List<SelfSpendInfoBean> infoList;
    /**
     * Adapter over infoList; after changing the list, callers hand the same list back through
     * setNewData.
     */
    private SelfSpendAdapter selfSpendAdapter;
    /**
     * 出差申请单号
     */
    private String travelApplicationNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_expense_order);
        ButterKnife.bind(this);
        toolbarTitle.setText("新增报销单");
        ImmersionBar.setTitleBar(this, toolbar);
        loadingDialog = CustomProgressDialog.createLoadingDialog(AddExpenseOrderActivity.this, "");
        // Registered here and unregistered in onDestroy, so onMoneyChangeEvent is delivered only
        // while this activity exists.
        EventBus.getDefault().register(this);
        // The flag picks the mode for the whole screen and also sets the label on the order row.
        applyOrder = SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);
        if (applyOrder) {
            tvOrderTips.setText("出差申请单");
        } else {
            tvOrderTips.setText("出行订单");
        }
        // infoList is the one list shared by the adapter, the money event, commit and upload;
        // later changes mutate it in place and pass it back to the adapter.
        infoList = new ArrayList<>();
        recyclerInfo.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        selfSpendAdapter = new SelfSpendAdapter(this, R.layout.item_add_self_spend, infoList);
        recyclerInfo.setAdapter(selfSpendAdapter);
        // Selected reviewers show in a four-column grid.
        recyclerAudit.setLayoutManager(new GridLayoutManager(this, 4));
        reviewAdapter = new SelectedReviewAdapter(reviewList);
        recyclerAudit.setAdapter(reviewAdapter);
        // Any tap on the reviewer grid opens the reviewer picker; the chosen list comes back
        // through onActivityResult with REVIEW_CODE.
        reviewAdapter.setOnItemClickListener(view -> {
            startActivityForResult(new Intent(getContext(), SelectReviewActivity.class), REVIEW_CODE);
        });
    }

    /**
     * Recomputes totals from the order sums plus every self-spend row. Example: totalTicket 420,
     * allSelfPay 120 and rows "50" and "30" give sum 80, total 500 and self 200; with a loan of
     * 100 the remaining amount is self minus loan as a string from DoubleUtils.subtractDouble. The
     * order sums are read here but never changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyChangeEvent(MoneyChangeEvent event) {
        if (event.isMoneyChange()) {
            double sum = 0;
            tvCompanyMoney.setText(companyPay + "");
            // With no self-spend rows the displayed amounts fall back to the order sums and the
            // remaining amount is left as it was.
            if (infoList.size() == 0) {
                tvSelfMoney.setText(allSelfPay + "");
                tvTotalMoney.setText(totalTicket + "");
            } else {
                for (SelfSpendInfoBean infoBean : infoList) {
                    String money = infoBean.getMoney();
                    // Rows with no amount yet are skipped; a non-numeric amount makes
                    // Double.valueOf throw.
                    if (money != null) {
                        Double amount = Double.valueOf(money);
                        sum = DoubleUtils.sumDouble(sum, amount);
                    }
                }
                double totalMoney = DoubleUtils.sumDouble(totalTicket, sum);
                double selfMoney = DoubleUtils.sumDouble(allSelfPay, sum);
                tvTotalMoney.setText(totalMoney + "");
                // In application mode the remaining amount is only rewritten once getLoan has
                // stored a loan amount.
                if (applyOrder) {
                    if (loanMoney != null) {
                        Double loan = Double.valueOf(loanMoney);
                        String last = DoubleUtils.subtractDouble(selfMoney, loan);
                        tvLastMoney.setText(last);
                    }
                } else {
                    // 未获取借款金额时按 0 计算
                    Double endLoanMoney = loanMoney == null ? 0.0 : Double.valueOf(loanMoney);
                    String last = DoubleUtils.subtractDouble(selfMoney, endLoanMoney);
                    tvLastMoney.setText(last);
                }
                tvSelfMoney.setText(selfMoney + "");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled reviewer or image pick leaves the
        // current state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REVIEW_CODE:
                    // The returned list replaces reviewList outright rather than merging, so the
                    // grid shows exactly the latest selection.
                    reviewList = data.getExtras().getParcelableArrayList("data");
                    reviewAdapter.updata(reviewList);
                    break;

                // CHOOSE_REQUEST results come from PictureSelector, and getCompressPath reads the
                // compressed copy of each image.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Each chosen image is read, base64-encoded, prefixed with Constant.IMAGE_HEAD
                    // and uploaded in its own request; each success attaches one URL.
                    for (LocalMedia localMedia : images) {
                        byte[] bytes = FileIOUtils.readFile2BytesByChannel(localMedia.getCompressPath());
                        String base64 = EncodeUtils.base64Encode2String(bytes);
                        upLoadImage(Constant.IMAGE_HEAD + base64);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_order_number, R.id.tv_start_time_tips
            , R.id.tv_end_time_tips, R.id.tv_plane_tips, R.id.tv_plane_total
            , R.id.tv_train_tips, R.id.tv_train_total,
            R.id.tv_hotel_tips, R.id.tv_hotel_total, R.id.tv_commit, R.id.tv_end_time, R.id.tv_start_time, R.id.tv_add_info
            , R.id.tv_order_tips
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_number:
            case R.id.tv_order_tips:
                // Application mode shows a dialog of unreimbursed application forms; travel-order
                // mode opens the order selection screen instead.
                if (applyOrder) {
                    getApplyList();
                } else {

                    Intent intent = new Intent(getContext(), SelectExpenseOrderActivity.class);
                    intent.putExtra("FormType", "FormTypeExpense");
                    startActivityForResult(intent, new ActivityCallback() {
                        @Override
                        public void onActivityResult(int requestCode, Intent data) {
                            // Continues only when the callback's first argument equals RESULT_OK;
                            // the selected ids arrive as one string under "ids".
                            if (requestCode == Activity.RESULT_OK) {
                                String ids = data.getExtras().getString("ids");
                                // The accumulators are zeroed because getExpenseData only adds to
                                // them; the self-spend rows and their amounts are kept in this
                                // mode.
                                companyPay = 0;
                                allSelfPay = 0;
                                orderIds.setLength(0);
                                totalTicket = 0;
                                // Type 2 looks up by order ids; unlike type 1 it does not go on to
                                // fetch a loan.
                                getExpenseData(2, ids, 100, 1);
                            }
                        }

                    });
                }
                //选择申请单
                break;
            case R.id.tv_commit:
                // Order selection is required only in application mode; in travel-order mode the
                // check falls to isHasOrder, which stays true until a fetch returns nothing.
                if (StringUtils.isEmpty(tvOrderNumber.getText().toString()) && applyOrder) {
                    ToastUtils.showLong("请选择申请单号");
                    return;
                }
                if (!isHasOrder) {
                    ToastUtils.showLong("订单信息不能为空");
                    return;
                }
                // These locals shadow the startTime and endTime fields and take whatever the text
                // views show.
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                if (StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime)) {
                    ToastUtils.showLong("时间不能为空");
                    return;
                }

                // Every self-spend row needs an amount, a description and a non-null image list;
                // this also guarantees the Double.valueOf loop below sees non-empty amounts.
                if (infoList.size() != 0) {
                    for (SelfSpendInfoBean infoBean : infoList) {
                        String money = infoBean.getMoney();
                        String particulars = infoBean.getParticulars();
                        List<SelfSpendInfoBean.ImgArrBean> imgArr = infoBean.getImgArr();

                        if (StringUtils.isEmpty(money) || StringUtils.isEmpty(particulars) || imgArr == null) {
                            ToastUtils.showLong("自费报销信息每项必填");
                            return;
                        }
                    }
                }
                StringBuilder reviewBuilder = new StringBuilder();
                String reviewIds;
                // Reviewer ids are joined with commas and the trailing comma cut, e.g. ids 7 and 9
                // become "7,9".
                if (reviewList.size() == 0) {
                    ToastUtils.showLong("请选择审核人员");
                    return;
                } else {
                    for (CommonUserSelectBean data : reviewList) {
                        reviewBuilder.append(data.getUserId()).append(",");
                    }
                    reviewIds = reviewBuilder.toString();
                    if (reviewIds.endsWith(",")) {
                        reviewIds = reviewIds.substring(0, reviewIds.length() - 1);
                    }
                }
                // The whole self-spend list, image URLs included, is sent as one JSON string.
                String selfInfoBeans = GsonUtils.toJson(infoList);
                double money = 0;
                for (SelfSpendInfoBean infoBean : infoList) {
                    String s = infoBean.getMoney();
                    double v = Double.valueOf(s);
                    money += v;
                }
                // Same trailing-comma trim for order ids, e.g. "12,34," becomes "12,34"; with no
                // orders the string stays empty.
                String s = orderIds.toString();
                if (s.endsWith(",")) {
                    s = s.substring(0, s.length() - 1);
                }
                // The amounts come from the text views, so they reflect the last order fetch or
                // onMoneyChangeEvent.
                String totalMoney = tvTotalMoney.getText().toString();
                String selfMoney = tvSelfMoney.getText().toString();
                String companyPayMoney = tvCompanyMoney.getText().toString();
                //报销单添加
                if (applyOrder) {
                    // Start and end come from the text views, which show either the order times
                    // or a date picked by hand. Note also that selfMoney is passed as the company-payment
                    // argument, matching the argument order here.
                    addExpense(reviewIds, travelApplicationNumber, startTime, endTime, String.valueOf(totalTicket), selfMoney, totalMoney, s, selfInfoBeans, companyPayMoney);
                } else {
                    // Travel-order mode sends an empty application number. In both calls selfMoney
                    // fills individual_payment, totalMoney fills payment_of_the_company and
                    // companyPayMoney fills payment_from_the_company.
                    addExpense(reviewIds, "", startTime, endTime, String.valueOf(totalTicket), selfMoney, totalMoney, s, selfInfoBeans, companyPayMoney);
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.tv_start_time:
            case R.id.tv_start_time_tips:
                //设置开始时间
                LocalUtils.DateDialogWithNoSet(this, time -> {
                    startTimeMills = TimeUtils.string2Millis(time, simpleDateFormat);
                    LogUtils.e(startTimeMills);
                    if (endTimeMills != 0) {
                        if (startTimeMills > endTimeMills) {
                            ToastUtils.showLong("开始时间不能迟于结束时间");
                            return;
                        }
                    }
                    tvStartTime.setText(time);
                });
                break;

            case R.id.tv_end_time:
            case R.id.tv_end_time_tips:
                //设置结束时间
                LocalUtils.DateDialogWithNoSet(this, time -> {
                    endTimeMills = TimeUtils.string2Millis(time, simpleDateFormat);
                    LogUtils.e(endTimeMills);

                    // Mirror of the start check; with no start picked yet any end date is
                    // accepted.
                    if (startTimeMills != 0) {
                        if (endTimeMills < startTimeMills) {
                            ToastUtils.showLong("结束时间不能早于开始时间");
                            return;
                        }
                    }
                    tvEndTime.setText(time);
                });

                break;

            case R.id.tv_plane_tips:
            case R.id.tv_plane_total:
                //设置飞机显示隐藏
                if (recyclerPlane.getVisibility() != View.GONE) {
                    recyclerPlane.setVisibility(View.GONE);
                } else {
                    recyclerPlane.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_train_tips:
            case R.id.tv_train_total:
                //设置火车显示隐藏
                if (recyclerTrain.getVisibility() != View.GONE) {
                    recyclerTrain.setVisibility(View.GONE);
                } else {
                    recyclerTrain.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tv_hotel_tips:
            case R.id.tv_hotel_total:
                //设置酒店显示隐藏
                if (recyclerHotel.getVisibility() != View.GONE) {
                    recyclerHotel.setVisibility(View.GONE);
                } else {
                    recyclerHotel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_add_info:
                //增加自费信息
                SelfSpendInfoBean selfSpendInfoBean = new SelfSpendInfoBean();
                infoList.add(selfSpendInfoBean);
                selfSpendAdapter.setNewData(infoList);
                break;

            default:
                break;
        }
    }
    //申请单列表

    private void getApplyList() {
        // Fetches unreimbursed application forms and shows them in a selection dialog when any
        // exist; a non-success code shows a toast, while a successful empty list shows nothing.
        RetrofitUtils.getInstance()
                .getApiService()
                .getUnreimbursedOrders(
                )
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AddExpenseOrderActivity.this)))
                .subscribe(new Observer<UnreimbursedOrdersBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UnreimbursedOrdersBean commonBean) {
                        int apiServiceCode = commonBean.getCode();
                        if (apiServiceCode == STATE_SUCCESS) {
                            UnreimbursedOrdersBean.DataBeanX data = commonBean.getData();
                            List<UnreimbursedOrdersBean.DataBeanX.DataBean> list = data.getData();
                            if (list != null && list.size() != 0) {
                                SelectUnreimbursedDialog instance = SelectUnreimbursedDialog.newInstance(list);
                                instance.show(getSupportFragmentManager());
                                instance.setOnItemSelectListener(new SelectUnreimbursedDialog.OnItemSelectListener() {

                                    @Override
                                    public void onItemSelectListener(UnreimbursedOrdersBean.DataBeanX.DataBean dataBean) {
                                        //clear paramter
                                        travelApplicationNumber = dataBean.getTravel_application_number();
                                        // The application number is kept for the commit and the
                                        // loan lookup, while the bill name is what the order row
                                        // displays.
                                        String travel_application_number = dataBean.getBill_name();
                                        tvOrderNumber.setText(travel_application_number);
                                        // Everything from the previous selection is cleared,
                                        // including self-spend rows and the displayed totals,
                                        // before the new form's orders are added.
                                        companyPay = 0;
                                        allSelfPay = 0;
                                        orderIds.setLength(0);
                                        infoList.clear();
                                        selfSpendAdapter.setNewData(infoList);
                                        tvTotalMoney.setText("0.00");
                                        tvCompanyMoney.setText("0.00");
                                        tvLastMoney.setText("0.00");
                                        totalTicket = 0;

                                        // Type 1 looks up by application number and, after the
                                        // orders load, fetches the loan for the same number.
                                        getExpenseData(1, travelApplicationNumber, 100, 1);

                                    }
                                });
                            }
                        } else {
                            ToastUtils.showLong("暂无申请单");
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
     * Loads flight, train and hotel orders for an application number (type 1) or an order id list
     * (type 2) and adds their prices into the shared totals; callers ask for page 1 with 100 per
     * page.
     */
    private void getExpenseData(int type, String ids, int pageSize, int pageNumber) {
        RetrofitUtils.getInstance()
                .getApiService()
                .getApplyOrderList(
                        type, ids, pageSize, pageNumber
                )
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ExpenseTicketBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExpenseTicketBean expenseTicketBean) {

                        int apiServiceCode = expenseTicketBean.getCode();
                        // Collects every order's start and end time in seconds so the earliest and
                        // latest can set the trip dates.
                        List<Long> tripTimes = new ArrayList<>();
                        if (apiServiceCode == STATE_SUCCESS) {
                            ExpenseTicketBean.DataBeanXXX data = expenseTicketBean.getData();
                            ExpenseTicketBean.DataBeanXXX.HotelBean hotel = data.getHotel();
                            ExpenseTicketBean.DataBeanXXX.PlaneBean plane = data.getPlane();
                            ExpenseTicketBean.DataBeanXXX.TrainBean train = data.getTrain();
                            List<ExpenseTicketBean.DataBeanXXX.TrainBean.DataBeanXX> trainData = train.getData();
                            List<ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean> planeData = plane.getData();
                            List<ExpenseTicketBean.DataBeanXXX.HotelBean.DataBeanX> hotelData = hotel.getData();
                            // With no orders of any kind all sections are hidden and the method
                            // returns before totals, dates and the loan lookup.
                            if (trainData.size() == 0 && planeData.size() == 0 && hotelData.size() == 0) {
                                tvPlaneTips.setVisibility(View.GONE);
                                recyclerPlane.setVisibility(View.GONE);
                                tvTrainTips.setVisibility(View.GONE);
                                recyclerTrain.setVisibility(View.GONE);
                                tvHotelTips.setVisibility(View.GONE);
                                recyclerHotel.setVisibility(View.GONE);
                                tvHotelTotal.setVisibility(View.GONE);
                                tvTrainTotal.setVisibility(View.GONE);
                                tvPlaneTotal.setVisibility(View.GONE);
                                isHasOrder = false;
                                ToastUtils.showLong("暂无订单信息");
                                return;
                            }
                            isHasOrder = true;

                            //设置列表
                            if (planeData.size() != 0) {
                                tvPlaneTips.setVisibility(View.VISIBLE);
                                recyclerPlane.setVisibility(View.VISIBLE);
                                recyclerPlane.setLayoutManager(new LinearLayoutManager(getContext()));
                                //设置适配器
                                ExpensePlaneAdapter planeAdapter = new ExpensePlaneAdapter(R.layout.item_expense_plane, planeData);
                                recyclerPlane.setAdapter(planeAdapter);
                                double total = 0;
                                //合计数据和自费金额
                                for (ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean dataBean : planeData) {
                                    int travel_start_time = dataBean.getTravel_start_time();
                                    int travel_end_time = dataBean.getTravel_end_time();
                                    double pay_total = dataBean.getOrder_total_price();
                                    tripTimes.add((long) travel_start_time);
                                    tripTimes.add((long) travel_end_time);
                                    String payCode = dataBean.getPay_code();
                                    // Pay codes "credit" and "balance" count toward company-paid
                                    // and any other code toward self-paid. Example: a 300 flight
                                    // on credit and a 120 train on another code give companyPay
                                    // 300, allSelfPay 120 and totalTicket 420.
                                    if (payCode.equals("credit") || payCode.equals("balance")) {
                                        companyPay = companyPay + pay_total;
                                    } else {
                                        allSelfPay = allSelfPay + pay_total;
                                    }
                                    total = total + pay_total;
                                    // totalTicket, companyPay, allSelfPay and orderIds are only
                                    // ever added to in this method. Both the application-form
                                    // path and the travel-order path reset them before they call
                                    // this method.
                                    totalTicket = totalTicket + pay_total;
                                    int order_id = dataBean.getOrder_id();
                                    orderIds.append(order_id).append(",");
                                }
                                tvPlaneTotal.setVisibility(View.VISIBLE);
                                // The section total is only this list's sum, while totalTicket
                                // keeps growing across all three lists.
                                tvPlaneTotal.setText("合计：" + total);
                            }

                            if (trainData.size() != 0) {
                                tvTrainTips.setVisibility(View.VISIBLE);
                                recyclerTrain.setVisibility(View.VISIBLE);
                                recyclerTrain.setLayoutManager(new LinearLayoutManager(getContext()));
                                //设置适配器
                                ExpenseTrainAdapter trainAdapter = new ExpenseTrainAdapter(R.layout.item_expense_train, trainData);
                                recyclerTrain.setAdapter(trainAdapter);
                                double trainTotal = 0;
                                for (ExpenseTicketBean.DataBeanXXX.TrainBean.DataBeanXX dataBeanXX : trainData) {
                                    int travel_start_time = dataBeanXX.getTravel_start_time();
                                    int travel_end_time = dataBeanXX.getTravel_end_time();
                                    double order_total_price = dataBeanXX.getOrder_total_price();
                                    totalTicket = totalTicket + order_total_price;
                                    tripTimes.add((long) travel_start_time);
                                    tripTimes.add((long) travel_end_time);
                                    trainTotal = trainTotal + order_total_price;
                                    // Same company-or-self split and id collection as the flight
                                    // loop.
                                    String payCode = dataBeanXX.getPay_code();
                                    if (payCode.equals("credit") || payCode.equals("balance")) {
                                        companyPay = companyPay + order_total_price;
                                    } else {
                                        allSelfPay = allSelfPay + order_total_price;
                                    }
                                    int order_id = dataBeanXX.getOrder_id();
                                    orderIds.append(order_id).append(",");
                                }
                                tvTrainTotal.setVisibility(View.VISIBLE);
                                tvTrainTotal.setText("合计：" + trainTotal);
                            }
                            if (hotelData.size() != 0) {
                                tvHotelTips.setVisibility(View.VISIBLE);
                                recyclerHotel.setVisibility(View.VISIBLE);
                                recyclerHotel.setLayoutManager(new LinearLayoutManager(getContext()));
                                //设置适配器
                                ExpenseHotelAdapter hotelAdapter = new ExpenseHotelAdapter(R.layout.item_expense_hotel, hotelData);
                                recyclerHotel.setAdapter(hotelAdapter);
                                double hotelTotal = 0;
                                for (ExpenseTicketBean.DataBeanXXX.HotelBean.DataBeanX dataBeanX : hotelData) {
                                    int travel_start_time = dataBeanX.getTravel_start_time();
                                    int travel_end_time = dataBeanX.getTravel_end_time();
                                    double order_total_price = dataBeanX.getOrder_total_price();
                                    totalTicket = totalTicket + order_total_price;
                                    tripTimes.add((long) travel_start_time);
                                    tripTimes.add((long) travel_end_time);
                                    hotelTotal = hotelTotal + order_total_price;
                                    String payCode = dataBeanX.getPay_code();
                                    if (payCode.equals("credit") || payCode.equals("balance")) {
                                        companyPay = companyPay + order_total_price;
                                    } else {
                                        allSelfPay = allSelfPay + order_total_price;
                                    }
                                    int order_id = dataBeanX.getOrder_id();
                                    orderIds.append(order_id).append(",");
                                }
                                tvHotelTotal.setVisibility(View.VISIBLE);
                                tvHotelTotal.setText("合计：" + hotelTotal);
                            }
                            // The amounts shown here exclude self-spend rows; onMoneyChangeEvent
                            // adds those in later.
                            tvCompanyMoney.setText(companyPay + "");
                            tvTotalMoney.setText(totalTicket + "");
                            tvSelfMoney.setText(allSelfPay + "");
                            // Sorting puts the earliest time first and the latest last; each order
                            // contributes both its start and its end.
                            Collections.sort(tripTimes);
                            if (tripTimes.size() != 0) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                Long earliest = tripTimes.get(0);
                                Long latest = tripTimes.get(tripTimes.size() - 1);
                                LogUtils.e(earliest + "----" + latest);
                                // Trip times are in seconds, so they are multiplied by 1000 for
                                // TimeUtils; the 0-day offset formats that same moment.
                                startTime = TimeUtils.getString(earliest * 1000, simpleDateFormat, 0, TimeConstants.DAY);
                                endTime = TimeUtils.getString(latest * 1000, simpleDateFormat, 0, TimeConstants.DAY);
                                tvStartTime.setText(startTime);
                                tvEndTime.setText(endTime);
                            }
                            //获取借款金额
                            if (type == 1) {
                                // Only the application-form path has a loan to look up, keyed by
                                // the same application number.
                                getLoan(ids);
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

    //获取借款金额

    private void getLoan(String ids) {
        // Fetches the loan recorded against an application number; a success with no data leaves
        // loanMoney and the loan view unchanged.
        RetrofitUtils.getInstance()
                .getApiService()
                .getLoan(ids
                )
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ApplyLoanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApplyLoanBean commonBean) {
                        int apiServiceCode = commonBean.getCode();
                        if (apiServiceCode == STATE_SUCCESS) {
                            ApplyLoanBean.DataBean data = commonBean.getData();
                            if (data == null) {
                                return;
                            }
                            loanMoney = data.getLoan_money();
                            tvLoanMoney.setText(loanMoney);
                            double endLoanMoney = Double.valueOf(loanMoney);
                            // Here the remaining amount is allSelfPay minus the loan, without
                            // self-spend rows; a later MoneyChangeEvent with rows present
                            // recomputes it with them. Example: allSelfPay 120 and a loan of 100
                            // show 20.0.
                            last = allSelfPay - endLoanMoney;
                            tvLastMoney.setText(String.valueOf(last));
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
     * Uploads one base64 image and attaches the returned URL to the self-spend row whose index is
     * stored under Constant.LAYOUT_POSITION in SPUtils.
     */
    private void upLoadImage(String fileBase64) {
        RetrofitUtils.getInstance()
                .getApiService()
                .uploadHeadImgOss(
                        fileBase64
                )
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AddExpenseOrderActivity.this)))
                .subscribe(new Observer<ImgOssBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ImgOssBean commonBean) {
                        int StateCode = commonBean.getCode();
                        // A non-success code drops the upload result without a message.
                        if (StateCode == STATE_SUCCESS) {
                            ImgOssBean.DataBean data = commonBean.getData();
                            String url_path = data.getUrl_path();
                            // The row index comes from SPUtils rather than a parameter, so each
                            // image from one pick lands on whichever row that key names when its
                            // response arrives.
                            int layout_position = SPUtils.getInstance().getInt(Constant.LAYOUT_POSITION);
                            SelfSpendInfoBean selfSpendInfoBean = infoList.get(layout_position);
                            SelfSpendInfoBean.ImgArrBean imgArrBean = new SelfSpendInfoBean.ImgArrBean();
                            imgArrBean.setSrc(url_path);
                            List<SelfSpendInfoBean.ImgArrBean> imgArr = selfSpendInfoBean.getImgArr();
                            // The first image for a row creates its list; later ones append, and
                            // setImgArr stores the list back either way.
                            if (imgArr == null) {
                                imgArr = new ArrayList<>();
                            }
                            imgArr.add(imgArrBean);
                            selfSpendInfoBean.setImgArr(imgArr);
                            selfSpendAdapter.notifyDataSetChanged();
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

    private void addExpense(String accepters_ids, String travel_application_number, String travel_start_time, String travel_end_time, String total_price,
                            String individual_payment, String payment_of_the_company, String order_number, String reimbursement_list, String payment_from_the_company) {
        // Posts the claim with the ten string fields in the order given; only a success code
        // closes the screen, and any other code or an error leaves it open with no message.
        RetrofitUtils.getInstance()
                .getApiService()
                .addExpenseOrder(
                        accepters_ids, travel_application_number, travel_start_time, travel_end_time, total_price, individual_payment, payment_of_the_company
                        , order_number,
                        reimbursement_list, payment_from_the_company
                )
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {

                        int apiServiceCode = commonBean.getCode();
                        if (apiServiceCode == STATE_SUCCESS) {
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
