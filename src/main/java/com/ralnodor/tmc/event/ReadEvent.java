package com.ralnodor.tmc.event;

/**
 * EventBus event carrying the id of a message that was opened and is to be marked read.
 */
public class ReadEvent {

    /**
     * Fixed at construction; subscribers get the id through getMsgId.
     */
    private int msgId;

    public ReadEvent(int msgId) {
        this.msgId = msgId;
    }

    public int getMsgId() {
        return msgId;
    }
}
