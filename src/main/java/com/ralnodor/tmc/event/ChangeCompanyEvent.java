package com.ralnodor.tmc.event;

/**
 * EventBus event posted after the user switched to another company.
 */
public class ChangeCompanyEvent {

    /**
     * Set only in the constructor; subscribers read it through isSuccess.
     */
    private boolean success;

    public ChangeCompanyEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
