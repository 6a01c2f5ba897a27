/*
 * Hotel search screen that keeps a single HotelQueryParam as its state and mirrors each user
 * choice into both the widget and that param. Start-up creates the param, copies the apply-order
 * switch from preferences into it, binds the widget and requests districts for the default city.
 * Picking a city, by location or by the picker activity, updates the text and the param and
 * requests districts again, with the widget's flag choosing the Ti or the regular district task.
 * The application-form list is fetched on demand. Confirm validates the param and opens
 * NextActivity on the hotel list page with the param attached.
 */
package com.ralnodor.tmc.options.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ApplyOrderListBean;
import com.ralnodor.tmc.bean.hotel.HotelQueryParam;
import com.ralnodor.tmc.common.SelectPlaneCityActivity;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.hotel.mvp.HotelPresenter;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.widget.SelectApplyOrderDialog;
import com.ralnodor.tmc.widget.calendar.HotelCalendarDialog;
import com.ralnodor.tmc.widget.hotel.HotelPriceDialog;
import com.ralnodor.tmc.widget.hotel.HotelQueryWidget;
import com.gyf.barlibrary.ImmersionBar;
import com.henry.calendarview.SimpleMonthAdapter;
import com.library.base.utils.ToastHelper;

import java.util.Date;
import java.util.List;

/**
 * 酒店查询界面
 */
@MvpPresenter(HotelPresenter.class)
public class HotelQueryFragment extends AbstractParentFragment<BaseMvpView, HotelPresenter> implements BaseMvpView, HotelQueryWidget.HotelQueryWidgetListener, HotelCalendarDialog.OnCalendarDialogClickListener, HotelPriceDialog.OnHotelPriceDialogClickListener {

    private HotelQueryWidget queryWidget;
    private HotelQueryParam queryParam;
    /**
     * Null until the form-list reply arrives; onRequestClick treats null (not loaded) differently
     * from empty (no forms).
     */
    private List<ApplyOrderListBean.DataBean> formList;
    /**
     * Copy of the widget's getIsTi flag, read again before each use.
     */
    private boolean isTi;
    /**
     * Apply-order switch, read once from preferences at start and copied into the query param.
     */
    private boolean isOpen;

    @Override
    protected int getLayoutId() {
        setUseMainScrollview(true);
        return R.layout.fragment_hotel_query;
    }

    @Override
    protected void setupViews(View rootView) {
        queryWidget = rootView.findViewById(R.id.hotel_query_widget);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        queryParam = new HotelQueryParam();
        isOpen = SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);
        queryParam.setRequestOpen(isOpen);
        queryWidget.setHotelQueryParam(queryParam);
        queryWidget.setHotelQueryWidgetListener(this);

        // Districts are requested at once for whatever city the new param starts with.
        requestDistrict(queryParam.getCity());
    }

    @Override
    public void threadTask() {
        JsonObject params = new JsonObject();
        // The form list takes no filter, so the params are empty; the reply is stored by
        // notifyDataSetChanged.
        this.getMvpPresenter().executeRequest(activity, TaskID.TASK_REQUEST_FORM_LIST, params);
    }

    @Override
    public void notifyDataSetChanged(Object object, Enum taskId) {
        // Only the form-list result is kept; replies for district tasks or any other task id are
        // dropped here.
        switch ((TaskID) taskId) {
            case TASK_REQUEST_FORM_LIST:
                formList = (List<ApplyOrderListBean.DataBean>) object;
                break;
            default:
                break;
        }
    }

    @Override
    public void onCityClick() {
        isTi = queryWidget.getIsTi();
        Intent intent = new Intent(activity, SelectPlaneCityActivity.class);
        if (isTi) {
            intent.putExtra(Constant.DATA_TYPE, Constant.CITY_TI_HOTEL);
        } else {
            intent.putExtra(Constant.DATA_TYPE, Constant.CITY_HOTEL);
        }
        // 10011 is the request code that onActivityResult matches to read the chosen city.
        startActivityForResult(intent, 10011);
    }

    @Override
    public void onLocationClick() {
        String city = SPUtils.getInstance().getString("City");
        queryWidget.setCityText(city);
        queryParam.setCity(city);
        requestDistrict(city);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the city picker's reply when the user confirmed and data came back; a
        // missing "city" extra leaves the current city in place.
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String city = bundle.getString("city");
                if (city != null) {
                    queryWidget.setCityText(city);
                    queryParam.setCity(city);
                    requestDistrict(city);
                }
            }
        }
    }

    private void requestDistrict(String city) {
        // Read again so that a toggle made since the last call decides between the Ti and the
        // regular district task.
        isTi = queryWidget.getIsTi();
        JsonObject params = new JsonObject();
        params.addProperty("city_name", city);
        if (isTi) {
            this.getMvpPresenter().executeRequest(activity, TaskID.TASK_HOTEL_TI_DISTRICT, params);
        } else {
            this.getMvpPresenter().executeRequest(activity, TaskID.TASK_HOTEL_DISTRICT, params);
        }
    }

    @Override
    public void onDateClick() {
        // The dialog opens on the currently chosen stay dates; its confirm reply lands in
        // onCalendarDialogConfirmClick.
        HotelCalendarDialog dialog = HotelCalendarDialog.newInstance(queryParam.getStartDate(),
                queryParam.getEndDate());
        dialog.show(getChildFragmentManager());
        dialog.setOnCalendarDialogClickListener(this);
    }

    @Override
    public void onRequestClick() {
        // Three cases: null means the list hasn't loaded, so this tap only starts the fetch and a
        // later tap shows the picker; empty shows a toast; otherwise the chosen form is written to
        // both the widget and the param.
        if (formList != null) {
            if (formList.isEmpty()) {
                ToastHelper.getInstance()._toast(R.string.query_request_empty);
            } else {
                SelectApplyOrderDialog dialog = SelectApplyOrderDialog.newInstance(formList);
                dialog.setOnItemSelectListener(form -> {
                    queryWidget.setRequestText(form);
                    queryParam.setRequestForm(form);
                });
                dialog.show(getChildFragmentManager());
            }
        } else {
            this.threadTask();
        }
    }

    @Override
    public void onPriceClick() {
        HotelPriceDialog dialog = new HotelPriceDialog(queryParam.isTi());
        dialog.setOnHotelPriceDialogClickListener(this);
        dialog.show(getChildFragmentManager());
    }

    @Override
    public void onKeywordFinish(String keyword) {
        queryParam.setKeyword(keyword);
    }

    @Override
    public void onConfirmClick(boolean isChina) {
        // CITY and DATE share one toast saying the city or date does not match the application
        // form. REQUEST stops the search only when the PUBLIC_OR_PRIVATE preference is true and
        // the apply-order switch is on; otherwise it falls through into COMPLETE. Any other status
        // does nothing.
        switch (queryParam.checkParamStatus()) {
            case CITY_EMPTY:
                ToastHelper.getInstance()._toast(R.string.hotel_query_location_hint);
                break;
            case CITY:
            case DATE:
                ToastHelper.getInstance()._toast("入住城市或日期与申请单不符");
                break;
            case REQUEST:
                if (SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE)) {
                    if (queryParam.isRequestOpen()) {
                        ToastHelper.getInstance()._toast("请选择申请单");
                        return;
                    }
                }
            case COMPLETE:
                // The widget's flag is copied into the param only here, so the list screen gets
                // the latest toggle.
                boolean isTi = queryWidget.getIsTi();
                queryParam.setTi(isTi);
                Bundle bundle = new Bundle();
                // NextActivity picks its page from POSITION, and the param travels as a Parcelable
                // under "HotelQueryParam".
                bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.HOTEL_LIST);
                bundle.putParcelable("HotelQueryParam", queryParam);
                startActivity(NextActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPriceConfirmClick(double thumb1, double thumb2, String minPrice, String maxPrice) {
        queryWidget.setPriceText(thumb1, thumb2, minPrice, maxPrice);
    }

    @Override
    public void onCalendarDialogConfirmClick(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
        // Expects at least one selected day: the first becomes check-in and the last check-out, so
        // a single selected day gives equal start and end dates.
        SimpleMonthAdapter.CalendarDay startDay = selectedDays.get(0);
        SimpleMonthAdapter.CalendarDay endDay = selectedDays.get(selectedDays.size() - 1);
        Date startDate = startDay.getDate();
        Date endDate = endDay.getDate();
        queryWidget.setDateForDisplay(startDate, endDate);
        queryParam.setStartDate(startDate);
        queryParam.setEndDate(endDate);
    }
}
