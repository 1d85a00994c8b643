/*
 * Delivery address that the client edits and passes between components. It can be filled through
 * setters or rebuilt from a Parcel. Both int ids and the three strings go into the Parcel in a
 * fixed order that the constructor reads back.
 */
package org.lansarix.mvp.net.bean.response.commodity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class AddressModel implements Parcelable {

    private int id;
    private int userId;
    private String name;
    private String phone;
    private String address;

    /**
     * Leaves the ints at 0 and the strings null, for building a new address through the setters.
     */
    public AddressModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * userId has a setter but no getter. It is still written to and read from the Parcel, so it
     * survives being passed between components.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Read order must mirror writeToParcel: id, userId, name, phone, address. The two ints must
     * come first, because swapping them with strings would shift every later value.
     */
    protected AddressModel(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        name = in.readString();
        phone = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static CREATOR field to rebuild AddressModel objects and arrays
     * from a Parcel.
     */
    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };
}
