/*
 * Presenter for the policy screen that passes each request, keyed by task id, to a GeneralModel it
 * creates with itself as owner, and cancels queued requests by the same task id.
 */
package com.ralnodor.tmc.options.general.policy.mvp;

import android.app.Activity;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.service.mvp.GeneralModel;

public class PolicyPresenter extends BaseMvpPresenter<BaseMvpView> {

    private final GeneralModel<PolicyPresenter> generalModel;

    public PolicyPresenter() {
        generalModel = new GeneralModel<>(this);
    }

    @Override
    public void executeRequest(Activity a, Enum taskId, JsonObject jo) {
        // The base implementation runs first; after it, the model queues the request under the
        // given task id.
        super.executeRequest(a, taskId, jo);
        generalModel.enqueueRequests(taskId, jo);
    }

    @Override
    public void cancelPendingRequests(Enum taskId) {
        generalModel.cancelPendingRequests(taskId);
        // The view's loading indicator is hidden once the requests for this task are cancelled.
        getMvpView().hideLoadingView();
    }
}
