/*
 * Shows the user's saved invoice titles in a list, fetched from the server when data is
 * initialised and again on every onResume. datas keeps the last loaded list so the tap and
 * long-press handlers can map an adapter position back to an invoice. A tap opens
 * AddInvoiceActivity with that invoice's fields for editing. A long press asks for confirmation,
 * deletes by id and reloads on success. initListener dereferences invoiceAdapter with !!, so
 * initView must have run before it.
 */
package com.ralnodor.tmc.ui.me.fragment

import android.app.Dialog
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.ralnodor.tmc.R
import com.ralnodor.tmc.adapter.InvoiceAdapter
import com.ralnodor.tmc.base.BaseKotlinFragment
import com.ralnodor.tmc.bean.CommonBean
import com.ralnodor.tmc.bean.InvoiceBean
import com.ralnodor.tmc.constant.Constant
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.ralnodor.tmc.ui.me.activity.AddInvoiceActivity
import com.ralnodor.tmc.widget.CustomProgressDialog
import com.ralnodor.tmc.widget.DeleteContactDialog
import com.ralnodor.tmc.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_invoice.*

/**
 *    Description:   发票抬头
 **/
class InvoiceFragment : BaseKotlinFragment() {
    // Last list received from the server. Its positions match adapter positions because the same
    // list is handed to the adapter.
    var datas: List<InvoiceBean.Invoice>?= null
    var linearLayoutManager: LinearLayoutManager?= null
    var invoiceAdapter: InvoiceAdapter?= null
    // Loading dialog passed to the delete request's scheduler transformer; the list fetch does not
    // use it.
    private var dialog: Dialog?= null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_invoice
    }

    override fun initView() {
        invoiceAdapter=InvoiceAdapter()
        linearLayoutManager = LinearLayoutManager(context)
        recycler_contacts.layoutManager = linearLayoutManager
        dialog = CustomProgressDialog.createLoadingDialog(context, "")
        recycler_contacts.adapter = invoiceAdapter
    }

    override fun initData() {
        getMyInvoiceList()
    }

    override fun initListener() {
        layout_add_invoice.setOnClickListener {
            intent_without_data(AddInvoiceActivity::class.java,false)
        }
        // Copies every field of the tapped invoice into extras, and sets isEdit to true to mark
        // this launch as an edit of an existing invoice rather than an add.
        invoiceAdapter!!.setOnItemClickListener { adapter, view, position ->
            val invoice = datas!![position]
            val intent = Intent(activity, AddInvoiceActivity::class.java)
            intent.putExtra("id", invoice.id)
            intent.putExtra("type", invoice.type)
            intent.putExtra("taitou", invoice.title)
            intent.putExtra("shuihao", invoice.duty_paragraph)
            intent.putExtra("isEdit", true)
            startActivity(intent)
        }

        // Returning true consumes the long press.
        invoiceAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            val id = datas!![position].id
            showDialog("是否删除发票抬头？", id)
            true
        }
    }

    private fun getMyInvoiceList() {
        // AutoDispose tied to this fragment's lifecycle disposes the subscription when the
        // matching lifecycle event arrives, so later responses do not reach the views.
        RetrofitUtils.getInstance().apiService.myInvoiceList.compose(Transformer.switchSchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<InvoiceBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(invoiceBean: InvoiceBean) {
                    // Non-success codes and errors leave the current list and adapter as they
                    // were.
                    if (invoiceBean.code == Constant.STATE_SUCCESS) {
                        datas = invoiceBean.data
                        // A missing or empty list is replaced with an empty ArrayList, so datas is
                        // non-null after any successful response. The adapter then gets that empty
                        // list and an empty-state view, and is reassigned to the RecyclerView.
                        if (datas == null || datas!!.isEmpty()) {
                            datas = ArrayList()
                            sortData(datas!!)
                            val drawable = resources.getDrawable(R.mipmap.ic_empty)
                            invoiceAdapter!!.setEmptyView(EmptyView.getEmptyView(context, drawable))
                            recycler_contacts.adapter = invoiceAdapter
                        } else {
                            sortData(datas!!)
                        }
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    // Replaces the adapter's whole data set with the given list without reordering it.
    private fun sortData(data: List<InvoiceBean.Invoice>) {
        invoiceAdapter!!.setNewData(data)
    }

    // Reloading here picks up invoices added or edited in AddInvoiceActivity when the user comes
    // back to this screen.
    override fun onResume() {
        super.onResume()
        getMyInvoiceList()
    }

    // The confirm listener captures id, so the delete targets the long-pressed invoice even if the
    // list reloads in between.
    private fun showDialog(detail: String, id: Int) {
        val dialog = DeleteContactDialog.newInstance(detail)
        dialog.show(fragmentManager)
        dialog.setOnConfirmListener {
            deleteContact(id)
        }
    }

    // Every response shows the server's message whatever its code, and only a success code
    // triggers a reload. A failed request shows a fixed server-error toast instead.
    private fun deleteContact(id: Int) {
        RetrofitUtils.getInstance().apiService.delMyInvoice(id)
            .compose(Transformer.switchSchedulers(dialog))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(commonBean: CommonBean) {
                    val resultCode = commonBean.code
                    ToastUtils.showLong(commonBean.msg)
                    if (resultCode == Constant.STATE_SUCCESS) {
                        getMyInvoiceList()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.showLong("服务器错误")
                }

                override fun onComplete() {

                }
            })
    }


}
