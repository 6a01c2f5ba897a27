/*
 * Connects subsidy screens to network and local data: executeRequest hands the tag and JSON params
 * to GeneralModel, getLocalData asks LocalDataModel, and both models report back through the two
 * onResponse overloads. A network reply is parsed with Gson in two passes, first into BaseRes for
 * the result code, then its data into a response type chosen by the TaskID tag. Each parsed object
 * goes to the view's notifyDataSetChanged together with its tag. Only replies whose code equals
 * the success constant reach the view.
 */
package com.ralnodor.tmc.options.subsidy.mvp;

import android.app.Activity;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.bean.TravelPolicyBean;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.general.Constant;
import com.ralnodor.tmc.bean.general.SignImage;
import com.ralnodor.tmc.bean.subsidy.SubsidyFormListRes;
import com.ralnodor.tmc.bean.subsidy.SubsidyRequestFormRes;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyDetail;
import com.ralnodor.tmc.bean.subsidy.order.SubsidyOrderRes;
import com.ralnodor.tmc.options.general.mvp.LocalDataModel;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralModel;

import retrofit2.Call;
import retrofit2.Response;

public class SubsidyPresenter extends BaseMvpPresenter<BaseMvpView> {

    /**
     * Both models are given this presenter so that their results come back through onResponse.
     */
    private final GeneralModel<SubsidyPresenter> generalModel = new GeneralModel<>(this);
    private final LocalDataModel<SubsidyPresenter> localDataModel = new LocalDataModel<>(this);

    @Override
    public void executeRequest(Activity context, Enum requestTag, JsonObject jsonParams) {
        super.executeRequest(context, requestTag, jsonParams);
        generalModel.enqueueRequests(requestTag, jsonParams);
    }

    public void getLocalData(TaskID taskID) {
        localDataModel.getData(taskID);
    }

    @Override
    public void cancelPendingRequests(Enum requestTag) {
        generalModel.cancelPendingRequests(requestTag);
        // The loading view is hidden even when no request was pending for the tag.
        getMvpView().hideLoadingView();
    }

    @Override
    public void onResponse(Enum requestTag, Call<String> call, Response<String> response) {
        super.onResponse(requestTag, call, response);
        // A new Gson is built for each reply, and date fields are read with the pattern yyyy-MM-dd
        // HH:mm:ss.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        BaseRes baseRes = gson
                .fromJson(response.body(), BaseRes.class);
        // Replies with any other code are dropped here without a callback to the view.
        if (baseRes.getCode() == Constant.ResponseCode.SUCCESS) {
            // The cast requires every tag sent through this presenter to be a TaskID; tags not
            // listed below pass without notifying the view.
            switch ((TaskID) requestTag) {
                case TASK_SUBSIDY_FOR_ME_LIST:
                case TASK_SUBSIDY_FOR_TODO_LIST:
                case TASK_SUBSIDY_FOR_ME_LIST_MORE:
                case TASK_SUBSIDY_FOR_TODO_LIST_MORE:
                    SubsidyFormListRes formListRes = gson.fromJson(baseRes.getData(), SubsidyFormListRes.class);
                    // Only first-page requests turn a null or empty list into DATA_EMPTY; an empty
                    // result for a MORE request still reaches the view under its own tag, e.g. as
                    // TASK_SUBSIDY_FOR_ME_LIST_MORE.
                    if ((requestTag == TaskID.TASK_SUBSIDY_FOR_ME_LIST || requestTag == TaskID.TASK_SUBSIDY_FOR_TODO_LIST) &&
                            (formListRes.getSubsidyFormList() == null || formListRes.getSubsidyFormList().isEmpty())) {
                        getMvpView().notifyDataSetChanged(formListRes, TaskID.DATA_EMPTY);
                    } else {
                        getMvpView().notifyDataSetChanged(formListRes, requestTag);
                    }
                    break;
                case TASK_SUBSIDY_REQUEST_FORM_LIST:
                    SubsidyRequestFormRes requestFormRes = gson.fromJson(baseRes.getData(), SubsidyRequestFormRes.class);
                    getMvpView().notifyDataSetChanged(requestFormRes, requestTag);
                    break;
                case TASK_SUBSIDY_ORDER_LIST_BY_REQUEST_FORM:
                    SubsidyOrderRes subsidyOrderRes = gson.fromJson(baseRes.getData(), SubsidyOrderRes.class);
                    getMvpView().notifyDataSetChanged(subsidyOrderRes, requestTag);
                    break;
                case TASK_SUBSIDY_SUBMIT:
                case TASK_SUBSIDY_CANCEL:
                case TASK_SUBSIDY_INVALID:
                case TASK_ORDER_REMIND:
                case TASK_SUBSIDY_AGREE:
                case TASK_SUBSIDY_REJECT:
                    // These actions carry no typed payload, so the view receives the BaseRes
                    // itself.
                    getMvpView().notifyDataSetChanged(baseRes, requestTag);
                    break;
                case TASK_SUBSIDY_DETAIL:
                    SubsidyDetail subsidyDetail = gson.fromJson(baseRes.getData(), SubsidyDetail.class);
                    getMvpView().notifyDataSetChanged(subsidyDetail, requestTag);
                    break;
                case TASK_SIGN_IMAGE:
                    SignImage signImage = gson.fromJson(baseRes.getData(), SignImage.class);
                    getMvpView().notifyDataSetChanged(signImage, requestTag);
                    break;
            }
        }
    }

    @Override
    public void onResponse(Enum requestTag, Object data) {
        super.onResponse(requestTag, data);
        // Of the local results, only TASK_MY_POLICY is handled, and its data must be a
        // TravelPolicyBean.DataBean.
        switch ((TaskID) requestTag) {
            case TASK_MY_POLICY:
                TravelPolicyBean.DataBean policyBean = (TravelPolicyBean.DataBean) data;
                getMvpView().notifyDataSetChanged(policyBean, requestTag);
                break;
        }
    }
}
