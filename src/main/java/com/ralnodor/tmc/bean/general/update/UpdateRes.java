/*
 * Reply wrapper whose data holds the latest Update, or null when absent.
 */
package com.ralnodor.tmc.bean.general.update;

public class UpdateRes {
    private Update data;

    public Update getData() {
        return data;
    }
}
