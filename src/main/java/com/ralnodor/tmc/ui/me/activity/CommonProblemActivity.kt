/*
 * Shows a list of common questions for three product tabs, fetched from the server one tab at a
 * time. onCreate fills the tab labels, then wires the two RecyclerViews and loads the first tab,
 * then attaches click handlers. Each tab click marks that tab selected and requests its list by a
 * product id string. Successful responses replace the list through sortData, and an empty or null
 * result shows an empty-state view instead.
 */
package com.ralnodor.tmc.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ralnodor.tmc.R
import com.ralnodor.tmc.adapter.ProblemAdapter
import com.ralnodor.tmc.adapter.ProblemTabAdapter
import com.ralnodor.tmc.base.BaseActivity
import com.ralnodor.tmc.bean.ProblemBean
import com.ralnodor.tmc.constant.Constant
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.ralnodor.tmc.utils.LocalUtils
import com.ralnodor.tmc.widget.EmptyView
import com.gyf.barlibrary.ImmersionBar
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 常见问题界面
 */
class CommonProblemActivity : BaseActivity() {
    /**
     * Tab labels in display order; a clicked position indexes this list, and its size sets the
     * grid column count, so it must be filled before initData runs.
     */
    var tabs: MutableList<String> = ArrayList()
    var problemTabAdapter: ProblemTabAdapter? = null
    var problemAdapter: ProblemAdapter? = null
    /**
     * Last list handed to sortData; after an empty or null response it holds an empty list, not
     * null.
     */
    var data: List<ProblemBean.Problem>? = null
    var emptyView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_problem)
        // Order matters: initView fills tabs, which initData reads for the column count (3), and
        // initData creates problemTabAdapter, which initListener dereferences with !!.
        initView()
        initData()
        initListener()
    }

    fun initView() {
        ImmersionBar.setTitleBar(this, findViewById<Toolbar>(R.id.toolbar))
        (findViewById<View>(R.id.iv_back) as ImageView).setImageResource(R.mipmap.ic_left)
        val title_tv = findViewById<View>(R.id.toolbar_title) as TextView
        title_tv.text = "常见问题"
        tabs.add("机票")
        tabs.add("酒店")
        tabs.add("火车票")
    }

    fun initData() {
        problemTabAdapter = ProblemTabAdapter()
        problemAdapter = ProblemAdapter()
        (findViewById<View>(R.id.recycleview_tab) as RecyclerView).layoutManager = GridLayoutManager(this, tabs.size)
        (findViewById<View>(R.id.recycleview_tab) as RecyclerView).adapter = problemTabAdapter
        // Selection is tracked by label text, so the string given to setSelect must match an entry
        // in tabs exactly.
        problemTabAdapter!!.setNewData(tabs)
        problemTabAdapter!!.setSelect("机票")
        (findViewById<View>(R.id.recycleview) as RecyclerView).layoutManager = LinearLayoutManager(this)
        (findViewById<View>(R.id.recycleview) as RecyclerView).adapter = problemAdapter
        // Loads the first tab's list so the content matches the tab just marked selected.
        getFeedBackList("1")
    }

    private fun initListener() {
        (findViewById<View>(R.id.iv_back) as ImageView).setOnClickListener { finish() }
        (findViewById<View>(R.id.tv_feedback) as TextView).setOnClickListener { startActivity(Intent(this@CommonProblemActivity, FeedBackActivity::class.java)) }
        (findViewById<View>(R.id.layout_call) as RelativeLayout).setOnClickListener { LocalUtils.call("000-00000000") }
        // Maps the clicked position to its label, then to a product id, e.g. position 1 gives
        // "酒店", which selects that tab and requests id "3"; a label matching no branch does
        // nothing.
        problemTabAdapter!!.setOnItemClickListener { adapter, view, i ->
            if (tabs[i] == "机票") {
                problemTabAdapter!!.setSelect("机票")
                getFeedBackList("1")
            } else if (tabs[i] == "酒店") {
                problemTabAdapter!!.setSelect("酒店")
                getFeedBackList("3")
            } else if (tabs[i] == "火车票") {
                problemTabAdapter!!.setSelect("火车票")
                getFeedBackList("5")
            }
        }
    }

    /**
     * 获取反馈列表数据接口
     */
    private fun getFeedBackList(product_id: String) {
        // Runs getList on the schedulers set by Transformer, and AutoDispose ties the subscription
        // to this activity's lifecycle so callbacks stop once it is disposed.
        RetrofitUtils.getInstance().apiService
                .getList("0", product_id)
                .compose(Transformer.switchSchedulers())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(object : Observer<ProblemBean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(problemBean: ProblemBean) {
                        // Only a success code changes the list; any other code, or an error,
                        // leaves the current tab's items on screen.
                        if (problemBean.code == Constant.STATE_SUCCESS) {
                            if (problemBean.data != null) {
                                if (!problemBean.data!!.isEmpty()) {
                                    sortData(problemBean.data!!)
                                } else {
                                    // Clears the previous tab's items before showing the empty
                                    // view, so stale questions do not remain under the new tab.
                                    sortData(ArrayList())
                                    val drawable = resources.getDrawable(R.mipmap.ic_empty)
                                    problemAdapter!!.setEmptyView(EmptyView.getEmptyView(getContext(), drawable))
                                    (findViewById<View>(R.id.recycleview) as RecyclerView).adapter = problemAdapter
                                }
                            } else {
                                // A null data field is handled the same way as an empty list.
                                sortData(ArrayList())
                                val drawable = resources.getDrawable(R.mipmap.ic_empty)
                                problemAdapter!!.setEmptyView(EmptyView.getEmptyView(getContext(), drawable))
                                (findViewById<View>(R.id.recycleview) as RecyclerView).adapter = problemAdapter
                            }
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    /**
     * Keeps the list and replaces the adapter's contents in the order received, without
     * reordering.
     */
    private fun sortData(data: List<ProblemBean.Problem>) {
        this.data = data
        problemAdapter!!.setNewData(data)
    }
}
