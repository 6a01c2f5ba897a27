/*
 * Presenter for the home page. It shows the view's loading indicator, queues each request on a
 * GeneralModel bound to itself, and on reply parses the JSON envelope into BaseRes, toasting its
 * message when the code is not success. For banner and notice tasks it decodes the envelope's data
 * into a typed list and passes it to the view under the same task id; any other task id is
 * ignored.
 */
package com.ralnodor.tmc.options.homepage.mvp;

import android.app.Activity;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.general.Constant;
import com.ralnodor.tmc.bean.homepage.Banner;
import com.ralnodor.tmc.bean.homepage.Notice;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralModel;
import com.library.base.utils.ToastHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class HomepagePresenter extends BaseMvpPresenter<BaseMvpView> {
    /**
     * The model is given this presenter, so its replies come back through onResponse.
     */
    private final GeneralModel<HomepagePresenter> generalModel = new GeneralModel<>(this);

    @Override
    public void executeRequest(Activity activity, Enum taskId, JsonObject params) {
        // With no view attached, the request is still queued, just without a loading indicator.
        if (this.getMvpView() != null) {
            this.getMvpView().showLoadingView(activity, taskId);
        }
        generalModel.enqueueRequests(taskId, params);
    }

    @Override
    public void cancelPendingRequests(Enum taskId) {
        generalModel.cancelPendingRequests(taskId);
        this.getMvpView().hideLoadingView();
    }

    @Override
    public void onResponse(Enum taskId, Call<String> call, Response<String> response) {
        super.onResponse(taskId, call, response);

        // One Gson with this date pattern decodes both the envelope and the data list, so any Date
        // field in the payload is read with that pattern.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        BaseRes res = gson.fromJson(response.body(), BaseRes.class);
        if (res.getCode() != Constant.ResponseCode.SUCCESS) {
            ToastHelper.getInstance()._toast(res.getMessage());
            return;
        }
        switch ((TaskID) taskId) {
            case TASK_HOMEPAGE_BANNER:
                // The TypeToken keeps the generic element type, so Gson builds Banner objects
                // rather than generic maps.
                Type type = new TypeToken<ArrayList<Banner>>() {
                }.getType();
                ArrayList<Banner> banners = gson.fromJson(res.getData(), type);
                this.getMvpView().notifyDataSetChanged(banners, taskId);
                break;
            case TASK_HOMEPAGE_NOTICE:
                type = new TypeToken<ArrayList<Notice>>() {
                }.getType();
                ArrayList<Notice> notices = gson.fromJson(res.getData(), type);
                this.getMvpView().notifyDataSetChanged(notices, taskId);
                break;
            default:
                break;
        }
    }

}
