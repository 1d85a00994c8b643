/*
 * Travel product that is shown and passed between screens through a Parcel. It holds an id, names,
 * pictures and several text blocks, three double prices, four int type and count fields, path
 * coordinates as strings, and a list of day prices. The Parcel constructor and writeToParcel
 * handle the fields in one fixed order, ending with the typed list. Nothing outside the Parcel
 * constructor assigns the fields, so their values otherwise come from outside the class.
 */
package org.lansarix.mvp.net.bean.response.line;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 线路/产品
 */
public class LineRspModel implements Parcelable {

    private int travelproductid;
    private String productname;
    private String productsmallpic;
    private String advertisebigpic;
    private String logopic;
    private String context;
    private String introduction;
    private String feesdescription;
    private String notice;
    private String assemblingplace;
    /**
     * The three prices are doubles and read as 0 when unset. They are kept apart from the per-day
     * prices in dateprices.
     */
    private double adultprice;
    private double childprice;
    private double cardriverprice;
    private int traveltype;
    private int carinfotype;
    private int carType;
    private int salecounts;
    /**
     * Coordinates are kept as strings, so a caller must parse them before using them as numbers.
     */
    private String pathlng;
    private String pathlat;
    /**
     * A list of day prices. It can be null, and that null survives a round trip through
     * writeTypedList and createTypedArrayList.
     */
    private List<LineDayPriceModel> dateprices;

    public LineRspModel() {
    }

    public int getTravelproductid() {
        return travelproductid;
    }

    public String getProductname() {
        return productname;
    }

    public String getProductsmallpic() {
        return productsmallpic;
    }

    public String getAdvertisebigpic() {
        return advertisebigpic;
    }

    public String getLogopic() {
        return logopic;
    }

    public String getContext() {
        return context;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getFeesdescription() {
        return feesdescription;
    }

    public String getNotice() {
        return notice;
    }

    public String getAssemblingplace() {
        return assemblingplace;
    }

    public double getAdultprice() {
        return adultprice;
    }

    public double getChildprice() {
        return childprice;
    }

    public double getCardriverprice() {
        return cardriverprice;
    }

    public int getTraveltype() {
        return traveltype;
    }

    public int getCarinfotype() {
        return carinfotype;
    }

    public int getCarType() {
        return carType;
    }

    public int getSalecounts() {
        return salecounts;
    }

    public String getPathlng() {
        return pathlng;
    }

    public String getPathlat() {
        return pathlat;
    }

    public List<LineDayPriceModel> getDateprices() {
        return dateprices;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int id, the nine strings, three
     * doubles, four ints, two strings and then the list. Any change on one side shifts every later
     * value.
     */
    protected LineRspModel(Parcel in) {
        travelproductid = in.readInt();
        productname = in.readString();
        productsmallpic = in.readString();
        advertisebigpic = in.readString();
        logopic = in.readString();
        context = in.readString();
        introduction = in.readString();
        feesdescription = in.readString();
        notice = in.readString();
        assemblingplace = in.readString();
        adultprice = in.readDouble();
        childprice = in.readDouble();
        cardriverprice = in.readDouble();
        traveltype = in.readInt();
        carinfotype = in.readInt();
        carType = in.readInt();
        salecounts = in.readInt();
        pathlng = in.readString();
        pathlat = in.readString();
        // Rebuilds each element with LineDayPriceModel.CREATOR. It returns null when a null list
        // was written.
        dateprices = in.createTypedArrayList(LineDayPriceModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(travelproductid);
        dest.writeString(productname);
        dest.writeString(productsmallpic);
        dest.writeString(advertisebigpic);
        dest.writeString(logopic);
        dest.writeString(context);
        dest.writeString(introduction);
        dest.writeString(feesdescription);
        dest.writeString(notice);
        dest.writeString(assemblingplace);
        dest.writeDouble(adultprice);
        dest.writeDouble(childprice);
        dest.writeDouble(cardriverprice);
        dest.writeInt(traveltype);
        dest.writeInt(carinfotype);
        dest.writeInt(carType);
        dest.writeInt(salecounts);
        dest.writeString(pathlng);
        dest.writeString(pathlat);
        // writeTypedList writes the element count followed by each element's own writeToParcel, or
        // a marker for a null list. The list must stay last, to match the read.
        dest.writeTypedList(dateprices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild LineRspModel objects and typed
     * arrays from a Parcel.
     */
    public static final Creator<LineRspModel> CREATOR = new Creator<LineRspModel>() {
        @Override
        public LineRspModel createFromParcel(Parcel in) {
            return new LineRspModel(in);
        }

        @Override
        public LineRspModel[] newArray(int size) {
            return new LineRspModel[size];
        }
    };
}
