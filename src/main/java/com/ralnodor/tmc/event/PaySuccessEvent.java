package com.ralnodor.tmc.event;

/**
 * EventBus event posted after a payment or refund finished, so order screens refresh or close.
 */
public class PaySuccessEvent {

    /**
     * Fixed at construction, so a posted event cannot change under its subscribers.
     */
    private boolean success;

    public PaySuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
