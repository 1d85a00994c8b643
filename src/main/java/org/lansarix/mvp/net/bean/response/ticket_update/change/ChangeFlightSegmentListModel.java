/*
 * Describes one flight a ticket may be changed to, with all sixteen fields held as strings, fees
 * included, so this class does no number formatting or rounding. It implements Parcelable so an
 * instance can travel in an Intent or Bundle: writeToParcel flattens the fields in a fixed order,
 * CREATOR calls the protected Parcel constructor, and that constructor reads them back in the same
 * order. Nothing else assigns the fields; the public no-argument constructor leaves them null for
 * a reflective reader to fill.
 */
package org.lansarix.mvp.net.bean.response.ticket_update.change;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可改签的航班
 */
public class ChangeFlightSegmentListModel implements Parcelable {

    private String uniqKey;
    private String flight;
    private String flightNo;
    private String flightType;
    private String cabin;
    private String cabinCode;
    private String startTime;
    private String endTime;
    private String startPlace;
    private String endPlace;
    private String dptTerminal;
    private String arrTerminal;
    /**
     * Fees are strings, so summing or comparing them needs parsing, and a null or non-numeric
     * value must be handled by the caller.
     */
    private String allFee;
    private String allFeeText;
    private String gqFee;
    private String upgradeFee;

    /**
     * Leaves every field null; the Parcel constructor is the only other path that gives the fields
     * values.
     */
    public ChangeFlightSegmentListModel() {
    }

    public String getUniqKey() {
        return uniqKey;
    }

    public String getFlight() {
        return flight;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getFlightType() {
        return flightType;
    }

    public String getCabin() {
        return cabin;
    }

    public String getCabinCode() {
        return cabinCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public String getDptTerminal() {
        return dptTerminal;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public String getAllFee() {
        return allFee;
    }

    public String getAllFeeText() {
        return allFeeText;
    }

    public String getGqFee() {
        return gqFee;
    }

    public String getUpgradeFee() {
        return upgradeFee;
    }

    /**
     * Reads the sixteen strings in exactly the order writeToParcel writes them; a Parcel has no
     * field names, so swapping two lines here without the same swap there silently puts, say,
     * cabin into flightType. Null strings survive the trip because writeString records null.
     */
    protected ChangeFlightSegmentListModel(Parcel in) {
        uniqKey = in.readString();
        flight = in.readString();
        flightNo = in.readString();
        flightType = in.readString();
        cabin = in.readString();
        cabinCode = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        startPlace = in.readString();
        endPlace = in.readString();
        dptTerminal = in.readString();
        arrTerminal = in.readString();
        allFee = in.readString();
        allFeeText = in.readString();
        gqFee = in.readString();
        upgradeFee = in.readString();
    }

    /**
     * flags is ignored because every field is a String written the same way in any context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqKey);
        dest.writeString(flight);
        dest.writeString(flightNo);
        dest.writeString(flightType);
        dest.writeString(cabin);
        dest.writeString(cabinCode);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(startPlace);
        dest.writeString(endPlace);
        dest.writeString(dptTerminal);
        dest.writeString(arrTerminal);
        dest.writeString(allFee);
        dest.writeString(allFeeText);
        dest.writeString(gqFee);
        dest.writeString(upgradeFee);
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR when unparcelling, so its name and
     * type must stay as they are.
     */
    public static final Creator<ChangeFlightSegmentListModel> CREATOR = new Creator<ChangeFlightSegmentListModel>() {
        @Override
        public ChangeFlightSegmentListModel createFromParcel(Parcel in) {
            return new ChangeFlightSegmentListModel(in);
        }

        @Override
        public ChangeFlightSegmentListModel[] newArray(int size) {
            return new ChangeFlightSegmentListModel[size];
        }
    };
}
