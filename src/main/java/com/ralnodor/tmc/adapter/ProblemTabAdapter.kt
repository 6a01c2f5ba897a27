/*
 * Shows problem category tabs as text rows, coloring the tab equal to selectStr with color_main
 * and every other tab with color_333.
 */
package com.ralnodor.tmc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralnodor.tmc.R

class ProblemTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_problem_tab) {

    var selectStr: String = ""

    /**
     * Refreshes every row, because both the previously selected tab and the newly selected one
     * need recoloring.
     */
    fun setSelect(str: String) {
        selectStr = str
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper!!.setText(R.id.tv_tab, item)
        // Matching is exact string equality, so tabs with the same name are highlighted together.
        if (selectStr == item) {
            helper.setTextColor(R.id.tv_tab, mContext.resources.getColor(R.color.color_main))
        } else {
            helper.setTextColor(R.id.tv_tab, mContext.resources.getColor(R.color.color_333))
        }
    }
}
