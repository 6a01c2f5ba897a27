package com.ralnodor.tmc.event;

/**
 * EventBus event posted after the user's avatar or info was saved, so the me page refreshes.
 */
public class ModifyAvatarEvent {

    /**
     * Set only in the constructor; subscribers read it through isSuccess.
     */
    private boolean success;

    public ModifyAvatarEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
