package com.ralnodor.tmc.bean.subsidy;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.bean.general.request.RequestForm;

import java.util.ArrayList;

/**
 * Request forms a new subsidy can be based on.
 */
public class SubsidyRequestFormRes {
    /**
     * Gson fills this from the JSON key list as an ArrayList.
     */
    @SerializedName("list")
    private ArrayList<RequestForm> requestFormList;

    public ArrayList<RequestForm> getRequestFormList() {
        return requestFormList;
    }
}
