package com.ralnodor.tmc.event;

/**
 * EventBus event posted when a self-spend amount changed, so the total is summed again.
 */
public class MoneyChangeEvent {

    /**
     * Fixed at construction, so every subscriber sees the same flag.
     */
    private boolean moneyChange;

    public MoneyChangeEvent(boolean moneyChange) {
        this.moneyChange = moneyChange;
    }

    public boolean isMoneyChange() {
        return moneyChange;
    }
}
