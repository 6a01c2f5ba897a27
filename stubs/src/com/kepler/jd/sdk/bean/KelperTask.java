package com.kepler.jd.sdk.bean;

/**
 * Stand-in for com.kepler.jd.sdk.bean.KelperTask (sic) of the JD Kepler SDK (not served): a
 * pending page opening that can be cancelled before it reports its result.
 */
public class KelperTask {
    private volatile boolean cancel;

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isCancel() {
        return cancel;
    }
}
