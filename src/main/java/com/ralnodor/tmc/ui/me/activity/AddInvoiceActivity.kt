/*
 * Lets the user create or edit a reimbursement voucher title. On start, the intent extras decide
 * between new and edit mode, pick the tab and prefill the two fields. Tapping a tab calls
 * setTagAndUi, which stores the chosen type and restyles the form. Tapping complete checks the
 * fields, then passes title, tax field, type and id to editMyInvoice. A success response posts
 * AddSuccessEvent so listening screens can refresh, then closes this screen.
 */
package com.ralnodor.tmc.ui.me.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.ralnodor.tmc.R
import com.ralnodor.tmc.base.BaseActivity
import com.ralnodor.tmc.bean.CommonBean
import com.ralnodor.tmc.constant.Constant
import com.ralnodor.tmc.event.AddSuccessEvent
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.ralnodor.tmc.widget.CustomProgressDialog
import com.gyf.barlibrary.ImmersionBar
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_add_invoice.*
import org.greenrobot.eventbus.EventBus

//新增报销凭证抬头
class AddInvoiceActivity :BaseActivity(){

    /**
     * Selected tab kind sent to the server; setTagAndUi is the only place that changes it, and it
     * starts at 1 so a new entry defaults to the first tab.
     */
    var type = 1
    /**
     * Record id from the intent; it stays 0 when the extra is absent, and editMyInvoice sends it
     * as is.
     */
    var id = 0
    var isEdit = false
    /**
     * Created in initView, so it exists before any click can reach editMyInvoice, which hands it
     * to the scheduler transformer.
     */
    private lateinit var loadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_invoice)
        // initView must run before initListener, because it loads the id and type that the
        // complete button later sends.
        initView()
        initData()
        initListener()
    }
    fun initView() {
        //状态栏
        ImmersionBar.setTitleBar(this, toolbar)
        iv_back.setImageResource(R.mipmap.ic_left)
        id = intent.getIntExtra("id",0)
        isEdit = intent.getBooleanExtra("isEdit",false)
        if (isEdit){
            toolbar_title.text = "修改报销凭证抬头"
            // Edit mode restores the saved tab, falling back to 1 when the extra is missing.
            setTagAndUi(intent.getIntExtra("type",1))
            if (intent.hasExtra("taitou")){
                // Each prefill checks hasExtra first, so a missing extra leaves the field empty;
                // only non-empty values are written.
                if (intent.getStringExtra("taitou").isNotEmpty()){
                    edit_taitou.setText(intent.getStringExtra("taitou"))
                }
            }
            if (intent.hasExtra("shuihao")){
                if (intent.getStringExtra("shuihao").isNotEmpty()){
                    edit_suihao.setText(intent.getStringExtra("shuihao"))
                }
            }
        }else{
            toolbar_title.text = "新增报销凭证抬头"
        }
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "")

    }

    fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }
        layout_tab_qy.setOnClickListener {
            setTagAndUi(1)
        }
        layout_tab_no_qiye.setOnClickListener {
            setTagAndUi(2)
        }
        layout_tab_person.setOnClickListener {
            setTagAndUi(3)
        }
        tv_complete.setOnClickListener {
            if (edit_taitou.text.toString().isEmpty()){
                ToastUtils.showLong("请输入抬头")
                return@setOnClickListener
            }
            // Only type 1 requires the tax field; types 2 and 3 may submit it empty.
            if (type == 1){
                if (edit_suihao.text.toString().isEmpty()){
                    ToastUtils.showLong("请输入税号")
                    return@setOnClickListener
                }
            }
            // The tax text is sent whatever its visibility, so for type 3 any text typed earlier
            // on another tab is still included.
            editMyInvoice(edit_taitou.text.toString(),edit_suihao.text.toString(),type,id)
        }

    }

    fun initData() {
    }

    /**
     * Any tag other than 1 or 2 uses the third style, yet type keeps the raw value, so tag 5 gives
     * the third look with type 5.
     */
    fun setTagAndUi(tag:Int){
        this.type = tag
        when(tag){
            1 -> {
                tv_person.setTextColor(resources.getColor(R.color.color_333))
                view_line3.visibility = View.INVISIBLE
                tv_no_qiye.setTextColor(resources.getColor(R.color.color_333))
                view_line2.visibility = View.INVISIBLE
                tv_qiye.setTextColor(resources.getColor(R.color.color_main))
                view_line1.visibility = View.VISIBLE

                edit_taitou.hint  = "必填，公司名称"
                edit_suihao.hint  = "必填，纳税人识别号"

                layout_suihao.visibility = View.VISIBLE
            }
            2 -> {
                tv_person.setTextColor(resources.getColor(R.color.color_333))
                view_line3.visibility = View.INVISIBLE
                tv_qiye.setTextColor(resources.getColor(R.color.color_333))
                view_line1.visibility = View.INVISIBLE
                tv_no_qiye.setTextColor(resources.getColor(R.color.color_main))
                view_line2.visibility = View.VISIBLE

                edit_taitou.hint  = "必填，单位名称"
                edit_suihao.hint  = "选填，如单位有纳税人识别号则必填"

                layout_suihao.visibility = View.VISIBLE

            }
            else -> {
                tv_no_qiye.setTextColor(resources.getColor(R.color.color_333))
                view_line2.visibility = View.INVISIBLE
                tv_qiye.setTextColor(resources.getColor(R.color.color_333))
                view_line1.visibility = View.INVISIBLE
                tv_person.setTextColor(resources.getColor(R.color.color_main))
                view_line3.visibility = View.VISIBLE

                edit_taitou.hint  = "必填，个人姓名"

                // GONE, unlike INVISIBLE, removes the tax row from the layout, so it takes up no
                // space.
                layout_suihao.visibility = View.GONE

            }
        }

    }



    /**
     * The same request serves both new and edited entries; only the id argument differs.
     */
    private fun editMyInvoice(title: String, duty_paragraph: String, type: Int, id: Int) {
        // Thread switching and the loading dialog come from switchSchedulers, and AutoDispose ends
        // the subscription with this activity's lifecycle, so a late response does not reach a
        // destroyed screen.
        RetrofitUtils.getInstance().apiService.editMyInvoice(title,duty_paragraph,type,id)
            .compose(
                Transformer.switchSchedulers(loadingDialog)
            )
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            )
            .subscribe(object : io.reactivex.Observer<CommonBean> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(commonBean: CommonBean) {
                    // Any other code leaves the screen open, with nothing shown to the user.
                    if (commonBean.code == Constant.STATE_SUCCESS) {
                        EventBus.getDefault().post(AddSuccessEvent(true))
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }


}
