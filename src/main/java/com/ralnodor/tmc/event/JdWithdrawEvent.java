package com.ralnodor.tmc.event;

/**
 * EventBus event posted after a JD commission withdrawal was applied for.
 */
public class JdWithdrawEvent {

    /**
     * Fixed at construction, so a posted event cannot change under its subscribers.
     */
    private boolean success;

    public JdWithdrawEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
