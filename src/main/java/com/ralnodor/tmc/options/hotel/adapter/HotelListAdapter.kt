/*
 * Binds Hotel items to hotel_item rows. convert loads the image, shows or hides the address, score
 * and score info, hides the divider on the last row, and formats the price. A click on a row's
 * item layout goes to the listener set through setOnRecyclerViewItemClickListener; while that
 * listener is null, clicks do nothing.
 */
package com.ralnodor.tmc.options.hotel.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralnodor.tmc.R
import com.ralnodor.tmc.bean.hotel.Hotel
import com.ralnodor.tmc.utils.CornersTransform
import com.library.base.OnRecyclerViewItemClickListener

// 转化酒店列表数据绑定
class HotelListAdapter : BaseQuickAdapter<Hotel, BaseViewHolder>(R.layout.hotel_item) {
    /**
     * The click handler reads this field when a click happens, so a listener set later still works
     * for rows that are already bound.
     */
    private var itemClickListener: OnRecyclerViewItemClickListener<Hotel>? = null

    override fun convert(helper: BaseViewHolder, hotel: Hotel) {
        val imageView = helper.getView<ImageView>(R.id.hotel_item_ImageView)
        // The same icon is shown while the image loads and when loading fails.
        val options = RequestOptions()
                .error(R.mipmap.icon_hotel_fangzi)
                .placeholder(R.mipmap.icon_hotel_fangzi)
                .transform(CornersTransform(30))

        Glide.with(mContext).load(hotel.imageUrl).apply(options).into(imageView)
        //展示name
        helper.setText(R.id.hotel_item_name_TextView, hotel.name)
        //展示address
        if (hotel.location != null && hotel.location!!.length > 0) {
            helper.setText(R.id.hotel_item_address_TextView, hotel.location)
            helper.setVisible(R.id.hotel_item_address_TextView, true)
        } else
            helper.setVisible(R.id.hotel_item_address_TextView, false)
        //展示score
        if (hotel.getScore().toString().length > 0) {
            helper.setText(R.id.hotel_item_score_TextView, hotel.getScore().toString())
            helper.setVisible(R.id.hotel_item_score_TextView, true)
            helper.setVisible(R.id.hotel_item_score_fen, true)
        } else {
            helper.setVisible(R.id.hotel_item_score_TextView, false)
            helper.setVisible(R.id.hotel_item_score_fen, false)
        }
        //展示scoreinfo
        if (hotel.scoreInfo != null && hotel.scoreInfo!!.length > 0) {
            helper.setText(R.id.hotel_item_score_info_TextView, hotel.scoreInfo)
            helper.setVisible(R.id.hotel_item_score_info_TextView, true)
        } else
            helper.setVisible(R.id.hotel_item_score_info_TextView, false)

        //最后一条不显示分割线
        if (helper.adapterPosition == data.size - 1)
            helper.setGone(R.id.line, false)
        else
            helper.setGone(R.id.line, true)

        //展示价格
        helper.setText(R.id.hotel_item_price_TextView, Html.fromHtml(mContext.resources.getString(R.string.hotel_item_price, if (hotel.getDiscount() <= 0) hotel.getLowRate() else hotel.getDiscount())))

        val itemLayout = helper.getView<LinearLayout>(R.id.item_layout)
        itemLayout.setOnClickListener {
            // Reads adapterPosition when the click happens, not when the row is bound, so the
            // position stays current after items move. The parent argument is passed as null.
            itemClickListener?.onItemClick(null, itemLayout, helper.adapterPosition, hotel)
        }
    }

    fun setOnRecyclerViewItemClickListener(itemClickListener: OnRecyclerViewItemClickListener<Hotel>?) {
        this.itemClickListener = itemClickListener
    }
}
