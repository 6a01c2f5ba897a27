/*
 * A full-screen pager over the image URLs or paths passed in the extra list, starting at the extra
 * position. It shows a one-based index such as 2/5. The adapter makes one ImageView per page,
 * loaded with Glide, and tapping an image closes the screen.
 */
package com.ralnodor.tmc.common;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片：左右滑动浏览 "list" 中的图片，从 "position" 开始，点击图片关闭
 */
public class ViewPictureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_picture);
        List<String> list = getIntent().getStringArrayListExtra("list");
        // A missing extra becomes an empty list, which gives zero pages and a blank index.
        if (list == null) {
            list = new ArrayList<>();
        }
        // This final copy lets the adapter and the page listener below capture the list.
        final List<String> images = list;
        TextView tvIndex = findViewById(R.id.tv_index);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so checking identity is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(ViewPictureActivity.this).load(images.get(position)).into(imageView);
                // The page is added here and removed in destroyItem, because ViewPager creates and
                // drops pages around the current one.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so page 0 of 3 shows 1/3.
                tvIndex.setText((position + 1) + "/" + images.size());
            }
        });
        // The page listener fires only on a change of page, so the starting page's index is
        // written directly below.
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        // Left blank when there are no images, so no 1/0 appears.
        tvIndex.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}
