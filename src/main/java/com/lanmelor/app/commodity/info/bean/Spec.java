/*
 * Holds one product specification that Gson maps from the JSON keys named in the annotations.
 * Specs form a tree through the children list of nested Spec objects. The fields are plain values
 * with getters and setters and no validation, and toString prints every field, recursing into
 * children.
 */
package com.lanmelor.app.commodity.info.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Spec {
    @SerializedName("specid")
    private int specId;
    @SerializedName("itemid")
    private int itemId;
    @SerializedName("childername")
    private String childName;
    @SerializedName("paramname")
    private String paramName;
    @SerializedName("paramprice")
    private double paramPrice;
    /**
     * The JSON key must be exactly prarmnum to be read, and Gson leaves paramNum at 0 when the key
     * is absent.
     */
    @SerializedName("prarmnum")
    private int paramNum;
    /**
     * Gson leaves children null when the key is absent, so callers walking the tree must check for
     * null.
     */
    @SerializedName("childer")
    private List<Spec> children;


    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public List<Spec> getChildren() {
        return children;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public double getParamPrice() {
        return paramPrice;
    }

    public void setParamPrice(double paramPrice) {
        this.paramPrice = paramPrice;
    }

    public int getParamNum() {
        return paramNum;
    }

    public void setParamNum(int paramNum) {
        this.paramNum = paramNum;
    }

    public void setChildren(List<Spec> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // Nested children print through their own toString, so a deep tree gives a long string.
        return "Spec{" +
                "specId=" + specId +
                ", itemId=" + itemId +
                ", childName='" + childName + '\'' +
                ", paramName='" + paramName + '\'' +
                ", paramPrice=" + paramPrice +
                ", paramNum=" + paramNum +
                ", children=" + children +
                '}';
    }
}
