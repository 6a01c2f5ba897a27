/*
 * Shows each hotel search suggestion's pointName as the only text of an item_search_hote row, and
 * asserts with !! that both the holder and the item are non-null.
 */
package com.ralnodor.tmc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralnodor.tmc.R
import com.ralnodor.tmc.bean.MtHotelSearch

class MtSearchHoteAdapter : BaseQuickAdapter<MtHotelSearch.MtSearch, BaseViewHolder>(R.layout.item_search_hote) {
    override fun convert(helper: BaseViewHolder?, item: MtHotelSearch.MtSearch?) {
        helper!!.setText(R.id.tv_text, item!!.pointName)
    }
}
