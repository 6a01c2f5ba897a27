/*
 * Shows one hotel's detail page and drives booking from it. The HotelQueryParam in the shared
 * bundle fills the header and date widgets. threadTask asks the presenter for the room list, and
 * the reply comes back through notifyDataSetChanged into the master list data. setNewData rebuilds
 * the visible list from a deep copy of data whenever a filter chip or a new response changes.
 * Reserve clicks branch on the order process type into passenger selection, a policy request, or a
 * refusal toast. Every branch stores the chosen room and plan in queryParam, which is put back
 * into the bundle before the next screen opens.
 */
package com.ralnodor.tmc.options.hotel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dordeno.intercity_order.dialog.HotelDetailDialog;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ApplyOrderListBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.general.Constant.Hotel;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.bean.hotel.HotelDetail;
import com.ralnodor.tmc.bean.hotel.HotelQueryParam;
import com.ralnodor.tmc.bean.hotel.HotelRoom;
import com.ralnodor.tmc.bean.hotel.HotelRoomPlan;
import com.ralnodor.tmc.bean.policy.PolicyForHotel;
import com.ralnodor.tmc.bean.policy.PolicyInfo;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.general.passenger.ChoosePassengerActivity;
import com.ralnodor.tmc.options.hotel.adapter.HotelDetailListAdapter;
import com.ralnodor.tmc.options.hotel.mvp.HotelPresenter;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.options.main.NextActivityNoToolbar;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralView;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.utils.MyNestedExpandaleListView;
import com.ralnodor.tmc.utils.TimeIntervalUtils;
import com.ralnodor.tmc.widget.TimeIntervalDialog;
import com.ralnodor.tmc.widget.calendar.HotelCalendarDialog;
import com.ralnodor.tmc.widget.general.ChooseOthersOrOneselfDialog;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;
import com.ralnodor.tmc.widget.hotel.HotelDetailDateWidget;
import com.ralnodor.tmc.widget.hotel.HotelRoomChangeRuleDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.henry.calendarview.SimpleMonthAdapter;
import com.library.base.utils.ScreenUtils;
import com.library.base.utils.ToastHelper;
import com.orhanobut.hawk.Hawk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Binds HotelPresenter as this fragment's presenter. The fragment is also the callback for
 * presenter responses and for the self-or-others booking dialog.
 */
@MvpPresenter(HotelPresenter.class)
public class HotelDetailFragment extends AbstractParentFragment<BaseMvpView, HotelPresenter> implements BaseMvpView.NotifyDataSetChangedCallBack, ChooseOthersOrOneselfDialog.OnChooseOthersOrOneselfDialogClickListener {

    private TextView nameTextView;
    private TextView scoreTextView;
    private TextView scoreInfoTextView;
    private TextView addressTextView;
    private TextView phoneTextView;
    private TextView regionTextView;
    private TextView tv_call;
    private TextView tv_more_price;
    private TextView tv_hanzao;
    private TextView tv_dachuang;
    private TextView tv_shuangchuang;
    private TextView tv_kequxiao;
    private TextView tv_hanzao1;
    private TextView tv_dachuang1;
    private TextView tv_shuangchuang1;
    private TextView tv_show;
    private TextView toolbar_center_TextView;
    private TextView tv_kequxiao1;
    private TextView tv_scoreCount;
    private NestedScrollView nestedScrollView;
    private HotelDetailDateWidget dateWidget;
    private HotelDetailDateWidget dateWidget_top;
    private MyNestedExpandaleListView expandableListView;
    private BGABanner banner;
    private View view_score_count_line;
    /**
     * Latest detail response. It stays null until the first detail task returns, so the phone
     * dialogs and setNewData check it before use.
     */
    private HotelDetail hotelDetail;
    /**
     * Search state carried in from the previous screen. Booking steps keep adding to it (room,
     * plan, passengers) before it is written back into the bundle.
     */
    private HotelQueryParam queryParam;
    /**
     * Master room list from the last detail response. Filters never mark it, because setNewData
     * always works on a deep copy.
     */
    private List<HotelRoom> data;
    private HotelDetailListAdapter adapter;
    private LinearLayout layout_top;
    private LinearLayout layout_hind_tag;
    private LinearLayout layout_toobar;
    private LinearLayout layout_look_buttom;
    private LinearLayout layout_look_buttom_zw;
    private LinearLayout layout_look_more;
    private ImageView img_back;
    private boolean isChooseHz;
    private boolean isChooseDc;
    private boolean isChooseSc;
    private boolean isChooseKqx;
    /**
     * Rooms currently shown, after filtering. It is replaced with a new list on every setNewData
     * call.
     */
    private List<HotelRoom> hotelRoomList = new ArrayList<>();
    /**
     * Pixel height of layout_top. It is 0 until the first layout pass or the first scroll measures
     * it.
     */
    private int topHeight = 0;
    /**
     * Height of the custom toolbar in pixels, taken from 75dp. For example, it is 225px on a
     * density-3 screen.
     */
    private int toolbarHeight = 0;
    private int scrseenHeight = 0;
    /**
     * Lowest getMinPrice over the last response's rooms, shown in tv_more_price.
     */
    private double minPrice = 0.00;
    /**
     * Used only to post the scroll-to-top runnable with a delay.
     */
    private Handler handler;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_hotel_detail;
    }

    @Override
    protected void setupViews(View view) {
        // Each filter chip has a twin with a 1 suffix, such as tv_hanzao and tv_hanzao1. Both
        // twins share one isChoose flag and are always repainted together.
        nameTextView = view.findViewById(R.id.hotel_detail_name_TextView);
        scoreTextView = view.findViewById(R.id.hotel_detail_score_TextView);
        scoreInfoTextView = view.findViewById(R.id.hotel_detail_score_info_TextView);
        addressTextView = view.findViewById(R.id.hotel_detail_address_TextView);
        phoneTextView = view.findViewById(R.id.hotel_detail_phone_TextView);
        regionTextView = view.findViewById(R.id.hotel_detail_region_TextView);
        dateWidget = view.findViewById(R.id.hotel_detail_date_widget);
        dateWidget_top = view.findViewById(R.id.dateWidget_top);
        expandableListView = view.findViewById(R.id.hotel_detail_ExpandableListView);

        banner = view.findViewById(R.id.banner);
        tv_scoreCount = view.findViewById(R.id.tv_scoreCount);
        view_score_count_line = view.findViewById(R.id.view_score_count_line);
        tv_hanzao = view.findViewById(R.id.tv_hanzao);
        tv_dachuang = view.findViewById(R.id.tv_dachuang);
        tv_shuangchuang = view.findViewById(R.id.tv_shuangchuang);
        tv_kequxiao = view.findViewById(R.id.tv_kequxiao);
        tv_hanzao1 = view.findViewById(R.id.tv_hanzao1);
        tv_dachuang1 = view.findViewById(R.id.tv_dachuang1);
        tv_shuangchuang1 = view.findViewById(R.id.tv_shuangchuang1);
        tv_kequxiao1 = view.findViewById(R.id.tv_kequxiao1);
        tv_show = view.findViewById(R.id.tv_show);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        layout_top = view.findViewById(R.id.layout_top);
        layout_hind_tag = view.findViewById(R.id.layout_hind_tag);
        toolbar_center_TextView = view.findViewById(R.id.toolbar_center_TextView);
        layout_toobar = view.findViewById(R.id.layout_toobar);
        layout_look_buttom = view.findViewById(R.id.layout_look_buttom);
        layout_look_buttom_zw = view.findViewById(R.id.layout_look_buttom_zw);
        tv_call = view.findViewById(R.id.tv_call);
        layout_look_more = view.findViewById(R.id.layout_look_more);
        tv_more_price = view.findViewById(R.id.tv_more_price);
        img_back = view.findViewById(R.id.toolbar_back_ImageButton);


    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        // The handler must exist before layout_look_more can be clicked, because that click posts
        // through it.
        handler = new Handler();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        toolbarHeight = UIUtil.dip2px(getContext(), 75);
        scrseenHeight = ScreenUtils.getScreenHeight(getContext());
        // Reads the header height after the first layout pass, since getHeight returns 0 before
        // the view is measured.
        layout_top.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes the listener first, so the height is captured only once and later layout
                // passes don't overwrite it.
                layout_top.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                topHeight = layout_top.getHeight();
            }
        });
        // The same bundle object is reused later for dialog arguments and activity extras, so keys
        // put here travel along to the next screen.
        queryParam = bundle.getParcelable("HotelQueryParam");
        if (queryParam != null) {
            dateWidget.setDate(queryParam.getStartDate(), queryParam.getEndDate());

            dateWidget_top.setDate(queryParam.getStartDate(), queryParam.getEndDate());
            // BGABanner takes a model list and a parallel tip list. One image URL is paired with
            // one empty tip, so the banner shows a single picture.
            List<String> data = new ArrayList<>();
            List<String> views = new ArrayList<>();
            data.add(queryParam.getHotel().getImageUrl());
            views.add("");

            RequestOptions options = new RequestOptions()
                    //加载成功之前占位图
                    .placeholder(R.mipmap.ic_place_holder)
                    //加载错误之后的错误图
                    .error(R.mipmap.ic_place_holder);
            // Glide loads each banner model URL into the item's ImageView. The same placeholder is
            // used while loading and on error.
            banner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> {
                Glide.with(getActivity()).load(model).apply(options).into(itemView);


            });
            banner.setData(data, views);
            nameTextView.setText(queryParam.getHotel().getName());
            toolbar_center_TextView.setText(queryParam.getHotel().getName());
            scoreTextView.setText(String.valueOf(queryParam.getHotel().getScore()));
            // For isTi hotels the invoice label reads 酒店前台开票 and the score-count line is hidden.
            // Otherwise it reads 平台开票 and shows the review count.
            if (queryParam.isTi()) {
                tv_show.setText("酒店前台开票");
                view_score_count_line.setVisibility(View.GONE);
                tv_scoreCount.setVisibility(View.GONE);
            } else {
                tv_show.setText("平台开票");
                tv_scoreCount.setText(queryParam.getHotel().getScoreCount() + "评价");
                view_score_count_line.setVisibility(View.VISIBLE);
                tv_scoreCount.setVisibility(View.VISIBLE);
            }
            scoreInfoTextView.setText(queryParam.getHotel().getScoreInfo());
        }

        data = new ArrayList<>();
        // The adapter receives the same list object as data. data is later cleared and refilled in
        // place rather than replaced.
        adapter = new HotelDetailListAdapter(data, queryParam.isTi());
        adapter.setOnHotelRoomClickListener(clickListener);
        expandableListView.setAdapter(adapter);
        // A confirmation dialog comes before dialing. The tel comes from hotelDetail, so nothing
        // is dialed until a detail response has arrived.
        phoneTextView.setOnClickListener(v -> {
            GeneralAlertDialog dialog = new GeneralAlertDialog();
            bundle.putInt("ArgResId", R.string.hotel_detail_phone_hint);
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager());
            // The listener is attached after show(). It only runs when the user confirms, which
            // happens after this line has executed.
            dialog.setOnGeneralAlertDialogClickListener(() -> {
                if (hotelDetail != null) {
                    LocalUtils.call(hotelDetail.getHotelInfo().getTel());
                }
            });
        });
        tv_call.setOnClickListener(v -> {
            GeneralAlertDialog dialog = new GeneralAlertDialog();
            bundle.putInt("ArgResId", R.string.hotel_detail_phone_hint);
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager());
            dialog.setOnGeneralAlertDialogClickListener(() -> {
                if (hotelDetail != null) {
                    LocalUtils.call(hotelDetail.getHotelInfo().getTel());
                }
            });
        });
        // Registers this fragment as the data callback, so presenter results for every TaskID
        // arrive in notifyDataSetChanged.
        setMvpView(new GeneralView().setNotifyDataSetChangedCallBack(this));
        // Flips the shared isChooseHz flag and paints both chips to match. It then refilters
        // through setNewData. The other three chip pairs below follow the same pattern with their
        // own flags.
        tv_hanzao.setOnClickListener(v -> {
            isChooseHz = !isChooseHz;
            if (isChooseHz) {
                tv_hanzao.setTextColor(getResources().getColor(R.color.white));
                tv_hanzao.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
                tv_hanzao1.setTextColor(getResources().getColor(R.color.white));
                tv_hanzao1.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
            } else {
                tv_hanzao.setTextColor(getResources().getColor(R.color.color_333));
                tv_hanzao.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
                tv_hanzao1.setTextColor(getResources().getColor(R.color.color_333));
                tv_hanzao1.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
            }

            setNewData();
        });
        tv_hanzao1.setOnClickListener(v -> {
            isChooseHz = !isChooseHz;
            if (isChooseHz) {
                tv_hanzao.setTextColor(getResources().getColor(R.color.white));
                tv_hanzao.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
                tv_hanzao1.setTextColor(getResources().getColor(R.color.white));
                tv_hanzao1.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
            } else {
                tv_hanzao.setTextColor(getResources().getColor(R.color.color_333));
                tv_hanzao.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
                tv_hanzao1.setTextColor(getResources().getColor(R.color.color_333));
                tv_hanzao1.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
            }
            setNewData();
        });
        tv_dachuang.setOnClickListener(v -> {
            isChooseDc = !isChooseDc;
            if (isChooseDc) {
                tv_dachuang.setTextColor(getResources().getColor(R.color.white));
                tv_dachuang.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
                tv_dachuang1.setTextColor(getResources().getColor(R.color.white));
                tv_dachuang1.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
            } else {
                tv_dachuang.setTextColor(getResources().getColor(R.color.color_333));
                tv_dachuang.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
                tv_dachuang1.setTextColor(getResources().getColor(R.color.color_333));
                tv_dachuang1.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
            }
            setNewData();
        });
        tv_dachuang1.setOnClickListener(v -> {
            isChooseDc = !isChooseDc;
            if (isChooseDc) {
                tv_dachuang.setTextColor(getResources().getColor(R.color.white));
                tv_dachuang.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
                tv_dachuang1.setTextColor(getResources().getColor(R.color.white));
                tv_dachuang1.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
            } else {
                tv_dachuang.setTextColor(getResources().getColor(R.color.color_333));
                tv_dachuang.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
                tv_dachuang1.setTextColor(getResources().getColor(R.color.color_333));
                tv_dachuang1.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
            }
            setNewData();
        });
        tv_shuangchuang.setOnClickListener(v -> {
            isChooseSc = !isChooseSc;
            if (isChooseSc) {
                tv_shuangchuang.setTextColor(getResources().getColor(R.color.white));
                tv_shuangchuang.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
                tv_shuangchuang1.setTextColor(getResources().getColor(R.color.white));
                tv_shuangchuang1.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
            } else {
                tv_shuangchuang.setTextColor(getResources().getColor(R.color.color_333));
                tv_shuangchuang.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
                tv_shuangchuang1.setTextColor(getResources().getColor(R.color.color_333));
                tv_shuangchuang1.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
            }
            setNewData();
        });
        tv_shuangchuang1.setOnClickListener(v -> {
            isChooseSc = !isChooseSc;
            if (isChooseSc) {
                tv_shuangchuang.setTextColor(getResources().getColor(R.color.white));
                tv_shuangchuang.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
                tv_shuangchuang1.setTextColor(getResources().getColor(R.color.white));
                tv_shuangchuang1.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
            } else {
                tv_shuangchuang.setTextColor(getResources().getColor(R.color.color_333));
                tv_shuangchuang.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
                tv_shuangchuang1.setTextColor(getResources().getColor(R.color.color_333));
                tv_shuangchuang1.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
            }
            setNewData();
        });
        tv_kequxiao.setOnClickListener(v -> {
            isChooseKqx = !isChooseKqx;
            if (isChooseKqx) {
                tv_kequxiao.setTextColor(getResources().getColor(R.color.white));
                tv_kequxiao.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
                tv_kequxiao1.setTextColor(getResources().getColor(R.color.white));
                tv_kequxiao1.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
            } else {
                tv_kequxiao.setTextColor(getResources().getColor(R.color.color_333));
                tv_kequxiao.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
                tv_kequxiao1.setTextColor(getResources().getColor(R.color.color_333));
                tv_kequxiao1.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
            }
            setNewData();
        });
        tv_kequxiao1.setOnClickListener(v -> {
            isChooseKqx = !isChooseKqx;
            if (isChooseKqx) {
                tv_kequxiao.setTextColor(getResources().getColor(R.color.white));
                tv_kequxiao.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
                tv_kequxiao1.setTextColor(getResources().getColor(R.color.white));
                tv_kequxiao1.setBackground(getResources().getDrawable(R.mipmap.icon_choose_hotel_true));
            } else {
                tv_kequxiao.setTextColor(getResources().getColor(R.color.color_333));
                tv_kequxiao.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
                tv_kequxiao1.setTextColor(getResources().getColor(R.color.color_333));
                tv_kequxiao1.setBackground(getResources().getDrawable(R.drawable.bt_jiudian_tag));
            }
            setNewData();
        });


        // The calendar returns the selected days in order. The first day becomes check-in and the
        // last becomes check-out.
        dateWidget.setOnClickListener(v -> {
            HotelCalendarDialog dialog = HotelCalendarDialog.newInstance(queryParam.getStartDate(),
                    queryParam.getEndDate());
            dialog.show(getChildFragmentManager());
            dialog.setOnCalendarDialogClickListener(days -> {
                SimpleMonthAdapter.CalendarDay start = days.get(0);
                SimpleMonthAdapter.CalendarDay end = days.get(days.size() - 1);
                Date startDate = start.getDate();
                Date endDate = end.getDate();
                // Keeps the old dates so they can be restored if checkParamStatus rejects the new
                // range with status DATE.
                Date oldStartDate = queryParam.getStartDate();
                Date oldEndDate = queryParam.getEndDate();
                queryParam.setStartDate(startDate);
                queryParam.setEndDate(endDate);
                if (queryParam.checkParamStatus() == HotelQueryParam.ParamStatus.DATE) {
                    ToastHelper.getInstance()._toast(R.string.hotel_query_date_hint);
                    queryParam.setStartDate(oldStartDate);
                    queryParam.setEndDate(oldEndDate);
                }
                // Both date widgets are refreshed and the rooms refetched even when the dates were
                // rolled back. In that case the same range is simply requested again.
                dateWidget.setDate(queryParam.getStartDate(), queryParam.getEndDate());
                dateWidget_top.setDate(queryParam.getStartDate(), queryParam.getEndDate());
                threadTask();
            });
        });
        dateWidget_top.setOnClickListener(v -> {
            HotelCalendarDialog dialog = HotelCalendarDialog.newInstance(queryParam.getStartDate(),
                    queryParam.getEndDate());
            dialog.show(getChildFragmentManager());
            dialog.setOnCalendarDialogClickListener(days -> {
                SimpleMonthAdapter.CalendarDay start = days.get(0);
                SimpleMonthAdapter.CalendarDay end = days.get(days.size() - 1);
                Date startDate = start.getDate();
                Date endDate = end.getDate();
                Date oldStartDate = queryParam.getStartDate();
                Date oldEndDate = queryParam.getEndDate();
                queryParam.setStartDate(startDate);
                queryParam.setEndDate(endDate);
                if (queryParam.checkParamStatus() == HotelQueryParam.ParamStatus.DATE) {
                    ToastHelper.getInstance()._toast(R.string.hotel_query_date_hint);
                    queryParam.setStartDate(oldStartDate);
                    queryParam.setEndDate(oldEndDate);
                }
                dateWidget.setDate(queryParam.getStartDate(), queryParam.getEndDate());
                dateWidget_top.setDate(queryParam.getStartDate(), queryParam.getEndDate());
                threadTask();
            });
        });

        // Alpha 0 makes the title invisible until the page is scrolled.
        toolbar_center_TextView.setTextColor(Color.argb(0, 00, 00, 00));
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example thresholds with topHeight 900 and toolbarHeight 225: the sticky chip row
                // appears from scrollY 675. The bottom shortcut also needs scrollY to reach the
                // screen height.
                if (layout_hind_tag != null) {
                    // This is a fallback in case the first scroll comes before the global layout
                    // listener has measured the header.
                    if (topHeight == 0) {
                        topHeight = layout_top.getHeight();
                    }
                    if (scrollY >= topHeight - toolbarHeight) {

                        layout_hind_tag.setVisibility(View.VISIBLE);
                        if (scrollY >= scrseenHeight) {
                            layout_look_buttom.setVisibility(View.VISIBLE);
                            layout_look_buttom_zw.setVisibility(View.VISIBLE);
                        } else {
                            layout_look_buttom.setVisibility(View.GONE);
                            layout_look_buttom_zw.setVisibility(View.GONE);
                        }
                    } else {
                        layout_hind_tag.setVisibility(View.GONE);
                    }
                    // Fades the toolbar background from transparent to white over the first
                    // topHeight minus toolbarHeight pixels. With that span at 675, scrollY 337
                    // gives scale 0.499 and alpha 127. If the span is zero or negative, the middle
                    // branch is never entered, so there is no division by zero.
                    if (scrollY <= 0) {
                        layout_toobar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        toolbar_center_TextView.setTextColor(Color.argb(0, 00, 00, 00));
                    } else if (scrollY > 0 && scrollY <= topHeight - toolbarHeight) {
                        float scale = (float) scrollY / (topHeight - toolbarHeight);
                        toolbar_center_TextView.setTextColor(Color.parseColor("#ffffff"));
                        float alpha = (255 * scale);
                        layout_toobar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    } else {
                        toolbar_center_TextView.setTextColor(Color.parseColor("#000000"));
                        layout_toobar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    }
                }

            }
        });
        // Hides the base class toolbar. This page uses its own layout_toobar with the fading
        // background instead.
        setToolbarVisibility(View.GONE);

        // After a 200 ms delay, the runnable scrolls the NestedScrollView back to the top.
        layout_look_more.setOnClickListener(v -> {
            handler.postDelayed(runnable, 200);
        });
        img_back.setOnClickListener(v -> {
            getActivity().finish();
        });
    }

    /**
     * Applies the active filters as an AND. Each filter marks failing rooms with setDelete(true)
     * and moves on with continue. Unmarked rooms are then collected into a new list for the
     * adapter. Work is done on a deep copy of data, so marks never leak into the master list.
     * Clearing a chip and calling this again restores the rooms it had hidden.
     */
    private void setNewData() {
        hotelRoomList = new ArrayList<>();
        // deepCopy round-trips through Java serialization. If it throws, it returns an empty list
        // and the page shows no rooms.
        hotelRoomList.addAll(deepCopy(data));
        if (hotelRoomList != null) {
            for (int i = 0; i < hotelRoomList.size(); i++) {
                // The breakfast filter only runs for rooms that have plans. A room with a null or
                // empty plan list passes it.
                if (isChooseHz && hotelRoomList.get(i).getRoomPlanList() != null && hotelRoomList.get(i).getRoomPlanList().size() > 0) {
                    boolean isHas = false;
                    int breakfastTypeSum = 0;
                    for (HotelRoomPlan plan : hotelRoomList.get(i).getRoomPlanList()) {
                        // isTi hotels are judged by the numeric breakfastType. The room stays if
                        // the sum over its plans is non-zero, for example types 0, 0 and 2 give 2.
                        if (queryParam.isTi()) {
                            breakfastTypeSum += plan.getBreakfastType();
                        } else {
                            // Other hotels are judged by the breakfast text. A plan counts if it
                            // contains 含早, or contains neither 不 nor 无. For example, 双早 counts and
                            // 无早 does not. The first match ends the scan.
                            if (plan.getBreakfast().contains("含早") || (!plan.getBreakfast().contains("不") && !plan.getBreakfast().contains("无"))) {
                                isHas = true;
                                break;
                            }
                        }

                    }

                    //如果勾选了含早
                    if (!isHas && breakfastTypeSum == 0) {
                        hotelRoomList.get(i).setDelete(true);
                        continue;
                    }
                }
                // With both bed chips on, a room passes if its bed type or name contains either 大
                // or 双. With one chip on, only that character counts. A room with a null bed type
                // is always removed while either chip is on, even if its name would match.
                if (isChooseDc || isChooseSc) {
                    if (isChooseDc && isChooseSc) {
                        if (hotelRoomList.get(i).getBedType() == null || !(hotelRoomList.get(i).getBedType().contains("大") || hotelRoomList.get(i).getBedType().contains("双") || hotelRoomList.get(i).getName().contains("双") || hotelRoomList.get(i).getName().contains("大"))) {
                            hotelRoomList.get(i).setDelete(true);
                            continue;
                        }
                    } else if (isChooseDc) {
                        if (hotelRoomList.get(i).getBedType() == null || !(hotelRoomList.get(i).getBedType().contains("大") || hotelRoomList.get(i).getName().contains("大"))) {
                            hotelRoomList.get(i).setDelete(true);
                            continue;
                        }
                    } else if (isChooseSc) {
                        if (hotelRoomList.get(i).getBedType() == null || !(hotelRoomList.get(i).getBedType().contains("双") || hotelRoomList.get(i).getName().contains("双"))) {
                            hotelRoomList.get(i).setDelete(true);
                            continue;
                        }
                    }
                }
                // The cancel filter keeps a room when at least one plan has a non-null
                // changeRuleView that lacks 不可取消. A room with no plans is removed outright.
                if (isChooseKqx) {
                    if (hotelRoomList.get(i).getRoomPlanList() != null && hotelRoomList.get(i).getRoomPlanList().size() > 0) {
                        boolean isHas = false;
                        for (HotelRoomPlan plan : hotelRoomList.get(i).getRoomPlanList()) {
                            if (plan.getChangeRuleView() != null && !plan.getChangeRuleView().contains("不可取消")) {
                                isHas = true;
                                break;
                            }
                        }
                        if (!isHas) {
                            hotelRoomList.get(i).setDelete(true);
                        }
                    } else {
                        hotelRoomList.get(i).setDelete(true);
                    }
                }
            }
        } else {
            hotelRoomList = new ArrayList<>();
        }
        // Refreshes the adapter's discount from the latest response before handing over the new
        // list.
        if (hotelDetail != null) {
            adapter.setDiscount(hotelDetail.getDiscount());
        }
        List<HotelRoom> showList = new ArrayList<>();
        for (int i = 0; i < hotelRoomList.size(); i++) {
            if (hotelRoomList.get(i).isDelete() == false) {
                showList.add(hotelRoomList.get(i));
            }
        }
        hotelRoomList = showList;
        adapter.setNewData(hotelRoomList);
    }

    @Override
    public void threadTask() {
        JsonObject object = new JsonObject();
        object.addProperty("hotel_id", queryParam.getHotel().getId());
        object.addProperty("arrival_date", queryParam.getStartDateAsString());
        object.addProperty("departure_date", queryParam.getEndDateAsString());
        Log.d("params", "hotel_id = " + queryParam.getHotel().getId() +
                "     arrival_date   =" + queryParam.getStartDateAsString() + "   departure_date  =   " + queryParam.getEndDateAsString());
        if (queryParam.isTi()) {
            getMvpPresenter().executeRequest(this.activity, TaskID.TASK_HOTEL_TI_DETAIL, object);
        } else {
            getMvpPresenter().executeRequest(this.activity, TaskID.TASK_HOTEL_DETAIL, object);
        }
    }

    /**
     * Handles the adapter's reserve, change-rule and room-detail clicks. onCommit inside
     * onShowDialog repeats the reserve branches exactly, so a change to one has to be made in
     * both.
     */
    private final HotelDetailListAdapter.OnHotelRoomClickListener clickListener = new HotelDetailListAdapter.OnHotelRoomClickListener() {
        @Override
        public void onReserveClick(HotelRoom hotelRoom, HotelRoomPlan roomPlan) {
            // Checked once per click. Every branch that books shows the maintenance dialog and
            // returns before queryParam is touched when this is false.
            boolean isYingYeTime = TimeIntervalUtils.isWithinBusinessHours();
            switch (queryParam.getHotelOrderProcessType()) {

                // Private bookings store the room and plan, then open the passenger chooser with
                // the common list. The result comes back in onActivityResult under
                // REQUEST_CODE_PASSENGER_PRIVATE.
                case PRIVATE: {
                    if (!isYingYeTime) {
                        TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示")
                                .show(getChildFragmentManager());
                        return;
                    }

                    queryParam.setHotelRoom(hotelRoom);
                    queryParam.setRoomPlan(roomPlan);
                    bundle.putString("PassengerList", "CommonPassengerList");
                    startActivityForResultWithLeft(ChoosePassengerActivity.class, bundle, Hotel.REQUEST_CODE_PASSENGER_PRIVATE);

                    break;
                }

                case BUSINESS_OPEN_SELECTED_SINGLE:
                case BUSINESS_OPEN_SELECTED_MANY: {
                    if (!isYingYeTime) {
                        TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示")
                                .show(getChildFragmentManager());
                        return;
                    }

                    queryParam.setHotelRoom(hotelRoom);
                    queryParam.setRoomPlan(roomPlan);

                    // Joins the travelers on the approved request form into a comma list. For
                    // example, user ids 12 and 34 become 12,34. The comma is written only before
                    // the second and later entries.
                    List<ApplyOrderListBean.DataBean.BusinessTravelerBean> business_traveler = queryParam.getRequestForm().getBusiness_traveler();


                    StringBuilder sb = new StringBuilder();

                    for (int i = 0; i < business_traveler.size(); i++) {
                        ApplyOrderListBean.DataBean.BusinessTravelerBean businessTravelerBean = business_traveler.get(i);
                        if (i != 0) {
                            sb.append(",");
                        }
                        sb.append(businessTravelerBean.getUser_id());
                    }

                    // The plan's getHotelFavoured value is sent as the policy price. The policy
                    // reply routes on through notifyDataSetChanged.
                    requestPolicy(queryParam.getCity(), roomPlan.getHotelFavoured(), sb.toString());

                    break;
                }
                // Only a toast is shown here. There is no hours check and queryParam is left
                // unchanged.
                case BUSINESS_OPEN_UNSELECTED:

                    ToastHelper.getInstance()._toast(R.string.query_request_hint);

                    break;

                case BUSINESS_CLOSE: //如果是关闭审批的状态   那么就需要判断用户有无公开  如果公开则需要弹窗提示为自己预定还是 替他人预定

                    if (!isYingYeTime) {

                        TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示")
                                .show(getChildFragmentManager());
                        return;
                    }
                    queryParam.setHotelRoom(hotelRoom);
                    queryParam.setRoomPlan(roomPlan);

                    // Reads the stored login user. booking_auth 0 books for oneself straight away,
                    // and 1 lets the user choose. Any other value stores the room and plan and
                    // does nothing further.
                    LoginBean.DataBean.UserBean userInfo = Hawk.get(Constant.USER_KEY);

                    if (userInfo.getBooking_auth() == 0) {
                        onOneselfClick(true);
                    } else if (userInfo.getBooking_auth() == 1) {


                        // The fragment itself receives the dialog's choice through onOneselfClick
                        // or onOtherClick.
                        ChooseOthersOrOneselfDialog dialog = ChooseOthersOrOneselfDialog.newInstance("hotelPolicy", true);
                        dialog.setOnChooseOthersOrOneselfDialogClickListener(HotelDetailFragment.this);
                        dialog.show(getChildFragmentManager());

                    }

                    break;
            }
        }

        @Override
        public void onChangeClick(HotelRoomPlan roomPlan) {
            HotelRoomChangeRuleDialog dialog = HotelRoomChangeRuleDialog.newInstance(roomPlan.getChangeRule());
            dialog.show(getChildFragmentManager());
        }


        @Override
        public void onShowDialog(HotelRoom hotelRoom, boolean isTi) {
            HotelDetailDialog hotelDetailDialog = new HotelDetailDialog(getContext(), hotelRoom, isTi);
            hotelDetailDialog.setCancelable(true);
            hotelDetailDialog.setOnDialogClick(new HotelDetailDialog.OnDialogClick() {
                @Override
                public void onCommit(HotelRoom hotelRoom, HotelRoomPlan roomPlan) {
                    boolean isYingYeTime = TimeIntervalUtils.isWithinBusinessHours();
                    switch (queryParam.getHotelOrderProcessType()) {

                        case PRIVATE: {
                            if (!isYingYeTime) {
                                TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示")
                                        .show(getChildFragmentManager());
                                return;
                            }
                            queryParam.setHotelRoom(hotelRoom);
                            queryParam.setRoomPlan(roomPlan);
                            bundle.putString("PassengerList", "CommonPassengerList");
                            startActivityForResultWithLeft(ChoosePassengerActivity.class, bundle, Hotel.REQUEST_CODE_PASSENGER_PRIVATE);

                            break;
                        }

                        case BUSINESS_OPEN_SELECTED_SINGLE:
                        case BUSINESS_OPEN_SELECTED_MANY: {
                            if (!isYingYeTime) {
                                TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示")
                                        .show(getChildFragmentManager());
                                return;
                            }
                            queryParam.setHotelRoom(hotelRoom);
                            queryParam.setRoomPlan(roomPlan);

                            List<ApplyOrderListBean.DataBean.BusinessTravelerBean> business_traveler = queryParam.getRequestForm().getBusiness_traveler();


                            StringBuilder sb = new StringBuilder();

                            for (int i = 0; i < business_traveler.size(); i++) {
                                ApplyOrderListBean.DataBean.BusinessTravelerBean businessTravelerBean = business_traveler.get(i);
                                if (i != 0) {
                                    sb.append(",");
                                }
                                sb.append(businessTravelerBean.getUser_id());
                            }

                            requestPolicy(queryParam.getCity(), roomPlan.getHotelFavoured(), sb.toString());

                            break;
                        }
                        case BUSINESS_OPEN_UNSELECTED:

                            ToastHelper.getInstance()._toast(R.string.query_request_hint);

                            break;

                        case BUSINESS_CLOSE: //如果是关闭审批的状态   那么就需要判断用户有无公开  如果公开则需要弹窗提示为自己预定还是 替他人预定

                            if (!isYingYeTime) {

                                TimeIntervalDialog.newInstance("尊敬的用户，23:00至07:00为系统维护时间，请联系客服出票", "温馨提示")
                                        .show(getChildFragmentManager());
                                return;
                            }
                            queryParam.setHotelRoom(hotelRoom);
                            queryParam.setRoomPlan(roomPlan);
                            LoginBean.DataBean.UserBean userInfo = Hawk.get(Constant.USER_KEY);

                            if (userInfo.getBooking_auth() == 0) {
                                onOneselfClick(true);
                            } else if (userInfo.getBooking_auth() == 1) {


                                ChooseOthersOrOneselfDialog dialog = ChooseOthersOrOneselfDialog.newInstance("hotelPolicy", true);
                                dialog.setOnChooseOthersOrOneselfDialogClickListener(HotelDetailFragment.this);
                                dialog.show(getChildFragmentManager());

                            }

                            break;
                    }
                }

                @Override
                public void onCall() {
                    GeneralAlertDialog dialog = new GeneralAlertDialog();
                    bundle.putInt("ArgResId", R.string.hotel_detail_phone_hint);
                    dialog.setArguments(bundle);
                    dialog.show(getChildFragmentManager());
                    dialog.setOnGeneralAlertDialogClickListener(() -> {
                        if (hotelDetail != null) {
                            LocalUtils.call(hotelDetail.getHotelInfo().getTel());
                        }
                    });
                }
            });
            hotelDetailDialog.show();
        }
    };


    /**
     * Scrolls the page back to the top. It is posted with a delay from the look-more click.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            nestedScrollView.fullScroll(View.FOCUS_UP);
        }
    };


    /**
     * Sends city, price and a comma-separated id list to the policy task. All three are added as
     * JSON properties under the names shown.
     */
    private void requestPolicy(String city, double price, String userIds) {
        JsonObject params = new JsonObject();

        params.addProperty("city", city);
        params.addProperty("price", price);
        params.addProperty("userIds", userIds);

        getMvpPresenter().executeRequest(this.activity, TaskID.TASK_HOTEL_POLICY, params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Read before the switch because both request codes use the company list.
            ArrayList<Passenger> companyPassengerList = data.getParcelableArrayListExtra("CompanyPassengerList");

            switch (requestCode) {
                case Hotel.REQUEST_CODE_PASSENGER_PRIVATE:

                    // Stores both passenger lists and writes queryParam back into the bundle. It
                    // then opens the order-submit screen at position HOTEL_ORDER_SUBMIT.
                    queryParam.setCompanyPassengerList(companyPassengerList);


                    ArrayList<Passenger> commonPassengerList = data.getParcelableArrayListExtra("CommonPassengerList");
                    queryParam.setCommonPassengerList(commonPassengerList);
                    bundle.putParcelable("HotelQueryParam", queryParam);
                    bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.HOTEL_ORDER_SUBMIT);
                    startActivity(NextActivityNoToolbar.class, bundle);


                    break;

                // Only passengers with isSelected are joined. The comma depends on sb already
                // having text, so skipped entries leave no stray separators. For example, selected
                // ids 5 and 9 around an unselected entry give 5,9.
                case Hotel.REQUEST_CODE_PASSENGER_BUSINESS: //替他人预定的乘客选择的返回结果

                    StringBuilder sb = new StringBuilder();

                    for (int i = 0; i < companyPassengerList.size(); i++) {
                        Passenger passenger = companyPassengerList.get(i);
                        boolean isSelected = passenger.isSelected();
                        if (isSelected) {
                            if (sb.length() != 0) {
                                sb.append(",");
                            }
                            sb.append(passenger.getId());
                        }
                    }

                    // Relies on the room plan stored in queryParam by the BUSINESS_CLOSE branch
                    // before the chooser was opened.
                    requestPolicy(queryParam.getCity(), queryParam.getRoomPlan().getHotelFavoured(), sb.toString());


                    break;
            }
        }
    }

    @Override
    public void notifyDataSetChanged(Object object, Enum anEnum) {
        switch ((TaskID) anEnum) {
            case TASK_HOTEL_DETAIL:
            case TASK_HOTEL_TI_DETAIL:
                // The detail task refreshes the header and replaces the master room list in place,
                // then reapplies the active filters and hands the result to the adapter.
                hotelDetail = (HotelDetail) object;
                addressTextView.setText(hotelDetail.getHotelInfo().getAddress());
                phoneTextView.setText(getString(R.string.hotel_detail_phone, hotelDetail.getHotelInfo().getTel()));
                regionTextView.setText(getString(R.string.hotel_detail_region, hotelDetail.getHotelInfo()
                        .getCityName(), hotelDetail.getHotelInfo().getDistrictName(), hotelDetail.getHotelInfo()
                        .getBusinessZoneName()));
                data.clear();
                data.addAll(hotelDetail.getRoomList());
                adapter.setDiscount(hotelDetail.getDiscount());
                // Finds the cheapest room. For example, rooms at 320, 280 and 450 give 280.0,
                // shown as ￥280.0. An empty room list leaves minPrice at its earlier value, which
                // starts at 0.00.
                if (hotelDetail != null && hotelDetail.getRoomList() != null) {
                    for (int i = 0; i < hotelDetail.getRoomList().size(); i++) {
                        if (i == 0) {
                            minPrice = hotelDetail.getRoomList().get(i).getMinPrice();
                        } else if (hotelDetail.getRoomList().get(i).getMinPrice() < minPrice) {
                            minPrice = hotelDetail.getRoomList().get(i).getMinPrice();
                        }
                    }
                }
                // Filters are reapplied to the fresh data, so chips stay in effect across date
                // changes.
                setNewData();
                tv_more_price.setText("￥" + minPrice);
                break;

            case TASK_HOTEL_POLICY:

                ArrayList<PolicyForHotel> policyForHotels = (ArrayList<PolicyForHotel>) object;

                // Policy results replace the passenger list before queryParam is written back into
                // the bundle.
                queryParam.setPassengerList(policyForHotels);
                bundle.putParcelable("HotelQueryParam", queryParam);

                // Any count other than one goes to NextActivity at position 1101, and that
                // includes an empty result.
                if (policyForHotels.size() != 1) //如果选中的乘客多于一位
                {
                    bundle.putInt(NextActivityPosition.POSITION, 1101);
                    startActivity(NextActivity.class, bundle);
                } else  //只有一位
                {

                    PolicyForHotel policyForHotel = policyForHotels.get(0);

                    PolicyInfo policyInfo = policyForHotel.getPolicyInfo();
                    //通过判断违规与否 看能否订购
                    boolean violation = policyInfo.getPolicyResult().isViolation();
                    //看是否允许超标预订
                    int isHotelBooking = policyInfo.getPolicyStr().getIsHotelBooking();

                    // A single passenger may go straight to order submission when the policy is
                    // not violated, or when isHotelBooking is 1. Otherwise a long toast is shown
                    // and nothing opens.
                    if (!violation || isHotelBooking == 1) {

                        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.HOTEL_ORDER_SUBMIT);
                        startActivity(NextActivityNoToolbar.class, bundle);
                    } else {
                        ToastUtils.showLong("该级别无法超标预定");
                    }


                }

                break;
        }
    }

    @Override
    public void onOneselfClick(boolean isOneself) {
        requestPolicy(queryParam.getCity(), queryParam.getRoomPlan().getHotelFavoured(), String.valueOf(LocalUtils
                .getUserInfo().getUser_id()));
    }

    @Override
    public void onOtherClick(boolean isOther) {

        bundle.putString("PassengerList", "CompanyPassengerList");
        startActivityForResultWithLeft(ChoosePassengerActivity.class, bundle, Hotel.REQUEST_CODE_PASSENGER_BUSINESS);

    }

    /**
     * Makes an independent copy by writing the list to a byte array and reading it back. The list
     * and every element must be Serializable. On any exception the stack trace is printed and an
     * empty ArrayList is returned.
     */
    public static <E> List<E> deepCopy(List<E> dst) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(dst);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(
                    byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<E>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
