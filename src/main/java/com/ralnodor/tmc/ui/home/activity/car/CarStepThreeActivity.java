/*
 * Handles the time-slot step of the car booking flow. It reads a CarPostBean and a department from
 * the launching intent and shows the department's name and its two slot labels. The user picks a
 * date and exactly one slot; the two check boxes clear each other, so at most one is checked and
 * selectTime follows it. On the next click both choices are copied into the post's department
 * detail and passed to TrialCarActivity. The activity is registered on EventBus from onCreate to
 * onDestroy and closes itself when a successful payment event arrives.
 */
package com.ralnodor.tmc.ui.home.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CarDepartmentBean;
import com.ralnodor.tmc.bean.CarPostBean;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.ui.home.activity.TrialCarActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 选择时间
 */
public class CarStepThreeActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvCompanyName;
    TextView tvTime;
    CheckBox ckTimeOne;
    CheckBox ckTimeTwo;
    TextView tvNext;

    /**
     * selectDate and selectTime stay null until the user picks; the next-button branch checks them
     * in that order.
     */
    private String selectDate;
    private String selectTime;
    private CarPostBean carPost;
    private CarDepartmentBean.DataBean department;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_step_three);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("选择时段");
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, carPost and department stay null and the check boxes keep their layout
        // text.
        if (bundle!=null){
            carPost = (CarPostBean) bundle.getSerializable("carPost");
            department = bundle.getParcelable("department");
            tvCompanyName.setText(department.getDepartment_name());
            ckTimeOne.setText(department.getDepartment_am());
            ckTimeTwo.setText(department.getDepartment_pm());
        }


        // The other box is unchecked before selectTime is set. If ckTimeTwo was checked, its
        // listener fires with false and sets selectTime to null, and the next line then stores
        // this box's text; in the reverse order the choice would be wiped.
        ckTimeOne.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                ckTimeTwo.setChecked(false);
                selectTime = ckTimeOne.getText().toString();
            }else{
                // Unchecking the selected box by tapping it again leaves no slot chosen, so the
                // next button asks for a time again.
                selectTime = null;
            }
        });
        ckTimeTwo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                ckTimeOne.setChecked(false);
                selectTime = ckTimeTwo.getText().toString();
            }else{
                selectTime = null;
            }
        });
    }

    /**
     * Delivered on the main thread; only a successful event closes this screen, and a failed one
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        if (event.isSuccess()) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the activity stops receiving payment events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_time:
                // The callback stores the raw date for the post and shows it with a prefix label;
                // the label text itself is never read back.
                LocalUtils.DateDialog(this,tvTime,date -> {
                    selectDate = date;
                    tvTime.setText("预约时间"+"   "+date);
                });
                break;

            case R.id.tv_next:
                if (selectDate == null){
                    ToastUtils.showLong("请选择审车日期");
                }else if (selectTime == null){
                    ToastUtils.showLong("请选择审车时间");
                }else {
                    // Updates the detail object that carPost already holds and sets it back, so
                    // all other carPost fields reach TrialCarActivity unchanged.
                    CarPostBean.DepartmentDetail detail = carPost.getDepartment_detail();
                    detail.setAddress(department.getAddress());
                    detail.setDepartment_date(selectDate);
                    detail.setDepartment_mobile(department.getDepartment_mobile());
                    detail.setDepartment_name(department.getDepartment_name());
                    detail.setDepartment_time(selectTime);
                    carPost.setDepartment_detail(detail);
                    Intent intent = new Intent(this, TrialCarActivity.class);
                    intent.putExtra("carPost",carPost);
                    startActivity(intent);
                }

                break;
        }
    }
}
