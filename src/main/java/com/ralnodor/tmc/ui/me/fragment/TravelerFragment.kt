/*
 * Shows the user's frequent travelers from the server, grouped under first-letter headers, with a
 * side letter bar that jumps to a group. initView sets up the side bar, loading dialog and layout
 * manager. initData, onResume, a confirmed delete and an AddSuccessEvent each call
 * getContactsList. A successful fetch goes through sortData, which rebuilds the flat
 * header-and-passenger list and attaches a new adapter with click and long-click handlers. The
 * click handlers read the list field by adapter position, so that field and the adapter's data
 * must stay the same list.
 */
package com.ralnodor.tmc.ui.me.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralnodor.tmc.R
import com.ralnodor.tmc.adapter.TravelerAdapter
import com.ralnodor.tmc.base.BaseKotlinFragment
import com.ralnodor.tmc.bean.CommonBean
import com.ralnodor.tmc.bean.CommonTravelBean
import com.ralnodor.tmc.bean.PassengerContactHeadBean
import com.ralnodor.tmc.constant.Constant
import com.ralnodor.tmc.event.AddSuccessEvent
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.ralnodor.tmc.ui.me.activity.AddPassengerActivity
import com.ralnodor.tmc.ui.me.activity.PassengerDetailActivity
import com.ralnodor.tmc.utils.PassengerComparator
import com.ralnodor.tmc.utils.PinyinUtils
import com.ralnodor.tmc.widget.CommonSideBar
import com.ralnodor.tmc.widget.CustomProgressDialog
import com.ralnodor.tmc.widget.DeleteContactDialog
import com.ralnodor.tmc.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Collections

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TravelerFragment : BaseKotlinFragment() {

    /**
     * Created in initView and used by sortData to order passengers, so sortData relies on initView
     * having run first.
     */
    private var pinyinComparator: PassengerComparator? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private var travelerAdapter: TravelerAdapter? = null

    private var dialog: Dialog? = null
    /**
     * Holds the last fetched passengers; it is replaced with an empty list when the response is
     * empty or its code is not a success.
     */
    private var data: MutableList<CommonTravelBean.DataBean>? = null
    /**
     * Flat rows shown by the adapter: one header row per first letter, each followed by that
     * letter's passenger rows in sorted order.
     */
    private var list: ArrayList<PassengerContactHeadBean>? = null


    override fun getLayoutResource(): Int {
        return R.layout.fragment_traveler
    }

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_add_text)?.text = "新增常用出行人"

        // The side bar writes the letter being touched into tv_dialog.
        val side_contacts = view?.findViewById<CommonSideBar>(R.id.side_contacts) as CommonSideBar

        side_contacts.setTextView(view!!.findViewById(R.id.tv_dialog) as TextView)

        pinyinComparator = PassengerComparator()
        // Only deleteContact passes this loading dialog to the scheduler transformer; list fetches
        // run without it.
        dialog = CustomProgressDialog.createLoadingDialog(context, "")

        linearLayoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recycler_contacts).layoutManager = linearLayoutManager
    }

    override fun initData() {
        getContactsList()
    }

    override fun initListener() {
        val side_contacts = view!!.findViewById<CommonSideBar>(R.id.side_contacts) as CommonSideBar
        side_contacts.setOnTouchingLetterChangedListener(
                object : CommonSideBar.OnTouchingLetterChangedListener {
                    override fun onTouchingLetterChanged(s: String) {
                        // A null adapter (data not loaded yet) gives a null position, which is
                        // skipped just like -1.
                        val position = travelerAdapter?.getPositionForSection(s)
                        // -1 means the adapter has no section for the touched letter, so the list
                        // stays where it is.
                        if (position != null && position != -1) {
                            linearLayoutManager?.scrollToPositionWithOffset(position!!, 0)
                            // Turning off stack-from-end keeps rows laid out from the top after
                            // the jump.
                            linearLayoutManager?.setStackFromEnd(false)
                        }
                    }
                })

        view!!.findViewById<LinearLayout>(R.id.layout_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(context, AddPassengerActivity::class.java))
            }
        })
    }


    /**
     * Fetches the traveler list. AutoDispose ties the subscription to this fragment's lifecycle,
     * so a response that arrives after that scope ends is dropped instead of touching the views.
     */
    private fun getContactsList() {
        RetrofitUtils.getInstance()
                .apiService
                .getCommonTravelers("")
                .compose(Transformer.switchSchedulers())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(object : Observer<CommonTravelBean> {
                    override fun onNext(contactsListBean: CommonTravelBean) {
                        val code = contactsListBean.code
                        if (code == Constant.STATE_SUCCESS) {
                            data = contactsListBean.data

                            // For a null or empty result, sortData first attaches an empty
                            // adapter, which is then replaced by one that shows the empty-state
                            // image.
                            if (data == null || data!!.isEmpty()) {
                                data = mutableListOf()
                                sortData(data!!)

                                var drawable: Drawable = resources.getDrawable(R.mipmap.ic_empty)
                                travelerAdapter = TravelerAdapter(R.layout.item_traveler, R.layout.item_contact_header, mutableListOf())
                                travelerAdapter?.setEmptyView(EmptyView.getEmptyView(context, drawable))
                                view?.findViewById<RecyclerView>(R.id.recycler_contacts)?.adapter = travelerAdapter
                            } else {
                                sortData(data!!)
                            }
                        } else {
                            // A non-success code is shown the same way as an empty list.
                            data = mutableListOf()
                            sortData(data!!)

                            var drawable: Drawable = resources.getDrawable(R.mipmap.ic_empty)
                            travelerAdapter = TravelerAdapter(R.layout.item_traveler, R.layout.item_contact_header, mutableListOf())
                            travelerAdapter?.setEmptyView(EmptyView.getEmptyView(context, drawable))
                            view?.findViewById<RecyclerView>(R.id.recycler_contacts)?.adapter = travelerAdapter
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {}
                    override fun onComplete() {}
                })
    }

    /**
     * Sets each passenger's firstLetter, sorts the passengers with the comparator, then builds the
     * list field and a new adapter from them.
     */
    private fun sortData(datas: MutableList<CommonTravelBean.DataBean>) {
        list = ArrayList()
        for (contactsBean in datas) {
            //汉字转换成拼音
            val pinyin = PinyinUtils.getSurnameFirstLetter(contactsBean.name)
            if (pinyin != null) {
                val sortString = pinyin!!.toUpperCase()
                contactsBean.firstLetter = sortString
                LogUtils.e("pinyin", pinyin)
            } else {
                // Names with no first letter from PinyinUtils fall under the "#" group.
                contactsBean.firstLetter = "#"
            }
        }
        Collections.sort(datas, pinyinComparator)
        LogUtils.e(datas)

        // Counts passenger rows across the whole list; header rows do not advance it.
        var index = 0

        for (contactsBean in datas) {
            val header = contactsBean.firstLetter

            val headerBean = PassengerContactHeadBean(true, header)
            // contains relies on PassengerContactHeadBean equality, so a letter gets only one
            // header row as long as that equality compares header values.
            if (!list!!.contains(headerBean)){
                list!!.add(headerBean)
            }

            val bean = PassengerContactHeadBean(contactsBean)
            // Gives each passenger row a distinct header string. For example, sorted passengers
            // with letters L, L, W give rows: header L, "L0", "L1", header W, "W2".
            bean.header = header + index++
            list!!.add(bean)
        }

        // A new adapter is built on every call, so both listeners below must be attached again
        // each time.
        travelerAdapter = TravelerAdapter(R.layout.item_traveler, R.layout.item_contact_header, list)
        view?.findViewById<RecyclerView>(R.id.recycler_contacts)?.adapter = travelerAdapter

        travelerAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = list!![position]
            if (!bean.isHeader) {
                val user_id = bean.t!!.travels_id
                //跳转到详情页
                val intent = Intent(activity, PassengerDetailActivity::class.java)
                // The detail screen receives the passenger's travels_id under the "id" key.
                intent.putExtra("id", user_id)
                startActivity(intent)
            }
        }
        travelerAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            val bean = list!![position]
            // Header rows cannot be deleted; only passenger rows open the confirmation.
            if (!bean.isHeader) {
                val user_id = bean.t!!.travels_id
                showDialog("是否删除出行人？", user_id)
            }

            // Returning true consumes the long press, so it does not also reach the click
            // handling after the delete dialog is shown.
            true
        }
    }

    /**
     * Nothing is deleted until the user confirms in the dialog; cancelling leaves the list
     * unchanged.
     */
    private fun showDialog(detail: String, user_id: Int) {
        val dialog = DeleteContactDialog.newInstance(detail)
        dialog.show(childFragmentManager)
        dialog.setOnConfirmListener(
                object : DeleteContactDialog.OnConfirmListener {
                    override fun onConfirmListener(view: View) {
                        deleteContact(user_id)
                    }
                })
    }

    private fun deleteContact(user_id: Int) {
        // The loading dialog is passed to the scheduler transformer here, so it can be shown while
        // the delete request runs.
        RetrofitUtils.getInstance()
                .apiService
                .deleteTraveler(user_id)
                .compose(Transformer.switchSchedulers(dialog))
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(object : Observer<CommonBean> {
                    override fun onNext(commonBean: CommonBean) {
                        val code = commonBean.code
                        val msg = commonBean.msg
                        // Non-success codes are silent. On success the list is fetched again and
                        // an AddSuccessEvent is posted for other subscribers; onAddSuccessEvent in
                        // this class also receives it and fetches once more.
                        if (code == Constant.STATE_SUCCESS) {
                            getContactsList()
                            EventBus.getDefault().post(AddSuccessEvent(true))
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Network or parsing failures surface only as this toast; the list stays
                        // as it was.
                        e.printStackTrace()
                        ToastUtils.showLong("服务器错误")
                    }

                    override fun onSubscribe(d: Disposable) {}

                    override fun onComplete() {}
                })
    }

    /**
     * Runs on the main thread because getContactsList ends up replacing the RecyclerView adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSuccessEvent(event: AddSuccessEvent) {
        if (event.isSuccess) {
            getContactsList()
        }
    }

    override fun onResume() {
        super.onResume()

        // Fetching again on resume shows changes made in AddPassengerActivity or
        // PassengerDetailActivity after the user returns.
        getContactsList()
    }
}
