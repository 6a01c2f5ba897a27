/*
 * Second step of the password route for changing the bound mobile, reached after a passed SMS code
 * check. It sends the stored user's user_id and the typed login password to passwordCheck. On a
 * success code it opens UpdateMobileByCodeActivity and finishes itself, so Back skips it.
 * Otherwise it toasts the server message. The request is bound to this activity's lifecycle
 * through AutoDispose.
 */
package com.ralnodor.tmc.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar

import com.ralnodor.tmc.R
import com.ralnodor.tmc.base.BaseActivity
import com.ralnodor.tmc.bean.LoginBean
import com.ralnodor.tmc.bean.VerifyCodeListBean
import com.ralnodor.tmc.constant.Constant
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.ralnodor.tmc.utils.ToastUtil
import com.gyf.barlibrary.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_update_mobile_check_login_password.*

class UpdateMobileCheckLoginPasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_mobile_check_login_password)

        ImmersionBar.setTitleBar(this, findViewById<Toolbar>(R.id.toolbar))
        toolbar_title.text = "修改绑定手机2/3"

        iv_back.setOnClickListener {
            finish()
        }

        tv_next.setOnClickListener {
            // An empty password is stopped here with a prompt and is never sent to the server.
            if (edit_password.text.isNotEmpty()) {
                // user_id is taken from the user stored under Constant.USER_KEY and turned to a
                // String to match the passwordCheck parameter.
                passwordCheck((Hawk.get(Constant.USER_KEY) as LoginBean.DataBean.UserBean).user_id.toString(), edit_password.text.toString())
            } else {
                ToastUtil.showLong("请输入密码")
            }
        }
    }

    private fun passwordCheck(user_id: String, password: String) {
        RetrofitUtils.getInstance().apiService.passwordCheck(user_id, password)
            .compose(Transformer.switchSchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<VerifyCodeListBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(verifyCodeBean: VerifyCodeListBean) {
                    val code = verifyCodeBean.code
                    val msg = verifyCodeBean.msg
                    // Unlike the code screen, the server message is shown only on failure; a
                    // success moves on without a toast.
                    if (code == Constant.STATE_SUCCESS) {
                        startActivity(Intent(this@UpdateMobileCheckLoginPasswordActivity, UpdateMobileByCodeActivity::class.java))
                        finish()
                    }else{
                        ToastUtil.showLong(msg)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
