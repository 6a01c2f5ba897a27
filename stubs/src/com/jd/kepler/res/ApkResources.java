package com.jd.kepler.res;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.jd.kepler.res.ApkResources of the JD Kepler SDK (not served): the SDK's own
 * texts by name. Only the one the app reads is held; an unknown name answers itself.
 */
public class ApkResources {
    private static final ApkResources SINGLETON = new ApkResources();
    private final Map<String, String> strings = new HashMap<>();

    private ApkResources() {
        strings.put("kepler_check_net", "网络不可用，请检查网络");
    }

    public static ApkResources getSingleton() {
        return SINGLETON;
    }

    public String getString(String name) {
        String value = strings.get(name);
        return value != null ? value : name;
    }
}
