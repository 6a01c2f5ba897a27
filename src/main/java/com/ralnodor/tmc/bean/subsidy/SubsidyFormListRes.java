/*
 * One-field response whose JSON array under the key list is mapped to subsidyFormList by the
 * SerializedName annotation.
 */
package com.ralnodor.tmc.bean.subsidy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of subsidy forms.
 */
public class SubsidyFormListRes {
    @SerializedName("list")
    private List<SubsidyForm> subsidyFormList;

    public List<SubsidyForm> getSubsidyFormList() {
        return subsidyFormList;
    }
}
