/*
 * Shows the travel-policy check result for each passenger of a flight order, lets the user delete
 * passengers and restore them, and lets the user pick one policy before moving on to order
 * submission. The order bean comes from Hawk and the check results from the launching intent, and
 * onCreate snapshots both lists so the restore button can undo deletions. policyList() rebuilds
 * the policy choices and the department and violation flags from the current check results. Each
 * policy toggle writes the choice into the order's trip policy and saves the bean back to Hawk,
 * and confirm checks the flags before opening OrderSubmitActivity.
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
import com.ralnodor.tmc.bean.PlaneOrderPostBean;
import com.ralnodor.tmc.bean.SelectPolicyBean;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class TravelPlolicyActivity extends BaseActivity {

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
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.layout_resume)
    FrameLayout layoutResume;
    @BindView(R.id.recycler_policy)
    RecyclerView recyclerPolicy;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Read from Hawk under the key planeOrderPostBean; tripPolicy and tripUsers are taken from it
     * once in onCreate.
     */
    private PlaneOrderPostBean planeOrderPostBean;
    private PlaneOrderPostBean.TripPolicyBean tripPolicy;
    private List<PlaneOrderPostBean.TripUsersBean> tripUsers;
    /**
     * Snapshot of the passengers taken before any deletion; the restore button refills tripUsers
     * from it.
     */
    private List<PlaneOrderPostBean.TripUsersBean> tripUsersCopy;
    private CheckPolicyAdapter checkPolicyAdapter;
    /**
     * The passenger adapter's data; it shrinks as passengers are deleted and is refilled from
     * dataCopy on restore.
     */
    private List<CheckPolicyBean.DataBean> checkPolicyData;
    private List<CheckPolicyBean.DataBean> dataCopy;//用户原先选择的数据
    private Bundle extras;
    private boolean isSame = true;//判断是否是本部门
    private boolean isExceeded = false;//判断是否超标
    private boolean isAllow = false;//判断本级别是否能超标预定

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_plolicy);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("差旅政策");
        // Requires an earlier screen to have stored the order bean under this key, because the
        // next line dereferences it.
        planeOrderPostBean = Hawk.get("planeOrderPostBean");
        tripPolicy = planeOrderPostBean.getTrip_policy();
        tripUsers = planeOrderPostBean.getTrip_users();
        tripUsersCopy = new ArrayList<>();
        tripUsersCopy.addAll(tripUsers);
        recyclerPassenger.setLayoutManager(new LinearLayoutManager(this));
        recyclerPolicy.setLayoutManager(new LinearLayoutManager(this));
        extras = getIntent().getExtras();
        // The intent must carry the check results as a parcelable list under checkPolicy; they are
        // copied into dataCopy straight away.
        checkPolicyData = extras.getParcelableArrayList("checkPolicy");
        dataCopy = new ArrayList<>();
        dataCopy.addAll(checkPolicyData);

        checkPolicyAdapter = new CheckPolicyAdapter(R.layout.item_passenger, checkPolicyData);
        recyclerPassenger.setAdapter(checkPolicyAdapter);
        checkPolicyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_delete) {
                    // Passengers are matched by user id, because position indexes checkPolicyData,
                    // not tripUsers.
                    int user_id = checkPolicyData.get(position).getUser_id();

                    for (PlaneOrderPostBean.TripUsersBean tripUsersBean : tripUsers) {
                        if (tripUsersBean.getTravel_user_id() == user_id) {
                            // Breaking right after the remove keeps the for-each from advancing
                            // over the changed list, which would throw
                            // ConcurrentModificationException; only the first matching passenger
                            // is removed.
                            tripUsers.remove(tripUsersBean);
                            break;
                        }
                    }
                    checkPolicyAdapter.remove(position);
                    // Showing the restore bar lets the user undo the deletion, and the rebuild
                    // drops any earlier policy selection.
                    layoutResume.setVisibility(View.VISIBLE);
                    policyList();
                }
            }
        });

        policyList();
    }

    private void policyList() {
        // Every rebuild clears the chosen policy id and resets isSame and isExceeded, so confirm
        // asks for a fresh choice after a delete or a restore.
        tripPolicy.setPolicy_id(0);
        isSame = true;
        isExceeded = false;
        List<SelectPolicyBean> policyList = new ArrayList<>();
        // isSame ends false as soon as any two passengers have different department ids: for
        // departments 3, 3, 5 the pair i = 0, j = 2 differs. With zero or one passenger it stays
        // true.
        for (int i = 0; i < checkPolicyData.size(); i++) {
            int department_id = checkPolicyData.get(i).getDepartment_id();
            for (int j = 0; j < checkPolicyData.size(); j++) {
                if (department_id != checkPolicyData.get(j).getDepartment_id()) {//判断是否是本部门
                    isSame = false;
                    break;
                }
            }
        }
        for (SelectPolicyBean selectPolicyBean : policyList) {
        }
        for (CheckPolicyBean.DataBean checkPolicyBean : checkPolicyData
        ) {
            String user_name = checkPolicyBean.getUser_name();
            String policy_name = checkPolicyBean.getPolicyInfo().getPolicy_name();
            String check_msg = checkPolicyBean.getPolicyInfo().getExecResult().getCheck_msg();
            boolean is_violation = checkPolicyBean.getPolicyInfo().getExecResult().isIs_violation();
            int policyId = checkPolicyBean.getPolicyInfo().getExecResult().getPolicyId();
            // isExceeded becomes true if any passenger's own result is a violation, whatever
            // policy is picked later.
            if (is_violation) {
                isExceeded = true;
            }
            //获取是否允许超标预定
            int isFltBooking = checkPolicyBean.getPolicyInfo().getPolicyStr().getIsFltBooking();
            SelectPolicyBean selectPolicyBean = new SelectPolicyBean(false, policy_name, user_name, policyId, is_violation, check_msg);
            selectPolicyBean.setIsAllowBook(isFltBooking);
            // When an equal entry already exists, as judged by SelectPolicyBean's equals, the user
            // name is appended, comma-separated, to the first entry with the same policy name. For
            // example, users A then B on one policy show as A,B.
            if (policyList.contains(selectPolicyBean)) {
                for (SelectPolicyBean selectPolicyBean1 : policyList) {
                    if(selectPolicyBean1.getPolicyName().equals(policy_name)){
                        selectPolicyBean1.setNameList(selectPolicyBean1.getNameList()+","+user_name);
                        break;
                    }
                }
                continue;
            }
            policyList.add(selectPolicyBean);
        }

        PolicySelectAdapter policySelectAdapter = new PolicySelectAdapter(R.layout.item_policy_list, policyList);
        recyclerPolicy.setAdapter(policySelectAdapter);
        policySelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // When the tapped child is the checkbox itself, findViewById returns that same
                // view, so isChecked gives the state after the tap.
                CheckBox checkBox = view.findViewById(R.id.ck_select);
                if (id == R.id.ck_select) {
                    // isAllow below follows the last tapped entry, whether it was checked or
                    // unchecked; an allow value of 1 permits over-standard booking.
                    SelectPolicyBean selectPolicyBean = policyList.get(position);
                    //判断本级别是否能超标预定
                    if (selectPolicyBean.getIsAllowBook() == 1) {
                        isAllow = true;
                    } else {
                        isAllow = false;
                    }

                    boolean isisViolation = selectPolicyBean.isIsisViolation();
                    String policyMsg = selectPolicyBean.getPolicyMsg();
                    int selectPolicyId = selectPolicyBean.getPolicyId();
                    if (checkBox.isChecked()) {
                        selectPolicyBean.setSelect(true);
                        if (selectPolicyBean.isSelect()) {
                            // Checking one entry clears the selection on all others, so at most
                            // one policy stays selected; notifyDataSetChanged redraws the cleared
                            // checkboxes.
                            for (int i = 0; i < policyList.size(); i++) {
                                if (i == position) {

                                } else {
                                    SelectPolicyBean policyBean = policyList.get(i);
                                    policyBean.setSelect(false);
                                }
                            }
                        }
                        policySelectAdapter.notifyDataSetChanged();
                        // The violation flag is stored as the string true or false.
                        tripPolicy.setIs_violation(Boolean.toString(isisViolation));
                        tripPolicy.setPolicy_id(selectPolicyId);
                        tripPolicy.setCheckMsg(policyMsg);
                    } else {
                        // Unchecking sets the policy id to 0, which confirm treats as no
                        // selection.
                        tripPolicy.setPolicy_id(0);
                    }

                    planeOrderPostBean.setTrip_policy(tripPolicy);
                    // Saving the whole bean after every toggle lets the next screen that reads
                    // this key see the current choice.
                    Hawk.put("planeOrderPostBean", planeOrderPostBean);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_resume, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Restores both lists in place from their snapshots, clearing each one first so no
            // entries are doubled, then hides the restore bar and rebuilds the policies.
            case R.id.tv_resume:
                tripUsers.clear();
                tripUsers.addAll(tripUsersCopy);
                planeOrderPostBean.setTrip_users(tripUsers);
                checkPolicyData.clear();
                checkPolicyData.addAll(dataCopy);
                checkPolicyAdapter.setNewData(checkPolicyData);
                layoutResume.setVisibility(View.GONE);
                policyList();
                break;
            case R.id.tv_confirm:
                getPolicySelect();
                break;
        }
    }

    /**
     * The checks run in order and only the first failure is shown: no policy chosen, then an
     * over-standard booking at a level that forbids it, then an over-standard booking across
     * departments. For example, policy 7 with isAllow true, isSame false and isExceeded true
     * reaches the third branch; when isExceeded is false, any chosen policy passes.
     */
    private void getPolicySelect() {
        if (tripPolicy.getPolicy_id() == 0) {
            ToastUtils.showLong("请选择差旅政策");
        } else if (!isAllow && isExceeded) {
            ToastUtils.showLong("该级别无法超标预定");
        } else if (!isSame && isExceeded) {
            ToastUtils.showLong("不同部门无法超标预定");
        } else {
            startActivity(OrderSubmitActivity.class);
            finish();
        }
    }
}
