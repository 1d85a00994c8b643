/*
 * Carries flight search settings (date, origin and destination, sort and filter integers, airline,
 * airports and cabin) and lets Android pass them between components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the same eleven fields in the same sequence, and CREATOR
 * connects that constructor to the framework. The getters and setters only store and return
 * values.
 */
package org.lansarix.mvp.net.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class FlightParamModel implements Parcelable {
    /**
     * planeStartDate, planeStartPlace and planeStopPlace have no initializer and stay null until
     * set; Parcel string writes and reads carry a null through unchanged.
     */
    private String planeStartDate;
    private String planeStartPlace;
    private String planeStopPlace;
    /**
     * planeSortPrice, planeSortDate and planeStartTimeSlot start at -1, while planeDirectFlight
     * and cabin start at 0, so only for these three can a fresh instance be told apart from one
     * where 0 was set explicitly.
     */
    private int planeSortPrice = -1;
    private int planeSortDate = -1;
    private int planeDirectFlight; //筛选是否直飞
    private int planeStartTimeSlot = -1; //时间段
    /**
     * These three filter strings default to "" instead of null, so a fresh instance holds empty
     * text rather than null.
     */
    private String planeAirline = ""; //航空公司
    private String planeStartAirport = ""; //起始机场
    private String planeStopAirport = ""; //目的地机场
    private int cabin = 0;

    /**
     * Reads fields in exactly the order writeToParcel writes them: three strings, four ints, three
     * strings, one int. Adding, removing or reordering a field on one side only shifts every later
     * read and yields wrong values.
     */
    protected FlightParamModel(Parcel in) {
        planeStartDate = in.readString();
        planeStartPlace = in.readString();
        planeStopPlace = in.readString();
        planeSortPrice = in.readInt();
        planeSortDate = in.readInt();
        planeDirectFlight = in.readInt();
        planeStartTimeSlot = in.readInt();
        planeAirline = in.readString();
        planeStartAirport = in.readString();
        planeStopAirport = in.readString();
        cabin = in.readInt();
    }

    /**
     * Used by the framework when unparcelling; createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<FlightParamModel> CREATOR = new Creator<FlightParamModel>() {
        @Override
        public FlightParamModel createFromParcel(Parcel in) {
            return new FlightParamModel(in);
        }

        @Override
        public FlightParamModel[] newArray(int size) {
            return new FlightParamModel[size];
        }
    };

    public String getPlaneStartDate() {
        return planeStartDate;
    }

    public void setPlaneStartDate(String planeStartDate) {
        this.planeStartDate = planeStartDate;
    }

    public String getPlaneStartPlace() {
        return planeStartPlace;
    }

    public void setPlaneStartPlace(String planeStartPlace) {
        this.planeStartPlace = planeStartPlace;
    }

    public String getPlaneStopPlace() {
        return planeStopPlace;
    }

    public void setPlaneStopPlace(String planeStopPlace) {
        this.planeStopPlace = planeStopPlace;
    }

    public int getPlaneSortPrice() {
        return planeSortPrice;
    }

    public void setPlaneSortPrice(int planeSortPrice) {
        this.planeSortPrice = planeSortPrice;
    }

    public int getPlaneSortDate() {
        return planeSortDate;
    }

    public void setPlaneSortDate(int planeSortDate) {
        this.planeSortDate = planeSortDate;
    }

    public int getPlaneDirectFlight() {
        return planeDirectFlight;
    }

    public void setPlaneDirectFlight(int planeDirectFlight) {
        this.planeDirectFlight = planeDirectFlight;
    }

    public int getPlaneStartTimeSlot() {
        return planeStartTimeSlot;
    }

    public void setPlaneStartTimeSlot(int planeStartTimeSlot) {
        this.planeStartTimeSlot = planeStartTimeSlot;
    }

    public String getPlaneAirline() {
        return planeAirline;
    }

    public void setPlaneAirline(String planeAirline) {
        this.planeAirline = planeAirline;
    }

    public String getPlaneStartAirport() {
        return planeStartAirport;
    }

    public void setPlaneStartAirport(String planeStartAirport) {
        this.planeStartAirport = planeStartAirport;
    }

    public String getPlaneStopAirport() {
        return planeStopAirport;
    }

    public void setPlaneStopAirport(String planeStopAirport) {
        this.planeStopAirport = planeStopAirport;
    }

    public int getCabin() {
        return cabin;
    }

    public void setCabin(int cabin) {
        this.cabin = cabin;
    }

    /**
     * Leaves every field at its declared default, unlike the Parcel constructor, which overwrites
     * all eleven.
     */
    public FlightParamModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used, because every field is a String or an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planeStartDate);
        dest.writeString(planeStartPlace);
        dest.writeString(planeStopPlace);
        dest.writeInt(planeSortPrice);
        dest.writeInt(planeSortDate);
        dest.writeInt(planeDirectFlight);
        dest.writeInt(planeStartTimeSlot);
        dest.writeString(planeAirline);
        dest.writeString(planeStartAirport);
        dest.writeString(planeStopAirport);
        dest.writeInt(cabin);
    }
}
