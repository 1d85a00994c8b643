/*
 * Picture holder with a single path string. It implements Parcelable so it can be written into a
 * Parcel and rebuilt from one.
 */
package org.lansarix.mvp.net.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片
 */
public class PictureRspModel implements Parcelable {

    private String path;

    public PictureRspModel() {
    }

    public String getPath() {
        return path;
    }

    protected PictureRspModel(Parcel in) {
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this factory through the public static field named CREATOR when it unparcels
     * the object. Its newArray builds typed arrays of the requested size.
     */
    public static final Creator<PictureRspModel> CREATOR = new Creator<PictureRspModel>() {
        @Override
        public PictureRspModel createFromParcel(Parcel in) {
            return new PictureRspModel(in);
        }

        @Override
        public PictureRspModel[] newArray(int size) {
            return new PictureRspModel[size];
        }
    };
}
