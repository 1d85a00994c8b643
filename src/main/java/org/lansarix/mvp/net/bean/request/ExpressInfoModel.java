/*
 * Holds five string values for an express or invoice request and exposes each through a plain
 * getter and setter; every field starts non-null, so a default-constructed instance carries empty
 * strings plus the type literal.
 */
package org.lansarix.mvp.net.bean.request;

public class ExpressInfoModel {

    /**
     * exType : string
     * exInvoices : string
     * exAddress : string
     * exTaxNumber : string
     * exPhone : string
     */

    private String exInvoices = "";
    /**
     * exType is the only field with a non-empty default. The no-argument constructor keeps it,
     * while the five-argument constructor always overwrites it.
     */
    private String exType = "个人";
    private String exAddress = "";
    private String exTaxNumber = "";
    private String exPhone = "";

    public ExpressInfoModel() {
    }

    /**
     * Parameters arrive as type, invoices, address, tax number, phone, which differs from the
     * field declaration order; swapping two arguments silently swaps the values, and nulls are
     * stored as given.
     */
    public ExpressInfoModel(String exType, String exInvoices, String exAddress, String exTaxNumber, String exPhone) {
        this.exInvoices = exInvoices;
        this.exAddress = exAddress;
        this.exTaxNumber = exTaxNumber;
        this.exPhone = exPhone;
        this.exType = exType;
    }

    public String getExInvoices() {
        return exInvoices;
    }

    public void setExInvoices(String exInvoices) {
        this.exInvoices = exInvoices;
    }

    public String getExAddress() {
        return exAddress;
    }

    public void setExAddress(String exAddress) {
        this.exAddress = exAddress;
    }

    public String getExTaxNumber() {
        return exTaxNumber;
    }

    public void setExTaxNumber(String exTaxNumber) {
        this.exTaxNumber = exTaxNumber;
    }

    public String getExPhone() {
        return exPhone;
    }

    public void setExPhone(String exPhone) {
        this.exPhone = exPhone;
    }

    public String getExType() {
        return exType;
    }

    public void setExType(String exType) {
        this.exType = exType;
    }
}
