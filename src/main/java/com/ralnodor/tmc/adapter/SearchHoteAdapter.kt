/*
 * Shows each hotel keyword search result's name as the text of an item_search_hote row, and
 * asserts with !! that both the holder and the item are non-null.
 */
package com.ralnodor.tmc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralnodor.tmc.R
import com.ralnodor.tmc.bean.SearchHotel

class SearchHoteAdapter : BaseQuickAdapter<SearchHotel.KeywordResult, BaseViewHolder>(R.layout.item_search_hote) {
    override fun convert(helper: BaseViewHolder?, item: SearchHotel.KeywordResult?) {
        helper!!.setText(R.id.tv_text, item!!.name)
    }
}
