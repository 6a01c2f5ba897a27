/*
 * Runs the last step of changing the signed-in user's bound phone number by SMS code. Tapping the
 * get-code view sends a code to the typed number and starts its countdown. Tapping next first asks
 * the server about the new number. A success reply opens MobileIsRegistDialog. Any other reply
 * submits the change at once with is_register "0"; confirming the dialog through onOk submits it
 * with "1". Every call reads the cached user from Hawk under Constant.USER_KEY, and a successful
 * change writes the new number back there.
 */
package com.ralnodor.tmc.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.ralnodor.tmc.MainActivity
import com.ralnodor.tmc.R
import com.ralnodor.tmc.base.BaseActivity
import com.ralnodor.tmc.bean.LoginBean
import com.ralnodor.tmc.bean.VerifyCodeListBean
import com.ralnodor.tmc.constant.Constant
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.ralnodor.tmc.utils.ToastUtil
import com.ralnodor.tmc.widget.CountdownView
import com.gyf.barlibrary.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UpdateMobileByCodeActivity : BaseActivity(), MobileIsRegistDialog.OnDialogClick {
    /**
     * Built once in onCreate and then reused. modifyMobile shows it, and modifyMobileTrue
     * dismisses it after either reply.
     */
    var mobileIsRegistDialog: MobileIsRegistDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_mobile_by_code)
        ImmersionBar.setTitleBar(this, findViewById<Toolbar>(R.id.toolbar))
        val toolbar_title = findViewById<TextView>(R.id.toolbar_title)
        toolbar_title.setText("修改绑定手机3/3")
        mobileIsRegistDialog = MobileIsRegistDialog(this)
        mobileIsRegistDialog!!.setOnDialogClick(this)
        findViewById<View>(R.id.iv_back).setOnClickListener { v -> finish() }
        // An empty number only shows a toast. Any non-empty text is sent as typed, with no check
        // on its format.
        findViewById<View>(R.id.tv_get_code).setOnClickListener { v ->
            if (findViewById<EditText>(R.id.edit_mobile).getText().toString().length == 0) {
                ToastUtil.showLong("请输入新手机号")
            } else {
                getCode(findViewById<EditText>(R.id.edit_mobile).getText().toString())
            }
        }
        // Both fields must be non-empty, but only the phone and company id go to the first check.
        // The typed code is read later, in modifyMobileTrue.
        findViewById<View>(R.id.tv_next).setOnClickListener { v ->
            if (findViewById<EditText>(R.id.edit_mobile).getText().toString().length == 0) {
                ToastUtil.showLong("请输入新手机号")
            } else if (findViewById<EditText>(R.id.edit_code).getText().toString().length == 0) {
                ToastUtil.showLong("请输入验证码")
            } else {
                // This cast assumes a LoginBean.DataBean.UserBean is stored under USER_KEY. If
                // nothing is stored, the null cast throws.
                modifyMobile(findViewById<EditText>(R.id.edit_mobile).getText().toString(), (Hawk.get(Constant.USER_KEY) as LoginBean.DataBean.UserBean).company_id.toString())
            }
        }
    }

    private fun modifyMobile(phone: String, companyId: String) {
        val instance = RetrofitUtils.getInstance()
        instance.getApiService().modifyMobile(phone, companyId).compose(Transformer.switchSchedulers()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(object : Observer<VerifyCodeListBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(verifyCodeBean: VerifyCodeListBean) {
                val code = verifyCodeBean.getCode()
                val msg = verifyCodeBean.getMsg()
                // Success here means the number is already registered, so the user must confirm
                // through the dialog. Any other code continues with is_register "0". onError is
                // empty, so a failed request leaves the screen as it is.
                if (code.equals(Constant.STATE_SUCCESS)) {
                    if (mobileIsRegistDialog != null)
                        if (!mobileIsRegistDialog!!.isShowing) mobileIsRegistDialog!!.show() //已经注册绑定账号
                } else { //下一步
                    modifyMobileTrue(phone, findViewById<EditText>(R.id.edit_code).getText().toString(), "0")
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * Sends the final change. It passes the new number, the stored old mobile, the code, company
     * id, user id, user name and the is_register flag.
     */
    private fun modifyMobileTrue(newPhone: String, code: String, is_register: String) {
        val instance = RetrofitUtils.getInstance()
        instance.getApiService().modifyMobileTrue(newPhone, (Hawk.get(Constant.USER_KEY) as LoginBean.DataBean.UserBean).mobile, code, (Hawk.get(Constant.USER_KEY) as LoginBean.DataBean.UserBean).company_id.toString(), is_register, (Hawk.get(Constant.USER_KEY) as LoginBean.DataBean.UserBean).user_id.toString(), (Hawk.get(Constant.USER_KEY) as LoginBean.DataBean.UserBean).user_name)
                .compose(Transformer.switchSchedulers()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(object : Observer<VerifyCodeListBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(verifyCodeBean: VerifyCodeListBean) {
                var code = verifyCodeBean.getCode()
                val msg = verifyCodeBean.getMsg()
                if (code.equals(Constant.STATE_SUCCESS)) {
                    if (mobileIsRegistDialog != null)
                        if (mobileIsRegistDialog!!.isShowing)
                            mobileIsRegistDialog!!.dismiss() //修改手机号
                    // The cached user is updated so that later reads of USER_KEY see the new
                    // number.
                    val user = Hawk.get<LoginBean.DataBean.UserBean>(Constant.USER_KEY)
                    user.mobile = newPhone
                    Hawk.put(Constant.USER_KEY, user)
                    // Opens MainActivity and closes this screen, so back does not return here.
                    startActivity(Intent(this@UpdateMobileByCodeActivity, MainActivity::class.java))
                    finish()
                } else {
                    ToastUtils.showLong(msg)
                    if (mobileIsRegistDialog != null)
                        if (mobileIsRegistDialog!!.isShowing)
                            mobileIsRegistDialog!!.dismiss()
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * The countdown starts only on a success code, but the server message is toasted in both
     * cases.
     */
    private fun getCode(phone: String) {
        val instance = RetrofitUtils.getInstance()
        instance.getApiService().codeSend(phone).compose(Transformer.switchSchedulers()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(object : Observer<VerifyCodeListBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(verifyCodeBean: VerifyCodeListBean) {
                val code = verifyCodeBean.getCode()
                val msg = verifyCodeBean.getMsg()
                if (code.equals(Constant.STATE_SUCCESS))
                    // The view is looked up as CountdownView here but as a plain View in onCreate.
                    findViewById<CountdownView>(R.id.tv_get_code).startTime()
                ToastUtils.showLong(msg)
            }

            override fun onError(e: Throwable) {
                ToastUtils.showLong("服务器错误")
            }
            override fun onComplete() {}
        })
    }

    /**
     * Called when the user confirms the dialog. It reads both fields again and sends is_register
     * "1". The code field is not checked for emptiness on this path.
     */
    override fun onOk() {
        modifyMobileTrue(findViewById<EditText>(R.id.edit_mobile).getText().toString(), findViewById<EditText>(R.id.edit_code).getText().toString(), "1")
    }
}
