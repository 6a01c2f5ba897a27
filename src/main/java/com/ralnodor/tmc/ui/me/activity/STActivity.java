/*
 * Builds a list of twelve month labels in yyyy-MM form, starting with the current month and going
 * back eleven months, and shows them in a vertical list. Tapping a row sets RESULT_OK with that
 * label under the extra "t" and finishes. The back icon goes through onViewClicked to
 * onBackPressed, which leaves without setting a result.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 选择统计月份：列出本月及之前 11 个月（yyyy-MM），点选后以 "t" 返回
 */
public class STActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_st);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("选择月份");

        List<String> months = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the year over, so going back from January gives December of the
        // previous year. A day such as the 31st is clamped rather than overflowing, so no month is
        // skipped.
        for (int i = 0; i < 12; i++) {
            months.add(format.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_st_month, months) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_month, item);
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // position indexes straight into months because the adapter was built on that same list,
        // and the list is never changed afterwards.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("t", months.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Receives the back icon's click through the binding class.
     */
    public void onViewClicked() {
        onBackPressed();
    }
}
