/*
 * Holds shared constants: one log tag and two presenter-related key strings.
 */
package com.android.framework.mvp.config;

/**
 * Mvp config
 */
public interface MvpConfig {

    String TAG = "AndroidFrameworkMvp";

    String PRESENTER_KEY = "presenter_key";

    String PRESENTER_SAVE_KEY = "presenter_save_key";
}
