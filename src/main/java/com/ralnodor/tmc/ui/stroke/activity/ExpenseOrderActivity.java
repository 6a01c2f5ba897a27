/*
 * Shows one travel expense claim and lets the user act on it. onCreate reads the claim id and an
 * approval-mode flag from the intent extras and calls getData, whose response goes to setData.
 * setData fills the header, the per-category ticket totals, the reimbursement details, the money
 * summary, the approver grid and the audit trail, and decides which of the remind, cancel, agree
 * and reject buttons are visible. Button clicks either start network calls (remind, void, cancel,
 * approve) or open the signature and reject screens. Successful approve, void and cancel calls
 * post an ApplyOrderEvent, and this activity, registered on EventBus from onCreate until
 * onDestroy, reloads the claim when it receives a successful one. The fields status, requestId,
 * signPath and signExist are written by setData or getSign and read later by click handlers, so
 * those handlers depend on a load having finished.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.AuditTrailAdapter;
import com.ralnodor.tmc.adapter.ExpenseApproverAdapter;
import com.ralnodor.tmc.adapter.SelfInfoAdapter;
import com.ralnodor.tmc.adapter.TicketInfoAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.AduitListBean;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.ExpenseDetailBean;
import com.ralnodor.tmc.bean.SignImgBean;
import com.ralnodor.tmc.bean.TicketPayInfoBean;
import com.ralnodor.tmc.common.SignActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.DoubleUtils;
import com.ralnodor.tmc.widget.CancelWarningDialog;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpenseOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Expense claim id taken from the extras; every request in this class uses it. It stays 0 when
     * the activity starts without extras.
     */
    private int id;
    /**
     * Id of the related request, set in setData and sent to ApplyOrderDetailActivity when the
     * order number is tapped; it is 0 until the first load finishes.
     */
    private int requestId;
    private int statusCode;
    /**
     * Status text from the last load; the cancel dialog compares it against the two literal status
     * strings to choose between voiding and cancelling.
     */
    private String status;
    /**
     * True when the screen was opened for approving; setData then shows agree/reject instead of
     * remind/cancel.
     */
    private boolean isApproval;

    /**
     * Marks the final audit entry as finished; set when status_code is 2 or 3.
     */
    private boolean isOver;
    /**
     * Set once a non-empty signature has been fetched in getSign, and not cleared there by later
     * fetches.
     */
    private boolean signExist = false;
    /**
     * Signature value from the server, passed on to the approve call or to the signature and
     * reject screens; empty until one is found.
     */
    private String signPath = "";
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recycler_stroke)
    RecyclerView recyclerStroke;
    RecyclerView recyclerPlane, recyclerTrain, recyclerHotel;
    @BindView(R.id.recycler_info)
    RecyclerView recyclerInfo;
    @BindView(R.id.recycler_bottom)
    RecyclerView recyclerBottom;
    @BindView(R.id.tv_order_tips)
    TextView tvOrderTips;
    @BindView(R.id.tv_start_time_tips)
    TextView tvStartTimeTips;
    @BindView(R.id.tv_end_time_tips)
    TextView tvEndTimeTips;
    @BindView(R.id.tv_plane_tips)
    TextView tvPlaneTips;
    @BindView(R.id.tv_plane_total)
    TextView tvPlaneTotal;
    @BindView(R.id.tv_train_tips)
    TextView tvTrainTips;
    @BindView(R.id.tv_train_total)
    TextView tvTrainTotal;
    @BindView(R.id.tv_hotel_tips)
    TextView tvHotelTips;
    @BindView(R.id.tv_hotel_total)
    TextView tvHotelTotal;
    @BindView(R.id.tv_total_money_tips)
    TextView tvTotalMoneyTips;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_company_money_tips)
    TextView tvCompanyMoneyTips;
    @BindView(R.id.tv_company_money)
    TextView tvCompanyMoney;
    @BindView(R.id.tv_self_money_tips)
    TextView tvSelfMoneyTips;
    @BindView(R.id.tv_self_money)
    TextView tvSelfMoney;
    @BindView(R.id.tv_loan_money_tips)
    TextView tvLoanMoneyTips;
    @BindView(R.id.tv_loan_money)
    TextView tvLoanMoney;
    @BindView(R.id.tv_last_money_tips)
    TextView tvLastMoneyTips;
    @BindView(R.id.tv_last_money)
    TextView tvLastMoney;
    @BindView(R.id.tv_audit_tips)
    TextView tvAuditTips;
    @BindView(R.id.recycler_audit)
    RecyclerView recyclerAudit;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private String requestCode;
    /**
     * Loading dialog passed to the scheduler transformer for getData and agreeApply; it must be
     * created before the first getData call in onCreate.
     */
    private Dialog loadingDialog;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.tv_title_four)
    TextView tvTitleFour;
    @BindView(R.id.tv_title_five)
    TextView tvTitleFive;
    @BindView(R.id.tv_title_six)
    TextView tvTitleSix;
    @BindView(R.id.tv_last_tips)
    TextView tvLastTips;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_order);
        // Binding must run before any @BindView field is touched, starting with the toolbar title
        // on the next line.
        ButterKnife.bind(this);
        toolbarTitle.setText("报销单");
        ImmersionBar.setTitleBar(this, toolbar);
        // Registration lasts until onDestroy, so successful events posted while this screen is in
        // the back stack also trigger a reload.
        EventBus.getDefault().register(this);
        loadingDialog = CustomProgressDialog.createLoadingDialog(this,"");
        // The audit trail list gets its layout manager once here, because setData only swaps its
        // adapter on each reload.
        recyclerBottom.setLayoutManager(new LinearLayoutManager(this));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
            isApproval = bundle.getBoolean("isApproval");
            // Without extras nothing is loaded, and the fields keep their defaults (id 0,
            // isApproval false).
            getData(id);
        }

    }

    /**
     * Delivered on the main thread; only successful events reload, and the reload reuses the id
     * from the extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderEvent(ApplyOrderEvent applyOrderEvent) {
        if (applyOrderEvent.isSuccess()) {
            getData(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_order_number, R.id.tv_remind, R.id.tv_reject, R.id.tv_agree, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_order_number:
                // requestId comes from the last setData call, so tapping before a load finishes
                // sends 0.
                Intent intent = new Intent(getContext(), ApplyOrderDetailActivity.class);
                intent.putExtra("id", requestId);
                intent.putExtra("isApproval", isApproval);
                startActivity(intent);
                break;
            case R.id.tv_remind: {
                // The claim id is sent with the fixed type "expense"; remindOrder reloads the
                // claim when the server accepts the reminder.
                remindOrder(id, "expense");
                break;
            }

            case R.id.tv_reject: {
                // Argument 1 means reject; getSign then always opens RejectActivity instead of
                // approving directly.
                getSign(1);
                break;
            }

            case R.id.tv_agree: {
                // Argument 0 means agree; getSign approves at once if a stored signature exists,
                // otherwise it opens the signature screen.
                getSign(0);
                break;
            }

            case R.id.tv_cancel: {
                CancelWarningDialog cancelWarningDialog = CancelWarningDialog.newInstance("确定取消吗？");
                cancelWarningDialog.show(getSupportFragmentManager());
                cancelWarningDialog.setOnConfirmListener(v -> {
                    // A status that matches neither string does nothing on confirm; setData shows
                    // this button only for these two statuses.
                    if ("已通过".equals(status)) {
                        toVoidOrder(id);
                    } else if ("未审批".equals(status)) {
                        cancelOrder(id);
                    }
                });
                break;
            }

            default:
                break;
        }


    }

    private void getData(int id) {
        // The loading dialog is tied to this request through the transformer, and AutoDispose ends
        // the subscription with the activity lifecycle. A response whose code is not STATE_SUCCESS
        // is dropped without any message.
        RetrofitUtils.getInstance().getApiService().getExpenseDetail(id)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ExpenseDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExpenseDetailBean expenseDetailBean) {
                        if (expenseDetailBean.getCode() == Constant.STATE_SUCCESS) {
                            ExpenseDetailBean.DataBeanXXX data = expenseDetailBean.getData();
                            setData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    // Only transport or parsing failures reach here; a failure code from the
                    // server is handled silently in onNext.
                    ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rebuilds every section from one response, creating fresh adapters each time, so calling it
     * again after a reload replaces the old content instead of appending to it. The plane, train,
     * hotel, approve_info and book_user objects are dereferenced without checks, so they must be
     * present.
     */
    private void setData(final ExpenseDetailBean.DataBeanXXX dataBean) {
        //订单单号
        requestCode = dataBean.getRequest_code();
        String bill_name = dataBean.getBill_name();
        tvOrderNumber.setText(bill_name);
        // Stored for the order-number click, which opens the related request.
        requestId = dataBean.getRequest_id();
        //开始时间
        String travel_start_time = dataBean.getTravel_start_time();
        //结束时间
        String travel_end_time = dataBean.getTravel_end_time();
        tvStartTime.setText(travel_start_time);
        tvEndTime.setText(travel_end_time);
        // Read later by the cancel dialog, so a reload also changes what cancel does.
        status = dataBean.getStatus();
        //订单数据
        ExpenseDetailBean.DataBeanXXX.OrderListBean order_list = dataBean.getOrder_list();
        List<TicketPayInfoBean> infoData = new ArrayList<>();
        //飞机
        TicketPayInfoBean planData = new TicketPayInfoBean();
        planData.setTicketType("机票");
        // Each category follows the same steps: sum order_total_price over its orders, keep the
        // pay_name of the last order, and add one summary row only when the category has orders.
        ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean plane = order_list.getPlane();
        List<ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean> planData1 = plane.getData();
        double planTotal = 0;
        // Example: two plane orders of 300.5 and 199.5 give planTotal 500.0 and one "机票" row that
        // shows the second order's pay name.
        if (planData1 != null && planData1.size() != 0) {
            for (ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean planData2 : planData1) {
                double order_total_price = planData2.getOrder_total_price();
                String pay_name = planData2.getPay_name();
                planTotal += order_total_price;
                // Overwritten on every pass, so only the last order's pay name survives.
                planData.setPayName(pay_name);
            }
            planData.setPrice(planTotal);
            // Empty categories are skipped, so row positions shift; with no plane orders the train
            // row sits at position 0.
            infoData.add(planData);
        }
        //火车
        TicketPayInfoBean trainData = new TicketPayInfoBean();
        trainData.setTicketType("火车票");
        ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean train = order_list.getTrain();
        List<ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX> train1 = train.getData();
        double trainTotal = 0;
        if (train1 != null && train1.size() != 0) {
            for (ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX trainData2 : train1) {
                double order_total_price = trainData2.getOrder_total_price();
                String pay_name = trainData2.getPay_name();
                trainTotal += order_total_price;
                trainData.setPayName(pay_name);
            }
            trainData.setPrice(trainTotal);
            infoData.add(trainData);
        }
        //酒店
        TicketPayInfoBean hotelData = new TicketPayInfoBean();
        hotelData.setTicketType("酒店");
        ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean hotel = order_list.getHotel();
        List<ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX> hotel1 = hotel.getData();
        double hotelTotal = 0;
        if (hotel1 != null && hotel1.size() != 0) {
            for (ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX hotelData2 : hotel1) {
                double order_total_price = hotelData2.getOrder_total_price();
                String pay_name = hotelData2.getPay_name();
                hotelTotal += order_total_price;
                hotelData.setPayName(pay_name);
            }
            hotelData.setPrice(hotelTotal);
            infoData.add(hotelData);
        }

        recyclerStroke.setLayoutManager(new LinearLayoutManager(this));
        // When all three categories are empty, an adapter with no data and an empty-view message
        // is set instead.
        if (infoData.size() != 0) {
            TicketInfoAdapter ticketInfoAdapter = new TicketInfoAdapter(R.layout.item_ticket_info, infoData);
            recyclerStroke.setAdapter(ticketInfoAdapter);
            ticketInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TicketPayInfoBean ticketPayInfoBean = infoData.get(position);
                    String ticketType = ticketPayInfoBean.getTicketType();
                    Intent intent = new Intent(getActivity(), TicketInfoDetailActivity.class);
                    // Matching on ticket type instead of position handles the shifted positions of
                    // skipped categories; the whole category bean is passed so the detail screen
                    // gets every order of that type.
                    switch (ticketType) {
                        case "机票":
                            intent.putExtra("type", "plane");
                            intent.putExtra("plane", plane);
                            startActivity(intent);
                            break;
                        case "火车票":
                            intent.putExtra("type", "train");
                            intent.putExtra("train", train);
                            startActivity(intent);
                            break;
                        case "酒店":
                            intent.putExtra("type", "hotel");
                            intent.putExtra("hotel", hotel);
                            startActivity(intent);
                            break;
                    }
                }
            });

        } else {
            TicketInfoAdapter ticketInfoAdapter = new TicketInfoAdapter(R.layout.item_ticket_info);
            recyclerStroke.setAdapter(ticketInfoAdapter);
            ticketInfoAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), "该订单没有行程信息"));

        }
        //报销信息
        recyclerInfo.setLayoutManager(new LinearLayoutManager(this));
        // Each detail row opens SelfSpendInfoActivity with its own bean; an empty or null list
        // shows an empty-view message instead.
        final List<ExpenseDetailBean.DataBeanXXX.DetailBean> detail = dataBean.getDetail();
        if (detail != null && detail.size() != 0) {
            SelfInfoAdapter selfInfoAdapter = new SelfInfoAdapter(R.layout.item_ticket_info, detail);
            recyclerInfo.setAdapter(selfInfoAdapter);
            selfInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ExpenseDetailBean.DataBeanXXX.DetailBean detailBean = detail.get(position);
                    Intent intent = new Intent(getActivity(), SelfSpendInfoActivity.class);
                    intent.putExtra("detail", detailBean);
                    startActivity(intent);

                }
            });
        } else {
            SelfInfoAdapter selfInfoAdapter = new SelfInfoAdapter(R.layout.item_ticket_info);
            recyclerInfo.setAdapter(selfInfoAdapter);
            selfInfoAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), "暂无报销信息"));
        }

        //报销总金额
        String total_money = dataBean.getTotal_money();
        //借款金额
        String loan_money = dataBean.getLoan_money();
        // A missing loan amount counts as zero so that the parse and subtraction below can
        // proceed.
        if (loan_money == null) {
            loan_money = "0.00";
        }
        String company_payment = dataBean.getCompany_payment();
        //本人承担
        String detailed_sum = dataBean.getDetailed_sum();
        // detailed_sum must be a numeric string; Double.valueOf throws on null or on non-numeric
        // text.
        Double detailTotal = Double.valueOf(detailed_sum);
        Double loanTotal = Double.valueOf(loan_money);
        // The remaining amount is the self-borne sum minus the loan. Example: detailed_sum
        // "1200.50" and loan "500" give 700.5, which the format below shows as "700.50".
        Double price = DoubleUtils.subtract(detailTotal, loanTotal);
        // Always two decimals; a negative result is possible when the loan exceeds the self-borne
        // sum.
        DecimalFormat df = new DecimalFormat("0.00");
        String result = df.format(price);
        tvTotalMoney.setText(total_money);
        tvCompanyMoney.setText(company_payment);
        tvSelfMoney.setText(detailed_sum);
        tvLoanMoney.setText(loan_money);
        tvLastMoney.setText(result);
        //当前审批人
        List<ExpenseDetailBean.DataBeanXXX.ApproveUserBean> approve_user = dataBean.getApprove_user();
        // Current approvers are laid out five per row.
        recyclerAudit.setLayoutManager(new GridLayoutManager(this, 5));
        ExpenseApproverAdapter expenseApproverAdapter = new ExpenseApproverAdapter(R.layout.item_apply_review, approve_user);
        recyclerAudit.setAdapter(expenseApproverAdapter);

        //审批信息
        List<ExpenseDetailBean.DataBeanXXX.NextApprovedUserBean> next_approved_user = dataBean.getNext_approved_user();

        //审批状态
        ExpenseDetailBean.DataBeanXXX.ApproveInfoBean approve_info = dataBean.getApprove_info();
        // is_mine, approve_auth and is_current together decide whether this user may approve right
        // now.
        int is_mine = approve_info.getIs_mine();
        int status_code = dataBean.getStatus_code();
        int approve_auth = approve_info.getApprove_auth();
        //是否是当前审批人
        int is_current = approve_info.getIs_current();
        // Approval mode hides remind and cancel, which belong to the submitter's view.
        if (isApproval) {
            tvRemind.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            // Agree/reject can only appear while status_code is 0 or 1; any other code hides both.
            if (status_code == 0 || status_code == 1) {
                // Both buttons show only when is_mine is not 1, approve_auth is 1 and is_current
                // is 1; failing any one of these hides them.
                if (is_mine == 1 || approve_auth != 1 || is_current != 1) {
                    tvAgree.setVisibility(View.GONE);
                    tvReject.setVisibility(View.GONE);
                } else {
                    tvAgree.setVisibility(View.VISIBLE);
                    tvReject.setVisibility(View.VISIBLE);
                }
            } else {
                tvAgree.setVisibility(View.GONE);
                tvReject.setVisibility(View.GONE);
            }

        } else {
            tvAgree.setVisibility(View.GONE);
            tvReject.setVisibility(View.GONE);
            // Cancel is offered only for the two statuses that the cancel dialog knows how to
            // handle.
            if ("已通过".equals(status) || "未审批".equals(status)) {
                tvCancel.setVisibility(View.VISIBLE);
            } else {
                tvCancel.setVisibility(View.GONE);
            }
            // Remind is possible only while status_code is 0 or 1; otherwise it is hidden.
            if (status_code == 0 || status_code == 1) {

                // Stops at the first approver whose status is "审批中" with zero reminders and shows
                // remind. If the list is empty, the loop never runs and remind keeps its previous
                // visibility.
                for (ExpenseDetailBean.DataBeanXXX.NextApprovedUserBean nextApprovedUserBean : next_approved_user) {
                    String approved_status = nextApprovedUserBean.getApproved_status();
                    int reminder_times = nextApprovedUserBean.getReminder_times();
                    // A reminder count above zero hides the button for that approver, so once a
                    // reminder is recorded the button goes away after a reload.
                    if ("审批中".equals(approved_status) && reminder_times == 0) {
                        tvRemind.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        tvRemind.setVisibility(View.GONE);
                    }
                }
            } else {
                tvRemind.setVisibility(View.GONE);
            }
        }
        // The trail starts with the submitter at step 0, then one entry per next approver numbered
        // from 1, then a closing entry. Example: two approvers give steps 0, 1, 2, 0.
        List<AduitListBean> aduitList = new ArrayList<>();
        //提交人
        String user_name = dataBean.getBook_user().getUser_name();
        String create_time = dataBean.getCreate_time();
        int step = 0;
        AduitListBean firstTitle = new AduitListBean(create_time, user_name + "提交", "", "", step);
        aduitList.add(firstTitle);

        for (ExpenseDetailBean.DataBeanXXX.NextApprovedUserBean nextApprovedUserBean : next_approved_user) {
            String approverName = nextApprovedUserBean.getUser_name();
            String approvedTime = nextApprovedUserBean.getApproved_time();
            String approvedStatus = nextApprovedUserBean.getApproved_status();
            String signUrl = nextApprovedUserBean.getSign_url();
            String dismissal_cause = nextApprovedUserBean.getDismissal_cause();
            String statusCode = nextApprovedUserBean.getStatus_code();
            // Null status codes and dismissal causes become empty strings before they reach the
            // audit bean.
            AduitListBean aduitListBean = new AduitListBean(approvedTime, approverName, signUrl, statusCode == null ? "" : statusCode, ++step, dismissal_cause == null ? "" : dismissal_cause, approvedStatus);
            aduitList.add(aduitListBean);

        }
        // Codes 2 and 3 mark the process finished; no branch here sets the flag back to false.
        if (status_code == 2 || status_code == 3) {
            isOver = true;
        }
        // The closing entry carries step 0 and only the finished flag tells the adapter whether
        // the process is complete.
        AduitListBean lastAduit = new AduitListBean("结束", "", "", "", 0);
        lastAduit.setOver(isOver);
        aduitList.add(lastAduit);
        AuditTrailAdapter auditTrailAdapter = new AuditTrailAdapter(this, aduitList);
        recyclerBottom.setAdapter(auditTrailAdapter);

    }


    /**
     * 获取个人签名
     */
    private void getSign(int state) {
        // The signature is fetched again on each click, so the agree or reject path follows the
        // latest server state. Non-success codes and errors are ignored, so nothing happens in
        // those cases.
        RetrofitUtils.getInstance().getApiService().getSignImg().compose(Transformer.switchSchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<SignImgBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SignImgBean signImgBean) {
                if (signImgBean.getCode() == Constant.STATE_SUCCESS) {
                    String signature = signImgBean.getData().getSignature();
                    // An empty signature leaves signExist and signPath as they were, including any
                    // value from an earlier call.
                    if (signature != null && !StringUtils.isEmpty(signature)) {
                        signExist = true;
                        signPath = signature;
                    }
                    // 0 is agree; any other value follows the reject path.
                    if (state == 0) {
                        if (signExist) {
                            // With a stored signature the claim is approved directly with status 0
                            // and an empty reason.
                            agreeApply(id, 0, "", signPath);
                        } else {
                            // Without a signature the user first draws one in SignActivity.
                            startSign(state);
                        }
                    } else {
                        // Reject always goes through RejectActivity, which receives the signature
                        // state and orderType 2 for this claim type.
                        Intent intent = new Intent(getContext(), RejectActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("signPath", signPath);
                        intent.putExtra("signExist", signExist);
                        intent.putExtra("orderType", 2);
                        startActivity(intent);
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
     * 通过、拒绝
     *
     * @param id
     * @param approvedStatus
     * @param reason
     * @param signatureUrl
     */
    private void agreeApply(int id, int approvedStatus, String reason, String signatureUrl) {
        // Sends the claim id, the approval status (0 agree), the reason and the signature to the
        // server, with the loading dialog shown for the request.
        RetrofitUtils.getInstance().getApiService().getExpenseState(id, approvedStatus, reason, signatureUrl)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        String msg = commonBean.getMsg();
                        // The server message is shown whether or not the call succeeded.
                        ToastUtils.showLong(msg);
                        if (code == Constant.STATE_SUCCESS) {
                            // On success the event reaches onApplyOrderEvent, which reloads this
                            // claim and refreshes the buttons.
                            EventBus.getDefault().post(new ApplyOrderEvent(true));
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
     * 跳转到签名页面
     *
     * @param approvedStatus 0同意，1拒绝
     */
    private void startSign(int approvedStatus) {
        // Passes the current signPath, which is empty when no signature exists, together with
        // orderType 2 and an empty reason.
        Intent intent = new Intent(this, SignActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("signPath", signPath);
        intent.putExtra("approved_status", approvedStatus);
        intent.putExtra("reason", "");
        intent.putExtra("orderType", 2);
        startActivity(intent);
    }

    /**
     * 已通过订单作废
     *
     * @param id
     */
    private void toVoidOrder(int id) {
        // Used by the cancel dialog for claims whose status is "已通过".
        RetrofitUtils.getInstance().getApiService().toVoidExpenseOrder(id).compose(Transformer.switchSchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<CommonBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommonBean commonBean) {
                int code = commonBean.getCode();
                String msg = commonBean.getMsg();
                // A failure code produces no message at all; only a success shows the server text.
                if (code == Constant.STATE_SUCCESS) {
                    EventBus.getDefault().post(new ApplyOrderEvent(true));
                    ToastUtils.showLong(msg);
                    // Reloads directly; the event posted above also reaches this activity's
                    // subscriber, which calls getData as well.
                    getData(id);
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
     * 未审批订单作废
     *
     * @param id
     */
    private void cancelOrder(int id) {
        // Used by the cancel dialog for claims whose status is "未审批"; it has the same success
        // handling as toVoidOrder.
        RetrofitUtils.getInstance().getApiService().cancelExpenseOrder(id).compose(Transformer.switchSchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<CommonBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommonBean commonBean) {
                int code = commonBean.getCode();
                String msg = commonBean.getMsg();
                // Failure codes and errors are ignored without a message.
                if (code == Constant.STATE_SUCCESS) {
                    EventBus.getDefault().post(new ApplyOrderEvent(true));
                    ToastUtils.showLong(msg);
                    getData(id);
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
     * 提醒审批人
     *
     * @param requestId
     * @param orderType
     */
    private void remindOrder(int requestId, String orderType) {
        // Sends a reminder for the claim id passed in, which the remind button supplies along with
        // the type "expense".
        RetrofitUtils.getInstance().getApiService().getMsgRemind(requestId, orderType).compose(Transformer.switchSchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer<CommonBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommonBean commonBean) {
                int code = commonBean.getCode();
                // The server message is shown for both success and failure codes.
                ToastUtils.showLong(commonBean.getMsg());
                if (code == Constant.STATE_SUCCESS) {
                    // Reloads so that the remind button visibility is recomputed from the updated
                    // reminder counts.
                    getData(requestId);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showLong("服务器错误");
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
