/*
 * Lets the user pick one travel policy for a train order before the submit screen opens, based on
 * per-passenger policy check results. onCreate loads the order bean from Hawk and the check
 * results from the intent, keeping copies of both lists so a restore action can undo passenger
 * deletions. policyList() rebuilds the policy choices from the current passengers, recomputes
 * whether all passengers share a department and whether any is over the limit, and resets the
 * chosen policy id to 0. Ticking a policy writes its id, violation flag and message into the order
 * bean and saves it back to Hawk. The confirm button proceeds only when a policy is chosen and the
 * over-limit rules allow it.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.CheckPolicyAdapter;
import com.ralnodor.tmc.adapter.PolicySelectAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CheckPolicyBean;
import com.ralnodor.tmc.bean.SelectPolicyBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class TrainPolicyActivity extends BaseActivity {


  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.tv_second_title)
  ImageView tvSecondTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.recycler_passenger)
  RecyclerView recyclerPassenger;
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;
  @BindView(R.id.recycler_policy)
  RecyclerView recyclerPolicy;
  @BindView(R.id.tv_resume)
  TextView tvResume;
  /**
   * Shown after a passenger is deleted and hidden again after the restore action.
   */
  @BindView(R.id.layout_resume)
  FrameLayout layoutResume;


  private List<CheckPolicyBean.DataBean> checkPolicyData;
  private Bundle extras;
  private CheckPolicyAdapter checkPolicyAdapter;
  /**
   * Snapshot of the check results taken in onCreate; the restore action refills checkPolicyData
   * from it.
   */
  private List<CheckPolicyBean.DataBean> dataCopy;
  private TrainOrderPostBean.TripPolicyBean tripPolicy;
  private TrainOrderPostBean trainOrderPostBean;
  /**
   * True when every passenger in checkPolicyData has the same department id; recomputed by each
   * policyList() call.
   */
  private boolean isSame = true;
  /**
   * True when at least one passenger's policy check reports a violation; recomputed by each
   * policyList() call.
   */
  private boolean isExceeded = false;
  private List<TrainOrderPostBean.TripUsersBean> tripUsers;
  /**
   * Set from the most recently tapped policy row, whether it was ticked or unticked; false until a
   * row is tapped.
   */
  private boolean isAllow = false;
  private List<TrainOrderPostBean.TripUsersBean> tripUsersCopy;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_train_policy);
    ButterKnife.bind(this);
    ImmersionBar.setTitleBar(this, toolbar);
    toolbarTitle.setText("差旅政策");

    // Requires an order bean stored under this key before the screen starts; the same key is
    // written back whenever the policy choice changes.
    trainOrderPostBean = Hawk.get("trainOrderPostBean");
    tripPolicy = trainOrderPostBean.getTrip_policy();
    tripUsers = trainOrderPostBean.getTrip_users();
    tripUsersCopy = new ArrayList<>();
    // Snapshot of the passengers list, used by the restore action to undo deletions.
    tripUsersCopy.addAll(tripUsers);

    recyclerPassenger.setLayoutManager(new LinearLayoutManager(this));
    recyclerPolicy.setLayoutManager(new LinearLayoutManager(this));

    extras = getIntent().getExtras();
    // The launching intent must carry the check results under "checkPolicy".
    checkPolicyData = extras.getParcelableArrayList("checkPolicy");
    dataCopy = new ArrayList<>();
    dataCopy.addAll(checkPolicyData);

    checkPolicyAdapter = new CheckPolicyAdapter(R.layout.item_passenger, checkPolicyData);
    recyclerPassenger.setAdapter(checkPolicyAdapter);

    checkPolicyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CheckPolicyBean.DataBean dataBean;
        switch (view.getId()) {
          case R.id.iv_delete:
            dataBean = checkPolicyData.get(position);
            int user_id = dataBean.getUser_id();
            // Removes only the first trip user whose travel id matches the deleted row; the break
            // stops iteration right after the removal, so the loop never continues over the list
            // it has just changed.
            for (TrainOrderPostBean.TripUsersBean userBean : tripUsers) {
              if (userBean.getTravel_user_id() == user_id) {
                tripUsers.remove(userBean);
                break;
              }
            }
            checkPolicyAdapter.remove(position);
            layoutResume.setVisibility(View.VISIBLE);
            // Rebuilding after a deletion also resets the chosen policy to 0, so the user must
            // pick a policy again.
            policyList();
            break;
        }
      }
    });
    policyList();
  }

  /**
   * Rebuilds the policy list and its adapter from checkPolicyData. It clears any earlier selection
   * and recomputes isSame and isExceeded, and it installs a new click listener each time.
   */
  private void policyList() {
    //先添加一个默认id，为了不选的时候，使id为0
    tripPolicy.setPolicy_id(0);
    isSame = true;
    isExceeded = false;
    List<SelectPolicyBean> policyList = new ArrayList<>();
    // Compares every pair of department ids; a single mismatch sets isSame to false. For example,
    // ids 3, 3 and 5 give false.
    for (int i = 0; i < checkPolicyData.size(); i++) {
      int departmentId = checkPolicyData.get(i).getDepartment_id();
      for (int j = 0; j < checkPolicyData.size(); j++) {
        if (departmentId != checkPolicyData.get(j).getDepartment_id()) {
          isSame = false;
          break;
        }
      }
    }
    for (CheckPolicyBean.DataBean bean : checkPolicyData) {
      String user_name = bean.getUser_name();
      CheckPolicyBean.DataBean.PolicyInfoBean policyInfo = bean.getPolicyInfo();
      String policy_name = policyInfo.getPolicy_name();
      CheckPolicyBean.DataBean.PolicyInfoBean.ExecResultBean execResult = policyInfo
          .getExecResult();
      String check_msg = execResult.getCheck_msg();
      boolean is_violation = execResult.isIs_violation();
      //只要有一个超标预订，就设为true
      if (is_violation) {
        isExceeded = true;
      }
      //将超标的id用来作为提交订单中的policy——id
      int policyId = execResult.getPolicyId();
      //判断是否允许预订
      int isTrainBooking = bean.getPolicyInfo().getPolicyStr().getIsTrainBooking();

      SelectPolicyBean policyBean = new SelectPolicyBean(false, policy_name, user_name, policyId,
          is_violation, check_msg);
      policyBean.setIsAllowBook(isTrainBooking);
      // Duplicate detection relies on SelectPolicyBean.equals; on a match, this user's name is
      // appended to the first existing entry with the same policy name, so one row lists every
      // passenger under that policy.
      if (policyList.contains(policyBean)) {
        for (SelectPolicyBean bean2 : policyList) {
          if (bean2.getPolicyName().equals(policy_name)) {
            bean2.setNameList(bean2.getNameList() + "," + user_name);
            break;
          }
        }
      } else {
        policyList.add(policyBean);
      }
    }
    PolicySelectAdapter policySelectAdapter = new PolicySelectAdapter(R.layout.item_policy_list,
        policyList);
    recyclerPolicy.setAdapter(policySelectAdapter);
    policySelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        CheckBox select = view.findViewById(R.id.ck_select);
        switch (id) {
          case R.id.ck_select:
            SelectPolicyBean bean = policyList.get(position);
            int isAllowBook = bean.getIsAllowBook();
            // Only a value of 1 counts as allowed; any other value blocks over-limit booking at
            // confirm.
            isAllow = (isAllowBook == 1);
            boolean isisViolation = bean.isIsisViolation();
            String policyMsg = bean.getPolicyMsg();
            int policyId = bean.getPolicyId();
            // The row's view is the checkbox itself, so its checked state already reflects this
            // tap.
            if (select.isChecked()) {
              bean.setSelect(true);
              if (bean.isSelect()) {
                //就是去循环非点击的那几个
                for (int i = 0; i < policyList.size(); i++) {
                  if (i != position) {
                    policyList.get(i).setSelect(false);
                  }
                }
              }
              // The full refresh is needed because other rows were unticked in the data, not just
              // this one.
              policySelectAdapter.notifyDataSetChanged();
              // The violation flag is stored as the string "true" or "false".
              tripPolicy.setIs_violation(Boolean.toString(isisViolation));
              tripPolicy.setPolicy_id(policyId);
              tripPolicy.setCheckMsg(policyMsg);
              trainOrderPostBean.setTrip_policy(tripPolicy);
              Hawk.put("trainOrderPostBean", trainOrderPostBean);
            } else {
              // Unticking returns the policy id to 0, which makes confirm ask for a selection
              // again.
              tripPolicy.setPolicy_id(0);
              trainOrderPostBean.setTrip_policy(tripPolicy);
              Hawk.put("trainOrderPostBean", trainOrderPostBean);
            }
            break;
          default:
            break;
        }
      }
    });
  }


  @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_resume})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.tv_confirm:
        getPolicySelect();
        break;
      case R.id.tv_resume:
        // Refills both lists in place from the snapshots taken in onCreate and reattaches the
        // passengers to the order bean, undoing all deletions made so far.
        tripUsers.clear();
        tripUsers.addAll(tripUsersCopy);
        trainOrderPostBean.setTrip_users(tripUsers);
        checkPolicyData.clear();
        checkPolicyData.addAll(dataCopy);
        checkPolicyAdapter.setNewData(checkPolicyData);
        layoutResume.setVisibility(View.GONE);
        policyList();
        break;
      default:
        break;
    }
  }

  /**
   * Checks are made in order, and the first that fails shows its message. For example, a chosen
   * policy with isExceeded true, isAllow true and isSame false passes the second check and fails
   * the third, which reports that different departments cannot book over the limit.
   */
  private void getPolicySelect() {
    if (tripPolicy.getPolicy_id() == 0) {
      ToastUtils.showLong("请选择差旅政策");
    } else if (!isAllow && isExceeded) {
      ToastUtils.showLong("该级别无法超标预定");
    } else if (!isSame && isExceeded) {
      ToastUtils.showLong("不同部门无法超标预定");
    } else {
      // Finishes this screen, so going back from the submit screen skips the policy picker.
      startActivity(TrainOrderSubmitActivity.class);
      finish();
    }
  }
}
