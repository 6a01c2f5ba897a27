/*
 * Lets the user pick a document type from the card.json list and hands the choice back to the
 * caller as an activity result. onCreate reads and parses the JSON and shows it in a list. A tap
 * puts the chosen entry under "select" with RESULT_OK and closes the page, while back returns with
 * no data set.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.SelectCardAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.SelectCardBean;
import com.ralnodor.tmc.utils.LocalJsonResolutionUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 选择证件类型：列出 card.json 里的证件，点选后以 "select" 返回 SelectCardBean.DataBean
 */
public class AddCardActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recyclerCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("选择证件类型");

        String json = LocalJsonResolutionUtils.getJson(this, "card.json");
        // The parsed list is shared by the adapter and the click handler, so a tapped position
        // indexes the same entry that was shown.
        List<SelectCardBean.DataBean> data = GsonUtils.fromJson(json, SelectCardBean.class).getData();
        recyclerCard.setLayoutManager(new LinearLayoutManager(this));
        SelectCardAdapter adapter = new SelectCardAdapter(R.layout.item_card, data);
        recyclerCard.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            // The caller reads the chosen entry back under this key once the page has finished.
            intent.putExtra("select", data.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    public void onViewClicked() {
        onBackPressed();
    }
}
