/*
 * Holds invoice data for one customer (email, link, balance due and contract amounts) as plain
 * fields with getters and setters, kept as text exactly as stored.
 */
package com.wellato.models;

public class Invoice {

    public int customerId;
    public String customerEmail = "";
    /**
     * Link and balance start as "" so reads before any set return empty text; the field name is
     * spelled invoceLink and the accessors follow it.
     */
    public String invoceLink = "", balanceDue = "";

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public void setBalanceDue(String balance_due) {
        this.balanceDue = balance_due;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getInvoceLink() {
        return invoceLink;
    }

    public void setInvoceLink(String invoceLink) {
        this.invoceLink = invoceLink;
    }
    /**
     * Unlike the fields above, these two have no initializer and stay null until their setters are
     * called.
     */
    private String contractAmount, contractBalanceDue;

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getContractBalanceDue() {
        return contractBalanceDue;
    }

    public void setContractBalanceDue(String contractBalanceDue) {
        this.contractBalanceDue = contractBalanceDue;
    }

}
