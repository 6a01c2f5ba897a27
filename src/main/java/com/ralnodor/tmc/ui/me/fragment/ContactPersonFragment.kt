/*
 * Shows the user's frequent contacts, fetched from the API, as a list grouped under first-letter
 * headers, with a side letter bar that jumps to a section. Every load, from initData and from each
 * onResume, goes through sortData, which tags each contact with the uppercase first letter of its
 * surname (or "#"), sorts them with PinyinComparator, inserts a header row before each new letter
 * and builds a fresh adapter. A tap either hands the contact back to the host activity as a result
 * (after setIsSelect(true)) or opens AddContactActivity in edit mode. A long press asks for
 * confirmation, deletes the contact, then reloads and posts AddSuccessEvent.
 */
package com.ralnodor.tmc.ui.me.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralnodor.tmc.R
import com.ralnodor.tmc.adapter.NewContactsAdapter
import com.ralnodor.tmc.base.BaseKotlinFragment
import com.ralnodor.tmc.bean.CommonBean
import com.ralnodor.tmc.bean.ContactHeadBean
import com.ralnodor.tmc.bean.ContactsListBean
import com.ralnodor.tmc.constant.Constant.STATE_SUCCESS
import com.ralnodor.tmc.event.AddSuccessEvent
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.ralnodor.tmc.ui.me.activity.AddContactActivity
import com.ralnodor.tmc.utils.PinyinComparator
import com.ralnodor.tmc.utils.PinyinUtils
import com.ralnodor.tmc.widget.CommonSideBar
import com.ralnodor.tmc.widget.CustomProgressDialog
import com.ralnodor.tmc.widget.DeleteContactDialog
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Collections

import kotlinx.android.synthetic.main.fragment_traveler.*

import org.greenrobot.eventbus.EventBus

class ContactPersonFragment : BaseKotlinFragment() {

    private var contactsListAdapter: NewContactsAdapter? = null
    private var dialog: Dialog? = null
    /**
     * Raw contacts from the last response; replaced with an empty list when the response is empty,
     * null or unsuccessful, so sortData always gets a non-null list.
     */
    private var data: MutableList<ContactsListBean.DataBean>? = null
    /**
     * Adapter rows in display order, headers and contacts mixed, rebuilt on every sortData call;
     * the long-press handler reads it by adapter position.
     */
    private var list: ArrayList<ContactHeadBean>? = null
    /**
     * When true, tapping a contact returns it to the host activity instead of opening the editor.
     */
    private var isSelect = false
    private var pinyinComparator: PinyinComparator? = null
    var linearLayoutManager: LinearLayoutManager? = null
    override fun initView() {
        tv_add_text.text = "新增常用联系人"
        // The letter being touched on the side bar is shown in tv_dialog.
        side_contacts.setTextView(tv_dialog)
        pinyinComparator = PinyinComparator()
        // Loading dialog handed to switchSchedulers by deleteContact only; the list fetch does not
        // use it.
        dialog = CustomProgressDialog.createLoadingDialog(context, "")
        linearLayoutManager = LinearLayoutManager(context)
        recycler_contacts.layoutManager = linearLayoutManager
    }

    /**
     * The flag is read when a row is tapped, not when the adapter is built, so it takes effect for
     * any later tap.
     */
    fun setIsSelect(f:Boolean) {
        isSelect = f
    }

    override fun initData() {
        getContactsList()
    }

    override fun initListener() {
        side_contacts.setOnTouchingLetterChangedListener(object : CommonSideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                //该字母首次出现的位置
                val position = contactsListAdapter?.getPositionForSection(s) ?: -1
                // Before the first load the adapter is null and the elvis gives -1, the same as an
                // unmatched letter, so nothing scrolls.
                if (position != -1) {
                    // Offset 0 puts the section header at the top of the visible list.
                    linearLayoutManager!!.scrollToPositionWithOffset(position, 0)
                    linearLayoutManager!!.stackFromEnd = false
                }
            }
        })
        // Opens the editor with no extras, so it adds a new contact; the list reloads when this
        // fragment resumes.
        layout_add.setOnClickListener { startActivity(Intent(context, AddContactActivity::class.java)) }
    }

    /**
     * 获取常用联系人
     */
    private fun getContactsList() {
        // Results come back on the schedulers set by Transformer and the subscription is disposed
        // with this fragment's lifecycle; errors are ignored, so the previous list stays on
        // screen.
        RetrofitUtils.getInstance()
                .apiService
                .contactsList
                .compose(Transformer.switchSchedulers())
                .`as`(autoDisposable(from(this)))
                .subscribe(object : Observer<ContactsListBean> {
                    override fun onError(e: Throwable) {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(contactsListBean: ContactsListBean) {
                        // Every branch ends in sortData, so a failed or empty response still
                        // replaces the adapter with an empty one.
                        if (contactsListBean.code == STATE_SUCCESS) {
                            data = contactsListBean.data
                            if (data != null && !data!!.isEmpty()) {
                                sortData(data!!)
                            } else {
                                data = ArrayList()
                                sortData(data!!)
                            }
                        } else {
                            data = ArrayList()
                            sortData(data!!)
                        }
                    }

                    override fun onComplete() {

                    }
                })

    }


    /**
     * 数据根据字父排序
     */
    private fun sortData(data1: MutableList<ContactsListBean.DataBean>) {

        // A new list on each call keeps rows from earlier loads from piling up.
        list = ArrayList<ContactHeadBean>()
        // Counts contacts so each contact row gets a distinct header string.
        var conter = 0
        for (bean in data1) {
            //拿到字母
            val pinyin = PinyinUtils.getSurnameFirstLetter(bean.contact_name)
            // A contact whose surname yields no letter is grouped under "#".
            if (pinyin != null) {
                val str = pinyin.toUpperCase()
                bean.frisrtLetter = str
                LogUtils.e("pinyin", pinyin)
            } else {
                bean.frisrtLetter = "#"
            }

        }
        // 对数据源进行排序
        Collections.sort(data1, pinyinComparator)
        LogUtils.e(data1)
        // Walks the sorted contacts; a header row is added only when list holds no equal one, and
        // each contact row gets its letter plus the running count, so letters A, A, B give header
        // A, contact "A0", contact "A1", header B, contact "B2".
        for (index in data1) {
            val frisrtLetter = index.frisrtLetter
            val headBean = ContactHeadBean(true, frisrtLetter)
            if (!list!!.contains(headBean)) {
                list!!.add(headBean)
            }
            val personBean = ContactHeadBean(index)
            personBean.header = frisrtLetter + conter
            if (!list!!.contains(personBean)) {
                list!!.add(personBean)
            }

            conter++
        }

        // A fresh adapter replaces the old one on each load, and the listeners below are attached
        // to it.
        contactsListAdapter = NewContactsAdapter(R.layout.item_new_contacts_person, R.layout.item_contact_header,list!!)
        recycler_contacts.adapter = contactsListAdapter
        contactsListAdapter!!.setOnItemClickListener { _, _, position ->
            if (contactsListAdapter!!.data.get(position).isHeader) return@setOnItemClickListener
            // Select mode puts id, name and phone in the result and finishes the host activity.
            if (isSelect){
                val intent = Intent()
                intent.putExtra("id", (contactsListAdapter!!.data.get(position).t).id)
                intent.putExtra("name", (contactsListAdapter!!.data.get(position).t).contact_name)
                // Appending "" keeps the phone extra a String.
                intent.putExtra("phone", (contactsListAdapter!!.data.get(position).t).contact_mobile.toString() + "")
                activity!!.setResult(Activity.RESULT_OK, intent)
                activity!!.finish()
            }else{
                // Edit mode opens the editor with isEdit set and the same fields prefilled.
                val intent = Intent(context, AddContactActivity::class.java)
                intent.putExtra("isEdit", true)
                intent.putExtra("id", (contactsListAdapter!!.data.get(position).t).id)
                intent.putExtra("name", (contactsListAdapter!!.data.get(position).t).contact_name)
                intent.putExtra("phone", (contactsListAdapter!!.data.get(position).t).contact_mobile.toString() + "")
                startActivity(intent)
            }
        }
        contactsListAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            //删除联系人
            val headBean = list!![position]
            val isHeader = headBean.isHeader
            if (!isHeader) {
                val id = headBean.t.id
                showDialog("是否删除联系人？", id)
            }
            // Returning true consumes the long press.
            true
        }
    }

    /**
     * Deletion runs only when the user confirms in the dialog.
     */
    private fun showDialog(detail: String, userId: Int) {
        val dialog = DeleteContactDialog.newInstance(detail)
        dialog.show(fragmentManager)
        dialog.setOnConfirmListener { deleteContact(userId) }
    }

    /**
     * 删除常用联系人
     */
    private fun deleteContact(userId: Int) {
        // Passes the loading dialog to switchSchedulers; a failed request shows a server-error
        // toast, and any response toasts the server's message.
        RetrofitUtils.getInstance()
                .apiService
                .deleteContact(userId)
                .compose(Transformer.switchSchedulers(dialog))
                .`as`(autoDisposable(from(this)))
                .subscribe(object : Observer<CommonBean> {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        ToastUtils.showLong("服务器错误")
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(commonBean: CommonBean) {
                        val code = commonBean.code
                        ToastUtils.showLong(commonBean.msg)
                        // On success the list is fetched again and AddSuccessEvent(true) is posted
                        // to other EventBus subscribers.
                        if (code == STATE_SUCCESS) {
                            //刷新列表信息
                            getContactsList()
                            EventBus.getDefault().post(AddSuccessEvent(true))
                        }
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * The views used through the synthetic import come from this layout.
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_traveler
    }


    /**
     * Reloads on every resume, so contacts added or edited in AddContactActivity appear on return.
     */
    override fun onResume() {
        super.onResume()
        getContactsList()
    }
}
