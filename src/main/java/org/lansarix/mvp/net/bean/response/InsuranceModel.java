/*
 * Groups a classify id and name with a list of SysInsurancesBean entries, with plain accessors for
 * each field. Only getInsuranceurl changes what it returns; every other getter hands back the
 * stored value, including null.
 */
package org.lansarix.mvp.net.bean.response;

import android.text.TextUtils;

import java.util.List;

public class InsuranceModel {

    private int classifyid;
    private String classifyname;
    private List<SysInsurancesBean> sysInsurances;

    public int getClassifyid() {
        return classifyid;
    }

    public void setClassifyid(int classifyid) {
        this.classifyid = classifyid;
    }

    public String getClassifyname() {
        return classifyname;
    }

    public void setClassifyname(String classifyname) {
        this.classifyname = classifyname;
    }

    /**
     * Returns null when no list was set, so callers iterating it need their own check.
     */
    public List<SysInsurancesBean> getSysInsurances() {
        return sysInsurances;
    }

    public void setSysInsurances(List<SysInsurancesBean> sysInsurances) {
        this.sysInsurances = sysInsurances;
    }

    /**
     * Each entry has a numeric id and type, plus name, label and url strings; the price is kept as
     * a String, and insurancepic is typed as Object, so any assigned value is held without
     * conversion.
     */
    public static class SysInsurancesBean {

        private int insuranceid;
        private String insurancename;
        private String insuranceprice;
        private Object insurancepic;
        private int insurancetype;
        private String insurancelabel;
        private String insuranceurl;

        public int getInsuranceid() {
            return insuranceid;
        }

        public void setInsuranceid(int insuranceid) {
            this.insuranceid = insuranceid;
        }

        public String getInsurancename() {
            return insurancename;
        }

        public void setInsurancename(String insurancename) {
            this.insurancename = insurancename;
        }

        /**
         * The price stays as text, so any arithmetic on it needs parsing by the caller.
         */
        public String getInsuranceprice() {
            return insuranceprice;
        }

        public void setInsuranceprice(String insuranceprice) {
            this.insuranceprice = insuranceprice;
        }

        public Object getInsurancepic() {
            return insurancepic;
        }

        public void setInsurancepic(Object insurancepic) {
            this.insurancepic = insurancepic;
        }

        public int getInsurancetype() {
            return insurancetype;
        }

        public void setInsurancetype(int insurancetype) {
            this.insurancetype = insurancetype;
        }

        public String getInsurancelabel() {
            return insurancelabel;
        }

        public void setInsurancelabel(String insurancelabel) {
            this.insurancelabel = insurancelabel;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so this returns "" in either case and
         * the stored value otherwise; callers never see null here, though the field itself may
         * still be null.
         */
        public String getInsuranceurl() {
            return TextUtils.isEmpty(insuranceurl) ? "" : insuranceurl;
        }

        public void setInsuranceurl(String insuranceurl) {
            this.insuranceurl = insuranceurl;
        }
    }
}
