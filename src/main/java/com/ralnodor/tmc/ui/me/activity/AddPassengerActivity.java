/*
 * Collects a new traveller's name, mobile number, ID number and ID validity date, plus a
 * self/other switch, and submits them to the add-travels API. ButterKnife fills the view fields
 * and routes clicks from the back button, card field, switch, date rows and Complete button into
 * onViewClicked. The card picker and date dialogs write their results back into views or fields.
 * Complete reads the form, checks it and calls addTravels. On a success code the activity posts an
 * AddSuccessEvent and closes; on any other code it toasts the server message.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import com.ralnodor.tmc.bean.SelectCardBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.utils.ToastUtil;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加乘机人
 */

public class AddPassengerActivity extends BaseActivity {


    /**
     * View fields are package-private so the generated AddPassengerActivity_ViewBinding can assign
     * them; they stay null until ButterKnife.bind runs in onCreate and are nulled again on unbind.
     */
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvName;
    EditText etName;
    TextView tvBirthday;
    TextView tvCard;
    TextView tvCardNumber;
    TextView tvPhone;
    EditText etPhone;
    TextView tvComplete;
    TextView tvBirthdaySelect;
    ImageView img_choose;

    /**
     * Built once in onCreate and handed to the scheduler transformer on each request.
     */
    private Dialog loadingDialog;

    TextView tv_data;

    EditText et_usercard;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_passenger);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view, and must precede the toolbar calls below, which would otherwise hit null fields.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this,toolbar);
        toolbarTitle.setText("添加出行人");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
    }

    /**
     * Sent unchanged as the is_self argument of the request; the switch flips it between 1
     * (switch_on image) and 2 (switch_off image), starting at 2.
     */
    private int is_self=2;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_card_number:

                Intent intent = new Intent(this, AddCardActivity.class);
                // Uses the callback overload from BaseActivity; only RESULT_OK reads the "select"
                // extra, so a cancelled picker leaves both the shown number and dataResult as they
                // were.
                startActivityForResult(intent,(resultCode, data) -> {
                    if (resultCode==RESULT_OK){
                        dataResult = (SelectCardBean.DataBean) data.getExtras().getSerializable("select");
                        String cardNumber = dataResult.getCardNumber();
                        tvCardNumber.setText(cardNumber);
                    }
                });

                break;
            case R.id.img_choose:
                if (is_self==1){
                    is_self = 2;
                    img_choose.setImageResource(R.mipmap.switch_off);
                }else{
                    is_self=1;
                    img_choose.setImageResource(R.mipmap.switch_on);
                }
                break;
            case R.id.layout_usercard_data:
                // The date dialog writes the chosen date into tv_data, which the Complete branch
                // reads back as cardValidity.
                LocalUtils.DateDialog(this,tv_data);
                break;
            case R.id.tv_birthday_select:
                LocalUtils.DateDialog(this,tvBirthdaySelect);
                break;
            case R.id.tv_complete:

                String contactsName = etName.getText().toString().trim();
                String contactsPhone = etPhone.getText().toString().trim();
                String cardCode = et_usercard.getText().toString().trim();
                String cardValidity = tv_data.getText().toString().trim();

                // Checks run in this order and the first failure toasts and returns, so only one
                // message shows at a time; for example an empty name with a bad phone reports only
                // the name.
                if (StringUtils.isEmpty(contactsName)) {
                    ToastUtils.showLong("请输入姓名");
                    return;
                }

                // The phone must be non-empty and pass RegexUtils.isMobileExact; trimming above
                // means a number typed with trailing spaces still passes.
                if (StringUtils.isEmpty(contactsPhone)||!RegexUtils.isMobileExact(contactsPhone)) {
                    ToastUtils.showLong("请输入正确手机号");
                    return;
                }

                if (StringUtils.isEmpty(cardCode)) {
                    ToastUtils.showLong("请输入身份证号");
                    return;
                }
                if (StringUtils.isEmpty(cardValidity)) {
                    ToastUtils.showLong("请选择身份证有效期");
                    return;
                }
                // Sends an empty birthday and cardType 1. The helper's parameter order
                // differs from the order the API call uses, so match them by name when editing.
                addTravels(contactsName,"",1,cardCode,contactsPhone,cardValidity);
                break;
        }
    }

    /**
     * Holds the last card chosen in the picker; each RESULT_OK overwrites it.
     */
    private SelectCardBean.DataBean dataResult;
    /**
     * 添加出行人
     */
    private void addTravels(String contactsName, String birthday, int cardType, String cardCode, String contactsPhone, String cardValidity) {
        // The emitted CommonBean goes through the shared scheduler transformer with the loading
        // dialog, then AutoDispose ties the subscription to this activity's lifecycle, so a reply
        // arriving after that scope has ended is dropped instead of touching a finished screen.
        RetrofitUtils.getInstance()
                .getApiService()
                .addTravels(contactsName,contactsPhone,cardType,cardCode,birthday,cardValidity,is_self,0)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean response) {

                        int code = response.getCode();
                        String msg = response.getMsg();
                        // Only Constant.STATE_SUCCESS counts as success: the event is posted
                        // before finish() so listeners on the default EventBus hear of the new
                        // traveller while this screen closes.
                        if (code == Constant.STATE_SUCCESS){
                            EventBus.getDefault().post(new AddSuccessEvent(true));
                            finish();
                        }else{
                            ToastUtil.showLong(msg);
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
