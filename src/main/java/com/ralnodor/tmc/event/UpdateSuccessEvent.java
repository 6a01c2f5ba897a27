package com.ralnodor.tmc.event;

/**
 * EventBus event posted once the company switches (apply/expense order) were loaded.
 */
public class UpdateSuccessEvent {

    /**
     * Set only in the constructor; subscribers read it through isUpdate.
     */
    private boolean update;

    public UpdateSuccessEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
