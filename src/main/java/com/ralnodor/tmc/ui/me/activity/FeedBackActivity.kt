/*
 * Collects a feedback type, a message capped at 300 characters, a contact string and picked
 * images, then sends them in one submit request. Picking images first asks for permissions and
 * opens the gallery with request code 188. The result is read and Base64-encoded on a worker
 * thread, and each image gets its own upload call, whose returned URL is added to uploadList.
 * pendingUploads counts uploads that have started but not ended, and submit is refused while it is
 * above zero. The type comes from a server list shown in a dialog, and the choice is kept in back
 * until submit.
 */
package com.ralnodor.tmc.ui.me.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralnodor.tmc.R
import com.ralnodor.tmc.adapter.ImgListAdapter
import com.ralnodor.tmc.base.BaseActivity
import com.ralnodor.tmc.bean.BackBean
import com.ralnodor.tmc.bean.CommonBean
import com.ralnodor.tmc.bean.ImgOssBean
import com.ralnodor.tmc.constant.Constant
import com.ralnodor.tmc.network.config.Transformer
import com.ralnodor.tmc.network.http.RetrofitUtils
import com.ralnodor.tmc.widget.CustomProgressDialog
import com.ralnodor.tmc.widget.SelectFeedBackDialog
import com.gyf.barlibrary.ImmersionBar
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_feed_back.*

class FeedBackActivity : BaseActivity(), TextWatcher {

    // Built in initData; initListener dereferences it with !!, so onCreate must call initData
    // before initListener.
    private var imgListAdapter: ImgListAdapter? = null
    // Local file paths shown as thumbnails. It grows with every pick and is never cleared, so it
    // can hold more entries than uploadList when uploads fail.
    private val imgList = mutableListOf<String>()
    // Only the most recent gallery result. Each pick replaces it, so preview shows just the latest
    // batch, not every entry of imgList.
    private var selectList: List<LocalMedia>? = null
    // Upper bound on the message length, enforced in afterTextChanged and used for the
    // remaining-count label.
    private val MAX_NUM = 300
    // Stays null until the dialog reports a choice through setBack; submit refuses to run while it
    // is null.
    private var back: BackBean.Back? = null
    private var loadingDialog: Dialog? = null
    // Server URLs of finished uploads, in the order their responses arrived, which may differ from
    // the thumbnail order.
    private val uploadList = mutableListOf<String>()
    // Raised by the batch size before the worker thread starts, and lowered once per upload in
    // onError or onComplete. This keeps submit blocked from the moment images are chosen.
    private var pendingUploads = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)
        initView()
        initData()
        initListener()
    }

    fun initView() {
        ImmersionBar.setTitleBar(this, toolbar)
        iv_back.setImageResource(R.mipmap.ic_left)
        toolbar_title.text = "意见反馈"
        et_message.addTextChangedListener(this)
        // Created once and handed to the scheduler transformer for the type-list and submit calls,
        // but not for image uploads.
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "")
    }

    fun initData() {
        // Four columns per row, matching imageSpanCount(4) in the gallery picker.
        recycleview.layoutManager = GridLayoutManager(this, 4)
        imgListAdapter = ImgListAdapter(this, imgList)
        recycleview.adapter = imgListAdapter

    }

    fun initListener() {

        iv_back.setOnClickListener {
            finish()
        }
        // A tap on the add view opens the picker. A tap on any other view previews selectList from
        // index 0, whatever position was tapped.
        imgListAdapter!!.setOnItemClickListener(object : ImgListAdapter.OnItemClickListener {
            override fun onItemClickListner(view: View, position: Int) {
                if (view.id == R.id.iv_add) {
                    selectPic()
                } else {
                    if (selectList != null && selectList!!.size != 0) {
                        PictureSelector.create(getActivity()).externalPicturePreview(
                            0,
                            selectList
                        )
                    }
                }
            }

        })
        layout_choose_type.setOnClickListener {
            getBackList()
        }
        tv_complete.setOnClickListener {
            // Checks run in this order: type chosen, then message not empty, then no upload in
            // flight. Only the first failing check shows its toast.
            if (back == null) {
                ToastUtils.showLong("请选择反馈类型")
                return@setOnClickListener
            }

            if (et_message.text.isEmpty()) {
                ToastUtils.showLong("请输入反馈信息")
                return@setOnClickListener
            }

            if (pendingUploads > 0) {
                ToastUtils.showLong("图片上传中，请稍候")
                return@setOnClickListener
            }

            //拼接girdview图片
            var img = ""
            // Only images whose upload already succeeded are in uploadList. Submitting waits
            // until no upload is still running.
            if (uploadList.size > 0) {
                // Each URL gets a trailing comma, so two uploads give "u1,u2,". With no uploads,
                // img stays the empty string.
                for (url in uploadList) {
                    img += "$url,"
                }
            }
            val backname = back!!.backname
            val backtext = et_message.text.toString()
            val link = et_wx.text.toString()
            commiteFeedBack(backname, backtext, link, img)

        }

    }


    private fun selectPic() {

        // The gallery opens only from hasPermission. If any permission is denied, noPermission
        // sends the user to the system settings screen instead.
        XXPermissions.with(this)
            .permission(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request(object : OnPermission {
                override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                    // maxSelectNum(6) limits one pick only. Several picks can each add up to six
                    // images to imgList.
                    PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(6)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径,可不填
                        .compress(false)// 是否压缩 true or false
                        .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(188)
                }

                override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                    XXPermissions.gotoPermissionSettings(getContext())
                }
            })
    }

    // Only RESULT_OK with request code 188 is handled. A cancelled picker leaves every list
    // unchanged.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val bundle = data!!.extras
            if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data)
                // Every returned image is read fully into memory, Base64-encoded on a background
                // thread and uploaded one request at a time. Large or many images mean many
                // in-memory copies before any request finishes.
                val paths = selectList!!.map { it.path }
                // Example: picking 3 images while 1 upload is still running raises the counter
                // from 1 to 4. Submit stays blocked until all four uploads end.
                pendingUploads += paths.size
                // The whole file is read into memory and encoded here, off the main thread.
                Thread {
                    for (path in paths) {
                        //转为base64位 上传图片
                        val encode = FileIOUtils.readFile2BytesByChannel(path)
                        val encode2String = EncodeUtils.base64Encode2String(encode)
                        // Each upload is posted back to the UI thread, so the Retrofit call and
                        // the later changes to uploadList start from there.
                        runOnUiThread { upLoadImage(Constant.IMAGE_HEAD.plus(encode2String)) }
                    }
                }.start()
                for (localMedia in selectList!!) {
                    val path = localMedia.path
                    Log.i("图片-----》", path)

                    imgList.add(path)
                    // The adapter gets the whole list again after every single addition.
                    imgListAdapter!!.updata(imgList)
                    // The label shows the total of imgList against 6. Example: two picks of 4
                    // images show "4/6" and then "8/6".
                    tv_pic_num.text = "上传图片（${imgList.size}/6）"
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun upLoadImage(path: String?) {
        // The Base64 payload is sent as the single argument of uploadHeadImgOss. AutoDispose ties
        // the subscription to this activity's lifecycle.
        RetrofitUtils.getInstance().apiService.uploadHeadImgOss(path)
            .compose(Transformer.switchSchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<ImgOssBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(commonBean: ImgOssBean) {
                    // Only a successful code adds a URL, and nothing is removed from imgList on
                    // failure.
                    if (commonBean.code == Constant.STATE_SUCCESS) {
                        val data = commonBean.data
                        val url_path = data.url_path
                        // A response whose code differs from STATE_SUCCESS, and any network error,
                        // shows a message. The thumbnail stays but its URL is never sent.
                        uploadList.add(url_path)

                    } else {
                        ToastUtils.showLong("图片上传失败")
                    }
                }

                // An error ends the stream without onComplete, so the counter is lowered here
                // instead.
                override fun onError(e: Throwable) {
                    pendingUploads--
                    ToastUtils.showLong("图片上传失败")
                }

                // Runs after onNext whether the server code was a success or not.
                override fun onComplete() {
                    pendingUploads--

                }
            })


    }


    private fun getBackList() {
        // The argument 0 is passed as it stands. The loading dialog passed to the transformer
        // covers this call.
        RetrofitUtils.getInstance().apiService.getBackList(0)
            .compose(Transformer.switchSchedulers(loadingDialog))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<BackBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(backBean: BackBean) {
                    if (backBean.code == Constant.STATE_SUCCESS) {
                        val data = backBean.data
                        // A null or empty list only shows a toast, and no dialog opens.
                        if (data == null || data.isEmpty()) {
                            ToastUtils.showLong("暂无反馈类型")

                        } else {
                            //显示反馈类型框框
                            val selectFeedBackDialog =
                                SelectFeedBackDialog.newInstance(data, back)//有就显示才说所选类型的item
                            selectFeedBackDialog.setOnItemSelectListener(object :
                                SelectFeedBackDialog.OnItemSelectListener {
                                override fun onItemSelectListener(backBean: BackBean.Back?) {
                                    // The listener's parameter is nullable, but !! makes a null
                                    // choice throw here.
                                    setBack(backBean!!)
                                }
                            })
                            selectFeedBackDialog.show(supportFragmentManager)
                        }

                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {


                }
            })

    }

    // Stores the choice and shows its name. submit later reads backname from this same object.
    fun setBack(back: BackBean.Back) {
        this.back = back
        tv_feedback_text.text = back.backname

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.i("beforeTextChanged", s.toString())
    }


    // Deleting from the Editable here fires this watcher again. The second pass sees exactly 300
    // characters and does not delete anything more.
    override fun afterTextChanged(s: Editable?) {
        Log.i("afterTextChanged", s.toString())
        // Example: pasting 305 characters removes indices 300 to 304, leaving 300.
        if (s!!.length > MAX_NUM) {
            s.delete(MAX_NUM, s.length)

        }

        // Shows how many characters remain, not how many were typed: 120 characters give
        // "180/300".
        val num = MAX_NUM - s.length
        tv_num.text = "${num}/300"


    }

    private fun commiteFeedBack(
        backname: String,
        backtext: String,
        link: String,
        img_url: String
    ) {
        // img_url is the comma-joined string built in the submit listener. The loading dialog
        // covers this call.
        RetrofitUtils.getInstance().apiService.submitBack(backname, backtext, link, img_url)
            .compose(Transformer.switchSchedulers(loadingDialog))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(commonBean: CommonBean) {
                    val code = commonBean.code
                    // The server message is shown for every response, but only a success code
                    // closes the screen. Network errors are ignored in onError, so the screen
                    // stays open.
                    ToastUtils.showLong(commonBean.msg)
                    if (code == Constant.STATE_SUCCESS) {
                        finish()
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {


                }
            })

    }
}
