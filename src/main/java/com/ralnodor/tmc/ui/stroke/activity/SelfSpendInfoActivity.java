/*
 * Shows one self-paid expense entry passed in the launching Intent. Its particulars and amount go
 * into two text views, and its image sources are collected into imgList and shown in a
 * three-column grid. Tapping a grid cell opens ViewPictureActivity with the whole list and the
 * tapped index, so the viewer can start at that image. The back icon, wired in
 * SelfSpendInfoActivity_ViewBinding, calls onViewClicked to leave.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.ImageListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ExpenseDetailBean;
import com.ralnodor.tmc.common.ViewPictureActivity;
import com.ralnodor.tmc.widget.EmptyView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SelfSpendInfoActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvNameTitle;
    TextView tvName;
    TextView tvMoneyTitle;
    TextView tvMoney;
    TextView tvImgTitle;
    RecyclerView recyclerImg;

    /**
     * Holds each image's src string in the order the detail lists them. The same list backs the
     * adapter and is sent to the picture viewer, so adapter positions match viewer positions.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_spend_info);
        // Binding must come after setContentView because the view fields are looked up in the
        // inflated layout; every view field used below is null before this call.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("详情");
        // Three columns per row, so for example seven images fill rows of 3, 3 and 1.
        recyclerImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Reads a Serializable stored under the key detail. When the Intent carries no extras
            // at all, the whole block is skipped and the screen keeps its layout defaults.
            ExpenseDetailBean.DataBeanXXX.DetailBean detail = (ExpenseDetailBean.DataBeanXXX.DetailBean) extras.getSerializable("detail");
            String particulars = detail.getParticulars();
            String money = detail.getMoney();
            tvName.setText(particulars);
            tvMoney.setText(money);
            List<ExpenseDetailBean.DataBeanXXX.DetailBean.ImgArrBean> imgArr =
                    detail.getImgArr();
            // A null image array leaves imgList empty, which leads to the empty placeholder below.
            if (imgArr != null) {
                for (ExpenseDetailBean.DataBeanXXX.DetailBean.ImgArrBean bean : imgArr) {
                    String src = bean.getSrc();
                    imgList.add(src);
                }
            }
            ImageListAdapter adapter = new ImageListAdapter(R.layout.item_img_list, imgList);
            recyclerImg.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Intent intent = new Intent(getActivity(), ViewPictureActivity.class);
                intent.putStringArrayListExtra("list", imgList);
                intent.putExtra("position", position);
                startActivity(intent);
            });
            // The empty placeholder is set only when no image source was collected; the adapter is
            // then assigned to the grid again.
            if (imgList.isEmpty()) {
                adapter.setEmptyView(EmptyView.getEmptyView(this, getResources().getDrawable(R.mipmap.ic_empty)));
                recyclerImg.setAdapter(adapter);
            }
        }
    }

    public void onViewClicked() {
        onBackPressed();
    }


}
