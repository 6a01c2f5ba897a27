package com.ralnodor.tmc.bean.subsidy.detail;

import com.ralnodor.tmc.widget.general.process.ReviewDataParent;

/**
 * Last row of a review timeline; status is that of the last review step.
 */
public class ReviewEndPoint implements ReviewDataParent {
    private String status;

    public String getStatus() {
        return status;
    }

    /**
     * Copy the last Approver's status here; the end row is drawn from it.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int getReviewDataType() {
        return TYPE_END;
    }
}
