/*
 * Plain data holder for one area or city record, with a getter and setter for each field and no
 * validation.
 */
package com.lanmelor.common.bean;

/**
 * 城市bean
 */
public class City2 {
    /**
     * Held as a String, while parentareaid is an int, so matching a child to its parent needs a
     * type conversion.
     */
    private String areaid;
    private int parentareaid;
    private String areaname;
    private int areaorderby;
    private String areanamewithspell;
    /**
     * This and the next three fields are plain ints; this class gives no meaning to their values.
     */
    private int isforegin;
    private int ishot;
    private int isdelete;
    private int areatype;
    /**
     * Typed as Object, so it can hold any structure and callers must cast it before use.
     */
    private Object areaList;

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public int getParentareaid() {
        return parentareaid;
    }

    public void setParentareaid(int parentareaid) {
        this.parentareaid = parentareaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public int getAreaorderby() {
        return areaorderby;
    }

    public void setAreaorderby(int areaorderby) {
        this.areaorderby = areaorderby;
    }

    public String getAreanamewithspell() {
        return areanamewithspell;
    }

    public void setAreanamewithspell(String areanamewithspell) {
        this.areanamewithspell = areanamewithspell;
    }

    public int getIsforegin() {
        return isforegin;
    }

    public void setIsforegin(int isforegin) {
        this.isforegin = isforegin;
    }

    public int getIshot() {
        return ishot;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public int getAreatype() {
        return areatype;
    }

    public void setAreatype(int areatype) {
        this.areatype = areatype;
    }

    public Object getAreaList() {
        return areaList;
    }

    public void setAreaList(Object areaList) {
        this.areaList = areaList;
    }

}
