/*
 * Shows one traveller's travel details for an order. The rider, policy and approval records arrive
 * as serializable extras together with the order type and a private flag. onCreate copies their
 * fields into text views and decides which sections to hide or show. Status 7 reveals a refund
 * section with a summed amount, and status 12 reveals a change section holding the changed order's
 * id. That id is kept in a field so that onViewClicked can open the matching detail screen for it.
 */
package com.ralnodor.tmc.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.OrderDetailBean;
import com.ralnodor.tmc.utils.DoubleUtils;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 差旅信息
 */
public class TravelInfoActivity extends BaseActivity {

  /**
   * Read from the extras. It is 0 when the key is absent, which matches no case in onViewClicked,
   * so the changed-order link then does nothing.
   */
  private int orderType;
  ConstraintLayout layoutTop;
  TextView tvOrderTips;
  TextView tvCore;
  TextView tvCoreTips;
  TextView tvServiceTips;
  ConstraintLayout layoutBottom;

  ImageView ivBack;
  Toolbar toolbar;
  TextView toolbarTitle;
  ImageView tvSecondTitle;

  /*
   * 退改签信息
   * */
  ConstraintLayout layoutStatus;
  ConstraintLayout layoutChange;

  TextView tvRefund;
  TextView tvRefundTips;
  TextView tvOrderStatus;
  TextView tvService;
  TextView tvChangeOrder;
  TextView tvChangeOrderTips;
  TextView tvChangeService;
  TextView tvChangeServiceTips;
  TextView tvDiscount;
  TextView tvDiscountTips;
  // 订票人信息
  TextView tvBookTips;
  TextView tvBookUser;

  TextView tvCardType;
  TextView tvCardTips;
  TextView tvCardNumber;
  TextView tvCardNumberTips;
  TextView tvPhone;
  TextView tvPhoneTips;

  // 差旅信息
  ConstraintLayout layoutPolicy;
  TextView tvPolicy;
  TextView tvPolicyTips;
  TextView tvExceed;
  TextView tvExceedTips;
  TextView tvReason;
  TextView tvReasonTips;
  TextView tvAuditTips;
  TextView tvAudit;
  TextView tvAuditerTips;
  TextView tvAuditer;
  TextView tvAuditTimeTips;
  TextView tvAuditTime;
  TextView tvMarkTips;
  TextView tvMark;

  // 改签信息
  TextView tvChangeStatus;
  TextView tvChangeTips;

  private OrderDetailBean.DataBean.PolicyBean policy;
  private OrderDetailBean.DataBean.ExamineBean examine;
  private OrderDetailBean.DataBean.RiderBean.RiderListBean rider;
  /**
   * Set in onCreate from the rider. onViewClicked sends it on as the id of the order to open.
   */
  private String changedUserOrderid;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_travel_info);
    // Binding must follow setContentView so the views exist. The view fields are used right after
    // this call.
    ButterKnife.bind(this);
    ImmersionBar.setTitleBar(this, toolbar);

    toolbarTitle.setText("详情");

    Bundle mExtras = getIntent().getExtras();
    // With no extras only the title is set. With extras, rider and policy must be present because
    // their getters are called without null checks, and examine must be present too when the
    // policy is not compliant.
    if (mExtras != null) {
      orderType = mExtras.getInt("orderType");
      rider = (OrderDetailBean.DataBean.RiderBean.RiderListBean) mExtras.getSerializable("rider");
      policy = (OrderDetailBean.DataBean.PolicyBean) mExtras.getSerializable("policy");
      examine = (OrderDetailBean.DataBean.ExamineBean) mExtras.getSerializable("examine");
      // getBoolean gives false when the key is missing, so the approval and policy sections stay
      // visible by default.
      boolean isPrivate = mExtras.getBoolean("isPrivate");

      String travelUserName = rider.getTravel_user_name();
      tvBookUser.setText(travelUserName);


      String travelUserIDCardType = rider.getTravel_user_idcard_type();
      tvCardType.setText(travelUserIDCardType);

      String travelUserNumber = rider.getTravel_user_idcard_number();
      tvCardNumber.setText(travelUserNumber);

      String travelUserMobile = rider.getTravel_user_mobile();
      tvPhone.setText(travelUserMobile);


      String costName = rider.getCost_name();
      tvCore.setText(costName);

      String violation = policy.getIs_violation();
      String policyName = policy.getPolicy_execute_policy_name();
      tvPolicy.setText(policyName);
      tvExceed.setText(violation);

      // 私密商旅不展示审批信息
      if (isPrivate) {
        // Both sections are hidden here. The compliance check below may hide layoutBottom again
        // but never shows it.
        layoutBottom.setVisibility(View.GONE);
        layoutPolicy.setVisibility(View.GONE);
      }

      // Only a violation text equal to 合规 skips the reason and approval fields. Any other value,
      // null included, fills them from examine; the constant on the left keeps a null from
      // throwing.
      if ("合规".equals(violation)) {
        layoutBottom.setVisibility(View.GONE);
      } else {
        String reason = policy.getViolation_reason_cause();
        tvReason.setText(reason);

        // tvAudit receives the approval status and tvAuditer the approving user, as the getters
        // read.
        String auditer = examine.getApprove_status();
        String audit_status = examine.getApprove_user();
        String audit_time = examine.getApprove_last_time();
        tvAudit.setText(auditer);
        tvAuditer.setText(audit_status);
        tvAuditTime.setText(audit_time);
      }
      // The remark is shown whatever the compliance result.
      String mark = policy.getViolation_reason_remark();
      tvMark.setText(mark);

      // 退票/改签信息
      int status = rider.getStatus();
      String refund = rider.getRefund_money();
      String serviceFee = rider.getService_charge();
      String statusText = rider.getStatusText();
      String deduction = rider.getIns_price();
      String coverFee = rider.getCover_charge();
      String fuelTax = rider.getFuel_charge();
      // The displayed refund adds four string amounts. For example, refund "100", ins price "5",
      // cover "2" and fuel "0" give 107.0. Double.valueOf throws on a null or non-numeric string,
      // so it is summed only for a refunded rider (status 7), whose fields all hold numbers.
      double deductionLess = status != 7 ? 0 : DoubleUtils.add(Double.valueOf(refund), Double.valueOf(deduction), Double.valueOf(coverFee), Double.valueOf(fuelTax));
      // Read for every status, though only status 12 displays it. The click handler uses whatever
      // value was read.
      changedUserOrderid = rider.getChanged_user_orderid();
      // Statuses other than 7 and 12 change the visibility of neither section.
      if (status == 7) {
        layoutStatus.setVisibility(View.VISIBLE);
        tvRefund.setText(String.valueOf(deductionLess));
        tvService.setText(serviceFee);
        tvOrderStatus.setText(statusText);
      } else if (status == 12) {
        layoutChange.setVisibility(View.VISIBLE);
        tvChangeOrder.setText(changedUserOrderid);
        tvChangeService.setText(serviceFee);
      }
    }
  }

  /**
   * Both the change-order value and its label open the same changed order.
   */
  @OnClick({R.id.iv_back, R.id.tv_change_order_tips, R.id.tv_change_order})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.tv_change_order_tips:
      case R.id.tv_change_order:
        // Each target screen receives the changed order id under the key userOrderid. Order types
        // other than 1, 5 and 3 are ignored.
        switch (orderType) {
          // 机票
          case 1:
            Intent intent = new Intent(this, PlaneOrdreDetailActivity.class);
            intent.putExtra("userOrderid", changedUserOrderid);
            startActivity(intent);
            break;
          // 火车票
          case 5:
            Intent intent2 = new Intent(this, TrainOrderDetailActivity.class);
            intent2.putExtra("userOrderid", changedUserOrderid);
            startActivity(intent2);
            break;
          // 酒店
          case 3:
            Intent intent3 = new Intent(this, HotelOrderDetailActivity.class);
            intent3.putExtra("userOrderid", changedUserOrderid);
            startActivity(intent3);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }
}
