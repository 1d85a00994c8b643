/*
 * Describes one train run: code, type, start date, times, stations and run time as strings, then,
 * for twelve seat classes, an availability string (_num) and a price double (_price). It
 * implements Parcelable: writeToParcel writes the twenty-one strings first and the twelve doubles
 * after, and the protected Parcel constructor reads them back in that same order. Only
 * train_start_date has a setter, so it can be assigned after the object is built; every other
 * field comes from reflection or a Parcel.
 */
package org.lansarix.mvp.net.bean.response.train;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车次及各席别余票(num)、票价(price)
 */
public class TrainInfoBean implements Parcelable {

    private String train_code;
    private String train_type;
    private String train_start_date;
    private String start_time;
    private String arrive_time;
    private String from_station_name;
    private String to_station_name;
    /**
     * run_time and run_time_minute are both strings; nothing here checks that they agree or
     * converts either to a number.
     */
    private String run_time;
    private String run_time_minute;
    /**
     * Availability per seat class is a String, not an int, so code comparing it with zero must
     * parse it first; Integer.parseInt throws NumberFormatException on null or on non-numeric
     * text.
     */
    private String swz_num;
    private String tdz_num;
    private String ydz_num;
    private String edz_num;
    private String gjrw_num;
    private String rw_num;
    private String dw_num;
    private String yw_num;
    private String rz_num;
    private String yz_num;
    private String wz_num;
    private String qtxb_num;
    /**
     * Prices are primitive doubles, so a price the source omitted reads 0.0, the same as a real
     * zero; doubles also need rounding before display, since 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double swz_price;
    private double tdz_price;
    private double ydz_price;
    private double edz_price;
    /**
     * Its _num counterpart is gjrw_num, without the s, so pairing num and price fields by a name
     * pattern would miss this class.
     */
    private double gjrws_price;
    private double rw_price;
    private double dw_price;
    private double yw_price;
    private double rz_price;
    private double yz_price;
    private double wz_price;
    private double qtxb_price;

    /**
     * Leaves strings null and prices 0.0 for a reflective reader; the Parcel constructor is the
     * other way the fields get values.
     */
    public TrainInfoBean() {
    }

    public String getTrain_code() {
        return train_code;
    }

    public String getTrain_type() {
        return train_type;
    }

    /**
     * The only setter; train_start_date is also written to the Parcel, so a value set here
     * survives being passed to another component.
     */
    public void setTrain_start_date(String train_start_date) {
        this.train_start_date = train_start_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public String getFrom_station_name() {
        return from_station_name;
    }

    public String getTo_station_name() {
        return to_station_name;
    }

    public String getRun_time() {
        return run_time;
    }

    public String getRun_time_minute() {
        return run_time_minute;
    }

    public String getSwz_num() {
        return swz_num;
    }

    public String getTdz_num() {
        return tdz_num;
    }

    public String getYdz_num() {
        return ydz_num;
    }

    public String getEdz_num() {
        return edz_num;
    }

    public String getGjrw_num() {
        return gjrw_num;
    }

    public String getRw_num() {
        return rw_num;
    }

    public String getDw_num() {
        return dw_num;
    }

    public String getYw_num() {
        return yw_num;
    }

    public String getRz_num() {
        return rz_num;
    }

    public String getYz_num() {
        return yz_num;
    }

    public String getWz_num() {
        return wz_num;
    }

    public String getQtxb_num() {
        return qtxb_num;
    }

    public double getSwz_price() {
        return swz_price;
    }

    public double getTdz_price() {
        return tdz_price;
    }

    public double getYdz_price() {
        return ydz_price;
    }

    public double getEdz_price() {
        return edz_price;
    }

    public double getGjrws_price() {
        return gjrws_price;
    }

    public double getRw_price() {
        return rw_price;
    }

    public double getDw_price() {
        return dw_price;
    }

    public double getYw_price() {
        return yw_price;
    }

    public double getRz_price() {
        return rz_price;
    }

    public double getYz_price() {
        return yz_price;
    }

    public double getWz_price() {
        return wz_price;
    }

    public double getQtxb_price() {
        return qtxb_price;
    }

    /**
     * Reads the 21 strings, then the 12 doubles, in writeToParcel's exact order. A Parcel is
     * positional: reading a double where a string was written shifts every later read and gives
     * wrong values for all fields after it.
     */
    protected TrainInfoBean(Parcel in) {
        train_code = in.readString();
        train_type = in.readString();
        train_start_date = in.readString();
        start_time = in.readString();
        arrive_time = in.readString();
        from_station_name = in.readString();
        to_station_name = in.readString();
        run_time = in.readString();
        run_time_minute = in.readString();
        swz_num = in.readString();
        tdz_num = in.readString();
        ydz_num = in.readString();
        edz_num = in.readString();
        gjrw_num = in.readString();
        rw_num = in.readString();
        dw_num = in.readString();
        yw_num = in.readString();
        rz_num = in.readString();
        yz_num = in.readString();
        wz_num = in.readString();
        qtxb_num = in.readString();
        // The doubles begin here, right after qtxb_num, matching where writeToParcel switches to
        // writeDouble.
        swz_price = in.readDouble();
        tdz_price = in.readDouble();
        ydz_price = in.readDouble();
        edz_price = in.readDouble();
        gjrws_price = in.readDouble();
        rw_price = in.readDouble();
        dw_price = in.readDouble();
        yw_price = in.readDouble();
        rz_price = in.readDouble();
        yz_price = in.readDouble();
        wz_price = in.readDouble();
        qtxb_price = in.readDouble();
    }

    /**
     * flags is unused because every field is a plain String or double.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the constructor at the same position, or
        // every later field shifts.
        dest.writeString(train_code);
        dest.writeString(train_type);
        dest.writeString(train_start_date);
        dest.writeString(start_time);
        dest.writeString(arrive_time);
        dest.writeString(from_station_name);
        dest.writeString(to_station_name);
        dest.writeString(run_time);
        dest.writeString(run_time_minute);
        dest.writeString(swz_num);
        dest.writeString(tdz_num);
        dest.writeString(ydz_num);
        dest.writeString(edz_num);
        dest.writeString(gjrw_num);
        dest.writeString(rw_num);
        dest.writeString(dw_num);
        dest.writeString(yw_num);
        dest.writeString(rz_num);
        dest.writeString(yz_num);
        dest.writeString(wz_num);
        dest.writeString(qtxb_num);
        dest.writeDouble(swz_price);
        dest.writeDouble(tdz_price);
        dest.writeDouble(ydz_price);
        dest.writeDouble(edz_price);
        dest.writeDouble(gjrws_price);
        dest.writeDouble(rw_price);
        dest.writeDouble(dw_price);
        dest.writeDouble(yw_price);
        dest.writeDouble(rz_price);
        dest.writeDouble(yz_price);
        dest.writeDouble(wz_price);
        dest.writeDouble(qtxb_price);
    }

    /**
     * 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR when unparcelling, so renaming it
     * breaks reading.
     */
    public static final Creator<TrainInfoBean> CREATOR = new Creator<TrainInfoBean>() {
        @Override
        public TrainInfoBean createFromParcel(Parcel in) {
            return new TrainInfoBean(in);
        }

        @Override
        public TrainInfoBean[] newArray(int size) {
            return new TrainInfoBean[size];
        }
    };
}
