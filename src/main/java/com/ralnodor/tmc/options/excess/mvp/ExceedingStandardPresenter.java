/*
 * Loads and submits over-standard travel data: it sends requests through a shared network model,
 * parses each reply, and hands typed results back to the attached view. executeRequest passes
 * every call to the model. Responses come back through onResponse, which unwraps a common response
 * envelope. On a success code it turns the envelope's data into the type for that request. On any
 * other code it only shows the server message as a toast.
 */
package com.ralnodor.tmc.options.excess.mvp;

import android.app.Activity;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnodor.tmc.bean.excess.ExceedingStandardDetail;
import com.ralnodor.tmc.bean.excess.ExceedingStandardOrder;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.general.Constant;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralModel;
import com.library.base.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ExceedingStandardPresenter extends BaseMvpPresenter<BaseMvpView> {

    /**
     * Built with this presenter so the model can send its network callbacks back to onResponse.
     */
    private final GeneralModel<ExceedingStandardPresenter> generalModel;

    public ExceedingStandardPresenter() {
        generalModel = new GeneralModel<>(this);

    }

    @Override
    public void executeRequest(Activity activity, Enum requestType, JsonObject params) {
        // The base class gets the request first, before the model queues the network call.
        super.executeRequest(activity, requestType, params);
        generalModel.enqueueRequests(requestType, params);
    }

    @Override
    public void cancelPendingRequests(Enum requestType) {
        generalModel.cancelPendingRequests(requestType);
        // Hides the loading view after cancelling, because no response will arrive to hide it.
        getMvpView().hideLoadingView();
    }

    @Override
    public void onResponse(Enum requestType, Call<String> call, Response<String> response) {
        super.onResponse(requestType, call, response);

        // A reply whose body parses to null is dropped here and the view hears nothing.
        BaseRes baseRes = new Gson().fromJson(response.body(), BaseRes.class);
        if (baseRes == null) {
            return;
        }
        // Success replies are sent on by request type; a success for a type not listed in the
        // switch is ignored.
        if (baseRes.getCode()==Constant.ResponseCode.SUCCESS){
            switch ((TaskID) requestType) {
                case TASK_EXCEEDING_STANDARD_LIST:
                case TASK_EXCEEDING_STANDARD_LIST_MORE:
                    List<ExceedingStandardOrder> exceedingStandardOrders = new Gson().fromJson(baseRes.getData(), new TypeToken<List<ExceedingStandardOrder>>() {
                    }.getType());
                    // A null or missing data field becomes an empty list, so the view never gets
                    // null for these two requests.
                    if (exceedingStandardOrders == null) exceedingStandardOrders = new ArrayList<>();
                    // An empty first page is reported as DATA_EMPTY, but an empty load-more page
                    // keeps its own type. For example, LIST with [] becomes DATA_EMPTY, while
                    // LIST_MORE with [] arrives as LIST_MORE with an empty list.
                    getMvpView().notifyDataSetChanged(exceedingStandardOrders, requestType == TaskID.TASK_EXCEEDING_STANDARD_LIST && exceedingStandardOrders.isEmpty() ? TaskID.DATA_EMPTY : requestType);
                    break;
                case TASK_EXCEEDING_STANDARD_DETAIL:
                    // Unlike the list cases, a missing data field reaches the view here as null.
                    ExceedingStandardDetail exceedingStandardDetail = new Gson().fromJson(baseRes.getData(), ExceedingStandardDetail.class);
                    getMvpView().notifyDataSetChanged(exceedingStandardDetail, requestType);
                    break;
                case TASK_EXCEEDING_STANDARD_REJECT_REASON_LIST:
                    List<String> reasonList = new Gson().fromJson(baseRes.getData(),new TypeToken<List<String>>(){}.getType());
                    getMvpView().notifyDataSetChanged(reasonList, requestType);
                    break;
                case TASK_EXCEEDING_STANDARD_REJECT:
                case TASK_EXCEEDING_STANDARD_AGREE:
                case TASK_SUBSIDY_REJECT:
                    // These actions pass the whole envelope on, so the view can read its code and
                    // message itself.
                    getMvpView().notifyDataSetChanged(baseRes, requestType);
                    break;
            }
        }else{
            // Failure codes only show a toast, and the view is not told.
            ToastHelper.getInstance()._toast( baseRes.getMessage());
        }
    }
}
