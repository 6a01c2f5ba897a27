package com.ralnodor.tmc.event;

/**
 * EventBus event posted after a JD order was bound to the user. Nothing subscribes to it yet.
 */
public class BindEvent {

    /**
     * There is no getter, so subscribers can react only to the event arriving.
     */
    private boolean success;

    public BindEvent(boolean success) {
        this.success = success;
    }
}
