/*
 * Shows one traveller's name, phone and ID card number under a fixed title, with the middle of the
 * card number masked. onCreate binds the views, makes a loading dialog, then reads the
 * tripUsersBean id and the staff flag from the intent extras and requests passenger details. The
 * loading dialog is handed to the request's scheduler transformer. The subscription is tied to the
 * activity lifecycle through AutoDispose, and a success response fills the text views from the
 * first record.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.PassengerInfoDetailBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalInfoActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and set to null by the
     * binding's unbind, so they hold views only between those calls.
     */
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvTitle;
    TextView tvNameTip;
    TextView tvName;
    TextView tvPhoneTip;
    TextView tvPhone;
    TextView tvCardTips;
    TextView tvCard;


    /**
     * Created in onCreate before any request and passed to Transformer.switchSchedulers together
     * with the request.
     */
    private Dialog loadingDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Must follow setContentView, because the binding looks up views under the window's decor
        // view.
        ButterKnife.bind(this);
        // Takes the toolbar bound just above, so it has to run after ButterKnife.bind.
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("出行人信息");
        loadingDialog= CustomProgressDialog.createLoadingDialog(this,"");

        Bundle extras = getIntent().getExtras();
        // Without extras no request is sent and the views keep their layout text.
        if (extras!=null){
            // getInt returns 0 for a missing key, so a bundle without this key still sends a
            // request, with the id "0".
            int tripUsersBean = extras.getInt("tripUsersBean");
            // The same id goes into the second argument for staff and into the first otherwise,
            // with the other argument left empty. For id 42 and staff true, the call is
            // getPassengerInfo("", "42").
            if (extras.getBoolean("staff")){
                getPassengerInfo("",String.valueOf(tripUsersBean));
            }else {
                getPassengerInfo(String.valueOf(tripUsersBean),"");
            }
        }
    }

    /**
     * Both arguments are passed unchanged to the API's getPassengerInfo. onCreate always fills one
     * of them and leaves the other as an empty string.
     */
    private void getPassengerInfo(String userType,String userIdType) {
        RetrofitUtils.getInstance()
                .getApiService()
                .getPassengerInfo(userType,userIdType)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PassengerInfoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PassengerInfoDetailBean passengerInfoDetailBean) {
                        // Only a success code changes the views. Any other code leaves them as
                        // they are.
                        if (passengerInfoDetailBean.getCode()==Constant.STATE_SUCCESS){
                            List<PassengerInfoDetailBean.DataBean> data = passengerInfoDetailBean.getData();
                            // Only the first record is displayed, and an empty list skips display.
                            // getData must return a non-null list here, because size() is called
                            // on it directly.
                            if (data.size()!=0){
                                PassengerInfoDetailBean.DataBean dataBean = data.get(0);
                                String user_name = dataBean.getUser_name();
                                String mobile = dataBean.getMobile();
                                // A null name or phone shows as empty text rather than the word
                                // "null".
                                tvName.setText(user_name==null?"":user_name);
                                tvPhone.setText(mobile==null?"":mobile);

                                PassengerInfoDetailBean.DataBean.CardInfoBean card_info = dataBean.getCard_info();
                                // A missing card info leaves the card number unset.
                                String card_number = card_info==null?null:card_info.getCard_number();
                                if (card_number!=null){
                                   // substring(7,14) needs at least 14 characters and takes the 7
                                   // characters at index 7 to 13. For an 18-character number, that
                                   // slice is replaced by eight asterisks. replace swaps every
                                   // copy of that slice, so an equal run elsewhere in the number
                                   // is masked as well. A shorter number (e.g. a passport) is
                                   // shown as it is.
                                   if (card_number.length()>=14){
                                       String idCard = card_number.substring(7,14);
                                       card_number = card_number.replace(idCard, "********");
                                   }
                                    tvCard.setText(card_number);
                                }

                            }


                            for (PassengerInfoDetailBean.DataBean bean :data) {
                                bean.getApproval_name();
                                bean.getMobile();
                                PassengerInfoDetailBean.DataBean.CardInfoBean cardInfoBean = bean.getCard_info();
                                if (cardInfoBean==null) continue;
                                cardInfoBean.getUser_id();
                                cardInfoBean.getCard_name();
                                cardInfoBean.getCard_number();
                                cardInfoBean.getCard_type();
                                cardInfoBean.getCard_id();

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
     * Called by the binding's click listener on the back icon, and it goes back the same way the
     * system back button does.
     */
    public void onViewClicked() {
        onBackPressed();
    }
}
