package com.unionpay.tsmservice.mi;

/**
 * Stand-in for the UnionPay TSM add-on of the UnionPay SDK (a vendor jar that no registry serves).
 * Only the two static members that UPTsmAddon$1 calls; they have nothing to dispatch to here.
 */
public class UPTsmAddon {
    static void cityToCityCode() {
    }

    static void handleMessageTypeOne() {
    }
}
