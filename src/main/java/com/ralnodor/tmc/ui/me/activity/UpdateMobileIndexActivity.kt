/*
 * First step of changing the bound mobile, where the user picks how to confirm who they are. Both
 * choices open UpdateMobileCheckCodeActivity and differ only in the "type" extra, which decides
 * the screen that follows a passed code check.
 */
package com.ralnodor.tmc.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar

import com.ralnodor.tmc.R
import com.ralnodor.tmc.base.BaseActivity
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_update_mobile_index.*

class UpdateMobileIndexActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_mobile_index)

        ImmersionBar.setTitleBar(this, findViewById<Toolbar>(R.id.toolbar))
        toolbar_title.text = "修改绑定手机1/3"

        iv_back.setOnClickListener {
            finish()
        }

        layout_by_code.setOnClickListener {
            val intent = Intent(this@UpdateMobileIndexActivity, UpdateMobileCheckCodeActivity::class.java)
            // type 1 leads after the code check straight to UpdateMobileByCodeActivity.
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        layout_by_password.setOnClickListener {
            val intent = Intent(this@UpdateMobileIndexActivity, UpdateMobileCheckCodeActivity::class.java)
            // type 2 adds UpdateMobileCheckLoginPasswordActivity after the code check, so this
            // route asks for both the SMS code and the login password.
            intent.putExtra("type", 2)
            startActivity(intent)
        }
    }
}
