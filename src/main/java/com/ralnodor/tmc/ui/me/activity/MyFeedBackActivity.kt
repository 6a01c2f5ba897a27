/*
 * Lists the user's feedback entries and reloads them from the server each time the screen resumes,
 * so an entry just added in FeedBackActivity appears on return. onCreate builds the toolbar, the
 * adapter and the empty view once. getFeedBackList then fills the adapter on a success code, or
 * shows the empty view when the list is null or empty. The subscription is disposed with the
 * activity's lifecycle. Only items with status 2 open the detail screen.
 */
package com.ralnodor.tmc.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralnodor.tmc.R
import com.ralnodor.tmc.adapter.MyFeedBackAdapter
import com.ralnodor.tmc.base.BaseActivity
import com.ralnodor.tmc.bean.FeedBackBean
import com.ralnodor.tmc.constant.Constant
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.gyf.barlibrary.ImmersionBar
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MyFeedBackActivity : BaseActivity() {

    /**
     * Created in initData; null until onCreate has run.
     */
    var myFeedBackAdapter: MyFeedBackAdapter? = null

    /**
     * Inflated without a parent and handed to the adapter only when the server returns no entries.
     */
    var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_feed_back)
        initView()
        initData()
        initListener()
    }

    fun initView() {
        ImmersionBar.setTitleBar(this, findViewById<Toolbar>(R.id.toolbar))
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.ic_left)
        findViewById<TextView>(R.id.toolbar_title).text = "我的反馈"
    }

    fun initData() {
        myFeedBackAdapter = MyFeedBackAdapter()
        findViewById<RecyclerView>(R.id.recycleview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycleview).adapter = myFeedBackAdapter
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_feedback, null)
        emptyView?.findViewById<ImageView>(R.id.img_empty)?.setOnClickListener {
            // Tapping the empty-state image opens the same form as the add button.
            startActivity(Intent(this, FeedBackActivity::class.java))
        }


        myFeedBackAdapter?.setOnItemClickListener { adapter, view, position ->
            val date = myFeedBackAdapter!!.data[position] as FeedBackBean.FeedBack
            val status = date.status
            // Items with any other status ignore the tap.
            if (status == 2) {
                val intent = Intent(context, FeedBaclDetailActivity::class.java)
                // The detail screen receives the entry id under the key "id".
                intent.putExtra("id", date.id)
                startActivity(intent)
            }
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.img_add).setOnClickListener {
            startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    private fun getFeedBackList() {
        RetrofitUtils.getInstance().apiService.feedList
            .compose(Transformer.switchSchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<FeedBackBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(feedBackBean: FeedBackBean) {
                    // Any other code leaves the current list and empty view as they were.
                    if (feedBackBean.code == Constant.STATE_SUCCESS) {
                        val data = feedBackBean.data
                        if (data == null || data.isEmpty()) {
                            myFeedBackAdapter?.setEmptyView(emptyView)
                        } else {
                            sortData(data)
                        }
                    }
                }

                // A failed request is ignored, so the previous list stays on screen.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * The list keeps the server's order; setNewData replaces whatever the adapter showed before.
     */
    private fun sortData(data: List<FeedBackBean.FeedBack>) {
        myFeedBackAdapter?.setNewData(data)
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched here instead of in onCreate, so every return to this screen reloads
        // it.
        getFeedBackList()
    }
}
