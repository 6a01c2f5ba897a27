/*
 * Screen for changing the account password. It checks the three entered fields locally, sends them
 * to the server, and on success wipes the stored session and returns to the login screen.
 * ButterKnife.bind fills the view fields and wires clicks from the back icon and the complete
 * button into onViewClicked. A successful response runs finish and then exit; a failed one only
 * shows the server's message and leaves the screen open.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.LogoutEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.login.activity.LoginActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class LoginPasswordActivity extends BaseActivity {

    /**
     * The fields have no access modifier, so the generated binding in the same package can assign
     * them. They are null before ButterKnife.bind and after unbind.
     */
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvPwdTip;
    EditText etOldPwd;
    View lineOne;
    TextView tvNewPwdTip;
    EditText etNewPwd;
    View lineTwo;
    TextView tvAgainTip;
    EditText etNewPwdAgain;
    TextView tvComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password);
        // Must follow setContentView, because the binding searches the decor view and throws if a
        // required id is not yet present.
        ButterKnife.bind(this);
        // Pads the toolbar for the immersive status bar; it needs toolbar to be bound already, so
        // it comes after bind.
        ImmersionBar.setTitleBar(this,toolbar);
        toolbarTitle.setText("修改密码");
    }


    /**
     * The binding routes only iv_back and tv_complete here; any other id falls through the switch
     * and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_complete:
               // Values are trimmed, so input made only of spaces counts as empty, and leading or
               // trailing spaces are never sent.
               String oldPwd = etOldPwd.getText().toString().trim();
               String newPwd = etNewPwd.getText().toString().trim();
               String newPwdAgain = etNewPwdAgain.getText().toString().trim();
               if (StringUtils.isEmpty(oldPwd)){
                   ToastUtils.showLong("请输入原始密码");
                   return;
               }
               if (StringUtils.isEmpty(newPwd)){
                   ToastUtils.showLong("请输入新密码");
                   return;
               }

               // Compares the trimmed new values exactly. For example, "abc123" and "abc124" stop
               // here with a toast, while " abc123" and "abc123" pass because of the trim. An
               // equal confirmation cannot be empty, since newPwd was already checked.
               if (!StringUtils.equals(newPwd,newPwdAgain)){
                   ToastUtils.showLong("两次输入不一样");
                   return;
               }

               modifyPwd(oldPwd,newPwd,newPwdAgain);
                break;
        }
    }

    private void modifyPwd( String oldPwd,String newPwd,String newPwdAgain) {

        // AutoDispose ties the request to this activity's lifecycle and disposes it at the event
        // matching the one it was subscribed in; for a click while resumed, that is on pause. A
        // later response then reaches none of the callbacks.
        RetrofitUtils.getInstance()
                .getApiService()
                .modifyPassword(oldPwd,newPwd,newPwdAgain)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean value) {
                        // Any code other than Constant.STATE_SUCCESS counts as a failure, and the
                        // server's msg is shown as it is.
                        int stateCode = value.getCode();
                        String msg = value.getMsg();
                        if (stateCode == Constant.STATE_SUCCESS) {
                            ToastUtils.showLong("修改成功");
                            finish();
                            // finish only requests the activity's end, so exit still runs fully
                            // afterwards.
                            exit();
                        } else {
                           ToastUtils.showLong(msg);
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

    // Clears the stored session and sends the user back to the login screen
    private void exit(){
        SPUtils.getInstance().clear();
        Hawk.deleteAll();
        // Written after the clear so this flag survives; it is the only preference set again after
        // logout.
        SPUtils.getInstance().put(Constant.IS_SHOW_YSXY_DIALOG,true);
        // Subscribers elsewhere learn of the logout through this event, which carries true.
        EventBus.getDefault().post(new LogoutEvent(true));
        startActivity(LoginActivity.class);
        finish();
    }
}
