/*
 * Callback with BroadcastReceiver's onReceive signature, used to hand a received broadcast to
 * other code.
 */
package com.library.base;

import android.content.Context;
import android.content.Intent;

/**
 * 广播回调
 */
public interface BroadcastReceiverListener {

    void onReceive(Context context, Intent intent);
}
