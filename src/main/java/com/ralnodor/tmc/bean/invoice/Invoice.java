package com.ralnodor.tmc.bean.invoice;

import com.google.gson.annotations.SerializedName;

/**
 * The company's invoice title as shown on the invoice info screen; id is the tax number.
 */
public class Invoice {
    private String name;
    private String id;
    private String bank;
    /**
     * Gson maps the JSON key bank_account here; every other field uses its own name as the key.
     */
    @SerializedName("bank_account")
    private String bankAccount;
    private String address;
    private String phone;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
