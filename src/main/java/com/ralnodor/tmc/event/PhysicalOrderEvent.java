package com.ralnodor.tmc.event;

/**
 * EventBus event posted after a physical examination order was placed.
 */
public class PhysicalOrderEvent {

    /**
     * Set only in the constructor; subscribers read it through isSuccess.
     */
    private boolean success;

    public PhysicalOrderEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
