/*
 * Holds a station's name, code and simpleName and can be passed in an Intent or Bundle as a
 * Parcelable; writeToParcel and the protected Parcel constructor move the three strings in one
 * order: name, code, simpleName.
 */
package org.lansarix.mvp.net.bean.response.train;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 火车站: simpleName 为拼音首字母
 */
public class CityBean implements Parcelable {

    private String name;
    private String code;
    private String simpleName;

    public CityBean() {
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSimpleName() {
        return simpleName;
    }

    /**
     * The only setter: simpleName alone may be replaced after the object is built, while name and
     * code change only by reflection or a Parcel.
     */
    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    /**
     * Must read the three strings in writeToParcel's order, or name and code swap silently.
     */
    protected CityBean(Parcel in) {
        name = in.readString();
        code = in.readString();
        simpleName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(simpleName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; renaming it breaks
     * reading.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
