/*
 * Holds two integer flags that Gson fills from is_open_deposit_pay and is_open_credit_pay, and
 * derives a single payment choice from them. Only a flag equal to 1 counts, and deposit wins: with
 * deposit 1 and credit 1, getPayType gives DEPOSIT and getPayTypeParam gives "balance".
 */
package com.ralnodor.tmc.bean.general.payment;

import com.google.gson.annotations.SerializedName;
import com.ralnodor.tmc.R;

public class PayType {
    @SerializedName("is_open_deposit_pay")
    private int deposit;
    @SerializedName("is_open_credit_pay")
    private int credit;

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    /**
     * Only DEPOSIT is tested, so both CREDIT and NONE yield the credit string.
     */
    public int getPayTypeTextResId() {
        return getPayType() == Type.DEPOSIT ? R.string.payment_deposit : R.string.payment_credit;
    }

    public String getPayTypeParam() {
        String payType = "";
        if (getDeposit() == 1) {
            payType = "balance";
        } else if (getCredit() == 1) {
            payType = "credit";
        }
        return payType;
    }

    public Type getPayType() {
        Type payType = Type.NONE;
        if (getDeposit() == 1) {
            payType = Type.DEPOSIT;
        } else if (getCredit() == 1) {
            payType = Type.CREDIT;
        }
        return payType;
    }

    public enum Type {
        DEPOSIT,
        CREDIT,
        NONE
    }
}
