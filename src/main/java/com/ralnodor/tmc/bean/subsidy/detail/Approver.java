/*
 * Holds one review step read from snake_case JSON keys, which are mapped through SerializedName.
 * It serves as a row in the review timeline, next to the ReviewEndPoint row.
 */
package com.ralnodor.tmc.bean.subsidy.detail;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.widget.general.process.ReviewDataParent;

/**
 * One review step of a subsidy. status "1" passed (with a signature), "2" rejected (with a
 * cause); "0" and "3" are still open.
 */
public class Approver implements ReviewDataParent {
    @SerializedName("user_name")
    private String userName;
    /**
     * The status is compared as a string, so codes such as "1" must be matched as text, not as
     * parsed ints.
     */
    private String status;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("pass_sign_url")
    private String passSignUrl;
    @SerializedName("reject_cause")
    private String rejectCause;

    public String getUserName() {
        return userName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getPassSignUrl() {
        return passSignUrl;
    }

    public String getRejectCause() {
        return rejectCause;
    }

    /**
     * Reports TYPE_REVIEW so that a list of mixed ReviewDataParent rows can tell this step apart
     * from the ReviewEndPoint row, which returns TYPE_END.
     */
    @Override
    public int getReviewDataType() {
        return TYPE_REVIEW;
    }
}
