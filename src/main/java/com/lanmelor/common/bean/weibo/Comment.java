/*
 * Holds one comment record that can nest: besides its own ids, time, text and pictures, a Comment
 * may point to a single weiboComment and hold a list of further Comments, and it carries a
 * MemberBean of profile fields. The class exists mainly to cross Android Parcel boundaries.
 * writeToParcel flattens the fields in a fixed order and hands nested comments and the member to
 * their own writeToParcel. The CREATOR fields call the Parcel constructors, which read everything
 * back in the same order. Outside parcelling, state is set through plain setters with no checks,
 * and getUsernick is the only getter that changes a field.
 */
package com.lanmelor.common.bean.weibo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implementing the empty WeiBo interface lets a Comment be passed wherever a WeiBo is expected.
 * Implementing Parcelable makes it travel in a Parcel, Bundle or Intent through writeToParcel and
 * CREATOR.
 */
public class Comment implements WeiBo, Parcelable {

    private int discussId;
    /**
     * createTime is the one 64-bit field, and this class never reads, converts or checks it. Its
     * unit and zone are whatever the setter or the Parcel supplies.
     */
    private long createTime;
    private int memberId;
    private int weiboId;
    /**
     * This may be null. writeToParcel sends it through writeParcelable, so a null member comes
     * back as null rather than as an empty MemberBean.
     */
    private MemberBean member;
    private String weibo;
    /**
     * 本评论为评论中的评论
     */
    private Comment weiboComment;
    /**
     * 本评论中其他评论
     */
    private List<Comment> weiboComments;
    /**
     * Plain text body. No trimming or null handling is done, so null passes through writeString
     * and readString unchanged.
     */
    private String content;

    public int getDiscussId() {
        return discussId;
    }

    public void setDiscussId(int discussId) {
        this.discussId = discussId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getWeiboId() {
        return weiboId;
    }

    public void setWeiboId(int weiboId) {
        this.weiboId = weiboId;
    }

    /**
     * This returns the stored MemberBean itself, not a copy. Changes made through it, for example
     * a getUsernick call that fills in an empty nick, also change this comment and the next data
     * it writes to a Parcel.
     */
    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    /**
     * commentId is declared further down the class. Java fields are visible across the whole class
     * body, so that is legal, and the field's slot in the parcel is set by writeToParcel, right
     * after weiboComment.
     */
    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    /**
     * This returns the stored list or null, with no copy made. A null list survives a parcel round
     * trip as null, while an empty list comes back empty, so callers must handle both cases.
     */
    public List<Comment> getWeiboComments() {
        return weiboComments;
    }

    /**
     * The list is kept by reference, so later edits to the caller's list show up here and in the
     * next parcel. writeToParcel walks these replies recursively, so the replies must form a tree
     * that never leads back to this comment.
     */
    public void setWeiboComments(List<Comment> weiboComments) {
        this.weiboComments = weiboComments;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * After a parcel round trip this list is the ArrayList built by readArrayList, holding
     * whatever element objects writeList wrote.
     */
    public List<Letter.PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<Letter.PicturesBean> pictures) {
        this.pictures = pictures;
    }

    /**
     * 评论图片
     */
    private List<Letter.PicturesBean> pictures;

    /**
     * The field's place in the source has no effect on the parcel layout. There, commentId is an
     * int written after weiboComment and read back at the same point.
     */
    private int commentId;

    /**
     * This is null when there is no nested comment. A parcel round trip keeps it null because
     * writeParcelable and readParcelable both handle null.
     */
    public Comment getWeiboComment() {
        return weiboComment;
    }

    /**
     * The same tree rule as for weiboComments applies here. writeToParcel recurses into this
     * Comment, so this comment must not be reachable again from inside it.
     */
    public void setWeiboComment(Comment weiboComment) {
        this.weiboComment = weiboComment;
    }


    /**
     * Flat bag of member profile fields. userid is the only int, and every other field is a
     * String. The only constructor shown reads from a Parcel and is protected, so instances come
     * from CREATOR or from code in this package or in subclasses.
     */
    public static class MemberBean implements Parcelable {

        /**
         * userid is the sole int. It is written first with writeInt and must stay the first value
         * the Parcel constructor reads, or every String after it would be read from the wrong
         * slot.
         */
        private int userid;
        private String companyid;
        private String usernick;
        private String usercountrycode;
        private String usermobile;
        private String userpass;
        private String userstatus;
        private String usertype;
        private String userlogintype;
        private String userweixinid;
        private String userweixintoken;
        private String wixinqrcode;
        private String userxinlangid;
        private String userxinlangtoken;
        private String userqqid;
        private String userqqtoken;
        private String userintegral;
        private String titlename;
        private String userpic;
        private String userlng;
        private String userlat;
        private String userregisttime;
        private String username;
        private String usernumber;
        private String usersex;
        private String userbirthday;
        private String constellation;
        private String hobby;
        private String occupation;
        private String usermail;
        private String provinceid;
        private String cityid;
        private String districtid;
        private String areaid;
        private String usercontactaddr;
        private String userisapply;
        private String enterpriseapply;
        private String industryid;
        private String userdesc;
        private String identificationpic;
        private String userposition;
        private String userispush;
        private String userapptype;
        private String usercurrentlogintime;
        private String usercurrentloginip;
        private String userrecommendedid;
        private String isnewfocus;
        private String userisdel;
        private String userispopular;
        private String userlogincount;
        private String communityid;
        private String userimcode;
        private String userweixinticket;
        private String ticketdeadtime;
        private String accessdeadtime;
        private String refreshdeadtime;
        private String oauthtoken;
        private String oauthdeadtime;
        private String refreshtoken;
        private String personnum;
        private String enterprisenum;
        private String sesamestate;
        private String sesamenum;
        private String totalmoney;
        private String closestate;
        private String closereason;
        private String closetime;
        private String closeendtime;
        private String closelifttime;
        private String fans;
        private String follows;
        private String messages;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        /**
         * Apart from getUsernick, each accessor in this class reads or writes its field directly,
         * with no null handling or parsing. Values stay exactly as the strings set or unparcelled.
         */
        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        /**
         * Turns a null nick into the empty string and stores it, so this getter never returns
         * null. The side effect matters for parcelling: a member unparcelled with a null nick
         * returns "" here, and after this call writeToParcel writes "" instead of null.
         */
        public String getUsernick() {
            if (usernick == null) {
                usernick = "";
            }
            return usernick;
        }

        /**
         * This accepts null without complaint. The next getUsernick call replaces it with the
         * empty string, while writeToParcel before such a call writes the null as is.
         */
        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public String getUsercountrycode() {
            return usercountrycode;
        }

        public void setUsercountrycode(String usercountrycode) {
            this.usercountrycode = usercountrycode;
        }

        public String getUsermobile() {
            return usermobile;
        }

        public void setUsermobile(String usermobile) {
            this.usermobile = usermobile;
        }

        public String getUserpass() {
            return userpass;
        }

        public void setUserpass(String userpass) {
            this.userpass = userpass;
        }

        public String getUserstatus() {
            return userstatus;
        }

        public void setUserstatus(String userstatus) {
            this.userstatus = userstatus;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        public String getUserlogintype() {
            return userlogintype;
        }

        public void setUserlogintype(String userlogintype) {
            this.userlogintype = userlogintype;
        }

        public String getUserweixinid() {
            return userweixinid;
        }

        public void setUserweixinid(String userweixinid) {
            this.userweixinid = userweixinid;
        }

        public String getUserweixintoken() {
            return userweixintoken;
        }

        public void setUserweixintoken(String userweixintoken) {
            this.userweixintoken = userweixintoken;
        }

        public String getWixinqrcode() {
            return wixinqrcode;
        }

        public void setWixinqrcode(String wixinqrcode) {
            this.wixinqrcode = wixinqrcode;
        }

        public String getUserxinlangid() {
            return userxinlangid;
        }

        public void setUserxinlangid(String userxinlangid) {
            this.userxinlangid = userxinlangid;
        }

        public String getUserxinlangtoken() {
            return userxinlangtoken;
        }

        public void setUserxinlangtoken(String userxinlangtoken) {
            this.userxinlangtoken = userxinlangtoken;
        }

        public String getUserqqid() {
            return userqqid;
        }

        public void setUserqqid(String userqqid) {
            this.userqqid = userqqid;
        }

        public String getUserqqtoken() {
            return userqqtoken;
        }

        public void setUserqqtoken(String userqqtoken) {
            this.userqqtoken = userqqtoken;
        }

        public String getUserintegral() {
            return userintegral;
        }

        public void setUserintegral(String userintegral) {
            this.userintegral = userintegral;
        }

        public String getTitlename() {
            return titlename;
        }

        public void setTitlename(String titlename) {
            this.titlename = titlename;
        }

        public String getUserpic() {
            return userpic;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        public String getUserlng() {
            return userlng;
        }

        public void setUserlng(String userlng) {
            this.userlng = userlng;
        }

        public String getUserlat() {
            return userlat;
        }

        public void setUserlat(String userlat) {
            this.userlat = userlat;
        }

        public String getUserregisttime() {
            return userregisttime;
        }

        public void setUserregisttime(String userregisttime) {
            this.userregisttime = userregisttime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsernumber() {
            return usernumber;
        }

        public void setUsernumber(String usernumber) {
            this.usernumber = usernumber;
        }

        public String getUsersex() {
            return usersex;
        }

        public void setUsersex(String usersex) {
            this.usersex = usersex;
        }

        public String getUserbirthday() {
            return userbirthday;
        }

        public void setUserbirthday(String userbirthday) {
            this.userbirthday = userbirthday;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getUsermail() {
            return usermail;
        }

        public void setUsermail(String usermail) {
            this.usermail = usermail;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getDistrictid() {
            return districtid;
        }

        public void setDistrictid(String districtid) {
            this.districtid = districtid;
        }

        public String getAreaid() {
            return areaid;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public String getUsercontactaddr() {
            return usercontactaddr;
        }

        public void setUsercontactaddr(String usercontactaddr) {
            this.usercontactaddr = usercontactaddr;
        }

        public String getUserisapply() {
            return userisapply;
        }

        public void setUserisapply(String userisapply) {
            this.userisapply = userisapply;
        }

        public String getEnterpriseapply() {
            return enterpriseapply;
        }

        public void setEnterpriseapply(String enterpriseapply) {
            this.enterpriseapply = enterpriseapply;
        }

        public String getIndustryid() {
            return industryid;
        }

        public void setIndustryid(String industryid) {
            this.industryid = industryid;
        }

        public String getUserdesc() {
            return userdesc;
        }

        public void setUserdesc(String userdesc) {
            this.userdesc = userdesc;
        }

        public String getIdentificationpic() {
            return identificationpic;
        }

        public void setIdentificationpic(String identificationpic) {
            this.identificationpic = identificationpic;
        }

        public String getUserposition() {
            return userposition;
        }

        public void setUserposition(String userposition) {
            this.userposition = userposition;
        }

        public String getUserispush() {
            return userispush;
        }

        public void setUserispush(String userispush) {
            this.userispush = userispush;
        }

        public String getUserapptype() {
            return userapptype;
        }

        public void setUserapptype(String userapptype) {
            this.userapptype = userapptype;
        }

        public String getUsercurrentlogintime() {
            return usercurrentlogintime;
        }

        public void setUsercurrentlogintime(String usercurrentlogintime) {
            this.usercurrentlogintime = usercurrentlogintime;
        }

        public String getUsercurrentloginip() {
            return usercurrentloginip;
        }

        public void setUsercurrentloginip(String usercurrentloginip) {
            this.usercurrentloginip = usercurrentloginip;
        }

        public String getUserrecommendedid() {
            return userrecommendedid;
        }

        public void setUserrecommendedid(String userrecommendedid) {
            this.userrecommendedid = userrecommendedid;
        }

        public String getIsnewfocus() {
            return isnewfocus;
        }

        public void setIsnewfocus(String isnewfocus) {
            this.isnewfocus = isnewfocus;
        }

        public String getUserisdel() {
            return userisdel;
        }

        public void setUserisdel(String userisdel) {
            this.userisdel = userisdel;
        }

        public String getUserispopular() {
            return userispopular;
        }

        public void setUserispopular(String userispopular) {
            this.userispopular = userispopular;
        }

        public String getUserlogincount() {
            return userlogincount;
        }

        public void setUserlogincount(String userlogincount) {
            this.userlogincount = userlogincount;
        }

        public String getCommunityid() {
            return communityid;
        }

        public void setCommunityid(String communityid) {
            this.communityid = communityid;
        }

        public String getUserimcode() {
            return userimcode;
        }

        public void setUserimcode(String userimcode) {
            this.userimcode = userimcode;
        }

        public String getUserweixinticket() {
            return userweixinticket;
        }

        public void setUserweixinticket(String userweixinticket) {
            this.userweixinticket = userweixinticket;
        }

        public String getTicketdeadtime() {
            return ticketdeadtime;
        }

        public void setTicketdeadtime(String ticketdeadtime) {
            this.ticketdeadtime = ticketdeadtime;
        }

        public String getAccessdeadtime() {
            return accessdeadtime;
        }

        public void setAccessdeadtime(String accessdeadtime) {
            this.accessdeadtime = accessdeadtime;
        }

        public String getRefreshdeadtime() {
            return refreshdeadtime;
        }

        public void setRefreshdeadtime(String refreshdeadtime) {
            this.refreshdeadtime = refreshdeadtime;
        }

        public String getOauthtoken() {
            return oauthtoken;
        }

        public void setOauthtoken(String oauthtoken) {
            this.oauthtoken = oauthtoken;
        }

        public String getOauthdeadtime() {
            return oauthdeadtime;
        }

        public void setOauthdeadtime(String oauthdeadtime) {
            this.oauthdeadtime = oauthdeadtime;
        }

        public String getRefreshtoken() {
            return refreshtoken;
        }

        public void setRefreshtoken(String refreshtoken) {
            this.refreshtoken = refreshtoken;
        }

        public String getPersonnum() {
            return personnum;
        }

        public void setPersonnum(String personnum) {
            this.personnum = personnum;
        }

        public String getEnterprisenum() {
            return enterprisenum;
        }

        public void setEnterprisenum(String enterprisenum) {
            this.enterprisenum = enterprisenum;
        }

        public String getSesamestate() {
            return sesamestate;
        }

        public void setSesamestate(String sesamestate) {
            this.sesamestate = sesamestate;
        }

        public String getSesamenum() {
            return sesamenum;
        }

        public void setSesamenum(String sesamenum) {
            this.sesamenum = sesamenum;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }

        public String getClosestate() {
            return closestate;
        }

        public void setClosestate(String closestate) {
            this.closestate = closestate;
        }

        public String getClosereason() {
            return closereason;
        }

        public void setClosereason(String closereason) {
            this.closereason = closereason;
        }

        public String getClosetime() {
            return closetime;
        }

        public void setClosetime(String closetime) {
            this.closetime = closetime;
        }

        public String getCloseendtime() {
            return closeendtime;
        }

        public void setCloseendtime(String closeendtime) {
            this.closeendtime = closeendtime;
        }

        public String getCloselifttime() {
            return closelifttime;
        }

        public void setCloselifttime(String closelifttime) {
            this.closelifttime = closelifttime;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getFollows() {
            return follows;
        }

        public void setFollows(String follows) {
            this.follows = follows;
        }

        public String getMessages() {
            return messages;
        }

        public void setMessages(String messages) {
            this.messages = messages;
        }

        /**
         * The value 0 means no special contents, such as file descriptors, are flagged. Every
         * field written below is a plain int or String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes userid with writeInt and then each String field in declaration order. A Parcel
         * carries no field names, so the constructor below must read in exactly this order.
         * Adding, removing or moving a field means changing both places at the same position;
         * otherwise every later field shifts by one slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.userid);
            dest.writeString(this.companyid);
            // The nick is written as stored. It is null if getUsernick has not yet run on a null
            // value, and "" if it has.
            dest.writeString(this.usernick);
            dest.writeString(this.usercountrycode);
            dest.writeString(this.usermobile);
            dest.writeString(this.userpass);
            dest.writeString(this.userstatus);
            dest.writeString(this.usertype);
            dest.writeString(this.userlogintype);
            dest.writeString(this.userweixinid);
            dest.writeString(this.userweixintoken);
            dest.writeString(this.wixinqrcode);
            dest.writeString(this.userxinlangid);
            dest.writeString(this.userxinlangtoken);
            dest.writeString(this.userqqid);
            dest.writeString(this.userqqtoken);
            dest.writeString(this.userintegral);
            dest.writeString(this.titlename);
            dest.writeString(this.userpic);
            dest.writeString(this.userlng);
            dest.writeString(this.userlat);
            dest.writeString(this.userregisttime);
            dest.writeString(this.username);
            dest.writeString(this.usernumber);
            dest.writeString(this.usersex);
            dest.writeString(this.userbirthday);
            dest.writeString(this.constellation);
            dest.writeString(this.hobby);
            dest.writeString(this.occupation);
            dest.writeString(this.usermail);
            dest.writeString(this.provinceid);
            dest.writeString(this.cityid);
            dest.writeString(this.districtid);
            dest.writeString(this.areaid);
            dest.writeString(this.usercontactaddr);
            dest.writeString(this.userisapply);
            dest.writeString(this.enterpriseapply);
            dest.writeString(this.industryid);
            dest.writeString(this.userdesc);
            dest.writeString(this.identificationpic);
            dest.writeString(this.userposition);
            dest.writeString(this.userispush);
            dest.writeString(this.userapptype);
            dest.writeString(this.usercurrentlogintime);
            dest.writeString(this.usercurrentloginip);
            dest.writeString(this.userrecommendedid);
            dest.writeString(this.isnewfocus);
            dest.writeString(this.userisdel);
            dest.writeString(this.userispopular);
            dest.writeString(this.userlogincount);
            dest.writeString(this.communityid);
            dest.writeString(this.userimcode);
            dest.writeString(this.userweixinticket);
            dest.writeString(this.ticketdeadtime);
            dest.writeString(this.accessdeadtime);
            dest.writeString(this.refreshdeadtime);
            dest.writeString(this.oauthtoken);
            dest.writeString(this.oauthdeadtime);
            dest.writeString(this.refreshtoken);
            dest.writeString(this.personnum);
            dest.writeString(this.enterprisenum);
            dest.writeString(this.sesamestate);
            dest.writeString(this.sesamenum);
            dest.writeString(this.totalmoney);
            dest.writeString(this.closestate);
            dest.writeString(this.closereason);
            dest.writeString(this.closetime);
            dest.writeString(this.closeendtime);
            dest.writeString(this.closelifttime);
            dest.writeString(this.fans);
            dest.writeString(this.follows);
            dest.writeString(this.messages);
        }

        /**
         * Mirror of writeToParcel, reading one value per field in the same order and with the same
         * types. For example, if usernick were read before companyid, usernick would receive the
         * companyid string and every later field would be off by one.
         */
        protected MemberBean(Parcel in) {
            this.userid = in.readInt();
            this.companyid = in.readString();
            this.usernick = in.readString();
            this.usercountrycode = in.readString();
            this.usermobile = in.readString();
            this.userpass = in.readString();
            this.userstatus = in.readString();
            this.usertype = in.readString();
            this.userlogintype = in.readString();
            this.userweixinid = in.readString();
            this.userweixintoken = in.readString();
            this.wixinqrcode = in.readString();
            this.userxinlangid = in.readString();
            this.userxinlangtoken = in.readString();
            this.userqqid = in.readString();
            this.userqqtoken = in.readString();
            this.userintegral = in.readString();
            this.titlename = in.readString();
            this.userpic = in.readString();
            this.userlng = in.readString();
            this.userlat = in.readString();
            this.userregisttime = in.readString();
            this.username = in.readString();
            this.usernumber = in.readString();
            this.usersex = in.readString();
            this.userbirthday = in.readString();
            this.constellation = in.readString();
            this.hobby = in.readString();
            this.occupation = in.readString();
            this.usermail = in.readString();
            this.provinceid = in.readString();
            this.cityid = in.readString();
            this.districtid = in.readString();
            this.areaid = in.readString();
            this.usercontactaddr = in.readString();
            this.userisapply = in.readString();
            this.enterpriseapply = in.readString();
            this.industryid = in.readString();
            this.userdesc = in.readString();
            this.identificationpic = in.readString();
            this.userposition = in.readString();
            this.userispush = in.readString();
            this.userapptype = in.readString();
            this.usercurrentlogintime = in.readString();
            this.usercurrentloginip = in.readString();
            this.userrecommendedid = in.readString();
            this.isnewfocus = in.readString();
            this.userisdel = in.readString();
            this.userispopular = in.readString();
            this.userlogincount = in.readString();
            this.communityid = in.readString();
            this.userimcode = in.readString();
            this.userweixinticket = in.readString();
            this.ticketdeadtime = in.readString();
            this.accessdeadtime = in.readString();
            this.refreshdeadtime = in.readString();
            this.oauthtoken = in.readString();
            this.oauthdeadtime = in.readString();
            this.refreshtoken = in.readString();
            this.personnum = in.readString();
            this.enterprisenum = in.readString();
            this.sesamestate = in.readString();
            this.sesamenum = in.readString();
            this.totalmoney = in.readString();
            this.closestate = in.readString();
            this.closereason = in.readString();
            this.closetime = in.readString();
            this.closeendtime = in.readString();
            this.closelifttime = in.readString();
            this.fans = in.readString();
            this.follows = in.readString();
            this.messages = in.readString();
        }

        /**
         * Android looks up this public static final CREATOR field by name when readParcelable
         * rebuilds a MemberBean, as Comment's Parcel constructor does. createFromParcel simply
         * runs the protected constructor, and newArray only allocates an array of nulls of the
         * given size.
         */
        public static final Parcelable.Creator<MemberBean> CREATOR = new Parcelable.Creator<MemberBean>() {
            @Override
            public MemberBean createFromParcel(Parcel source) {
                return new MemberBean(source);
            }

            @Override
            public MemberBean[] newArray(int size) {
                return new MemberBean[size];
            }
        };
    }

    /**
     * This returns 0 because no file descriptors are written directly by this class.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire layout and must match Comment(Parcel) one for one:
        // discussId, createTime, memberId, weiboId, member, weibo, weiboComment, commentId,
        // weiboComments, content, pictures. createTime is written as a long, and the reader must use
        // readLong to match.
        dest.writeInt(this.discussId);
        dest.writeLong(this.createTime);
        dest.writeInt(this.memberId);
        dest.writeInt(this.weiboId);
        // writeParcelable records the member's class name before its fields. That lets
        // readParcelable, given MemberBean's class loader, find MemberBean.CREATOR, and a null
        // member is written as a null marker.
        dest.writeParcelable(this.member, flags);
        dest.writeString(this.weibo);
        // Recursive step: the nested Comment runs this same method, so a whole chain of nested
        // comments is flattened into one Parcel, inner data first.
        dest.writeParcelable(this.weiboComment, flags);
        dest.writeInt(this.commentId);
        // writeTypedList writes the size and then each element without a class name, which is why
        // the reader passes Comment.CREATOR explicitly. A null list is stored as -1. For example,
        // two replies produce the count 2 followed by each reply's full writeToParcel output.
        dest.writeTypedList(this.weiboComments);
        dest.writeString(this.content);
        // writeList sends each element through writeValue, which tags its type. The elements must
        // therefore be of a kind Parcel can write, and the reader needs PicturesBean's class
        // loader to rebuild them.
        dest.writeList(this.pictures);
    }

    /**
     * Public no-argument constructor for building a comment in code, separate from the Parcel
     * path. Ints and createTime start at 0 and every reference field starts at null until a setter
     * runs.
     */
    public Comment() {
    }

    /**
     * Reads back in writeToParcel's exact order. Each nested weiboComment or reply comes through
     * this constructor again, so the tree is rebuilt depth first before the fields that follow it,
     * such as commentId, are read.
     */
    protected Comment(Parcel in) {
        this.discussId = in.readInt();
        this.createTime = in.readLong();
        this.memberId = in.readInt();
        this.weiboId = in.readInt();
        // The class loader lets readParcelable resolve the class name written with the member. A
        // null marker gives a null member.
        this.member = in.readParcelable(MemberBean.class.getClassLoader());
        this.weibo = in.readString();
        // Comment's own loader is used here because the nested object was written with
        // writeParcelable under Comment's class name. A null marker gives a null weiboComment.
        this.weiboComment = in.readParcelable(Comment.class.getClassLoader());
        this.commentId = in.readInt();
        // Because writeTypedList stored no class names, Comment.CREATOR is given directly. A count
        // of -1 gives null, not an empty list, and a count of 0 gives an empty list.
        this.weiboComments = in.createTypedArrayList(Comment.CREATOR);
        this.content = in.readString();
        // readArrayList returns an untyped ArrayList that is assigned to the typed field. Its
        // elements are whatever writeList stored, rebuilt with PicturesBean's class loader, and a
        // list written as null comes back null.
        this.pictures = in.readArrayList(Letter.PicturesBean.class.getClassLoader());
    }

    /**
     * Android finds this field by name when it unparcels a Comment. The constructor's
     * createTypedArrayList call uses it for each reply, and newArray only allocates an array of
     * nulls.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
