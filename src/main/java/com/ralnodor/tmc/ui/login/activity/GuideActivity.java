/*
 * Shows a swipeable introduction built from two resource arrays and then hands over to the login
 * screen. initView inflates one page per entry of the image array and pairs it with the word-array
 * entry at the same index. It gives the page at index 2 a visible enter button. Leaving through
 * that button or through the skip view stores Constant.SECOND_ENTRY as true in SPUtils, starts
 * LoginPrivateActivity and finishes.
 */
package com.ralnodor.tmc.ui.login.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.constant.Constant;

import java.util.ArrayList;

public class GuideActivity extends AppCompatActivity {

    BGABanner guideView;
    TextView tvSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ArrayList<View> views = new ArrayList<>();
        TypedArray imageArray = getResources().obtainTypedArray(R.array.guide_image_array);
        TypedArray wordArray = getResources().obtainTypedArray(R.array.guide_word_array);
        // The page count comes from the image array alone; an entry with no resource falls back to
        // guide_one or guide_word_one.
        for (int i = 0; i < imageArray.length(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.guide_item, null);
            ImageView guideImageOne = view.findViewById(R.id.guide_item_1_ImageView);
            ImageView guideImageTwo = view.findViewById(R.id.guide_item_2_ImageView);
            TextView textView = view.findViewById(R.id.guide_enter_TextView);
            // Only index 2 shows the enter text and gets a listener; on other pages it stays
            // invisible but still takes up space.
            textView.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            if (i == 2) {
                textView.setOnClickListener(v -> {
                    SPUtils.getInstance().put(Constant.SECOND_ENTRY, true);
                    startActivity(new Intent(GuideActivity.this, LoginPrivateActivity.class));
                    finish();
                });
            }
            guideImageOne.setImageResource(imageArray.getResourceId(i, R.mipmap.guide_one));
            guideImageTwo.setImageResource(wordArray.getResourceId(i, R.mipmap.guide_word_one));
            views.add(view);
        }
        // Recycled only after the loop, because a TypedArray must not be read once it is recycled.
        imageArray.recycle();
        wordArray.recycle();
        guideView.setData(views);
        guideView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On index 2 the skip view and the banner's point container are hidden, which
                // leaves the enter button as the way out; other pages show them again.
                tvSkip.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
                guideView.getPointRealContainer().setVisibility(position == 2 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Called for clicks on the skip view and does the same as the enter button on index 2.
     */
    public void onViewClicked() {
        SPUtils.getInstance().put(Constant.SECOND_ENTRY, true);
        startActivity(new Intent(GuideActivity.this, LoginPrivateActivity.class));
        finish();
    }
}
