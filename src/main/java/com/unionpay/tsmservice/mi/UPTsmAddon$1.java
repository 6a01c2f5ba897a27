/*
 * Handler callback that routes message codes 0 and 1 to two static UPTsmAddon routines and reports
 * whether it consumed the message.
 */
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class UPTsmAddon$1 implements Handler.Callback {
    final UPTsmAddon addon;

    UPTsmAddon$1(UPTsmAddon addon) {
        this.addon = addon;
    }

    // Dispatches by message.what; unknown codes are left unhandled.
    @Override
    public final synchronized boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                UPTsmAddon.cityToCityCode();
                return true;
            case 1:
                UPTsmAddon.handleMessageTypeOne();
                return true;
            default:
                // Returning false lets the owning Handler fall back to its own handleMessage for
                // this code.
                return false;
        }
    }
}
