package com.kepler.jd.sdk.bean;

/**
 * Stand-in for com.kepler.jd.sdk.bean.KeplerAttachParameter of the JD Kepler SDK (not served):
 * the extra parameters of a Kepler page; the app sets none.
 */
public class KeplerAttachParameter {
}
