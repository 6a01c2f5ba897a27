package com.ralnodor.tmc.event;

/**
 * EventBus event posted after an application/expense order changed (or after login), so order lists reload.
 */
public class ApplyOrderEvent {

    /**
     * Fixed at construction, so a posted event cannot change under its subscribers.
     */
    private boolean success;

    public ApplyOrderEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
