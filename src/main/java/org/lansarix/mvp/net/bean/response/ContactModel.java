/*
 * Holds one saved passenger contact and passes it between screens as a Parcelable. Identity rests
 * on the numeric id alone: equals and hashCode use only id, and copy overwrites every field from
 * another contact, id included. The Parcel constructor and writeToParcel move the twelve fields in
 * one fixed order, and CREATOR rebuilds instances from a Parcel.
 */
package org.lansarix.mvp.net.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 常用联系人(乘客): adult 0 成人, 1 儿童; cardType NI 身份证, HK 港澳通行证, PP 护照, TW 台胞证
 */
public class ContactModel implements Parcelable {

    /**
     * Has a getter but no setter, so it is set only by copy or when read from a Parcel; a contact
     * made with the no-argument constructor keeps 0.
     */
    private int id;
    private int userId;
    private String name;
    private String lastName;
    private String firstName;
    private String cardType;
    private String cardNo;
    /**
     * Also has no setter, so it is filled only by copy or from a Parcel.
     */
    private String cardTermOfValidity;
    private String birthOfDate;
    private int sex;
    private int adult;
    private String phone;

    public ContactModel() {
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardTermOfValidity() {
        return cardTermOfValidity;
    }

    public String getBirthOfDate() {
        return birthOfDate;
    }

    public void setBirthOfDate(String birthOfDate) {
        this.birthOfDate = birthOfDate;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAdult() {
        return adult;
    }

    public void setAdult(int adult) {
        this.adult = adult;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /** 复制另一个联系人的全部资料 */
    public void copy(ContactModel other) {
        // Copying id as well makes this contact equal to other afterwards. The String fields then
        // point to the same String objects as other's.
        id = other.id;
        userId = other.userId;
        name = other.name;
        lastName = other.lastName;
        firstName = other.firstName;
        cardType = other.cardType;
        cardNo = other.cardNo;
        cardTermOfValidity = other.cardTermOfValidity;
        birthOfDate = other.birthOfDate;
        sex = other.sex;
        adult = other.adult;
        phone = other.phone;
    }

    /** 同一联系人(同一 id)视为相同, 选择列表里跨页面传递后仍能找到 */
    @Override
    public boolean equals(Object o) {
        // Only id is compared. For example, a contact with id 7 equals any other ContactModel with
        // id 7, whatever its name or card, and two contacts both left at id 0 are equal too. A
        // null argument compares unequal through instanceof.
        return o instanceof ContactModel && ((ContactModel) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals, so equal contacts share a hash; for
        // example, id 7 hashes to 7.
        return id;
    }

    protected ContactModel(Parcel in) {
        // Reads must mirror writeToParcel's order and types exactly; reading an int where a string
        // was written would shift every later field.
        id = in.readInt();
        userId = in.readInt();
        name = in.readString();
        lastName = in.readString();
        firstName = in.readString();
        cardType = in.readString();
        cardNo = in.readString();
        cardTermOfValidity = in.readString();
        birthOfDate = in.readString();
        sex = in.readInt();
        adult = in.readInt();
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeString(firstName);
        dest.writeString(cardType);
        dest.writeString(cardNo);
        dest.writeString(cardTermOfValidity);
        dest.writeString(birthOfDate);
        dest.writeInt(sex);
        dest.writeInt(adult);
        dest.writeString(phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel in) {
            return new ContactModel(in);
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };
}
