/*
 * Renders editable expense entries, each with a cost field, a description field, a delete button
 * and a nested four-column image grid. Edits write straight back into the shared data list at the
 * row's layout position. Cost edits and deletions post a MoneyChangeEvent on the default EventBus.
 * Picking an image first saves the row's layout position in SPUtils under
 * Constant.LAYOUT_POSITION, then asks for permissions and starts the picture selector for result
 * with PictureConfig.CHOOSE_REQUEST. Only the constructor that takes an Activity sets mActicty and
 * data, which the delete, edit and pick handlers all use.
 */
package com.ralnodor.tmc.adapter;

import android.Manifest;
import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.SelfSpendInfoBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.MoneyChangeEvent;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 报销明细列表
 */
public class SelfSpendAdapter extends BaseQuickAdapter<SelfSpendInfoBean, BaseViewHolder> {

    /**
     * Used both for the permission request and to start the picture selector.
     */
    private Activity mActicty;
    /**
     * The same list given to the superclass. Handlers index into it by layout position and remove
     * from it.
     */
    private List<SelfSpendInfoBean> data;


    public SelfSpendAdapter(Activity activity,int layoutResId, @Nullable List<SelfSpendInfoBean> data) {
        super(layoutResId, data);
        mActicty =activity;
        this.data = data;
    }

    public SelfSpendAdapter(@Nullable List<SelfSpendInfoBean> data) {
        super(data);
    }

    public SelfSpendAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, SelfSpendInfoBean item) {

        // Numbers rows from 1, so layout position 0 gets the suffix 1. Because a deletion redraws
        // every row, the numbers are recomputed after it.
        String title = "报销明细"  + "（" + (helper.getLayoutPosition() + 1) + ")";
        helper.setText(R.id.tv_title, title);
        // A new image list and ImgListAdapter are built on each bind, so the grid shows only this
        // item's imgArr.
        List<String> images = new ArrayList<>();
        RecyclerView recycler = helper.getView(R.id.recycler_pic);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        ImgListAdapter imgAdapter = new ImgListAdapter(mContext, images);
        recycler.setAdapter(imgAdapter);

        final String cost =item.getMoney();
        final String detail = item.getParticulars();
        // A null or empty value shows as an empty field.
        helper.setText(R.id.et_cost, TextUtils.isEmpty(cost) ? "" : cost)
                .setText(R.id.et_detail, TextUtils.isEmpty(detail) ? "" : detail);

        // Declared final so the image-delete callback below captures this item's own image list.
        final  List<SelfSpendInfoBean.ImgArrBean> imgArr = item.getImgArr();
        if (imgArr!=null){
            for (SelfSpendInfoBean.ImgArrBean bean : imgArr){
                images.add(bean.getSrc());
            }
        }

        // Removes the image at the deleted grid position from the item's imgArr, so the bean no
        // longer carries it. Nothing is removed when imgArr is null or empty.
        imgAdapter.setOnItemDeleteListener(new ImgListAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDeleteListener(int position) {
                if (imgArr!=null&&imgArr.size()!=0){
                    imgArr.remove(position);
                }
            }
        });
        // Runs after images is filled from imgArr and the delete listener is attached.
        imgAdapter.updata(images);

        //删除itemView
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the layout position at tap time to index data. The event is posted before
                // notifyDataSetChanged redraws the list.
                int adapterPosition = helper.getLayoutPosition();
                data.remove(adapterPosition);
                EventBus.getDefault().post(new MoneyChangeEvent(true));
                notifyDataSetChanged();
            }
        });
        //改变金额
        ((EditText) helper.getView(R.id.et_cost)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int layoutPosition = helper.getLayoutPosition();
                String newCost = s.toString().trim();
                // Blank input is stored as "0.00". For example, clearing the field sets the money
                // to "0.00", not to an empty string.
                newCost = StringUtils.isEmpty(newCost) ? "0.00" : newCost;
                data.get(layoutPosition).setMoney(newCost);
                EventBus.getDefault().post(new MoneyChangeEvent(true));
            }
        });

        //改变明细
        ((EditText) helper.getView(R.id.et_detail)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int layoutPosition = helper.getLayoutPosition();
                String newDetail = s.toString().trim();
                // Stores the trimmed description, and an empty value is allowed. Unlike a cost
                // edit, this posts no event.
                data.get(layoutPosition).setParticulars(newDetail);
            }
        });
        //选择图片
        imgAdapter.setOnItemClickListener(new ImgListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Saves the row's layout position before the picker opens. The tapped grid
                // position is not used, so any tap in the grid opens the same picker.
                int layoutPosition = helper.getLayoutPosition();
                SPUtils.getInstance().put(Constant.LAYOUT_POSITION,layoutPosition);
                selectPic();
            }
        });
    }

    /**
     * On grant, opens a gallery for exactly one image, with a camera entry, compression and zoom,
     * started for result. On denial, it opens the app's permission settings.
     */
    private void selectPic() {
        XXPermissions.with(mActicty)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        PictureSelector.create(mActicty)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)
                                .isCamera(true)
                                .imageFormat(".png")
                                .isZoomAnim(true)
                                .sizeMultiplier(0.5f)
                                .setOutputCameraPath("/CustomPath")
                                .compress(true)
                                .showCropFrame(false)
                                .showCropGrid(false)
                                .minimumCompressSize(100)
                                .synOrAsy(true)
                                .scaleEnabled(true)
                                .isDragFrame(false)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        XXPermissions.gotoPermissionSettings(mContext);
                    }
                });
    }


}
