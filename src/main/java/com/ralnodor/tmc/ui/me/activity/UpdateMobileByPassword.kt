/*
 * Shows a screen with a toolbar, a fixed title and a back button that closes it. It sends no
 * requests and handles no input.
 */
package com.ralnodor.tmc.ui.me.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView

import com.ralnodor.tmc.R
import com.ralnodor.tmc.base.BaseActivity
import com.gyf.barlibrary.ImmersionBar

class UpdateMobileByPassword : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_mobile_by_password)
        ImmersionBar.setTitleBar(this, findViewById<Toolbar>(R.id.toolbar))
        val toolbar_title = findViewById<TextView>(R.id.toolbar_title)
        toolbar_title.setText("修改绑定手机3/3")
        findViewById<View>(R.id.iv_back).setOnClickListener { v -> finish() }
    }
}
