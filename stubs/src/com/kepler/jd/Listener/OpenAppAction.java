package com.kepler.jd.Listener;

/**
 * Stand-in for com.kepler.jd.Listener.OpenAppAction of the JD Kepler SDK (vendor library, not
 * served): told how opening a JD page goes. Statuses used here: 1 opening, 0 opened,
 * 2 bad link, 3 nothing can open it.
 */
public interface OpenAppAction {
    void onStatus(int status, String url);
}
