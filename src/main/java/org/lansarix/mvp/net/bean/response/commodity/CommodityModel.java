/*
 * Describes one commodity with its prices, stock, category ids, flags, return contact and cart
 * quantity, and lets Android pass it between components as a Parcelable. writeToParcel flattens
 * the fields into a Parcel in a fixed sequence, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two must change together.
 * Instances compare by itemId, itemNumber, trolletId and spec, while hashCode mixes only itemId
 * and itemNumber. CommodityDetailModel and both ShoppingCartModel lists hold instances of this
 * class.
 */
package org.lansarix.mvp.net.bean.response.commodity;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import java.util.Objects;

public class CommodityModel implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances on the receiving side: createFromParcel hands the
     * Parcel to the protected constructor, and newArray only allocates an array of nulls for
     * typed-array reads.
     */
    public static final Creator<CommodityModel> CREATOR = new Creator<CommodityModel>() {
        @Override
        public CommodityModel createFromParcel(Parcel in) {
            return new CommodityModel(in);
        }

        @Override
        public CommodityModel[] newArray(int size) {
            return new CommodityModel[size];
        }
    };

    private int itemId;
    private int itemNumber;
    private String itemTitle;
    private String sellPoint;
    private double maxPrice;
    private double minPrice;
    private String expressagePrice;
    private int num;
    private String image;
    private int cParentid;
    private int cid;
    private int trolletNum = 1;//默认是为1个
    private int status;
    private long createTime;
    private long updateTime;
    private int itemSales;
    private String address;
    private String itemLabel;
    private int isdel;
    private int ishandpick;
    private int isrecommendone;
    private int isrecommendtwo;
    private int isrecommendthree;
    private String returnaddress;
    private String returnname;
    private String returnphone;

    private int commentnum;
    private String unitname;

    private String images;
    private String itemDetails;
    private String spec;
    /**
     * lMsg is the one field that neither writeToParcel nor the Parcel constructor handles, so it
     * comes back null after a Parcel round trip.
     */
    private String lMsg;

    private int trolletId;

    /**
     * Leaves every field at its Java default (0, 0.0 or null) except trolletNum, whose initializer
     * gives 1.
     */
    public CommodityModel() {
    }

    /**
     * Reads fields in exactly the sequence writeToParcel wrote them, since a Parcel carries no
     * field names: swapping two reads, or adding a field on only one side, shifts every later
     * value, for instance putting trolletId into trolletNum. The initial trolletNum of 1 is
     * overwritten by the value read near the end.
     */
    protected CommodityModel(Parcel in) {
        itemId = in.readInt();
        itemNumber = in.readInt();
        // readString gives back null for a string that was written as null, so missing texts
        // survive the round trip as null rather than as empty strings.
        itemTitle = in.readString();
        sellPoint = in.readString();
        maxPrice = in.readDouble();
        minPrice = in.readDouble();
        expressagePrice = in.readString();
        num = in.readInt();
        image = in.readString();
        cParentid = in.readInt();
        cid = in.readInt();
        status = in.readInt();
        createTime = in.readLong();
        updateTime = in.readLong();
        itemSales = in.readInt();
        address = in.readString();
        itemLabel = in.readString();
        isdel = in.readInt();
        ishandpick = in.readInt();
        isrecommendone = in.readInt();
        isrecommendtwo = in.readInt();
        isrecommendthree = in.readInt();
        returnaddress = in.readString();
        returnname = in.readString();
        returnphone = in.readString();
        commentnum = in.readInt();
        unitname = in.readString();
        images = in.readString();
        itemDetails = in.readString();
        spec = in.readString();
        trolletNum = in.readInt();
        trolletId = in.readInt();
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    /**
     * Takes an int, which Java widens to double on assignment; alongside setMaxPrice(double)
     * further down, a call with an int argument resolves to this overload and one with a double to
     * the other, and both store the same field.
     */
    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getExpressagePrice() {
        return expressagePrice;
    }

    public void setExpressagePrice(String expressagePrice) {
        this.expressagePrice = expressagePrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Reads the same cParentid field as getcParentid below, and setCParentid writes the same field
     * as setcParentid, so either spelling can be used.
     */
    public int getCParentid() {
        return cParentid;
    }

    public void setCParentid(int cParentid) {
        this.cParentid = cParentid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getItemSales() {
        return itemSales;
    }

    public void setItemSales(int itemSales) {
        this.itemSales = itemSales;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public int getIsdel() {
        return isdel;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public int getIshandpick() {
        return ishandpick;
    }

    public void setIshandpick(int ishandpick) {
        this.ishandpick = ishandpick;
    }

    public int getIsrecommendone() {
        return isrecommendone;
    }

    public void setIsrecommendone(int isrecommendone) {
        this.isrecommendone = isrecommendone;
    }

    public int getIsrecommendtwo() {
        return isrecommendtwo;
    }

    public void setIsrecommendtwo(int isrecommendtwo) {
        this.isrecommendtwo = isrecommendtwo;
    }

    public int getIsrecommendthree() {
        return isrecommendthree;
    }

    public void setIsrecommendthree(int isrecommendthree) {
        this.isrecommendthree = isrecommendthree;
    }

    public String getReturnaddress() {
        return returnaddress;
    }

    public void setReturnaddress(String returnaddress) {
        this.returnaddress = returnaddress;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public int getcParentid() {
        return cParentid;
    }

    public void setcParentid(int cParentid) {
        this.cParentid = cParentid;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(String itemDetails) {
        this.itemDetails = itemDetails;
    }

    public int getTrolletNum() {
        return trolletNum;
    }

    public void setTrolletNum(int trolletNum) {
        this.trolletNum = trolletNum;
    }

    public int getTrolletId() {
        return trolletId;
    }

    public void setTrolletId(int trolletId) {
        this.trolletId = trolletId;
    }

    public String getlMsg() {
        return lMsg;
    }

    public void setlMsg(String lMsg) {
        this.lMsg = lMsg;
    }

    public String getReturnname() {
        return returnname;
    }

    public void setReturnname(String returnname) {
        this.returnname = returnname;
    }

    public String getReturnphone() {
        return returnphone;
    }

    public void setReturnphone(String returnphone) {
        this.returnphone = returnphone;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Prints fields from itemId through unitname; images, itemDetails, spec, returnname,
     * returnphone, trolletNum, trolletId and lMsg are left out of the text.
     */
    @Override
    public String toString() {
        return "CommodityModel{" +
                "itemId=" + itemId +
                ", itemNumber=" + itemNumber +
                ", itemTitle='" + itemTitle + '\'' +
                ", sellPoint='" + sellPoint + '\'' +
                ", maxPrice=" + maxPrice +
                ", minPrice=" + minPrice +
                ", expressagePrice='" + expressagePrice + '\'' +
                ", num=" + num +
                ", image='" + image + '\'' +
                ", cParentid=" + cParentid +
                ", cid=" + cid +
                ", status=" + status +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", itemSales=" + itemSales +
                ", address='" + address + '\'' +
                ", itemLabel='" + itemLabel + '\'' +
                ", isdel=" + isdel +
                ", ishandpick=" + ishandpick +
                ", isrecommendone=" + isrecommendone +
                ", isrecommendtwo=" + isrecommendtwo +
                ", isrecommendthree=" + isrecommendthree +
                ", returnaddress='" + returnaddress + '\'' +
                ", commentnum=" + commentnum +
                ", unitname=" + unitname +
                '}';
    }

    /**
     * Two models are equal when itemId, itemNumber and trolletId match and spec matches under
     * TextUtils.equals, which treats two nulls as equal. Example: two models sharing itemId 5,
     * itemNumber 2 and trolletId 0 but with spec "red" and "blue" are unequal, while prices,
     * titles and counts play no part. The instanceof test lets a subclass instance compare equal
     * to a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommodityModel)) return false;

        CommodityModel that = (CommodityModel) o;

        return itemId == that.itemId && itemNumber == that.itemNumber &&
                trolletId == that.trolletId && TextUtils.equals(spec, that.spec);
    }

    /**
     * Hashes only itemId and itemNumber, a subset of the fields equals compares, so equal models
     * always share a hash, while models differing only in trolletId or spec collide in hash-based
     * collections. The KITKAT requirement comes from java.util.Objects, which Android added in API
     * level 19.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(itemId, itemNumber);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them, ending with trolletNum
     * and trolletId, so any change here needs the matching change there. The flags argument is
     * ignored, and lMsg is never written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeInt(itemNumber);
        dest.writeString(itemTitle);
        dest.writeString(sellPoint);
        dest.writeDouble(maxPrice);
        dest.writeDouble(minPrice);
        dest.writeString(expressagePrice);
        dest.writeInt(num);
        dest.writeString(image);
        dest.writeInt(cParentid);
        dest.writeInt(cid);
        dest.writeInt(status);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeInt(itemSales);
        dest.writeString(address);
        dest.writeString(itemLabel);
        dest.writeInt(isdel);
        dest.writeInt(ishandpick);
        dest.writeInt(isrecommendone);
        dest.writeInt(isrecommendtwo);
        dest.writeInt(isrecommendthree);
        dest.writeString(returnaddress);
        dest.writeString(returnname);
        dest.writeString(returnphone);
        dest.writeInt(commentnum);
        dest.writeString(unitname);
        dest.writeString(images);
        dest.writeString(itemDetails);
        dest.writeString(spec);
        dest.writeInt(trolletNum);
        dest.writeInt(trolletId);
    }
}
