/*
 * Fills each invoice row with its title and a bracketed type label, and shows the tax-number block
 * only for invoice types 1 and 2 that have a non-empty duty_paragraph.
 */
package com.ralnodor.tmc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralnodor.tmc.R
import com.ralnodor.tmc.bean.InvoiceBean

class InvoiceAdapter : BaseQuickAdapter<InvoiceBean.Invoice, BaseViewHolder>(R.layout.item_invoice) {
    override fun convert(helper: BaseViewHolder, item: InvoiceBean.Invoice) {
        helper.setText(R.id.tv_invoice_name, item.title)
        // The brackets wrap the label, so a type_txt of "VAT" is shown as "[VAT]".
        helper.setText(R.id.tv_invoice_type, "[" + item.type_txt + "]")
        when (item.type) {
            1, 2 -> {
                helper.setText(R.id.tv_invoice_duty_number, item.duty_paragraph)
                // BaseViewHolder.setGone makes the view visible on true and sets it GONE on false,
                // so an empty number hides the whole block.
                if (item.duty_paragraph.isEmpty()) {
                    helper.setGone(R.id.layout_invoice_duty_paragraph, false)
                } else {
                    helper.setGone(R.id.layout_invoice_duty_paragraph, true)
                }
            }
            else -> {
                helper.setGone(R.id.layout_invoice_duty_paragraph, false)
            }
        }
    }
}
