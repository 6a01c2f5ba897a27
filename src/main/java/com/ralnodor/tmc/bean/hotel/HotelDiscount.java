package com.ralnodor.tmc.bean.hotel;

/**
 * Company discount or raise on hotel prices; open 0 means it is not applied.
 */
public class HotelDiscount {
    /**
     * Write-only from this class: every field is set in code and none has a getter.
     */
    private int companyId;
    private int type;
    private int open;
    private double amount;
    private double rate;

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
