/*
 * Describes one place entry that can nest further entries of the same type in sysScenicareas and
 * areaList, forming a tree. equals and hashCode rest on areaid, qid and areatype alone, so names,
 * pictures and child lists never affect set or map lookups. Two getters return fallbacks instead
 * of raw fields: getPname falls back to areaname, and getPic falls back to a fixed default image
 * address, when the stored value is empty.
 */
package org.lansarix.mvp.net.bean.response.line;

import android.text.TextUtils;

import java.util.List;

/**
 * 目的地
 */

public class LineSpotRspModel {
    private int qid;
    private int parentid;
    private String pname;
    private String pnamewithspell;
    private String isforegin;
    private String isdelete;
    private int areatype;
    private int areaid;
    private List<LineSpotRspModel> sysScenicareas;
    private List<LineSpotRspModel> areaList;
    private String areaname;
    private String   pic;

    public LineSpotRspModel() {
    }

    /**
     * qid and areatype stay at 0, so two instances built here with the same areaid are equal
     * whatever their names.
     */
    public LineSpotRspModel(String pname, int areaid) {
        this.areaid = areaid;
        this.pname = pname;
    }

    /**
     * The getClass comparison makes an instance of any subclass unequal to an instance of this
     * class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LineSpotRspModel that = (LineSpotRspModel) o;

        if (areaid != that.areaid) return false;
        if (qid != that.qid) return false;
        return areatype == that.areatype;

    }

    /**
     * Mixes the same three fields as equals, so equal objects get equal hashes. For example,
     * areaid 5, qid 2 and areatype 1 give 5, then 31*5+2 = 157, then 31*157+1 = 4868.
     */
    @Override
    public int hashCode() {
        int result = areaid;
        result = 31 * result + qid;
        result = 31 * result + areatype;
        return result;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public String getPname() {
        // TextUtils.isEmpty is true for null and for an empty string, so in both cases the result
        // is areaname, which may itself be null.
        return TextUtils.isEmpty(pname) ? areaname : pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPnamewithspell() {
        return pnamewithspell;
    }

    public void setPnamewithspell(String pnamewithspell) {
        this.pnamewithspell = pnamewithspell;
    }

    public String getIsforegin() {
        return isforegin;
    }

    public void setIsforegin(String isforegin) {
        this.isforegin = isforegin;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public int getAreatype() {
        return areatype;
    }

    public void setAreatype(int areatype) {
        this.areatype = areatype;
    }

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public List<LineSpotRspModel> getSysScenicareas() {
        return sysScenicareas;
    }

    public void setSysScenicareas(List<LineSpotRspModel> sysScenicareas) {
        this.sysScenicareas = sysScenicareas;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getPic() {
        // Never returns null or an empty string: when pic is unset or empty, the fixed default
        // address is returned instead.
        return TextUtils.isEmpty(pic) ? "http://static.example:8081/app/img/success.png" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<LineSpotRspModel> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<LineSpotRspModel> areaList) {
        this.areaList = areaList;
    }
}
