/*
 * Shows the activity_search_hote screen with a back button that closes the activity. onCreate sets
 * the layout first, then calls initView, initData and initListener, which look up views in that
 * layout.
 */
package com.ralnodor.tmc.ui.home.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.ImageView
import com.ralnodor.tmc.R
import com.ralnodor.tmc.base.BaseActivity
import com.gyf.barlibrary.ImmersionBar

class SearchHoteActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_hote)

        initView()
        initData()
        initListener()
    }

    /**
     * 初始化控件
     */
    fun initView() {
        // The back icon is set here and its click handler in initListener, so both need iv_back in
        // this layout.
        ImmersionBar.setTitleBar(this, findViewById<Toolbar>(R.id.toolbar))
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.ic_left)
    }

    fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    fun initData() {}
}
