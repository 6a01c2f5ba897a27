package com.ralnodor.tmc.event;

/**
 * EventBus event carrying the number of items waiting for the user's approval.
 */
public class MyApprovalNumEvent {

    /**
     * The count is kept exactly as the poster passed it; nothing here checks its range.
     */
    private int num;

    public MyApprovalNumEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
