package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (not served). There is no push
 * service: getRegistrationID answers the id a run sets with setRegistrationIdForTest, else the
 * system property "jpush.registrationId", else "" as a device without push would.
 */
public class JPushInterface {
    private static volatile String sRegistrationId;

    public static String getRegistrationID(Context context) {
        String id = sRegistrationId;
        if (id == null) {
            id = System.getProperty("jpush.registrationId", "");
        }
        return id;
    }

    /** Test hook: the id getRegistrationID answers; null goes back to the property / "". */
    public static void setRegistrationIdForTest(String registrationId) {
        sRegistrationId = registrationId;
    }
}
