/*
 * Loads each non-empty string in the list into the row's ImageView in an item_pic layout through
 * Glide, so every row shows one image taken from its string.
 */
package com.ralnodor.tmc.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralnodor.tmc.R

class FeedBackPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic) {
    override fun convert(helper: BaseViewHolder, item: String) {
        if (item.isNotEmpty()) {
            val imgPic = helper.getView<ImageView>(R.id.img_pic)
            Glide.with(mContext).load(item).into(imgPic)
        }
    }
}
