/*
 * Builds the homepage as a vertical list of rows, where each row's kind comes from its
 * HomepageDataParent entry. A top row holds an auto-scrolling banner pager, a scrolling notice
 * marquee and four shortcut buttons. A function row holds a four-column grid, and a service row
 * holds a two-column grid. onCreateViewHolder and onBindViewHolder switch on the same view type,
 * so each cast to a holder class matches the layout it was built with. The grid rows each host
 * their own nested adapter, rebuilt on every bind from the row's grid item list. Every click, from
 * shortcuts or grid cells, goes to the single listener set on this adapter.
 */
package com.ralnodor.tmc.options.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.homepage.Banner;
import com.ralnodor.tmc.bean.homepage.HomepageDataFunction;
import com.ralnodor.tmc.bean.homepage.HomepageDataParent;
import com.ralnodor.tmc.bean.homepage.HomepageDataService;
import com.ralnodor.tmc.bean.homepage.HomepageDataTop;
import com.ralnodor.tmc.bean.homepage.HomepageGridItem;
import com.ralnodor.tmc.bean.homepage.Notice;
import com.ralnodor.tmc.widget.homepage.HomepageFunctionItemWidget;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.view.indicator.ViewPagerIndicator;
import com.library.base.view.indicator.infiniteviewpager.InfiniteViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomepageRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnRecyclerViewItemClickListener itemClickListener;
    /**
     * Shared with the caller by reference; the holders read rows from it by position when they
     * bind.
     */
    private List<HomepageDataParent> data;

    public HomepageRecyclerViewAdapter(Context context, List<HomepageDataParent> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HomepageDataParent.TOP:
                return new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.homepage_top,
                        parent, false));
            case HomepageDataParent.FUNCTION:
                return new FunctionViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.homepage_common,
                        parent, false));
            case HomepageDataParent.SERVICE:
                return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.homepage_service,
                        parent, false));
        }
        // Only the three known view types get a holder; any other type returns null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case HomepageDataParent.TOP:
                ((TopViewHolder) holder).bind(position);
                break;
            case HomepageDataParent.FUNCTION:
                ((FunctionViewHolder) holder).bind(position);
                break;
            case HomepageDataParent.SERVICE:
                ((ServiceViewHolder) holder).bind(position);
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each row decides its own layout, so the order and kinds of rows follow the list content.
        return data.get(position).getItemViewType();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }

    /**
     * Every holder and nested grid cell reads this at click time, so setting it after binding
     * still takes effect.
     */
    public void setItemClickListener(OnRecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 顶部布局 Holder
     */
    private class TopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private InfiniteViewPager mViewPager;
        private ViewPagerIndicator indicator;
        private SimpleMarqueeView<String> simpleMarqueeView;

        /**
         * All four shortcut views share this holder's onClick, so the listener tells them apart by
         * the view passed to it.
         */
        private View airplane, hotel, meals, cost;

        private List<Banner> bannerData;
        private HomepageBannerAdapter adapter;

        private List<String> marqueeData;
        private SimpleMF<String> marqueeFactory;

        private TopViewHolder(View view) {
            super(view);
            mViewPager = view.findViewById(R.id.homepage_InfiniteViewPager);
            indicator = view.findViewById(R.id.homepage_ViewPagerIndicator);
            simpleMarqueeView = view.findViewById(R.id.homepage_top_SimpleMarqueeView);

            airplane = view.findViewById(R.id.homepage_shortcut_airplane_LinearLayout);
            hotel = view.findViewById(R.id.homepage_shortcut_hotel_LinearLayout);
            meals = view.findViewById(R.id.homepage_shortcut_train_LinearLayout);
            cost = view.findViewById(R.id.homepage_shortcut_service_LinearLayout);
            airplane.setOnClickListener(this);
            hotel.setOnClickListener(this);
            meals.setOnClickListener(this);
            cost.setOnClickListener(this);

            // The banner adapter keeps a reference to this list, so bind refills it in place
            // instead of replacing it.
            bannerData = new ArrayList<>();
            adapter = new HomepageBannerAdapter(bannerData);
            mViewPager.setAdapter(adapter);
            // Sets the interval between automatic page turns; the scrolling itself is started in
            // bind.
            mViewPager.setAutoScrollTime(5000);

            marqueeData = new ArrayList<>();
            marqueeFactory = new SimpleMF<>(context);
        }

        private void bind(int position) {
            // The cast holds because onBindViewHolder calls this only for rows of the TOP type.
            HomepageDataTop dataTop = (HomepageDataTop) data.get(position);

            /* 顶部 Banner */
            List<Banner> bannerList = dataTop.getGridList(null);
            // Clearing before adding keeps a reused holder from showing the previous row's
            // banners; the indicator is then sized from the same list, so three banners give three
            // indicator positions.
            bannerData.clear();
            bannerData.addAll(bannerList);
            adapter.notifyDataSetChanged();
            // Auto-scrolling is started on each bind, after the pager's adapter has been told
            // about the new banners.
            mViewPager.startAutoScroll();
            indicator.setViewPager(mViewPager, bannerList.size());

            /* 滚动通知 */
            ArrayList<Notice> noticeList = dataTop.getNoticeList();
            // With a null notice list the marquee is left untouched, so a reused holder keeps the
            // notices it showed before.
            if (null != noticeList) {
                marqueeData.clear();
                for (Notice notice : noticeList) {
                    marqueeData.add(notice.getContent());
                }
                marqueeFactory.setData(marqueeData);
                // The factory gets the new notice texts before it is attached, and flipping is
                // started after that.
                simpleMarqueeView.setMarqueeFactory(marqueeFactory);
                simpleMarqueeView.startFlipping();
            }
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Passes the row's own position, not which shortcut was tapped, so the view v is
                // what identifies the shortcut.
                itemClickListener.onItemClick((ViewGroup) itemView, v, getAdapterPosition());
            }
        }
    }

    /**
     * 产品服务 Holder
     */
    private class ServiceViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private ServiceAdapter serviceAdapter;

        private ServiceViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.general_RecyclerView);
            // Two columns, so five service items fill three grid rows, with the last one half
            // filled.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }

        private void bind(int position) {
            HomepageDataParent parent = data.get(position);
            // The type is checked again before casting; a row of another type leaves the grid's
            // previous adapter in place.
            if (parent.getItemViewType() == HomepageDataParent.SERVICE) {
                HomepageDataService dataService = (HomepageDataService) parent;
                // A new nested adapter is built on every bind and given this row's view, so cell
                // clicks report the row as their parent.
                serviceAdapter = new ServiceAdapter((ViewGroup) itemView, dataService.getGridList(itemView.getContext()));
                recyclerView.setAdapter(serviceAdapter);
            }
        }

        private class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceItemViewHolder> {

            /**
             * The outer row's view, passed to the listener as the parent of every cell click in
             * this grid.
             */
            private ViewGroup parentView;
            private List<HomepageGridItem> gridItemList;

            private ServiceAdapter(ViewGroup parentView, List<HomepageGridItem> gridItemList) {
                this.parentView = parentView;
                this.gridItemList = gridItemList;
            }

            @Override
            public ServiceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ServiceItemViewHolder(parentView, LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.homepage_service_item,
                        parent, false));
            }

            @Override
            public void onBindViewHolder(ServiceItemViewHolder holder, int position) {
                holder.bind();
            }

            @Override
            public int getItemCount() {
                // The grid has exactly as many cells as the row's item list has entries.
                return gridItemList.size();
            }

            private class ServiceItemViewHolder extends RecyclerView.ViewHolder {

                private ImageView imageView;
                private TextView textView;

                private ServiceItemViewHolder(ViewGroup parent, View view) {
                    super(view);
                    imageView = view.findViewById(R.id.homepage_service_item_ImageView);
                    textView = view.findViewById(R.id.homepage_service_item_TextView);
                    view.setOnClickListener(v -> {
                        if (itemClickListener != null) {
                            // The position reported is the cell's place within this grid, not the
                            // row's place in the outer list.
                            itemClickListener.onItemClick(parent, v, getAdapterPosition());
                        }
                    });
                }

                private void bind() {
                    // Reads its item through getAdapterPosition instead of a position argument, so
                    // the holder looks up its own current place in the grid list.
                    imageView.setImageResource(gridItemList.get(getAdapterPosition()).getResId());
                    textView.setText(gridItemList.get(getAdapterPosition()).getTitle());
                }
            }
        }
    }

    private class FunctionViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private FunctionAdapter functionAdapter;

        private FunctionViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.general_RecyclerView);
            // Four columns, so eight function items form two full grid rows.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        }

        private void bind(int position) {
            HomepageDataParent parent = data.get(position);
            if (parent.getItemViewType() == HomepageDataParent.FUNCTION) {
                HomepageDataFunction dataService = (HomepageDataFunction) parent;
                // Rebuilt on every bind, like the service grid, with this row's view as the parent
                // reported on clicks.
                functionAdapter = new FunctionAdapter((ViewGroup) itemView, dataService.getGridList(itemView.getContext()));
                recyclerView.setAdapter(functionAdapter);
            }
        }

        private class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionItemViewHolder> {

            private ViewGroup parentView;
            private List<HomepageGridItem> gridItemList;

            private FunctionAdapter(ViewGroup parentView, List<HomepageGridItem> gridItemList) {
                this.parentView = parentView;
                this.gridItemList = gridItemList;
            }

            @Override
            public FunctionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FunctionItemViewHolder(parentView, LayoutInflater.from(
                        parent.getContext()).inflate(
                        R.layout.homepage_common_item,
                        parent,
                        false));
            }

            @Override
            public void onBindViewHolder(FunctionItemViewHolder holder, int position) {
                holder.bind();
            }

            @Override
            public int getItemCount() {
                return gridItemList.size();
            }

            private class FunctionItemViewHolder extends RecyclerView.ViewHolder {

                private HomepageFunctionItemWidget itemWidget;

                private FunctionItemViewHolder(ViewGroup parent, View view) {
                    super(view);
                    // The root of the homepage_common_item layout must be a
                    // HomepageFunctionItemWidget, since the inflated view is cast to it directly.
                    itemWidget = (HomepageFunctionItemWidget) view;
                    view.setOnClickListener(v -> {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(parent, v, getAdapterPosition());
                        }
                    });
                }

                private void bind() {
                    // The first cell shows its item's text in place of a logo and never sets the
                    // close icon; every other cell shows a logo on its background color and shows
                    // the close icon only when isClose is true.
                    if (getAdapterPosition() == 0) {
                        itemWidget.setText(gridItemList.get(getAdapterPosition()).getTextAsString());
                    } else {
                        itemWidget.setLogoImage(gridItemList.get(getAdapterPosition()).getResId(),
                                gridItemList.get(getAdapterPosition()).getBackgroundColorResId());
                        itemWidget.setCloseImageViewVisibility(gridItemList.get(getAdapterPosition()).isClose() ? View.VISIBLE : View.GONE);
                    }
                    // Every cell gets a title, including the first.
                    itemWidget.setTitleText(gridItemList.get(getAdapterPosition()).getTitle());
                }
            }
        }
    }

}
