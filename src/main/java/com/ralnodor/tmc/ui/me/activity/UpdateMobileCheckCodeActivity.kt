/*
 * Second step of changing the bound mobile number: it confirms the user by an SMS code sent to the
 * mobile stored under Constant.USER_KEY in Hawk. onCreate reads the route type from the intent and
 * calls initData, which sends the first code at once. tv_count requests the code again, and
 * tv_next posts the typed code to codeCheck. A success code from the server starts the next screen
 * chosen by type and finishes this one. Both requests are bound to this activity's lifecycle
 * through AutoDispose.
 */
package com.ralnodor.tmc.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.ralnodor.tmc.R
import com.ralnodor.tmc.base.BaseActivity
import com.ralnodor.tmc.bean.LoginBean
import com.ralnodor.tmc.bean.VerifyCodeListBean
import com.ralnodor.tmc.constant.Constant
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.gyf.barlibrary.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_update_mobile_check_code.*

class UpdateMobileCheckCodeActivity : BaseActivity() {
    // 1: go on to binding the new mobile, otherwise to the login password check
    var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_mobile_check_code)

        // A missing extra falls back to 1, so a launch without "type" takes the new-mobile route;
        // UpdateMobileIndexActivity sends 1 or 2.
        type = intent.getIntExtra("type", 1)

        ImmersionBar.setTitleBar(this, findViewById<Toolbar>(R.id.toolbar))
        toolbar_title.text = "修改绑定手机2/3"
        initData()


        iv_back.setOnClickListener {
            finish()
        }

        tv_next.setOnClickListener {
            // An empty field does nothing and shows no message; any non-empty text is sent
            // unchecked.
            if (edit_code.text.isNotEmpty()) {
                // The mobile is read again from Hawk on each click rather than cached, so it
                // always matches the stored user at that moment.
                codeCheck((Hawk.get(Constant.USER_KEY) as LoginBean.DataBean.UserBean).mobile, edit_code.text.toString())
            }
        }

        // Lets the user request a new code; the countdown restarts only when the server answers
        // with success.
        tv_count.setOnClickListener {
            (getCode(((Hawk.get(Constant.USER_KEY) as LoginBean.DataBean.UserBean).mobile)))
        }
    }

    // Shows the stored mobile in the hint and sends the first code as the screen opens, before the
    // user taps anything.
    private fun initData() {
        val phone = (Hawk.get(Constant.USER_KEY) as LoginBean.DataBean.UserBean).mobile
        tv_context.text = "验证码已经以短信形式发送到 $phone 请将验证码填入下方输入框"
        getCode(phone)
    }

    private fun getCode(phone: String) {
        RetrofitUtils.getInstance().apiService.codeSend(phone)
            .compose(Transformer.switchSchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<VerifyCodeListBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(verifyCodeBean: VerifyCodeListBean) {
                    val code = verifyCodeBean.code
                    val msg = verifyCodeBean.msg
                    // Only a success code starts the tv_count countdown; the server message is
                    // toasted in either case, so failures still reach the user.
                    if (code == Constant.STATE_SUCCESS) {
                        tv_count.startTime()
                        tv_count.visibility = View.VISIBLE
                    }
                    ToastUtils.showLong(msg)
                }

                // A network error is toasted; tv_count is visible from the layout on and stays
                // clickable, so the code can be requested again.
                override fun onError(e: Throwable) {
                    ToastUtils.showLong("服务器错误")
                }
                override fun onComplete() {}
            })
    }

    // Posts the mobile and the typed code; the server's code field decides whether the flow moves
    // on.
    private fun codeCheck(phone: String, code: String) {
        RetrofitUtils.getInstance().apiService.codeCheck(phone, code)
            .compose(Transformer.switchSchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<VerifyCodeListBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(verifyCodeBean: VerifyCodeListBean) {
                    val code = verifyCodeBean.code
                    val msg = verifyCodeBean.msg
                    if (code == Constant.STATE_SUCCESS) {
                        // type 1 goes straight to entering the new mobile; any other value, such
                        // as 2, adds the login-password step first.
                        if (type==1){
                            startActivity(Intent(this@UpdateMobileCheckCodeActivity, UpdateMobileByCodeActivity::class.java))
                        }else{
                            startActivity(Intent(this@UpdateMobileCheckCodeActivity, UpdateMobileCheckLoginPasswordActivity::class.java))
                        }
                        // Finishing removes this step from the back stack, so Back from the next
                        // screen skips it. The message below is toasted even after a success.
                        finish()
                    }
                    ToastUtils.showLong(msg)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
