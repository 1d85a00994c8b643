/*
 * Holds one product record, with its pictures and rooms, and lets it pass between Android
 * components through a Parcel. Setters store values as given and getters return them, so an object
 * is filled either field by field after the no-argument constructor or from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * because a Parcel keeps no field names. Only the int and String fields make that round trip; the
 * Object fields and the three lists come back null.
 */
package org.lansarix.mvp.net.bean.response.line;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 农家院模型
 */

public class LineFarmHouseRspModel implements Parcelable {

    /**
     * Written first and read first in the Parcel form. Like every int field here it starts at 0
     * when never set, so 0 cannot be told apart from a missing value.
     */
    private int travelproductid;
    private int startareaid;
    /**
     * Declared as Object, so any value may be stored. The class never reads or converts it, and
     * writeToParcel leaves it out.
     */
    private Object startparentid;
    private int endareaid;
    private Object endparentid;
    private Object categoryid;
    private Object childprice;
    /**
     * An int, unlike childprice, which is an Object, so adultprice is kept through the Parcel and
     * childprice is not.
     */
    private int adultprice;
    private String address;
    /**
     * Held as a plain int, like the other is* fields. The class gives the values no meaning; it
     * only stores and parcels them.
     */
    private int isforeign;
    /**
     * Kept as a String, not a number, and nothing in this class parses it, so callers must do any
     * numeric conversion.
     */
    private String pathlng;
    private String pathlat;
    private String productsmallpic;
    private Object advertisebigpic;
    private String productbigpic;
    private String productname;
    private String introduction;
    /**
     * A String field, written to the Parcel right after productname and read back at the same
     * point.
     */
    private String context;
    private String tel;
    private int carinfotype;
    private int cartype;
    private Object starttime;
    private Object endtime;
    private int salecounts;
    private int traveltype;
    private int isfarmyard;
    private int isfeature;
    private int isspecialprice;
    private Object specialprice;
    private int ishot;
    private int issessionplay;
    private int isvisa;
    private int isgroup;
    private int isself;
    private int istheme;
    private int isdelete;
    /**
     * An Object, unlike the int is* flags around it, so writeToParcel skips it and a parceled copy
     * holds null.
     */
    private Object isrecommend;
    private Object label;
    private int daynum;
    private Object assemblingplace;
    private Object isfreewalker;
    private Object logopic;
    private Object accountid;
    private Object cardriverprice;
    private Object ductdaydesc;
    private Object feesdescription;
    /**
     * The last value written and read in the Parcel form.
     */
    private String notice;
    /**
     * Uses the outer PicturesBean, whose width and height are Object. The list is not parceled.
     */
    private List<PicturesBean> pictures;
    /**
     * Each room carries its own pictures list of FarmRoomsBean.PicturesBean, which is a different
     * class from the outer PicturesBean.
     */
    private List<FarmRoomsBean> farmRooms;
    /**
     * A wildcard list: any element type may be stored, but callers can read elements only as
     * Object.
     */
    private List<?> dateprices;

    /**
     * Needed because declaring the protected Parcel constructor stops Java from generating a
     * no-argument one. It leaves every int at 0 and every reference at null.
     */
    public LineFarmHouseRspModel() {
    }


    public int getTravelproductid() {
        return travelproductid;
    }

    public void setTravelproductid(int travelproductid) {
        this.travelproductid = travelproductid;
    }

    public int getStartareaid() {
        return startareaid;
    }

    public void setStartareaid(int startareaid) {
        this.startareaid = startareaid;
    }

    public Object getStartparentid() {
        return startparentid;
    }

    public void setStartparentid(Object startparentid) {
        this.startparentid = startparentid;
    }

    public int getEndareaid() {
        return endareaid;
    }

    public void setEndareaid(int endareaid) {
        this.endareaid = endareaid;
    }

    public Object getEndparentid() {
        return endparentid;
    }

    public void setEndparentid(Object endparentid) {
        this.endparentid = endparentid;
    }

    public Object getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(Object categoryid) {
        this.categoryid = categoryid;
    }

    public Object getChildprice() {
        return childprice;
    }

    public void setChildprice(Object childprice) {
        this.childprice = childprice;
    }

    public int getAdultprice() {
        return adultprice;
    }

    public void setAdultprice(int adultprice) {
        this.adultprice = adultprice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsforeign() {
        return isforeign;
    }

    public void setIsforeign(int isforeign) {
        this.isforeign = isforeign;
    }

    public String getPathlng() {
        return pathlng;
    }

    public void setPathlng(String pathlng) {
        this.pathlng = pathlng;
    }

    public String getPathlat() {
        return pathlat;
    }

    public void setPathlat(String pathlat) {
        this.pathlat = pathlat;
    }

    public String getProductsmallpic() {
        return productsmallpic;
    }

    public void setProductsmallpic(String productsmallpic) {
        this.productsmallpic = productsmallpic;
    }

    public Object getAdvertisebigpic() {
        return advertisebigpic;
    }

    public void setAdvertisebigpic(Object advertisebigpic) {
        this.advertisebigpic = advertisebigpic;
    }

    public String getProductbigpic() {
        return productbigpic;
    }

    public void setProductbigpic(String productbigpic) {
        this.productbigpic = productbigpic;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getCarinfotype() {
        return carinfotype;
    }

    public void setCarinfotype(int carinfotype) {
        this.carinfotype = carinfotype;
    }

    public int getCartype() {
        return cartype;
    }

    public void setCartype(int cartype) {
        this.cartype = cartype;
    }

    public Object getStarttime() {
        return starttime;
    }

    public void setStarttime(Object starttime) {
        this.starttime = starttime;
    }

    public Object getEndtime() {
        return endtime;
    }

    public void setEndtime(Object endtime) {
        this.endtime = endtime;
    }

    public int getSalecounts() {
        return salecounts;
    }

    public void setSalecounts(int salecounts) {
        this.salecounts = salecounts;
    }

    public int getTraveltype() {
        return traveltype;
    }

    public void setTraveltype(int traveltype) {
        this.traveltype = traveltype;
    }

    public int getIsfarmyard() {
        return isfarmyard;
    }

    public void setIsfarmyard(int isfarmyard) {
        this.isfarmyard = isfarmyard;
    }

    public int getIsfeature() {
        return isfeature;
    }

    public void setIsfeature(int isfeature) {
        this.isfeature = isfeature;
    }

    public int getIsspecialprice() {
        return isspecialprice;
    }

    public void setIsspecialprice(int isspecialprice) {
        this.isspecialprice = isspecialprice;
    }

    public Object getSpecialprice() {
        return specialprice;
    }

    public void setSpecialprice(Object specialprice) {
        this.specialprice = specialprice;
    }

    public int getIshot() {
        return ishot;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public int getIssessionplay() {
        return issessionplay;
    }

    public void setIssessionplay(int issessionplay) {
        this.issessionplay = issessionplay;
    }

    public int getIsvisa() {
        return isvisa;
    }

    public void setIsvisa(int isvisa) {
        this.isvisa = isvisa;
    }

    public int getIsgroup() {
        return isgroup;
    }

    public void setIsgroup(int isgroup) {
        this.isgroup = isgroup;
    }

    public int getIsself() {
        return isself;
    }

    public void setIsself(int isself) {
        this.isself = isself;
    }

    public int getIstheme() {
        return istheme;
    }

    public void setIstheme(int istheme) {
        this.istheme = istheme;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public Object getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(Object isrecommend) {
        this.isrecommend = isrecommend;
    }

    public Object getLabel() {
        return label;
    }

    public void setLabel(Object label) {
        this.label = label;
    }

    public int getDaynum() {
        return daynum;
    }

    public void setDaynum(int daynum) {
        this.daynum = daynum;
    }

    public Object getAssemblingplace() {
        return assemblingplace;
    }

    public void setAssemblingplace(Object assemblingplace) {
        this.assemblingplace = assemblingplace;
    }

    public Object getIsfreewalker() {
        return isfreewalker;
    }

    public void setIsfreewalker(Object isfreewalker) {
        this.isfreewalker = isfreewalker;
    }

    public Object getLogopic() {
        return logopic;
    }

    public void setLogopic(Object logopic) {
        this.logopic = logopic;
    }

    public Object getAccountid() {
        return accountid;
    }

    public void setAccountid(Object accountid) {
        this.accountid = accountid;
    }

    public Object getCardriverprice() {
        return cardriverprice;
    }

    public void setCardriverprice(Object cardriverprice) {
        this.cardriverprice = cardriverprice;
    }

    public Object getDuctdaydesc() {
        return ductdaydesc;
    }

    public void setDuctdaydesc(Object ductdaydesc) {
        this.ductdaydesc = ductdaydesc;
    }

    /**
     * introduction is declared next to productname but is parceled near the end, after daynum.
     */
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Object getFeesdescription() {
        return feesdescription;
    }

    public void setFeesdescription(Object feesdescription) {
        this.feesdescription = feesdescription;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show in this object. On an
     * object rebuilt from a Parcel it is null.
     */
    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public List<FarmRoomsBean> getFarmRooms() {
        return farmRooms;
    }

    public void setFarmRooms(List<FarmRoomsBean> farmRooms) {
        this.farmRooms = farmRooms;
    }

    /**
     * Declared as List<?>, so elements come out typed as Object; on a parceled copy the list is
     * null.
     */
    public List<?> getDateprices() {
        return dateprices;
    }

    public void setDateprices(List<?> dateprices) {
        this.dateprices = dateprices;
    }

    /**
     * Picture entry for the product. Here width and height are Object, while the room picture
     * class keeps them as int. The class is not Parcelable, and the pictures list is not written
     * by writeToParcel.
     */
    public static class PicturesBean {

        private int pictureid;
        /**
         * A long, so values beyond the int range fit. No unit is applied here; the number is
         * stored as set.
         */
        private long createTime;
        private String path;
        private int type;
        private int foreignid;
        private Object width;
        private Object height;

        public int getPictureid() {
            return pictureid;
        }

        public void setPictureid(int pictureid) {
            this.pictureid = pictureid;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getForeignid() {
            return foreignid;
        }

        public void setForeignid(int foreignid) {
            this.foreignid = foreignid;
        }

        public Object getWidth() {
            return width;
        }

        public void setWidth(Object width) {
            this.width = width;
        }

        public Object getHeight() {
            return height;
        }

        public void setHeight(Object height) {
            this.height = height;
        }
    }

    /**
     * One room of the product. Inside this class the simple name PicturesBean refers to the nested
     * FarmRoomsBean.PicturesBean, not the outer one, because a member class hides a class of the
     * same name from the enclosing scope.
     */
    public static class FarmRoomsBean {

        private int id;
        private int houseid;
        private String roomname;
        private String specification;
        private String rooms;
        private int status;
        /**
         * A long, unlike the int fields beside it; stored and returned unchanged.
         */
        private long creattime;
        private int couchsize;
        private int couchnum;
        /**
         * An Object here, while the outer class uses List<?> for a field of the same name, so code
         * that copies between them must convert.
         */
        private Object dateprices;
        /**
         * Typed as the nested FarmRoomsBean.PicturesBean, so a list of outer PicturesBean cannot
         * be assigned to it.
         */
        private List<PicturesBean> pictures;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRoomname() {
            return roomname;
        }

        public void setRoomname(String roomname) {
            this.roomname = roomname;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getRooms() {
            return rooms;
        }

        public void setRooms(String rooms) {
            this.rooms = rooms;
        }

        public long getCreattime() {
            return creattime;
        }

        public void setCreattime(long creattime) {
            this.creattime = creattime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getHouseid() {
            return houseid;
        }

        public void setHouseid(int houseid) {
            this.houseid = houseid;
        }

        public int getCouchsize() {
            return couchsize;
        }

        public void setCouchsize(int couchsize) {
            this.couchsize = couchsize;
        }

        public int getCouchnum() {
            return couchnum;
        }

        public void setCouchnum(int couchnum) {
            this.couchnum = couchnum;
        }

        public Object getDateprices() {
            return dateprices;
        }

        public void setDateprices(Object dateprices) {
            this.dateprices = dateprices;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        /**
         * Same fields as the outer PicturesBean, except that width and height are int, so they
         * read as 0 rather than null when unset.
         */
        public static class PicturesBean {

            private int pictureid;
            private long createTime;
            private String path;
            private int type;
            private int foreignid;
            private int width;
            private int height;

            public int getPictureid() {
                return pictureid;
            }

            public void setPictureid(int pictureid) {
                this.pictureid = pictureid;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getForeignid() {
                return foreignid;
            }

            public void setForeignid(int foreignid) {
                this.foreignid = foreignid;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }

    /**
     * Returns 0, declaring that the parceled form holds no file descriptors; only ints and Strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 30 values in a fixed order, ints and Strings only, and ignores flags. The order is
     * the contract with the Parcel constructor: travelproductid, startareaid, endareaid and
     * adultprice go out as the first four ints, then address as a String. If a value were added
     * here but not at the same spot in the constructor, every later read would shift; for example,
     * isforeign would then be read from where a String was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.travelproductid);
        dest.writeInt(this.startareaid);
        dest.writeInt(this.endareaid);
        dest.writeInt(this.adultprice);
        // writeString accepts null, and the matching readString returns null, so a null String
        // keeps its value through the round trip.
        dest.writeString(this.address);
        dest.writeInt(this.isforeign);
        dest.writeString(this.pathlng);
        dest.writeString(this.pathlat);
        dest.writeString(this.productsmallpic);
        dest.writeString(this.productbigpic);
        dest.writeString(this.productname);
        dest.writeString(this.context);
        dest.writeString(this.tel);
        // After the seven Strings from address to tel, the ints resume with carinfotype and run
        // without a break to daynum.
        dest.writeInt(this.carinfotype);
        dest.writeInt(this.cartype);
        dest.writeInt(this.salecounts);
        dest.writeInt(this.traveltype);
        dest.writeInt(this.isfarmyard);
        dest.writeInt(this.isfeature);
        dest.writeInt(this.isspecialprice);
        dest.writeInt(this.ishot);
        dest.writeInt(this.issessionplay);
        dest.writeInt(this.isvisa);
        dest.writeInt(this.isgroup);
        dest.writeInt(this.isself);
        dest.writeInt(this.istheme);
        dest.writeInt(this.isdelete);
        dest.writeInt(this.daynum);
        // introduction and notice go last. The reader follows this write order, not the order in
        // which the fields are declared.
        dest.writeString(this.introduction);
        dest.writeString(this.notice);
    }

    /**
     * Reads back the same 30 values in writeToParcel's order. Fields that were not written keep
     * their defaults, so the Object fields and the pictures, farmRooms and dateprices lists are
     * null in the copy. It is protected, so code outside the package and its subclasses reaches it
     * through CREATOR.
     */
    protected LineFarmHouseRspModel(Parcel in) {
        this.travelproductid = in.readInt();
        this.startareaid = in.readInt();
        this.endareaid = in.readInt();
        this.adultprice = in.readInt();
        this.address = in.readString();
        this.isforeign = in.readInt();
        this.pathlng = in.readString();
        this.pathlat = in.readString();
        this.productsmallpic = in.readString();
        this.productbigpic = in.readString();
        this.productname = in.readString();
        this.context = in.readString();
        this.tel = in.readString();
        // The first int read after the run of Strings ending with tel; it matches carinfotype in
        // writeToParcel.
        this.carinfotype = in.readInt();
        this.cartype = in.readInt();
        this.salecounts = in.readInt();
        this.traveltype = in.readInt();
        this.isfarmyard = in.readInt();
        this.isfeature = in.readInt();
        this.isspecialprice = in.readInt();
        this.ishot = in.readInt();
        this.issessionplay = in.readInt();
        this.isvisa = in.readInt();
        this.isgroup = in.readInt();
        this.isself = in.readInt();
        this.istheme = in.readInt();
        this.isdelete = in.readInt();
        this.daynum = in.readInt();
        this.introduction = in.readString();
        this.notice = in.readString();
    }

    /**
     * Parcelable requires a public static field with exactly this name; Android finds it by name
     * when rebuilding objects, so renaming it breaks reading them back.
     */
    public static final Parcelable.Creator<LineFarmHouseRspModel> CREATOR = new Parcelable.Creator<LineFarmHouseRspModel>() {
        @Override
        public LineFarmHouseRspModel createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the 30 values starting at the
            // parcel's current position.
            return new LineFarmHouseRspModel(source);
        }

        @Override
        public LineFarmHouseRspModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new LineFarmHouseRspModel[size];
        }
    };
}
