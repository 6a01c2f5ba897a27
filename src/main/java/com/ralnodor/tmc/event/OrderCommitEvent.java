package com.ralnodor.tmc.event;

/**
 * EventBus event posted after a plane/train order was submitted, so the booking screens close.
 */
public class OrderCommitEvent {

    /**
     * Set only in the constructor; subscribers read it through isSuccess.
     */
    private boolean success;

    public OrderCommitEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
