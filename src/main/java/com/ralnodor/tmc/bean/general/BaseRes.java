package com.ralnodor.tmc.bean.general;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

/**
 * Envelope of every reply on the MVP path: code 1 is success, 1001 an invalid token. data is kept
 * as raw JSON so each presenter parses it into its own type.
 */
public class BaseRes {
    private int code;
    /**
     * Either key is accepted; if both are present, the one that appears last in the JSON wins.
     */
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The payload as JSON text for a second Gson pass. A data field that is itself a string is
     * returned unquoted, so a JSON list sent as a string parses the same as a real list.
     */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        // For example, data "[1]" gives [1] and data 5 gives 5, while an object or array gives its
        // JSON text.
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
