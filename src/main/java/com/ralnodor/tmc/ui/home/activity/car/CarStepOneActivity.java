/*
 * First step of a car form. It loads car types from the API, then lets the user pick a type,
 * drive, attribute and fuel values from dialogs, and a purchase date. The drive, attribute and
 * fuel dialogs depend on the chosen type. Text inputs are checked in order, and the values are
 * packed into a CarPostBean that is passed to CarStepTwoActivity. The activity registers for
 * EventBus in onCreate, unregisters in onDestroy, and closes itself when a successful
 * PaySuccessEvent arrives.
 */
package com.ralnodor.tmc.ui.home.activity.car;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CarPostBean;
import com.ralnodor.tmc.bean.CarTypeBean;
import com.ralnodor.tmc.bean.SelectCarBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.SelectCarAttrDialog;
import com.ralnodor.tmc.widget.SelectCarTypeDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarStepOneActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvCarNumber;
    EditText etCarNumber;
    TextView tvName;
    EditText etName;
    TextView tvPhone;
    EditText etPhone;
    TextView tvBuyTime;
    TextView tvTimeSelect;
    TextView tvCarType;
    TextView tvCarTypeSelect;
    TextView tvDriveType;
    TextView tvCarDriveSelect;
    TextView tvAttrType;
    TextView tvCarAttrSelect;
    TextView tvFuelType;
    TextView tvCarFuelSelect;
    TextView btnNext;

    private Dialog loadingDialog;
    /**
     * Full car-type records from getCarType, handed to every attribute dialog together with the
     * selected type id.
     */
    private ArrayList<CarTypeBean.DataBean> data = new ArrayList<>();
    private String carType;
    /**
     * Overwritten for each record inside the getCarType loop, so after a load it holds the last
     * record's id.
     */
    private int id;
    /**
     * Stays 0 until a type is confirmed, and 0 blocks the drive, attribute and fuel dialogs.
     */
    private int selectCarBeanId;
    /**
     * Id and type pairs built from the loaded records and shown by the type picker.
     */
    private ArrayList<SelectCarBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_step_one);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("审车");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        EventBus.getDefault().register(this);
        // Fills data and dataList. Until the response arrives, the type picker is given an empty
        // list.
        getCarType();
    }

    /**
     * Each picker is reachable from both its label and its value view, which is why the cases come
     * in pairs.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_time_select:
            case R.id.tv_buy_time:
                // The chosen date text is written into tvTimeSelect. The form later checks that
                // this text is not empty.
                LocalUtils.DateDialog(this, tvTimeSelect, text -> tvTimeSelect.setText(text));
                break;
            case R.id.tv_car_drive_select:
            case R.id.tv_drive_type:
                // The drive, fuel and attribute pickers need a type id, and without one a toast
                // asks the user to choose a car type first. The three pickers differ only in the
                // third argument to getInstance and in the view that receives the confirmed text.
                if (selectCarBeanId == 0) {
                    ToastUtils.showLong("请选择车辆类型");
                } else {
                    SelectCarAttrDialog selectCarDriveDialog = SelectCarAttrDialog.getInstance(selectCarBeanId, data, 10000);
                    selectCarDriveDialog.show(getSupportFragmentManager());
                    selectCarDriveDialog.setOnConfirmListener(text -> tvCarDriveSelect.setText(text));
                }
                break;
            case R.id.tv_car_fuel_select:
            case R.id.tv_fuel_type:
                if (selectCarBeanId == 0) {
                    ToastUtils.showLong("请选择车辆类型");
                } else {
                    SelectCarAttrDialog selectCarFuelDialog = SelectCarAttrDialog.getInstance(selectCarBeanId, data, 10010);
                    selectCarFuelDialog.show(getSupportFragmentManager());
                    selectCarFuelDialog.setOnConfirmListener(text -> tvCarFuelSelect.setText(text));
                }
                break;
            case R.id.tv_car_type:
            case R.id.tv_car_type_select:
                SelectCarTypeDialog selectCarTypeDialog = SelectCarTypeDialog.getInstance(dataList);
                selectCarTypeDialog.show(getSupportFragmentManager());
                // Confirming a type stores its name and id for the attribute dialogs and for the
                // id sent to the next step.
                selectCarTypeDialog.setOnConfirmListener(bean -> {
                    carType = bean.getCarType();
                    selectCarBeanId = bean.getId();
                    tvCarTypeSelect.setText(carType);
                    // A new type makes the earlier dependent choices stale, so they are cleared
                    // and their hints are reset.
                    resetText();
                });
                break;
            case R.id.tv_car_attr_select:
            case R.id.tv_attr_type:
                if (selectCarBeanId == 0) {
                    ToastUtils.showLong("请选择车辆类型");
                } else {
                    SelectCarAttrDialog dialog = SelectCarAttrDialog.getInstance(selectCarBeanId, data, 10086);
                    dialog.show(getSupportFragmentManager());
                    dialog.setOnConfirmListener(text -> tvCarAttrSelect.setText(text));
                }
                break;
            case R.id.btn_next:
                CarPostBean carPostBean = new CarPostBean();
                CarPostBean.CarDetail carDetail = new CarPostBean.CarDetail();
                CarPostBean.DepartmentDetail departmentDetail = new CarPostBean.DepartmentDetail();
                // The department detail is attached empty before validation and is sent to the
                // next step with no fields set here.
                carPostBean.setDepartment_detail(departmentDetail);
                String carNumber = etCarNumber.getText().toString();
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String timeSelect = tvTimeSelect.getText().toString();
                String carTypeSelect = tvCarTypeSelect.getText().toString();
                String carDriveSelect = tvCarDriveSelect.getText().toString();
                String carAttrSelect = tvCarAttrSelect.getText().toString();
                String carFuelSelect = tvCarFuelSelect.getText().toString();
                StringBuilder sb = new StringBuilder();
                // Only the first missing field is reported. For example, if both car number and
                // name are empty, the toast names only the car number. Drive, attribute and fuel
                // are not checked and may be sent as empty strings.
                if (StringUtils.isEmpty(carNumber)) {
                    sb.append("请输入车牌号码");
                } else if (StringUtils.isEmpty(name)) {
                    sb.append("请输入姓名");
                } else if (StringUtils.isEmpty(phone)) {
                    sb.append("请输入手机号码");
                } else if (StringUtils.isEmpty(timeSelect)) {
                    sb.append("请选择购车时间");
                } else if (StringUtils.isEmpty(carTypeSelect)) {
                    sb.append("请选择车辆类型");
                } else {
                    carPostBean.setId(selectCarBeanId);
                    carPostBean.setCar_number(carNumber);
                    carPostBean.setUser_name(name);
                    carPostBean.setMobile(phone);
                    carDetail.setCar_attributes(carAttrSelect);
                    carDetail.setCar_type(carTypeSelect);
                    carDetail.setDrive_type(carDriveSelect);
                    carDetail.setFuel_type(carFuelSelect);
                    carDetail.setAcquisition_time(timeSelect);
                    carPostBean.setCar_detail(carDetail);
                    Intent intent = new Intent(this, CarStepTwoActivity.class);
                    // putExtra with an object compiles only if CarPostBean is Serializable or
                    // Parcelable. The next step reads it back under the key carPost.
                    intent.putExtra("carPost", carPostBean);
                    startActivity(intent);
                }
                // The builder stays empty when every check passes, so a toast appears only for a
                // failed check.
                if (!sb.toString().isEmpty()){
                    ToastUtils.showLong(sb.toString());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent paySuccessEvent) {
        // An event with isSuccess false leaves the form open.
        if (paySuccessEvent.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 重置
    private void resetText() {
        // Clears only the values that depend on the car type. The type itself, the date and the
        // typed fields are kept, and each cleared view shows the select hint again.
        tvCarFuelSelect.setText("");
        tvCarAttrSelect.setText("");
        tvCarDriveSelect.setText("");
        tvCarFuelSelect.setHint(R.string.select);
        tvCarAttrSelect.setHint(R.string.select);
        tvCarDriveSelect.setHint(R.string.select);
    }

    private void getCarType() {
        // A failed request or a response code other than success leaves both lists as they were,
        // so the type picker may show nothing.
        RetrofitUtils.getInstance().getApiService()
                .getCarType()
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CarTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarTypeBean carTypeBean) {
                        int code = carTypeBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            if (data != null) {
                                data.clear();
                            }
                            List<CarTypeBean.DataBean> dataBeanList = carTypeBean.getData();
                            data.addAll(dataBeanList);
                            // Each record becomes a SelectCarBean of its id and type name, in the
                            // order the server returned them.
                            for (CarTypeBean.DataBean dataBean : data) {
                                String type = dataBean.getCar_type();
                                id = dataBean.getId();
                                SelectCarBean selectCarBean = new SelectCarBean(id, type);
                                dataList.add(selectCarBean);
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
}
