/*
 * Hosts one CarOrderFragment in fl_container, below a toolbar titled for recommended orders. The
 * back icon reaches onViewClicked through the binding class and calls onBackPressed.
 */
package com.ralnodor.tmc.ui.me.activity.recommend;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.ui.me.fragment.recommend.CarOrderFragment;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 推荐订单：承载车辆年检订单列表 CarOrderFragment
 */
public class RecommendOrderActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_order);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("推荐订单");
        // 重建时 FragmentManager 会自己恢复 Fragment
        if (savedInstanceState == null) {
            // replace is used, so the container ends up holding only this fragment, whatever it
            // held before.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, new CarOrderFragment())
                    .commit();
        }
    }

    /**
     * Called with no arguments by the back icon's listener in the binding class.
     */
    public void onViewClicked() {
        onBackPressed();
    }
}
