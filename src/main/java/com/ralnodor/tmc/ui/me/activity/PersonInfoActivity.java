/*
 * Profile screen that shows the cached user's name, cost-center name and avatar. It also lets the
 * user replace the avatar, bind or change an Alipay account, and open the mobile-number flow.
 * onCreate fills the views from LocalUtils.getUserInfo and then asks the server whether an Alipay
 * account is bound; a successful bind repeats that query, so the label and account text refresh.
 * An avatar change runs from selectPic through the picture selector to onActivityResult, which
 * previews the file, encodes it as Base64 and passes it to upLoadImage. On success the cached user
 * is updated in Hawk and a ModifyAvatarEvent is posted on the default EventBus.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.IfBindAliBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.UploadHeaderBean;
import com.ralnodor.tmc.bean.UserInfoBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ModifyAvatarEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.BindAliDialog;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：个人信息
 */
public class PersonInfoActivity extends BaseActivity
{
    /**
     * Package-visible view fields filled in by PersonInfoActivity_ViewBinding during
     * ButterKnife.bind and set back to null by its unbind.
     */
    ImageView     ivBack;
    TextView      toolbarTitle;
    ImageView     tvSecondTitle;
    Toolbar       toolbar;
    ImageView     ivHead;
    TextView      tvName;
    TextView      tvMail;
    TextView      tvCompany;
    TextView      tvBind;
    TextView      tvAccount;
    TextView      tv_update_mobile;
    TextView      tv_mobile;
    private Dialog  loadingDialog;
    /**
     * Holds this activity; getUserInfo passes it to Glide, while the other image loads call
     * getActivity.
     */
    private Context mContext;
    private boolean isBind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        mContext = this;
        toolbarTitle.setText("个人信息");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        // The locally cached user may be null, in which case the name, company and avatar views
        // keep their layout defaults.
        LoginBean.DataBean.UserBean userBean = LocalUtils.getUserInfo();
        if (userBean != null) {
            String user_name = userBean.getUser_name();
            tvName.setText(user_name);
            String cost_center_name = userBean.getCost_center_name();
            tvCompany.setText(cost_center_name);
            String avatar = userBean.getAvatar();
            // circleCropTransform draws the avatar as a circle; the head icon serves as the
            // placeholder while loading and as the error image when the URL is null or fails to
            // load.
            RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_head).error(R.mipmap.ic_head);
            Glide.with(getActivity()).load(avatar).apply(options).into(ivHead);
        }
        // Bind state is fetched from the server on each entry rather than read from preferences,
        // so the label reflects the account the server currently holds.
        getIsBindAliPay();
    }

    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_head:
                selectPic();
                break;
            case R.id.tv_bind:
                BindAliDialog dialog = BindAliDialog.newInstance();
                dialog.show(getSupportFragmentManager());
                // The account string the dialog reports through this listener is passed unchanged
                // to bindAccount.
                dialog.setOnItemSelectListener(new BindAliDialog.OnItemSelectListener()
                {
                    @Override
                    public void onItemSelectListener(String account)
                    {
                        bindAccount(account);
                    }
                });
                break;
            case R.id.tv_update_mobile:
            // The label and the number itself share one case, so both open
            // UpdateMobileIndexActivity.
            case R.id.tv_mobile:
                Intent intent = new Intent(this, UpdateMobileIndexActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code that selectPic passes to forResult, so only results from that
        // picker are handled here; a cancelled pick fails the RESULT_OK check and changes nothing.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // selectPic limits the picker to one image, so this loop normally runs once; if
            // several results arrived, each would be previewed and uploaded in turn.
            for (LocalMedia media : selectList) {
                // The compressed file is preferred when the picker produced one, since selectPic
                // enables compression and skips images under 100 KB.
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                Log.i("图片-----》", path);
                //文件图片
                File file = new File(path);
                RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_head).error(R.mipmap.ic_head);
                // The local file is shown at once as a preview, before the upload reply arrives.
                Glide.with(getActivity()).load(file).apply(options).into(ivHead);
                //路径图片
                byte[] bytes = FileIOUtils.readFile2BytesByChannel(path);
                String base64Encode2String = EncodeUtils.base64Encode2String(bytes);
                // The payload is Constant.IMAGE_HEAD followed by the Base64 text of the file's raw
                // bytes.
                upLoadImage(Constant.IMAGE_HEAD + base64Encode2String);
            }
        }
    }

    //绑定账号
    private void bindAccount(String account)
    {
        // Unlike the avatar and profile requests, this one uses the transformer without
        // loadingDialog.
        RetrofitUtils.getInstance()
                .getApiService()
                .bindAliPay(account)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(CommonBean commonBean)
                    {
                        int code = commonBean.getCode();
                        String msg = commonBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            ToastUtils.showLong("绑定成功");
                            // After a successful bind the state is queried again, so tvAccount and
                            // tvBind show the server's account instead of being set here.
                            getIsBindAliPay();
                        } else {
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    //当前是否绑定支付宝
    private void getIsBindAliPay()
    {
        RetrofitUtils.getInstance()
                .getApiService()
                .getALiPayBind()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<IfBindAliBean>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(IfBindAliBean ifBindAliBean)
                    {
                        // A reply with any other code changes neither the views nor the stored
                        // flag.
                        if (ifBindAliBean.getCode() == Constant.STATE_SUCCESS) {
                            IfBindAliBean.DataBean data = ifBindAliBean.getData();
                            int isBind = data.getIsBind();
                            // The flag stored as isBindAli is true only when isBind equals 1; any
                            // other value counts as not bound.
                            SPUtils.getInstance().put("isBindAli", isBind == 1);
                            if (isBind == 1) {//已绑定
                                String alipay_account = data.getAlipay_account();
                                // Example: an account value of user1 is shown as [user1], and the
                                // button label becomes the change text.
                                tvAccount.setText("[" + alipay_account + "]");
                                tvBind.setText("修改");
                            } else {//未绑定
                                tvBind.setText("绑定");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    //获取用户信息
    private void getUserInfo()
    {
        // Fetches the profile from the server and overwrites the company, email and name views;
        // the avatar changes only when the server returns a non-null URL.
        RetrofitUtils.getInstance()
                .getApiService()
                .getUserInfo()
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<UserInfoBean>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean)
                    {
                        if (userInfoBean.getCode() == Constant.STATE_SUCCESS) {
                            UserInfoBean.DataBean data = userInfoBean.getData();
                            if (data != null) {
                                String avatar = data.getAvatar();
                                if (avatar != null) {
                                    RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_head).error(R.mipmap.ic_head);
                                    Glide.with(mContext).load(avatar).apply(options).into(ivHead);
                                }
                                String cost_name = data.getCost_name();
                                // A null string becomes empty text, so a missing field clears the
                                // view rather than keeping the cached value.
                                tvCompany.setText(cost_name == null ? "" : cost_name);
                                String email = data.getEmail();
                                tvMail.setText(email == null ? "" : email);
                                String user_name = data.getUser_name();
                                tvName.setText(user_name == null ? "" : user_name);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    //选择图片
    private void selectPic()
    {
        // Camera and storage permissions are requested before the picker opens, because the picker
        // offers both the gallery and a camera button.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission()
                {
                    // The picker opens whenever this callback runs, including when isAll is false
                    // and only some permissions were granted.
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll)
                    {
                        // forResult(188) ties the chosen image back to onActivityResult, which
                        // checks the same code; the single-selection, crop and compress settings
                        // decide which file path that method reads.
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .previewImage(true)// 是否可预览图片 true or false
                                .isCamera(true)// 是否显示拍照按钮 true or false
                                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径,可不填
                                .enableCrop(true)// 是否裁剪 true or false
                                .compress(true)// 是否压缩 true or false
                                .isGif(false)// 是否显示gif图片 true or false
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                                .scaleEnabled(false)// 裁剪是否可放大缩小图片 true or false
                                .forResult(188);//结果回调onActivityResult code
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick)
                    {
                        // When permissions are refused, the user is sent to the app's permission
                        // settings screen.
                        XXPermissions.gotoPermissionSettings(PersonInfoActivity.this.getContext());
                    }
                });
    }

    //上传图片
    private void upLoadImage(String image)
    {
        RetrofitUtils.getInstance()
                .getApiService()
                .uploadHeadImg(image)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<UploadHeaderBean>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(UploadHeaderBean uploadHeaderBean)
                    {
                        // Only a success code updates the cache; otherwise the preview from
                        // onActivityResult stays on screen while the stored avatar is unchanged.
                        if (uploadHeaderBean.getCode() == Constant.STATE_SUCCESS) {
                            UploadHeaderBean.DataBean data = uploadHeaderBean.getData();
                            String url_path = data.getUrl_path();
                            // The cached user is read, given the new server URL and written back
                            // to Hawk under Constant.USER_KEY.
                            LoginBean.DataBean.UserBean userInfo = LocalUtils.getUserInfo();
                            userInfo.setAvatar(url_path);
                            Hawk.put(Constant.USER_KEY,userInfo);
                            // The event is posted after the cache is saved, so a subscriber that
                            // reloads the user gets the new URL.
                            EventBus.getDefault().post(new ModifyAvatarEvent(true));
                            ToastUtils.showLong("修改成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }
}
