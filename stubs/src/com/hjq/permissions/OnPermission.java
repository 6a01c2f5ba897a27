package com.hjq.permissions;

import java.util.List;

/** Stand-in for OnPermission of XXPermissions (old API): the outcome of a permission request. */
public interface OnPermission {
    /** Some (isAll: all) of the asked permissions are granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some permissions were denied; quick: denied for good (the system will not ask again). */
    void noPermission(List<String> denied, boolean quick);
}
