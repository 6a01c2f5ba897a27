package com.ralnodor.tmc.event;

/**
 * EventBus event posted after a traveller, contact or invoice was added or changed, so lists reload.
 */
public class AddSuccessEvent {

    /**
     * Set only in the constructor; subscribers read it through isSuccess.
     */
    private boolean success;

    public AddSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
