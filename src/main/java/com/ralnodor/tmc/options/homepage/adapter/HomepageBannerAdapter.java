/*
 * Supplies the pages of an infinite view pager that shows homepage banners. Each page is an
 * inflated banner item whose image Glide loads from the banner at that position, with a
 * placeholder shown until it arrives. A tap on a page goes to the listener set on this adapter, if
 * one is set.
 */
package com.ralnodor.tmc.options.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralnodor.tmc.GlideApp;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.homepage.Banner;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.view.indicator.infiniteviewpager.InfinitePagerAdapter;

import java.util.List;

public class HomepageBannerAdapter extends InfinitePagerAdapter {

    /**
     * Held by reference, not copied, so when a caller changes this list and then notifies the
     * adapter, the pages change with it.
     */
    private List<Banner> data;
    private OnRecyclerViewItemClickListener<Banner> itemClickListener;

    public HomepageBannerAdapter(List<Banner> data) {
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A recycled page keeps its holder in the view tag, so only a fresh view is inflated and
        // given a new holder; both paths then rebind for the requested position.
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.homepage_banner_item,
                    container, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();
        holder.bind(position);
        return convertView;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of failing.
        return data == null ? 0 : data.size();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<Banner> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class ViewHolder {
        private View view;
        private ImageView imageView;

        private ViewHolder(View view) {
            this.view = view;
            imageView = (ImageView) view.findViewById(R.id.homepage_banner_item_ImageView);
        }

        private void bind(final int position) {
            Banner banner = data.get(position);

            GlideApp.with(view.getContext())
                    .load(banner.getImage())
                    .placeholder(R.drawable.default_pic_big)
                    .into(imageView);

            view.setOnClickListener(v -> {
                // The listener is read at click time, so one set after the page was bound still
                // gets the tap; the parent argument passed here is null.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(null, v, position, data.get(position));
            });
        }
    }

}
