package com.jiongbull.jlog;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for JLog: tagged logging to android.util.Log; json() pretty-prints a JSON text. */
public final class JLog {
    private JLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void json(String tag, String json) {
        String text = String.valueOf(json);
        try {
            String trimmed = text.trim();
            if (trimmed.startsWith("{")) {
                text = new JSONObject(trimmed).toString(2);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(2);
            }
        } catch (Exception ignored) {
            // not JSON: logged as it is
        }
        Log.d(tag, text);
    }
}
