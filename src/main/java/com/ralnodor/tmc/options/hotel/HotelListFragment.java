/*
 * Shows a paged hotel list for the city, dates and filters held in a HotelQueryParam that arrives
 * in the fragment's bundle, and lets the user change sort, star and price, region, dates, city and
 * keyword. Each filter control writes into queryParam and then calls autoRefresh, which leads to
 * onRefresh and request, and request sends a JSON query to the HotelPresenter under a TaskID.
 * Results come back through notifyDataSetChanged, which merges hotels into the shared data list
 * and adapter, asks for further pages while fewer than ten hotels are held, and builds the region
 * dialog from the district response. queryParam, data and currentPage are shared by all these
 * paths, and initialized creates queryParam, data and the adapter that the later callbacks use.
 */
package com.ralnodor.tmc.options.hotel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.hotel.Hotel;
import com.ralnodor.tmc.bean.hotel.HotelDistrict;
import com.ralnodor.tmc.bean.hotel.HotelDistrictRes;
import com.ralnodor.tmc.bean.hotel.HotelQueryParam;
import com.ralnodor.tmc.common.SelectPlaneCityActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.db.RecordsDao;
import com.ralnodor.tmc.options.hotel.adapter.HotelListAdapter;
import com.ralnodor.tmc.options.hotel.mvp.HotelPresenter;
import com.ralnodor.tmc.options.main.NextActivityNoToolbar;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.ui.home.SearchHoteActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomerDialog;
import com.ralnodor.tmc.widget.calendar.HotelCalendarDialog;
import com.ralnodor.tmc.widget.general.DefaultEmptyView;
import com.ralnodor.tmc.widget.hotel.HotelDistrictDialog;
import com.ralnodor.tmc.widget.hotel.HotelPriceDialog;
import com.ralnodor.tmc.widget.hotel.HotelSortDialog;
import com.henry.calendarview.SimpleMonthAdapter;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.utils.ToastHelper;
import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Binds HotelPresenter as the object returned by getMvpPresenter(). The fragment itself is the
 * listener for pull-to-refresh, load-more, the calendar dialog and the price dialog.
 */
@MvpPresenter(HotelPresenter.class)
public class HotelListFragment extends AbstractParentFragment<BaseMvpView, HotelPresenter> implements BaseMvpView,
        OnRefreshListener, OnLoadMoreListener, HotelCalendarDialog.OnCalendarDialogClickListener, HotelPriceDialog.OnHotelPriceDialogClickListener {

    private TextView tvCustomer;
    /**
     * Stores keywords that come back non-empty from the search screen, through addRecords in
     * onActivityResult.
     */
    private RecordsDao mRecordsDao;
    private TextView sortTextView;
    private TextView priceTextView;
    private TextView regionTextView;
    private TextView dateTextView;
    private TextView cityTextView;
    /**
     * Despite its name it is a TextView used as a tap target. Tapping it opens the search screen
     * instead of editing text in place.
     */
    private TextView keywordEditText;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private DefaultEmptyView defaultEmptyView;

    private HotelListAdapter adapter;
    /**
     * The one filter state for this screen. It is read from the bundle, changed by every dialog
     * and result handler, serialised by request, and passed on to the detail screen when a hotel
     * is tapped.
     */
    private HotelQueryParam queryParam;

    private HotelSortDialog sortDialog;
    /**
     * Stays null until a district response arrives, so tapping the region view does nothing before
     * then.
     */
    private HotelDistrictDialog districtDialog;

    /**
     * The list the adapter shows. It is replaced as a whole when a full first page arrives and is
     * appended to in the other cases.
     */
    private List<Hotel> data;
    /**
     * The last district response. threadTask checks it for null to decide whether to load local
     * district data, and a keyword tap forwards it to the search screen.
     */
    private HotelDistrictRes districtRes;

    /**
     * A 1-based page number sent as "page". It is reset to 1 on refresh and incremented on
     * load-more and on the automatic top-up requests.
     */
    private int currentPage = 1;

    /**
     * Records whether the last user-triggered load was a load-more. The DATA_EMPTY branch combines
     * it with currentPage to decide whether to show the empty view.
     */
    private boolean isMore = false;

    /**
     * Only cleared when the user taps finish on the last guide page in showGuide.
     */
    boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotel_list;
    }

    @Override
    protected void setupViews(View view) {

        // The toolbar layout is inflated into the parent's toolbar centre view, so the date, city
        // and keyword views are looked up in toolbarView and not in the fragment view.
        View toolbarView = inflater.inflate(R.layout.toolbar_hotel_list, (ViewGroup) getToolbarCenterView());
        dateTextView = toolbarView.findViewById(R.id.toolbar_hotel_list_date_TextView);
        cityTextView = toolbarView.findViewById(R.id.toolbar_hotel_list_city_TextView);
        keywordEditText = toolbarView.findViewById(R.id.toolbar_hotel_list_keyword_EditText);

        sortTextView = view.findViewById(R.id.hotel_list_sort_TextView);
        priceTextView = view.findViewById(R.id.hotel_list_price_TextView);
        regionTextView = view.findViewById(R.id.hotel_list_region_TextView);

        smartRefreshLayout = view.findViewById(R.id.general_SmartRefreshLayout);

        recyclerView = view.findViewById(R.id.general_RecyclerView);
        defaultEmptyView = view.findViewById(R.id.defaultEmptyView);
        tvCustomer = view.findViewById(R.id.tv_customer);
        // A vertical linear list on a white background. The guide in showGuide highlights its
        // first child.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {

        // The filter state is read from the parcelable stored under "HotelQueryParam". The item
        // click handler uses the same key to pass it on to the detail screen.
        queryParam = bundle.getParcelable("HotelQueryParam");
        mRecordsDao = new RecordsDao(getContext(), "007");
        if (queryParam != null) {
            dateTextView.setText(getString(R.string.hotel_list_date, DateUtil.DateToString(queryParam.getStartDate(), DateStyle.MM_DD), DateUtil.DateToString(queryParam.getEndDate(), DateStyle.MM_DD)));
            cityTextView.setText(queryParam.getCity());
            keywordEditText.setText(queryParam.getKeyword());
        }

        tvCustomer.setOnClickListener(clickListener);
        sortTextView.setOnClickListener(clickListener);
        priceTextView.setOnClickListener(clickListener);
        regionTextView.setOnClickListener(clickListener);
        dateTextView.setOnClickListener(clickListener);
        cityTextView.setOnClickListener(clickListener);
        keywordEditText.setOnClickListener(clickListener);

        // data starts empty and is handed to the adapter, so the data.isEmpty() check in
        // threadTask triggers the first list load.
        data = new ArrayList<>();
        adapter = new HotelListAdapter();
        adapter.setOnRecyclerViewItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        // Loads the district list for the starting city so the region dialog can be built once the
        // response arrives.
        requestDistrict(queryParam.getCity());
    }

    @Override
    public void threadTask() {
        // Starts the first list load only while no hotels are held. It asks the presenter for
        // locally stored district data only while no district response has arrived. Both results
        // return through notifyDataSetChanged.
        if (data.isEmpty()) {
            // 请求列表
            smartRefreshLayout.autoRefresh();
        }

        if (districtRes == null) {
            // 位置区域
            getMvpPresenter().getLocalData(TaskID.TASK_HOTEL_DISTRICT);
        }
    }

    /**
     * Picks the TI or ordinary district task from queryParam.isTi() and sends the city under
     * "city_name". notifyDataSetChanged handles both task IDs in the same branch.
     */
    private void requestDistrict(String cityName) {
        // 位置区域
        JsonObject tag = new JsonObject();
        tag.addProperty("city_name", cityName);
        if (queryParam.isTi())
            getMvpPresenter().executeRequest(activity,TaskID.TASK_HOTEL_TI_DISTRICT, tag);
        else getMvpPresenter().executeRequest(activity,TaskID.TASK_HOTEL_DISTRICT, tag);
    }

    /**
     * Each case either opens a dialog whose callback updates queryParam, or starts a screen whose
     * result comes back in onActivityResult. Request code 10011 is used for the city picker and
     * 1001 for keyword search.
     */
    private View.OnClickListener clickListener = view -> {
        switch (view.getId()){
            case R.id.hotel_list_sort_TextView: // 排序
                sortDialog = HotelSortDialog.newInstance(queryParam.isTi());
                // The chosen option arrives as data[0]. Its name becomes the label, its sort value
                // goes into queryParam, and autoRefresh reloads from page one.
                sortDialog.setOnRecyclerViewItemClickListener((group, itemView, position, data) -> {
                    sortTextView.setText(data[0].getName());
                    queryParam.setSort(data[0].getSort());
                    smartRefreshLayout.autoRefresh();
                });
                sortDialog.show(getChildFragmentManager());
                break;
            case R.id.hotel_list_price_TextView:
                HotelPriceDialog dialog = new HotelPriceDialog(queryParam.isTi());
                // The chosen star and price range come back through onPriceConfirmClick.
                dialog.setOnHotelPriceDialogClickListener(this);
                dialog.show(getChildFragmentManager());
                break;

            case R.id.hotel_list_region_TextView: //位置区域
                // A null districtDialog means no district response has arrived yet, and the tap is
                // ignored.
                if (districtDialog != null) districtDialog.show(getChildFragmentManager());
                break;

            case R.id.toolbar_hotel_list_date_TextView:
                HotelCalendarDialog calendarDialog = HotelCalendarDialog.newInstance(queryParam.getStartDate(),queryParam.getEndDate());
                calendarDialog.show(getChildFragmentManager());
                // The listener is attached after show(). A confirmed range arrives in
                // onCalendarDialogConfirmClick.
                calendarDialog.setOnCalendarDialogClickListener(this);
                break;

            case R.id.toolbar_hotel_list_city_TextView:
                boolean ti = queryParam.isTi();
                Intent intent = new Intent(activity, SelectPlaneCityActivity.class);
                // Tells the city picker to list TI hotel cities or ordinary hotel cities,
                // following the query's TI flag.
                if (ti) {
                    intent.putExtra(Constant.DATA_TYPE, Constant.CITY_TI_HOTEL);
                } else {
                    intent.putExtra(Constant.DATA_TYPE, Constant.CITY_HOTEL);
                }
                startActivityForResult(intent, 10011);

                break;
            case R.id.toolbar_hotel_list_keyword_EditText:
                // The search screen receives the district data when present, the current keyword
                // when it is not empty, the city label and the TI flag. Its result carries a
                // keyword and optional syq and xzq districts.
                Intent intent1 = new Intent(getContext(), SearchHoteActivity.class);
                if (districtRes != null) {
                    intent1.putExtra("districtRes",districtRes);
                }
                if (!keywordEditText.getText().toString().isEmpty()) {
                    intent1.putExtra("searchText",keywordEditText.getText().toString());
                }
                intent1.putExtra("city",cityTextView.getText().toString());
                intent1.putExtra("isTi",queryParam.isTi());
                startActivityForResult(intent1,1001);
                break;

            case R.id.tv_customer:
                CustomerDialog.newInstance("未发现心仪酒店", "可联系示例出行客服、客服人工帮您预订 平台保证价格全网最优！").show(getChildFragmentManager());
                break;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a new city is chosen, all three region filters and the region label are reset,
        // because the old areas belong to the previous city. The list is then reloaded and the
        // district list is requested again for the new city.
        if (requestCode == 10011) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String city = bundle.getString("city");
                        if (city != null) {
                            cityTextView.setText(city);
                            queryParam.setCity(city);
                            regionTextView.setText("位置区域");
                            queryParam.setBusinessCode("");
                            queryParam.setDistrictCode("");
                            queryParam.setBarea_name("");
                            smartRefreshLayout.autoRefresh();
                            requestDistrict(city);
                        }
                    }
                }
            }

        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        String searchText = extras.getString("searchtext");
                        HotelDistrict syq = (HotelDistrict) extras.getParcelable("syq");
                        HotelDistrict xzq = (HotelDistrict) extras.getParcelable("xzq");
                        // A non-empty keyword is added to the search history. A missing or empty
                        // keyword becomes "", which clears the keyword filter.
                        if (searchText != null && !searchText.equals("")) {
                            mRecordsDao.addRecords(searchText);
                        } else {
                            searchText = "";
                            keywordEditText.setText("");
                            queryParam.setKeyword("");
                        }
                        keywordEditText.setText(searchText);
                        queryParam.setKeyword(searchText);
                        // syq is an area chosen by name or code. In TI mode it is sent by name
                        // through barea_name, otherwise by code as BusinessZoneId, and the
                        // district code is cleared in both cases.
                        if (syq != null) {
                            queryParam.setDistrictCode("");
                            if (queryParam.isTi()) {
                                queryParam.setBarea_name(syq.getName());
                                queryParam.setBusinessCode("");
                            }  else {
                                queryParam.setBarea_name("");
                                queryParam.setBusinessCode(syq.getCode());
                            }
                            regionTextView.setText(syq.getName());
                        } else {
                            queryParam.setDistrictCode("");
                            queryParam.setBarea_name("");
                            queryParam.setBusinessCode("");
                            regionTextView.setText("位置区域");
                        }
                        // xzq overrides syq. If both come back, for example syq A and xzq B, the
                        // business code and barea_name are cleared, DistrictCode is set to B's
                        // code and the label shows B. If neither comes back, all three filters are
                        // cleared and the default label returns.
                        if (xzq != null) {
                            queryParam.setBarea_name("");
                            queryParam.setBusinessCode("");
                            queryParam.setDistrictCode(xzq.getCode());
                            regionTextView.setText(xzq.getName());
                        } else if (syq == null) {
                            queryParam.setBarea_name("");
                            queryParam.setBusinessCode("");
                            queryParam.setDistrictCode("");
                            regionTextView.setText("位置区域");
                        }
                        // Reloads from page one with the updated keyword and region.
                        smartRefreshLayout.autoRefresh();
                    }
                }
            }
        }
    }

    /**
     * Builds the list query from queryParam. A refresh starts again at page 1, and a load-more
     * asks for the next page. Every page asks for 10 hotels, and notifyDataSetChanged measures
     * against the same 10.
     */
    private void request(boolean isMore) {
        if (queryParam != null){
            // DATE and CITY fall through to COMPLETE, so the list is still queried in those
            // states. Only CITY_EMPTY stops the request and shows a hint instead.
            switch (queryParam.checkParamStatus()) {
                case DATE:
                case CITY://location
                    //即使未选择起止日期也可查询
                case COMPLETE:
                    // 请求数据
                    JsonObject tag = new JsonObject();

                    tag.addProperty("stay_city", queryParam.getCity());
                    tag.addProperty("arrival_date", DateUtil.DateToString(queryParam.getStartDate(), DateStyle.YYYY_MM_DD));
                    tag.addProperty("departure_date", DateUtil.DateToString(queryParam.getEndDate(), DateStyle.YYYY_MM_DD));
                    tag.addProperty("sort", queryParam.getSort());
                    // For example, with currentPage at 2, a load-more sends page 3 and a refresh
                    // sends page 1.
                    currentPage = isMore ? currentPage + 1 : 1;
                    tag.addProperty("page", currentPage);
                    tag.addProperty("limit", 10);
                    tag.addProperty("hotel_name", queryParam.getKeyword());
                    // Region codes are sent whenever they are non-null. After a reset they are
                    // sent as empty strings.
                    if (queryParam.getDistrictCode() != null) {
                        tag.addProperty("DistrictId", queryParam.getDistrictCode());
                    }
                    if (queryParam.getBusinessCode() != null) {
                        tag.addProperty("BusinessZoneId", queryParam.getBusinessCode());
                    }
                    // barea_name carries the area name only for TI queries. Ordinary queries
                    // always send an empty string.
                    if (queryParam.getBarea_name()!= null&&queryParam.isTi()) {
                        tag.addProperty("barea_name", queryParam.getBarea_name());
                    }  else {
                        tag.addProperty("barea_name", "");
                    }
                    tag.addProperty("LowRate", queryParam.getLow());
                    tag.addProperty("HighRate", queryParam.getHigh());
                    tag.addProperty("StarRate", queryParam.getStar());
                    //请求酒店列表，普通接口和TI事件接口
                    if (queryParam.isTi())
                        getMvpPresenter().executeRequest(activity,isMore ? TaskID.TASK_HOTEL_TI_LIST_MORE : TaskID.TASK_HOTEL_TI_LIST, tag);
                    else getMvpPresenter().executeRequest(activity,isMore ? TaskID.TASK_HOTEL_LIST_MORE : TaskID.TASK_HOTEL_LIST, tag);
                    // TI queries and ordinary queries each have separate first-page and next-page
                    // task IDs, and the result handler branches on these IDs.
                    break;
                case CITY_EMPTY:
                    ToastHelper.getInstance()._toast(R.string.hotel_query_location_hint);
                    hideLoadingView();
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is stored in the field before the request, so the DATA_EMPTY branch can tell a
        // load-more from a refresh.
        isMore = true;
        request(isMore);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isMore = false;
        request(isMore);
    }

    @Override
    public void notifyDataSetChanged(Object object, Enum taskID) {
        // Dispatches on the TaskID that the request was sent with. Both list variants replace or
        // grow data and then end the refresh indicators through setGoneLoadingView.
        switch ((TaskID)taskID) {
            case TASK_HOTEL_LIST:
                defaultEmptyView.onViewVisible(false);
                // A first page clears the held hotels and then falls through into the next-page
                // branch, so both share the merging code.
                data.clear();
            case TASK_HOTEL_LIST_MORE:
                defaultEmptyView.onViewVisible(false);
                // A first page with at least ten hotels replaces data and the adapter list. In
                // every other case the results are appended, and while fewer than ten are held
                // request(true) fetches the next page without setting the isMore field. For
                // example, if page 1 returns 4 hotels, page 2 is requested, and if it returns 10
                // the adapter is refreshed with 14.
                if (currentPage == 1 && ((List) object).size() >= 10) {
                    data = (List)object;
                    adapter.setNewData(data);
                    setGoneLoadingView();
                } else {
                    data.addAll((List)object);
                    //总数不足limit（10）时请求下一页
                    if (data != null && data.size() < 10) request(true);
                    else {
                        adapter.notifyDataSetChanged();
                        setGoneLoadingView();
                    }

                }

                break;
            case DATA_EMPTY:
                // Only a refresh that came back empty on page 1 swaps in a new empty list and
                // shows the empty view. An empty load-more keeps the existing rows. Both end the
                // indicators.
                if (isMore == false && currentPage == 1) {
                    data = new ArrayList<>();
                    adapter.setNewData(data);
                    setEmpty();
                } else adapter.notifyDataSetChanged();
                setGoneLoadingView();
                break;
            case TASK_HOTEL_TI_LIST:
                defaultEmptyView.onViewVisible(false);
                // TI results follow the same clear, replace or append, and top-up rules as the
                // ordinary list.
                data.clear();
            case TASK_HOTEL_TI_LIST_MORE:
                defaultEmptyView.onViewVisible(false);
                if (currentPage == 1 && ((List) object).size() >= 10) {
                    data = (List)object;
                    adapter.setNewData(data);
                    setGoneLoadingView();
                } else {
                    data.addAll((List)object);
                    if (data != null && data.size() < 10) request(true);
                    else {
                        adapter.notifyDataSetChanged();
                        setGoneLoadingView();
                    }
                }

                break;
            case TASK_HOTEL_DISTRICT:
            case TASK_HOTEL_TI_DISTRICT:
                defaultEmptyView.onViewVisible(false);
                districtRes = (HotelDistrictRes)object;

                // Puts a "不限" entry with an empty code at the front of the business list unless it
                // is already first. For example, [A, B] becomes [不限, A, B], and handling the same
                // response again leaves it unchanged.
                if (districtRes.getBusinessList() != null && districtRes.getBusinessList().size() > 0 && !districtRes.getBusinessList().get(0).getName().equals("不限")) {
                    districtRes.getBusinessList().add(0, new HotelDistrict("", "不限"));

                }

                // The district list gets the same "不限" entry at the front under the same check.
                if (districtRes.getDistrictList() != null && districtRes.getDistrictList().size() > 0 && !districtRes.getDistrictList().get(0).getName().equals("不限")) {
                    districtRes.getDistrictList().add(0, new HotelDistrict("", "不限"));
                }
                // Every district response builds a new dialog, so after a city change the region
                // picker offers the new city's areas.
                districtDialog = HotelDistrictDialog.newInstance(districtRes);
                // Empty names on both sides clear every region filter. A "不限" or empty name clears
                // its own part, while a real business name sets both barea_name and the business
                // code. The label then shows whichever single name is still set, or the default
                // text.
                districtDialog.setOnHotelDistrictDialogClickListener((businessCode, districtCode, businessName, districtName) -> {
                    if (businessName.isEmpty() && districtName.isEmpty()) {
                        regionTextView.setText("位置区域");
                        queryParam.setBusinessCode("");
                        queryParam.setDistrictCode("");
                        queryParam.setBarea_name("");
                    } else {
                        if (businessName.equals("不限") || businessName.isEmpty() || businessName.equals("")) {
                            queryParam.setBarea_name("");
                            queryParam.setBusinessCode("");
                        } else {
                            queryParam.setBarea_name(businessName);
                            queryParam.setBusinessCode(businessCode);
                        }
                        if (districtName.equals("不限") || districtName.isEmpty() || districtName.equals("")) {
                            queryParam.setDistrictCode("");
                        } else queryParam.setDistrictCode(districtCode);
                        if (districtName.equals("不限")) districtName = "";
                        if (businessName.equals("不限")) businessName = "";
                        if (businessName.isEmpty() && districtName.isEmpty()) regionTextView.setText("位置区域");
                        else if (businessName.isEmpty()) regionTextView.setText(districtName);
                        else if (districtName.isEmpty()) regionTextView.setText(businessName);
                    }
                    smartRefreshLayout.autoRefresh();
                });
                break;
        }
    }

    /**
     * Ends both the refresh and the load-more animations, because the same path serves both kinds
     * of request.
     */
    private void setGoneLoadingView() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hideLoadingView() {

    }

    /**
     * Only a COMPLETE status opens the detail screen. The tapped hotel is stored in queryParam,
     * which is put into the shared bundle together with the HOTEL_DETAIL position. A missing city
     * shows the location hint, and a CITY or DATE status shows a mismatch toast.
     */
    private OnRecyclerViewItemClickListener<Hotel> itemClickListener = (view, ViewHolder, position, data) -> {
        switch (queryParam.checkParamStatus()) {
            case COMPLETE:
                bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.HOTEL_DETAIL);
                queryParam.setHotel((Hotel) data[0]);
                bundle.putParcelable("HotelQueryParam", queryParam);
                startActivity(NextActivityNoToolbar.class, bundle);
                break;
            case CITY_EMPTY:
                ToastHelper.getInstance()._toast(R.string.hotel_query_location_hint);
                hideLoadingView();
                break;
            case CITY:
            case DATE:
                ToastHelper.getInstance()._toast("入住城市或日期与申请单不符");
                break;
        }
    };

    @Override
    public void onPriceConfirmClick(double lower, double higher, String star, String starText) {
        // The star value is stored before branching, so every branch applies it. Only the label
        // text differs between the branches.
        queryParam.setStar(star);
        // The four branches cover star set or not, and upper price zero or not; a zero upper price
        // is read as no price limit. Every branch stores the chosen low and high in queryParam.
        if (TextUtils.isEmpty(star) && higher == 0) {
            priceTextView.setText("星级价格");
            queryParam.setLow(lower);
            queryParam.setHigh(higher);
        }
        else if (TextUtils.isEmpty(star) && higher != 0) {
            priceTextView.setText(getString(R.string.hotel_query_star_price3, lower, higher));
            queryParam.setLow(lower);
            queryParam.setHigh(higher);
        }
        else if (!TextUtils.isEmpty(star) && higher == 0) {
            // With a star but no upper price, TI queries use a different label string from
            // ordinary queries.
            if (queryParam.isTi()) priceTextView.setText(getString(R.string.hotel_query_star_price4, starText));
            else priceTextView.setText(getString(R.string.hotel_query_star_price2, starText));
            queryParam.setLow(lower);
            queryParam.setHigh(higher);
        }
        else {
            priceTextView.setText(getString(R.string.hotel_query_star_price1, starText, lower, higher));
            queryParam.setLow(lower);
            queryParam.setHigh(higher);
        }
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onCalendarDialogConfirmClick(List<SimpleMonthAdapter.CalendarDay> calendarDays) {
        // The first and last selected days become check-in and check-out. If only one day is
        // returned, both dates are the same day.
        SimpleMonthAdapter.CalendarDay startDate = calendarDays.get(0);
        SimpleMonthAdapter.CalendarDay endDate = calendarDays.get(calendarDays.size() - 1);

        Date date1 = startDate.getDate(), date2 = endDate.getDate();

        // 改变日期
        queryParam.getStartDate();
        queryParam.getEndDate();
        // The new dates are stored and shown in MM_DD form, and then the list is reloaded from
        // page one.
        queryParam.setStartDate(date1);
        queryParam.setEndDate(date2);
        dateTextView.setText(getString(R.string.hotel_list_date, DateUtil.DateToString(queryParam.getStartDate(), DateStyle.MM_DD),
                DateUtil.DateToString(queryParam.getEndDate(), DateStyle.MM_DD)));
        smartRefreshLayout.autoRefresh();
    }
    /**
     * Holds the guide builder created in showGuide.
     */
    private Builder guide1;
    /**
     * After a 1200 ms delay, builds a three-page NewbieGuide. Its pages highlight the first list
     * row, then the customer-service view, then end on a page that can only be closed with its
     * finish button. alwaysShow receives the inverse of the stored "alwaysShow" preference.
     */
    private void showGuide() {
        recyclerView.postDelayed(() -> {
            guide1 = NewbieGuide.with(activity)
                    .setLabel("guide1")
                    .alwaysShow(!SPUtils.getInstance().getBoolean("alwaysShow", false))
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(recyclerView.getChildAt(0))
                            .setLayoutRes(R.layout.view_guide_one))
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(tvCustomer)
                            .setLayoutRes(R.layout.view_guide_two))
                    .addGuidePage(GuidePage.newInstance()
                            .setLayoutRes(R.layout.view_guide_three)
                            .setEverywhereCancelable(false)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    ((CheckBox) view.findViewById(R.id.ck_chose)).setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.getInstance().put("alwaysShow", isChecked));
                                    view.findViewById(R.id.tv_finish).setOnClickListener(view1 -> {
                                        // Removes the guide and clears isFirst.
                                        controller.remove();
                                        isFirst = false;
                                    });
                                }
                            })
                    );
            guide1.show();

        }, 1200);
    }

    /**
     * Builds the view the adapter shows when the list is empty. It has an image, a tip text, and a
     * contact view that places a call through LocalUtils.call.
     */
    private void setEmpty() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_empty_error, null);
        ((ImageView) emptyView.findViewById(R.id.iv_top)).setImageResource(R.mipmap.ic_train_tmpty);
        ((TextView) emptyView.findViewById(R.id.tv_tips))
                .setText("很抱歉查询无结果、没有找到您心仪的酒店、 \n"
                        +"您可以联系商旅客服进行咨询");
        ((TextView) emptyView.findViewById(R.id.tv_contact)).setOnClickListener(view -> LocalUtils.call("010-55550100"));
        adapter.setEmptyView(emptyView);
    }

}
