/*
 * Sends passenger-list requests through a GeneralModel and turns their replies into passenger
 * lists for the view. Each request first shows the view's loading indicator, except the SMS login
 * task, and cancelling a request hides the indicator again. Every reply is parsed as a BaseRes
 * envelope with a date format. On the success code, the data string for any of the three
 * passenger-list tasks becomes an ArrayList of Passenger for the view. Any other code shows the
 * server message as a toast.
 */
package com.ralnodor.tmc.options.general.passenger.mvp;

import android.app.Activity;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.general.Constant;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralModel;
import com.library.base.utils.ToastHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ChoosePassengerPresenter extends BaseMvpPresenter<BaseMvpView> {
    /**
     * The model is built with this presenter so it can report replies back through onResponse.
     */
    private final GeneralModel<ChoosePassengerPresenter> generalModel = new GeneralModel<>(this);

    @Override
    public void executeRequest(Activity activity, Enum taskId, JsonObject params) {
        if (getMvpView() != null && taskId != TaskID.TASK_LOGIN_SMS) {
            getMvpView().showLoadingView(activity, taskId);
        }
        generalModel.enqueueRequests(taskId, params);
    }

    @Override
    public void cancelPendingRequests(Enum tag) {
        generalModel.cancelPendingRequests(tag);
        getMvpView().hideLoadingView();
    }

    @Override
    public void onResponse(Enum anEnum, Call<String> call, Response<String> response) {
        super.onResponse(anEnum, call, response);
        // Only the envelope is parsed here; the payload stays a JSON string in data until the task
        // decides its type.
        BaseRes baseRes = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(response.body(), BaseRes.class);
        ArrayList list;
        switch (baseRes.getCode()) {
            case Constant.ResponseCode.SUCCESS:
                // Success replies for any other task id match no case and never reach the view.
                switch ((TaskID) anEnum) {
                    case TASK_CHOOSE_PASSENGER_COMMON_LIST:
                    case TASK_CHOOSE_PASSENGER_COMPANY_LIST:
                    case TASK_CHOOSE_CURRENT_LEVEL_UPWARDS_USER_LIST:
                        String json = baseRes.getData();
                        // The TypeToken keeps the generic element type, so Gson builds Passenger
                        // objects rather than maps.
                        list = new Gson().fromJson(json, new TypeToken<ArrayList<Passenger>>() {}.getType());
                        // Example: a data string of [] gives an empty list, so the view receives
                        // DATA_EMPTY in place of the task id, and the same happens for a null
                        // list.
                        getMvpView().notifyDataSetChanged(list, list == null || list.isEmpty() ? TaskID.DATA_EMPTY : anEnum);
                        break;
                }
                break;
            default:
                ToastHelper.getInstance()._toast(baseRes.getMessage());
                break;
        }
    }
}
