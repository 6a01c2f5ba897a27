/*
 * Hosts TravelerFragment, ContactPersonFragment and InvoiceFragment as pages of a ViewPager, with
 * a MagicIndicator tab strip bound to it. onCreate builds the fragment list, wires the navigator
 * and the back button, and then applies two intent extras. The "index" extra picks the starting
 * page after a short delay. The "select" extra is passed to the contact fragment and, when true,
 * makes a tab tap show a toast instead of switching pages.
 */
package com.ralnodor.tmc.ui.me.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.ralnodor.tmc.R
import com.ralnodor.tmc.adapter.MainIndexAdapter
import com.ralnodor.tmc.base.BaseActivity
import com.ralnodor.tmc.ui.me.fragment.ContactPersonFragment
import com.ralnodor.tmc.ui.me.fragment.InvoiceFragment
import com.ralnodor.tmc.ui.me.fragment.TravelerFragment
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_general_information.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class GeneralInformationActivity : BaseActivity() {

     /**
      * Titles are matched to fragments by position, so this array and mFragmentLsit must keep the
      * same order and length. getCount uses this array's size, not the fragment list's.
      */
     val mDataList = arrayOf("出行人", "联系人", "发票抬头")
     private var mFragmentLsit: ArrayList<Fragment>? = null
     private var ishintInvoice: Boolean = false
     private var isSelect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_information)
        ImmersionBar.setTitleBar(this, toolbar);
        var contactPersonFragment = ContactPersonFragment()
        iv_back.setImageResource(R.mipmap.ic_left)
        toolbar_title.text = "常用信息"

        // Insertion order fixes the page indices: 0 is traveler, 1 is contact person and 2 is
        // invoice. The "index" extra refers to these positions.
        mFragmentLsit = ArrayList()
        var travelerFragment = TravelerFragment()
        mFragmentLsit!!.add(travelerFragment)
        mFragmentLsit!!.add(contactPersonFragment)
        mFragmentLsit!!.add(InvoiceFragment())
        initMagicIndicator()
        initListener()

        if(intent.hasExtra("index")){
            val index = intent.getIntExtra("index",0)
            // The page change is posted to run 50 ms later rather than applied immediately. For
            // example, index 2 opens the invoice page shortly after the activity appears.
            Handler().postDelayed(object :Runnable{
                override fun run() {
                    view_pager.setCurrentItem(index)
                }
            },50)
        }
        // This is read after the navigator is built. That still works because the click listeners
        // check isSelect at tap time, not when they are created.
        isSelect = intent.getBooleanExtra("select",false)
        contactPersonFragment.setIsSelect(isSelect)
    }

    private fun initListener() {
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    /**
     * 初始化顶部导航栏
     */
    private fun initMagicIndicator() {
        view_pager.adapter = MainIndexAdapter(supportFragmentManager, mFragmentLsit)
        magic_indicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the three titles evenly across the full strip width.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"))
                // Selected text is white because WrapPagerIndicator paints a filled #0074B1 shape
                // behind the current title.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"))
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // In select mode a tab tap never changes the page. The toast asks the user
                        // to choose a contact instead.
                        if(isSelect){
                            ToastUtils.showLong("请选择联系人")
                        }else{
                            // Passing false jumps straight to the tapped page without the scroll
                            // animation.
                            view_pager.setCurrentItem(index, false);
                        }

                    }
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = Color.parseColor("#0074B1")
                return indicator
            }
        })
        magic_indicator.setNavigator(commonNavigator)
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // highlight follows swipes as well as taps.
        ViewPagerHelper.bind(magic_indicator, view_pager)
    }
}
