/*
 * Binds feedback history rows with a category, the text, a formatted submission time, a status
 * label and a thumbnail taken from the first entry of a comma-separated image list. It also hides
 * the divider under the last row.
 */
package com.ralnodor.tmc.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralnodor.tmc.R
import com.ralnodor.tmc.bean.FeedBackBean
import com.ralnodor.tmc.utils.TimeDifferent

class MyFeedBackAdapter : BaseQuickAdapter<FeedBackBean.FeedBack, BaseViewHolder>(R.layout.item_my_feedback) {
    override fun convert(helper: BaseViewHolder, item: FeedBackBean.FeedBack) {
        // Compares the holder's adapter position with the last data index, so with 3 items only
        // the row at position 2 hides R.id.line.
        if (helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.line, false)
        } else {
            helper.setGone(R.id.line, true)
        }
        helper.setText(R.id.tv_type, item.backname)
        helper.setText(R.id.tv_text, item.backtext)
        // sub_time is a numeric string read as seconds and multiplied by 1000 before formatting,
        // so "1600000000" becomes 1600000000000.
        helper.setText(R.id.tv_data, TimeDifferent.getStandTime(item.sub_time.toLong() * 1000, "yyyy-MM-dd HH:mm:ss"))
        // Status 0 is labelled as awaiting feedback, 1 as awaiting review and 2 as answered. Other
        // values set no text.
        when (item.status) {
            0 -> {
                helper.setText(R.id.tv_status, "待反馈")
            }
            1 -> {
                helper.setText(R.id.tv_status, "待审核")
            }
            2 -> {
                helper.setText(R.id.tv_status, "已反馈")
            }
        }
        val imgfeed = helper.getView<ImageView>(R.id.img_feed)
        if (item.img_url.isNotEmpty()) {
            if (item.img_url.split(",").isNotEmpty()) {
                // Only the part before the first comma is loaded, so "a.jpg,b.jpg" shows a.jpg.
                Glide.with(mContext).load(item.img_url.split(",")[0]).into(imgfeed)
            } else {
                imgfeed.setImageResource(R.color.white)
            }
        } else {
            // An empty img_url paints the white color resource instead, which replaces any image
            // left over from a recycled row.
            imgfeed.setImageResource(R.color.white)
        }
    }
}
