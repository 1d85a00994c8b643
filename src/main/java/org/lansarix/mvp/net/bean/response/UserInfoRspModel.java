/*
 * Member profile holding an int id, a picture string and a nickname. It implements Parcelable, so
 * it can be carried in a Parcel and rebuilt from one. The Parcel constructor and writeToParcel
 * must handle the three fields in the same order.
 */
package org.lansarix.mvp.net.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员信息
 */
public class UserInfoRspModel implements Parcelable {

    private int userid;
    private String userpic;
    private String usernick;

    public UserInfoRspModel() {
    }

    public int getUserid() {
        return userid;
    }

    public String getUserpic() {
        return userpic;
    }

    public String getUsernick() {
        return usernick;
    }

    /**
     * Reads in the same order writeToParcel writes: the int first, then the picture, then the
     * nickname. If either side is reordered, values land in the wrong fields.
     */
    protected UserInfoRspModel(Parcel in) {
        userid = in.readInt();
        userpic = in.readString();
        usernick = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userid);
        dest.writeString(userpic);
        dest.writeString(usernick);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static CREATOR field to rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<UserInfoRspModel> CREATOR = new Creator<UserInfoRspModel>() {
        @Override
        public UserInfoRspModel createFromParcel(Parcel in) {
            return new UserInfoRspModel(in);
        }

        @Override
        public UserInfoRspModel[] newArray(int size) {
            return new UserInfoRspModel[size];
        }
    };
}
