/*
 * Shows FAQ rows as collapsible question and answer pairs, and keeps each row's expanded state in
 * the item's own isShow flag.
 */
package com.ralnodor.tmc.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralnodor.tmc.R
import com.ralnodor.tmc.bean.ProblemBean

class ProblemAdapter : BaseQuickAdapter<ProblemBean.Problem, BaseViewHolder>(R.layout.item_problem_details) {
    override fun convert(helper: BaseViewHolder?, item: ProblemBean.Problem?) {
        helper!!.setText(R.id.tv_title, item!!.question)
        helper.setText(R.id.tv_tab, item.answer)
        // isShow controls both whether the answer is visible and which arrow is shown: the up icon
        // when expanded and the down icon when collapsed.
        if (item.isShow) {
            helper.setGone(R.id.tv_tab, true)
            helper.setImageResource(R.id.img_top, R.mipmap.icon_top)
        } else {
            helper.setGone(R.id.tv_tab, false)
            helper.setImageResource(R.id.img_top, R.mipmap.icon_bottom)
        }
        // A new listener is attached on every bind. Tapping the title flips isShow on the bound
        // item, and notifyItemChanged runs convert again to redraw that row.
        helper.setOnClickListener(R.id.layout_title, object : View.OnClickListener {
            override fun onClick(v: View) {
                item.isShow = !item.isShow
                notifyItemChanged(helper.adapterPosition)
            }
        })
    }
}
