/*
 * Shows one feedback record and the support reply to it. onCreate builds the views, reads the
 * record id from the intent and requests it, and the response fills the screen. Only the first
 * item of the returned data list is used. Its comma-separated image URLs go to a six-column grid,
 * and its reply is shown only when it is non-empty. The reply text passes through htmlDecode, then
 * getTextFromHtml, then delHTMLTag, which together turn entity-escaped HTML into plain text with
 * all tags and whitespace removed.
 */
package com.ralnodor.tmc.ui.me.activity

import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import com.ralnodor.tmc.R
import com.ralnodor.tmc.adapter.FeedBackPicAdapter
import com.ralnodor.tmc.base.BaseActivity
import com.ralnodor.tmc.bean.FeedBackBean
import com.ralnodor.tmc.constant.Constant
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.ralnodor.tmc.widget.CustomProgressDialog
import com.gyf.barlibrary.ImmersionBar
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_feed_bacl_detail.*
import java.util.regex.Matcher
import java.util.regex.Pattern

class FeedBaclDetailActivity : BaseActivity() {

    var picAdapter: FeedBackPicAdapter? = null
    private var loadingDialog: Dialog? = null
    var feedBackId: Int = 0

    /**
     * The script and style patterns remove the whole element, including its body. Without them,
     * the CSS or code inside would survive as visible text once the generic tag pattern ran.
     */
    private val regEx_script: String = "<script[^>]*?>[\\s\\S]*?<\\/script>"
    private val regEx_style: String = "<style[^>]*?>[\\s\\S]*?<\\/style>"
    private val regEx_html: String = "<[^>]+>"
    /**
     * Because the first alternative is \s*, this removes every whitespace run, not just line
     * breaks, so "a b" becomes "ab". The empty matches it also finds are replaced with nothing and
     * leave the text unchanged.
     */
    private val regEx_space: String = "\\s*|\t|\r|\n"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_bacl_detail)
        // initView must run first, because the response handler dereferences picAdapter with !!
        // and writes into the views it sets up.
        initView()
        initData()
        initListener()
    }

    fun initView() {
        ImmersionBar.setTitleBar(this, toolbar)
        iv_back.setImageResource(R.mipmap.ic_left)
        toolbar_title.text = "反馈详情"

        picAdapter = FeedBackPicAdapter()
        recycleview.layoutManager = GridLayoutManager(this, 6)
        recycleview.adapter = picAdapter
    }

    fun initData() {
        // A missing extra gives id 0, which is still sent in the request.
        feedBackId = intent.getIntExtra("id", 0)
        // The dialog is created before the request because getFeedBack passes it to the scheduler
        // transformer.
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "")
        getFeedBack(feedBackId)
    }

    fun initListener() {
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }


    private fun getFeedBack(id: Int) {
        // The AutoDispose binding ties the subscription to this activity's lifecycle. It is
        // disposed at the lifecycle event matching onCreate, so a late response does not reach
        // these callbacks.
        RetrofitUtils.getInstance().getApiService().getFeedInfo(id)
            .compose(Transformer.switchSchedulers(loadingDialog))
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this
                    )
                )
            )
            .subscribe(object : Observer<FeedBackBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: FeedBackBean) {
                    val code: Int = t.code
                    val msg = t.msg
                    // Nothing is filled in unless the code equals Constant.STATE_SUCCESS and data
                    // is non-null and non-empty. Any other response leaves the layout as inflated.
                    if (code == Constant.STATE_SUCCESS && t.data != null) {
                        if (t.data!!.isEmpty() != true) {
                            // Drops the first character of the name, e.g. "ABC" becomes "BC". A
                            // name of one character or an empty name leaves the view untouched.
                            if (t.data!!.get(0).user_name.length > 1) {
                                tv_user_photo.text = t.data!!.get(0).user_name.substring(1)
                            }
                            tv_problem.text = t.data!!.get(0).backtext
                            tv_commit_time.text = t.data!!.get(0).sub_time

                            if (t.data!!.get(0).img_url != null && t.data!!.get(0).img_url.length > 0) {
                                // "a.jpg,b.jpg" gives two entries. A trailing comma would add an
                                // empty entry, since Kotlin's split keeps it.
                                val statusArry = t.data!!.get(0).img_url.split(",")
                                picAdapter!!.setNewData(statusArry)
                                recycleview.visibility = View.VISIBLE
                            } else {
                                recycleview.visibility = View.GONE
                            }
                            tv_answerr_photo.text = "客服"
                            if (t.data!!.get(0).backanswer != null && t.data!!.get(0).backanswer.length != 0) {
                                // The answer is entity-decoded and then stripped, so "&lt;p&gt;Hi
                                // there&lt;/p&gt;" displays as "Hithere".
                                tv_answer.text = htmlDecode(t.data!!.get(0).backanswer)
                                tv_answer_time.text = t.data!!.get(0).audit_time
                                layout_answer.visibility = View.VISIBLE
                            } else {
                                layout_answer.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * @return 返回文本字符串
     */
    fun getTextFromHtml(htmlStr: String?): String? {
        var htmlStr = htmlStr
        // The !! throws on null. htmlDecode only calls this with a non-empty string.
        htmlStr = delHTMLTag(htmlStr!!)
        // Removes plain spaces, including those decoded from "&nbsp;".
        htmlStr = htmlStr!!.replace(" ".toRegex(), "")
        return htmlStr
    }

    /**
     * 删除Html标签
     */
    fun delHTMLTag(htmlStr: String): String? {
        var htmlStr = htmlStr
        var p_script: Pattern? = null
        var m_script: Matcher? = null
        var p_style: Pattern? = null
        var m_style: Matcher? = null
        var p_html: Pattern? = null
        var m_html: Matcher? = null
        var p_space: Pattern? = null
        var m_space: Matcher? = null
        p_script = Pattern.compile(
            regEx_script,
            Pattern.CASE_INSENSITIVE
        )
        m_script = p_script.matcher(htmlStr)
        // Script and style blocks are removed before generic tags. If the order were reversed,
        // their tags would already be gone and their bodies would remain.
        htmlStr = m_script.replaceAll("") // 过滤script标签
        p_style = Pattern.compile(
            regEx_style,
            Pattern.CASE_INSENSITIVE
        )
        m_style = p_style.matcher(htmlStr)
        htmlStr = m_style.replaceAll("") // 过滤style标签
        p_html = Pattern.compile(
            regEx_html,
            Pattern.CASE_INSENSITIVE
        )
        m_html = p_html.matcher(htmlStr)
        htmlStr = m_html.replaceAll("") // 过滤html标签
        p_space = Pattern.compile(
            regEx_space,
            Pattern.CASE_INSENSITIVE
        )
        m_space = p_space.matcher(htmlStr)
        htmlStr = m_space.replaceAll("") // 过滤空格回车标签
        // After all whitespace has been removed, this trim only strips leftover control characters
        // at either end.
        return htmlStr.trim { it <= ' ' } // 返回文本字符串
    }

    /**
     * 解析 HTML
     */
    fun htmlDecode(source: String): String? {
        // &lt; and &gt; are decoded before tag stripping, so escaped markup turns into real tags
        // and is removed. &amp; is replaced after &lt;, so "&amp;lt;" ends as the literal text
        // "&lt;".
        var source = source
        // Empty input returns "" directly and never reaches the !! in getTextFromHtml.
        if (TextUtils.isEmpty(source)) {
            return ""
        }
        //转换成普通字符串
        source = source.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
            .replace("&quot;", "\"").replace("&nbsp;", " ").replace("&ldquo;","\"").replace("&rdquo;","\"")
        //过滤html标签
        return getTextFromHtml(source)
    }
}
