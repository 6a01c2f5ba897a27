package com.ralnodor.tmc.bean.hotel;

/**
 * Result of a hotel order submit; msg is copied from the reply's message.
 */
public class HotelOrderSubmitRes {
    /**
     * Null until setMsg copies the reply message into it.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
