/*
 * Lets the user edit one saved traveller. The id from the intent extras is used to fetch the
 * traveller, and the form is filled from the response. On tv_complete the fields are checked and
 * sent back together with that id. The is_self flag lives in a field that the server response
 * sets, the switch icon toggles and the save request sends. A successful save posts
 * AddSuccessEvent(true) and closes the screen.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.TravlersDetailBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class PassengerDetailActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    EditText et_name;
    EditText et_phone;
    EditText et_usercard;
    ImageView img_choose;
    TextView tv_complete;
    TextView tv_data;

    /**
     * The traveller id from the "id" extra. It stays 0 when the activity starts without extras,
     * and then nothing is fetched.
     */
    private int id;
    /**
     * 1 means the switch is on and 2 means off. The server value replaces it on load, and any
     * value other than 1 shows the off icon.
     */
    private int is_self = 2;
    /**
     * One dialog shared by both requests and handed to Transformer.switchSchedulers.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_detail);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);

        toolbarTitle.setText("修改常用出行人");
        loadingDialog = CustomProgressDialog.createLoadingDialog(PassengerDetailActivity.this, "");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
            getData(id);
        }
    }

    /**
     * Dispatches the bound clicks: back, the validity row calling LocalUtils.DateDialog with
     * tv_data, the self switch and the save button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.layout_usercard_data:
                LocalUtils.DateDialog(PassengerDetailActivity.this, tv_data);
                break;
            case R.id.img_choose:
                // Toggles between 1 and 2 and swaps the icon to match. The new value is sent only
                // when the form is saved.
                if (is_self == 1) {
                    is_self = 2;
                    img_choose.setImageResource(R.mipmap.switch_off);
                } else {
                    is_self = 1;
                    img_choose.setImageResource(R.mipmap.switch_on);
                }
                break;
            case R.id.tv_complete:
                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String usercard = et_usercard.getText().toString().trim();
                String cardValidity = tv_data.getText().toString().trim();
                // Checks run in the order name, phone, card number, validity. The first failure
                // shows a long toast and stops, so each tap shows at most one message. The phone
                // must also pass RegexUtils.isMobileExact, while the card number is checked only
                // for being non-empty.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showLong("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(phone) || !RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showLong("请输入正确手机号");
                    return;
                }
                if (StringUtils.isEmpty(usercard)) {
                    ToastUtils.showLong("请输入身份证号");
                    return;
                }

                if (StringUtils.isEmpty(cardValidity)) {
                    ToastUtils.showLong("请选择身份证有效期");
                    return;
                }
                // Sends an empty birthday and certificate type 1 every time, along with the current
                // is_self and id.
                editTravels(name, "", 1, usercard, phone, cardValidity);
                break;
            default:
                break;
        }
    }
    /**
     * Fills the form only when the code equals Constant.STATE_SUCCESS and data is present.
     * Otherwise, and on error, the fields stay as they were.
     */
    private void getData(int id) {
        RetrofitUtils.getInstance().getApiService().getTravelerDetail(id)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<TravlersDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TravlersDetailBean travlersDetailBean) {
                        if (travlersDetailBean.getCode() == Constant.STATE_SUCCESS) {
                            TravlersDetailBean.DataBean data = travlersDetailBean.getData();
                            if (data != null) {
                                String name = data.getName();
                                et_name.setText(name);

                                long mobile = data.getMobile();
                                // The mobile number arrives as a long and is shown as its decimal
                                // digits, so a value of 0 would show as "0".
                                et_phone.setText(String.valueOf(mobile));

                                String usercardno = data.getCard_number();
                                et_usercard.setText(usercardno);

                                // Overwrites the local flag, so a later save sends the server's
                                // value unless the switch is tapped.
                                is_self = data.getIs_self();

                                // An empty or missing validity leaves the date field's text
                                // unchanged.
                                if (!TextUtils.isEmpty(data.getCard_validity())){
                                    tv_data.setText(data.getCard_validity());
                                }

                                if (is_self == 1) {
                                    img_choose.setImageResource(R.mipmap.switch_on);
                                } else {
                                    img_choose.setImageResource(R.mipmap.switch_off);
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
     * The service call takes its arguments in a different order from this method: name, phone,
     * type, card number, birthday and validity, then the is_self and id fields.
     */
    private void editTravels(String name, String birthday, int certificates_type, String usercard,
                             String phone, String cardValidity) {

        RetrofitUtils.getInstance().getApiService().addTravels(
                name, phone, certificates_type, usercard, birthday, cardValidity, is_self,id)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommonBean commonBean) {
                        int code = commonBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            // Posted before finish so any screen subscribed to AddSuccessEvent
                            // learns of the change. A non-success code leaves this screen open
                            // with no message.
                            EventBus.getDefault().post(new AddSuccessEvent(true));
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
