/*
 * Answers presenter requests from local key-value storage through Hawk instead of the network,
 * keying each value by the request type's string form.
 */
package com.ralnodor.tmc.options.general.mvp;

import com.android.framework.mvp.presenter.BaseMvpPresenter;
import com.ralnodor.tmc.service.mvp.IGeneralModel;
import com.orhanobut.hawk.Hawk;

public class LocalDataModel<P extends BaseMvpPresenter> implements IGeneralModel {

    private P generalPresenter;

    public LocalDataModel(P generalPresenter) {
        this.generalPresenter = generalPresenter;
    }

    @Override
    public void cancelPendingRequests(Enum requestType) {
    }

    /**
     * 保存数据
     *
     * @param requestType 任务
     * @param data        数据
     */
    public <T> void saveData(Enum requestType, T data) {
        // Storing a second value under the same request type replaces the first.
        Hawk.put(requestType.toString(), data);
    }

    /**
     * 拉取数据
     *
     * @param requestType 任务
     */
    public void getData(Enum requestType) {
        // Returns the stored value at once, or whatever Hawk gives for a missing key, through the
        // presenter's two-argument onResponse.
        generalPresenter.onResponse(requestType, Hawk.get(requestType.toString()));
    }

}
