/*
 * Shows one travel application form, loaded by the id passed in the intent, and lets the viewer
 * act on it according to role and status. getData fetches the form and setData fills the texts,
 * lists and audit trail, and decides which buttons to show from statusCode, is_turn and the next
 * approvers. Agree and reject first fetch the user's stored signature in getSign, then approve
 * directly, open SignActivity, or open RejectActivity. Agree, void and cancel reload the form
 * after success and post an ApplyOrderEvent. Any successful ApplyOrderEvent received here reloads
 * the page as well.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import static com.ralnodor.tmc.network.config.Transformer.switchSchedulers;
import static com.uber.autodispose.AutoDispose.autoDisposable;
import static com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from;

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
import com.ralnodor.tmc.adapter.ImageListAdapter;
import com.ralnodor.tmc.adapter.TravelApproverAdapter;
import com.ralnodor.tmc.adapter.TravelUserListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.AduitListBean;
import com.ralnodor.tmc.bean.ApplyOrderInfoBean;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.SignImgBean;
import com.ralnodor.tmc.common.SignActivity;
import com.ralnodor.tmc.common.ViewPictureActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CancelWarningDialog;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.EmptyView;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请单详情
 */

public class ApplyOrderDetailActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_secondTitle)
  ImageView tvSecondTitle;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_from)
  TextView tvFrom;
  @BindView(R.id.tv_startTime)
  TextView tvStartTime;
  @BindView(R.id.tv_endTime)
  TextView tvEndTime;
  @BindView(R.id.tv_tripReason)
  TextView tvTripReason;
  @BindView(R.id.tv_loan)
  TextView tvLoan;
  @BindView(R.id.et_mark)
  TextView etMark;
  @BindView(R.id.recycler_people)
  RecyclerView recyclerPeople;
  @BindView(R.id.recycler_enclosure)
  RecyclerView recyclerEnclosure;
  @BindView(R.id.recycler_audit)
  RecyclerView recyclerAudit;
  @BindView(R.id.recycler_bottom)
  RecyclerView recyclerBottom;
  @BindView(R.id.tv_agree)
  TextView tvAgree;
  @BindView(R.id.tv_reject)
  TextView tvReject;
  @BindView(R.id.tv_toTips)
  TextView tvToTips;
  @BindView(R.id.tv_to)
  TextView tvTo;
  @BindView(R.id.tv_fromTips)
  TextView tvFromTips;
  @BindView(R.id.tv_startTimeTips)
  TextView tvStartTimeTips;
  @BindView(R.id.line_one)
  View lineOne;
  @BindView(R.id.tv_endTimeTips)
  TextView tvEndTimeTips;
  @BindView(R.id.line_two)
  View lineTwo;
  @BindView(R.id.tv_tripReasonTips)
  TextView tvTripReasonTips;
  @BindView(R.id.tv_loanTips)
  TextView tvLoanTips;
  @BindView(R.id.line_three)
  View lineThree;
  @BindView(R.id.tv_markTip)
  TextView tvMarkTip;
  @BindView(R.id.tv_peopleTips)
  TextView tvPeopleTips;
  @BindView(R.id.tv_peopleNum)
  TextView tvPeopleNum;
  @BindView(R.id.tv_enclosureTip)
  TextView tvEnclosureTip;
  @BindView(R.id.tv_auditTips)
  TextView tvAuditTips;
  @BindView(R.id.tv_auditNum)
  TextView tvAuditNum;
  @BindView(R.id.tv_remind)
  TextView tvRemind;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;

  /**
   * True when an approver opened the page; setData then hides remind and cancel and may show agree
   * and reject.
   */
  private boolean isApproval;
  /**
   * Set true by getSign once the server returns a non-empty signature, and never set back to
   * false.
   */
  private boolean signExist = false;
  /**
   * Becomes true once a loaded status is 1 or 2 and is never reset, so a later reload keeps the
   * trail marked finished.
   */
  private boolean isOver = false;
  /**
   * Stays "" until getSign receives a signature; it is passed to SignActivity, RejectActivity and
   * agreeApply.
   */
  private String signPath = "";

  private int id;
  /**
   * Form status from the latest setData; the cancel dialog reads it to choose between voiding (1)
   * and cancelling.
   */
  private int statusCode;

  /**
   * Passed to switchSchedulers for the load, approve, void and cancel requests; getSign and
   * remindOrder run without it.
   */
  private Dialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_apply_order_detail);
    ButterKnife.bind(this);
    ImmersionBar.setTitleBar(this, toolbar);
    // Registered here and unregistered in onDestroy, so events are handled only while the activity
    // exists.
    EventBus.getDefault().register(this);
    toolbarTitle.setText("申请单");
    loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
    recyclerPeople.setLayoutManager(new GridLayoutManager(this, 5));
    recyclerEnclosure.setLayoutManager(new GridLayoutManager(this, 4));
    recyclerAudit.setLayoutManager(new GridLayoutManager(this, 5));
    recyclerBottom.setLayoutManager(new LinearLayoutManager(this));
    Bundle extras = getIntent().getExtras();
    // Without extras nothing loads, and id stays 0 for every later action.
    if (null != extras) {
      id = extras.getInt("id");
      isApproval = extras.getBoolean("isApproval");
      getData(id, isApproval);
    }

  }

  @OnClick({R.id.iv_back, R.id.tv_remind, R.id.tv_cancel, R.id.tv_agree, R.id.tv_reject})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.tv_remind:
        remindOrder(id, "apply");
        break;
      case R.id.tv_cancel:
        CancelWarningDialog dialog = CancelWarningDialog.newInstance("确定取消吗？");
        dialog.show(getSupportFragmentManager());
        // statusCode is read when the user confirms, so it reflects the most recent load, not the
        // state when the dialog opened.
        dialog.setOnConfirmListener(v -> {
          if (statusCode == 1) {
            toVoidOrder(id);
          } else {
            cancelOrder(id);
          }
        });
        break;
      case R.id.tv_agree:
        // 0 means agree and 1 means reject; getSign branches on this value.
        getSign(0);
        break;
      case R.id.tv_reject:
        getSign(1);
        break;
      default:
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onApplyOrderEvent(ApplyOrderEvent event) {
    if (event.isSuccess()) {
      getData(id, isApproval);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Used only when agreeing with no stored signature; reason is empty and orderType 1 marks an
   * application form.
   */
  private void startSign(int approvedStatus) {
    Intent intent = new Intent(this, SignActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("signPath", signPath);
    intent.putExtra("approved_status", approvedStatus);
    intent.putExtra("reason", "");
    intent.putExtra("orderType", 1);
    startActivity(intent);
  }

  /**
   * Only a success code with non-null data reaches setData; other codes and errors leave the page
   * unchanged.
   */
  private void getData(int id, boolean isApproval) {
    RetrofitUtils.getInstance()
        .getApiService()
        .getApplyInfo(id)
        .compose(switchSchedulers(loadingDialog))
        .as(autoDisposable(from(this)))
        .subscribe(new Observer<ApplyOrderInfoBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ApplyOrderInfoBean bean) {
            if (bean.getCode() == Constant.STATE_SUCCESS) {
              ApplyOrderInfoBean.DataBean data = bean.getData();
              if (null != data) {
                setData(data, isApproval);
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
   * Recomputes button visibility and replaces every adapter on each call, so repeated loads
   * rebuild the whole page.
   */
  private void setData(ApplyOrderInfoBean.DataBean data, boolean isApproval) {
    statusCode = data.getStatusCode();
    List<ApplyOrderInfoBean.DataBean.NextApprovedUserBean> next_approved_user = data.getNext_approved_user();
    data.getIs_mine();
    String is_turn = data.getIs_turn();

    //审批人查看
    if (isApproval) {
      tvRemind.setVisibility(View.GONE);
      tvCancel.setVisibility(View.GONE);
      // An approver sees agree and reject only while the status is 0 or 3 and is_turn is "0".
      if (statusCode == 0 || statusCode == 3) {
        //is_turn 为 "0" 时显示同意、驳回按钮
        if ("0".equals(is_turn)) {
          tvAgree.setVisibility(View.VISIBLE);
          tvReject.setVisibility(View.VISIBLE);
        } else {
          tvAgree.setVisibility(View.GONE);
          tvReject.setVisibility(View.GONE);
        }
      } else {
        tvAgree.setVisibility(View.GONE);
        tvReject.setVisibility(View.GONE);
      }
    } else {
      //申请人查看
      tvAgree.setVisibility(View.GONE);
      tvReject.setVisibility(View.GONE);

      if (statusCode == 0 || statusCode == 3) {
        // Remind becomes visible at the first approver who is still "审批中" with no reminders. For
        // example, [已通过, 审批中 with 0 reminders] sets GONE and then VISIBLE and stops. An empty list
        // leaves the earlier visibility unchanged.
        for (ApplyOrderInfoBean.DataBean.NextApprovedUserBean bean : next_approved_user) {
          String approved_status = bean.getApproved_status();
          int reminder_times = bean.getReminder_times();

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
      //状态为 2、3、4、5 时不可取消
      if (statusCode == 2 || statusCode == 3 || statusCode == 4 || statusCode == 5) {
        tvCancel.setVisibility(View.GONE);
      } else {
        tvCancel.setVisibility(View.VISIBLE);
      }
    }

    int application_form_exemption = data.getApplication_form_exemption();  //是否免审（0：非免审，其他：免审）
    String travel_site = data.getTravel_site();
    tvFrom.setText(travel_site);

    String travelDestination = data.getTravel_destination();
    tvTo.setText(travelDestination);

    String travel_time = data.getTravel_time();
    tvStartTime.setText(travel_time);

    String travel_end_time = data.getTravel_end_time();
    tvEndTime.setText(travel_end_time);
    List<ApplyOrderInfoBean.DataBean.BusinessTravelerBean> business_traveler = data.getBusiness_traveler();

    TravelUserListAdapter userAdapter = new TravelUserListAdapter(R.layout.item_apply_passenger, business_traveler);
    recyclerPeople.setAdapter(userAdapter);
    tvPeopleNum.setText("总人数：" + business_traveler.size());

    String travel_cause = data.getTravel_cause();
    tvTripReason.setText(travel_cause);

    String loan_money = data.getLoan_money();
    // A loan value of "500" displays as "500元".
    tvLoan.setText(String.format("%s元", loan_money));

    String memo = data.getMemo();
    if (StringUtils.isEmpty(memo)) {
      etMark.setText("无");
    } else {
      etMark.setText(memo);
    }

    //附件
    ArrayList<String> imgUrl = (ArrayList<String>) data.getImg_url();
    ImageListAdapter imageListAdapter = new ImageListAdapter(R.layout.item_img_list, imgUrl);
    recyclerEnclosure.setAdapter(imageListAdapter);
    imageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), ViewPictureActivity.class);
        intent.putStringArrayListExtra("list", imgUrl);
        intent.putExtra("position", position);
        startActivity(intent);
      }
    });
    // 0 means the form needs review: list its approvers and count them. Any other value shows an
    // empty list labelled "免审" with a count of 0.
    if (application_form_exemption == 0) {
      List<ApplyOrderInfoBean.DataBean.TravelApproverBean> travel_approver = data.getTravel_approver();
      TravelApproverAdapter approverAdapter = new TravelApproverAdapter(R.layout.item_apply_review, travel_approver);
      recyclerAudit.setAdapter(approverAdapter);
      tvAuditNum.setText("总人数：" + travel_approver.size());
    } else {
      TravelApproverAdapter approverAdapter = new TravelApproverAdapter(R.layout.item_apply_review);
      approverAdapter.setEmptyView(EmptyView.getEmptyView(getContext(), "免审"));
      recyclerAudit.setAdapter(approverAdapter);
      tvAuditNum.setText("总人数：" + 0);
    }

    //审批轨迹
    //申请时间
    String create_time = data.getCreate_time();
    List<AduitListBean> aduitListBeans = new ArrayList<>();
    // The trail always starts with the submission entry, numbered 0.
    aduitListBeans.add(new AduitListBean(create_time, data.getBook_user_name() + "提交", "", "", 0));

    //审批流程
    int num = 0;
    for (ApplyOrderInfoBean.DataBean.NextApprovedUserBean bean : next_approved_user) {
      String user_name = bean.getUser_name();
      String approved_time = bean.getApproved_time();
      String approved_status = bean.getApproved_status();
      String sign_url = bean.getSign_url();
      String dismissal_cause = bean.getDismissal_cause();
      // This local String shadows the int field; after the loop, statusCode refers to the field
      // again.
      String statusCode = bean.getStatus_code();
      num++;
      // Nulls become "" before reaching the trail entry.
      if (null == statusCode) statusCode = "";
      if (null == dismissal_cause) dismissal_cause = "";
      AduitListBean listBean = new AduitListBean(approved_time, user_name, sign_url, statusCode, num, dismissal_cause, approved_status);
      aduitListBeans.add(listBean);
    }

    //状态为 1、2 时流程结束
    if (statusCode == 1 || statusCode == 2) {
      isOver = true;
    }
    // The closing "结束" entry is always appended last, flagged with isOver.
    AduitListBean listBeanEnd = new AduitListBean("结束", "", "", "", 0);
    listBeanEnd.setOver(isOver);
    aduitListBeans.add(listBeanEnd);

    AuditTrailAdapter trailAdapter = new AuditTrailAdapter(this, aduitListBeans);
    recyclerBottom.setAdapter(trailAdapter);
  }

  //获取签名文件
  private void getSign(int approver_state) {
    RetrofitUtils.getInstance()
        .getApiService()
        .getSignImg()
        .compose(switchSchedulers())
        .as(autoDisposable(from(this)))
        .subscribe(new Observer<SignImgBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(SignImgBean bean) {
            if (bean.getCode() == Constant.STATE_SUCCESS) {
              String signUrl = bean.getData().getSignature();
              // An empty reply leaves signExist and signPath as they were, so an earlier signature
              // still counts.
              if (signUrl != null && !StringUtils.isEmpty(signUrl)) {
                signExist = true;
                signPath = signUrl;
              }
              // Agreeing with a signature approves at once; agreeing without one opens
              // SignActivity. Rejecting always goes to RejectActivity, which receives the current
              // signature state.
              if (approver_state == 0) {
                if (signExist) {
                  agreeApply(id, 0, "", signPath);
                } else {
                  startSign(approver_state);
                }
              } else {
                Intent intent = new Intent(getContext(), RejectActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("signPath", signPath);
                intent.putExtra("signExist", signExist);
                intent.putExtra("orderType", 1);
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
   * Called here only with approver_state 0 and an empty dismissal cause, meaning a direct
   * approval.
   */
  private void agreeApply(int id, int approver_state, String dismissal_cause, String signPath) {
    RetrofitUtils.getInstance()
        .getApiService()
        .getApproveState(id, approver_state, dismissal_cause, signPath)
        .compose(switchSchedulers(loadingDialog))
        .as(autoDisposable(from(this)))
        .subscribe(new Observer<CommonBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonBean bean) {
            int code = bean.getCode();
            bean.getMsg();
            if (code == Constant.STATE_SUCCESS) {
              // The refresh and the posted event both lead to getData, here and through
              // onApplyOrderEvent.
              getData(id, isApproval);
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
   * Chosen by the cancel dialog when statusCode is 1; other cancellable statuses go to
   * cancelOrder.
   */
  private void toVoidOrder(int id) {
    RetrofitUtils.getInstance()
        .getApiService()
        .toVoidApplyOrder(id)
        .compose(switchSchedulers(loadingDialog))
        .as(autoDisposable(from(this)))
        .subscribe(new Observer<CommonBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonBean bean) {
            int code = bean.getCode();
            bean.getMsg();
            if (code == Constant.STATE_SUCCESS) {
              EventBus.getDefault().post(new ApplyOrderEvent(true));
              getData(id, isApproval);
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
   * Reached from the cancel dialog for any status other than 1 while the cancel button is visible.
   */
  private void cancelOrder(int id) {
    RetrofitUtils.getInstance()
        .getApiService()
        .cancelApplyOrder(id)
        .compose(switchSchedulers(loadingDialog))
        .as(autoDisposable(from(this)))
        .subscribe(new Observer<CommonBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonBean bean) {
            int code = bean.getCode();
            bean.getMsg();
            if (code == Constant.STATE_SUCCESS) {
              EventBus.getDefault().post(new ApplyOrderEvent(true));
              getData(id, isApproval);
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
   * Here type is always "apply". Unlike the other requests, a failure here shows a toast.
   */
  private void remindOrder(int orderId, String type) {
    RetrofitUtils.getInstance()
        .getApiService()
        .getMsgRemind(orderId, type)
        .compose(switchSchedulers())
        .as(autoDisposable(from(this)))
        .subscribe(new Observer<CommonBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonBean bean) {
            int code = bean.getCode();
            bean.getMsg();
            if (code == Constant.STATE_SUCCESS) {
              //提醒接口调用成功后，刷新页面
              getData(orderId, isApproval);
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
