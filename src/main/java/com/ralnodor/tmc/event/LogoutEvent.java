package com.ralnodor.tmc.event;

/**
 * EventBus event asking the main screens to finish, e.g. after the login password changed.
 */
public class LogoutEvent {

    /**
     * Subscribers read this through isExit; it cannot change after the event is posted.
     */
    private boolean exit;

    public LogoutEvent(boolean exit) {
        this.exit = exit;
    }

    public boolean isExit() {
        return exit;
    }
}
