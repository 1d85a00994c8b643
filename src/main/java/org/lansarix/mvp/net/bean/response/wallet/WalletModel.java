/*
 * Carries one user's wallet record and makes it Parcelable so Android can pass it between
 * components. The record holds ids, a balance, a limit, a pay password with its salt, a phone
 * number, and account names, numbers, a picture and a nickname in the tx-prefixed fields.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order and with
 * the same types. CREATOR is what the framework calls to rebuild an instance or to size an array.
 */
package org.lansarix.mvp.net.bean.response.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletModel implements Parcelable {

    private int amountId;
    private int userid;
    private String txWxname;
    private String txWxpay;
    private String txAliname;
    private String txAlipay;
    private double money;
    private String payPassword;
    private String txWxpic;
    private String txWxnick;
    private String salt;
    private String userphone;
    private int limitMoney;

    /**
     * Leaves every field at its Java default, with the ints and money at 0 and every String null,
     * for callers to fill through the setters.
     */
    public WalletModel() {
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them. A Parcel carries no field
     * names, so swapping or adding a read without the matching write shifts every later value.
     */
    protected WalletModel(Parcel in) {
        amountId = in.readInt();
        userid = in.readInt();
        // salt comes right after userid here, not in declaration order, because that is where
        // writeToParcel puts it.
        salt = in.readString();
        txWxname = in.readString();
        txWxpay = in.readString();
        txAliname = in.readString();
        txAlipay = in.readString();
        // money travels as a double, so this readDouble must line up with writeDouble; limitMoney
        // stays an int.
        money = in.readDouble();
        payPassword = in.readString();
        txWxpic = in.readString();
        txWxnick = in.readString();
        userphone = in.readString();
        limitMoney = in.readInt();
    }

    public int getAmountId() {
        return amountId;
    }

    public void setAmountId(int amountId) {
        this.amountId = amountId;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getTxWxname() {
        return txWxname;
    }

    public void setTxWxname(String txWxname) {
        this.txWxname = txWxname;
    }

    public String getTxWxpay() {
        return txWxpay;
    }

    public void setTxWxpay(String txWxpay) {
        this.txWxpay = txWxpay;
    }

    public String getTxAliname() {
        return txAliname;
    }

    public void setTxAliname(String txAliname) {
        this.txAliname = txAliname;
    }

    public String getTxAlipay() {
        return txAlipay;
    }

    public void setTxAlipay(String txAlipay) {
        this.txAlipay = txAlipay;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getTxWxpic() {
        return txWxpic;
    }

    public void setTxWxpic(String txWxpic) {
        this.txWxpic = txWxpic;
    }

    public String getTxWxnick() {
        return txWxnick;
    }

    public void setTxWxnick(String txWxnick) {
        this.txWxnick = txWxnick;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public int getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(int limitMoney) {
        this.limitMoney = limitMoney;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the layout: amountId, userid, salt, the four tx name and pay
        // strings, money, payPassword, txWxpic, txWxnick, userphone, limitMoney.
        dest.writeInt(amountId);
        dest.writeInt(userid);
        dest.writeString(salt);
        dest.writeString(txWxname);
        dest.writeString(txWxpay);
        dest.writeString(txAliname);
        dest.writeString(txAlipay);
        dest.writeDouble(money);
        dest.writeString(payPassword);
        dest.writeString(txWxpic);
        dest.writeString(txWxnick);
        dest.writeString(userphone);
        dest.writeInt(limitMoney);
    }

    public static final Creator<WalletModel> CREATOR = new Creator<WalletModel>() {
        @Override
        public WalletModel createFromParcel(Parcel in) {
            return new WalletModel(in);
        }

        @Override
        public WalletModel[] newArray(int size) {
            // Returns an array of nulls of the given size, as the Parcelable contract expects.
            return new WalletModel[size];
        }
    };
}
