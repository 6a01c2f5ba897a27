/*
 * Shows a centered dialog built from a fixed layout with a cancel button and an OK button. Cancel
 * closes the dialog. OK only calls the callback registered through setOnDialogClick, if there is
 * one. Each call to show() stretches the window to full width and lets a tap outside close it.
 */
package com.ralnodor.tmc.ui.me.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.ralnodor.tmc.R

class MobileIsRegistDialog(context: Context) : Dialog(context,
    R.style.ActionSheetDialogStyle) {


    private var clickListener: OnDialogClick? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_mobile_is_regist)
        initData()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // OK does not dismiss the dialog; the listener must close it if needed, and with no
        // listener the tap does nothing.
        findViewById<TextView>(R.id.tv_ok).setOnClickListener { clickListener?.onOk() }
    }

    private fun initData() {

    }

    fun setOnDialogClick(clickListener: OnDialogClick?) {
        this.clickListener = clickListener
    }

    /**
     * Window attributes are changed after super.show() so they apply to the window that is now
     * showing.
     */
    override fun show() {
        super.show()
        assert(window != null)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    interface OnDialogClick {
        fun onOk()
    }
}
