/*
 * Renders approval list rows with type, creation time, status text and a title made of the
 * approver name plus a fixed suffix meaning "submitted". It then picks a colored circle icon from
 * the item's type string.
 */
package com.ralnodor.tmc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralnodor.tmc.R
import com.ralnodor.tmc.bean.ApprovalBean

class MyApprovalAdapter : BaseQuickAdapter<ApprovalBean.MyApproval, BaseViewHolder>(R.layout.item_appproval) {
    override fun convert(helper: BaseViewHolder, item: ApprovalBean.MyApproval) {
        helper.setText(R.id.tv_type, item.name_type)
        helper.setText(R.id.tv_time, item.create_time)
        helper.setText(R.id.tv_status, item.status_text)
        // The suffix is appended directly, so an approval_name of "X" gives a title of "X提交".
        helper.setText(R.id.tv_title, item.approval_name + "提交")
        // Only exact matches of "expense", "allowance" and "apply" get their own drawable. Any
        // other value, including one that differs only in letter case, gets the else icon.
        when (item.type) {
            "expense" -> {
                helper.setImageResource(R.id.img_yuan, R.drawable.circle_green)
            }
            "allowance" -> {
                helper.setImageResource(R.id.img_yuan, R.drawable.circle_2783d0)
            }
            "apply" -> {
                helper.setImageResource(R.id.img_yuan, R.drawable.circle_step_complete)
            }
            else -> {
                helper.setImageResource(R.id.img_yuan, R.drawable.circle_e527e7)
            }
        }
    }
}
