/*
 * Holds one user's profile, account status, login and token data as a plain mutable bean with a
 * getter and setter per field and no other logic. Nothing is validated or cross-checked, so
 * numeric codes and "0"/"1" flags keep whatever the caller sets. The nickname and avatar getters
 * turn a null field into an empty string; every other getter returns the stored value, null
 * included.
 */
package com.lanmelor.common.bean.wode;

/**
 * No constructor is declared, so the implicit one leaves every int and long field at 0 and every
 * String field at null until its setter runs.
 */
public class UserInfo {
	private int userid;
	private String companyid;// 企业ID 字符串
	private String usernick; // 昵称
	private String usermobile; // 账号(手机号码) 字符串
	private String userpass; // 密码
	/**
	 * A new instance reads 0 here, which under the coding beside it means disabled, so set this
	 * explicitly when building an active user.
	 */
	private int userstatus; // 0:禁用1:启用2:冻结
	/**
	 * Defaults to 0, the code the comment beside it reserves for deleted blacklisted users, until
	 * a setter assigns 1 or 2.
	 */
	private int usertype; // 1前台用户2环信用户0删除在黑名单中的用户
	/**
	 * Defaults to 0, a value outside the listed login channel codes, until a setter assigns one.
	 */
	private int userlogintype; // 1、 2微信3 QQ 4微博 5支付宝
	/**
	 * Points are kept as text, so callers must parse them before any arithmetic and treat null as
	 * never set.
	 */
	private String userintegral; // 个人积分
	private String titlename; // 称号
	private String userpic; // 用户头像路径
	/**
	 * Longitude and latitude are strings, so a distance calculation has to parse both, for example
	 * with Double.parseDouble, and guard against null first.
	 */
	private String userlng; // 用户手机经度 浮点类型
	private String userlat; // 用户手机纬度
	/**
	 * Held as a long; this class fixes no unit or epoch, so compare it only with values from the
	 * same source.
	 */
	private long userregisttime; // 用户注册时间
	private String username; // 用户真实姓名
	private String usernumber; // 身份证号
	/**
	 * Defaults to 0, which is neither code beside it, so an unset sex matches neither female nor
	 * male.
	 */
	private int usersex; // 性别 1 女 2男
	private String userbirthday; // 生日
	private String constellation; // 星座
	private String hobby; // 爱好
	private String occupation; // 职业
	private String usermail; // 邮箱
	private String provinceid; // 省id 字符串
	private String cityid; // 市id 字符串
	private String districtid; // 区id 字符串
	private String areaid; // 县id
	private String usercontactaddr; // 联系地址

	/**
	 * These flags are strings "0"/"1" rather than booleans, so test them with "1".equals(value),
	 * which also treats null as not set.
	 */
	private String userisapply; // 用户是否为企业用户 0：否 1：是
	private String enterpriseapply; // 企业用户类型id 0：平台个人 1：平台企业
	private String industryid; // 企业实名认证字符串
	private String userdesc; // 企业用户个人介绍字符串
	private String identificationpic; // 企业认证图片地址字符串
	private String userposition; // 企业用户地址字符串
	private int userispush; // 是否推送通知
	/**
	 * Defaults to 0, which matches neither platform code until the setter runs.
	 */
	private int userapptype; // 1表示ios,2表示安卓
	private long usercurrentlogintime; // 最后登录时间
	private String usercurrentloginip; // 最后登录ip
	private String userrecommendedid; // 推荐人id 字符串
	private String isnewfocus; // 是否得到了首次关注奖励 0：否 1：是
	/**
	 * The sense here is inverted: 0 means cancelled and 1 normal, so a new instance with the
	 * default 0 reads as cancelled until set to 1.
	 */
	private int userisdel; // 是否注销，0：注销1：正常
	private String userispopular; // 是否是大V 0：否 1：是
	/**
	 * Login count is text, so counting up needs a parse and a format, for example "4" to 4, plus
	 * one to 5, back to "5".
	 */
	private String userlogincount; // 登录次数 字符串格式
	private String communityid; // 通讯录id拼接
	private String userimcode; // environment环境+","+userimapptype应用类型+","+usermobile手机号
	/**
	 * The ticket and token expiry times are strings with no format fixed by this class, so any
	 * expiry check must parse them first.
	 */
	private String userweixinticket; // ticket
	private String ticketdeadtime; // 获取ticket 失效时间
	private String accessdeadtime; // 获取accesstoken 失效时间
	private String refreshdeadtime; // 获取refreshtoken 失效时间

	private String oauthtoken; // accesstoken
	/**
	 * Stored as a string like the expiry fields above; nothing here ties it to accessdeadtime, so
	 * the two can hold different values.
	 */
	private String oauthdeadtime;
	private String refreshtoken; // refreshtoken

	/**
	 * Product counts, score and balance are all strings, so each needs a parse before comparison
	 * or arithmetic, and null means not set.
	 */
	private String personnum; // 拥有的个人产品数量
	private String enterprisenum; // 拥有的企业产品数量
	private String sesamestate; // 是否开通sesame服务
	private String sesamenum; // 芝麻分
	private String totalmoney; // 可用余额
	
	/**
	 * Defaults to 0, meaning not closed under the coding beside it; the four close fields below
	 * stay null unless they are set.
	 */
	private int closestate; //账户是否被关闭 0：否 1：是
	private String closereason;		//被关闭原因
	private String closetime;		//被关闭时间
	private String closeendtime;	//被关闭多久
	private String closelifttime;	//被解除关闭的时间

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public String getCompanyid() {
		return companyid;
	}

	public void setCompanyid(String companyid) {
		this.companyid = companyid;
	}

	/**
	 * Returns "" for a null nickname, so callers can display or concatenate it without a null
	 * check; a never-set nick gives "" with length 0.
	 */
	public String getUsernick() {
		if (usernick == null){
			return "";
		}
		return usernick;
	}

	public void setUsernick(String usernick) {
		this.usernick = usernick;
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

	public int getUserstatus() {
		return userstatus;
	}

	public void setUserstatus(int userstatus) {
		this.userstatus = userstatus;
	}

	public int getUsertype() {
		return usertype;
	}

	public void setUsertype(int usertype) {
		this.usertype = usertype;
	}

	public int getUserlogintype() {
		return userlogintype;
	}

	public void setUserlogintype(int userlogintype) {
		this.userlogintype = userlogintype;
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

	/**
	 * Applies the same null-to-empty rule as getUsernick, so a missing avatar path comes back as
	 * "", while getIdentificationpic has no such guard and can return null.
	 */
	public String getUserpic() {
		if (userpic == null)
			return "";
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

	public long getUserregisttime() {
		return userregisttime;
	}

	public void setUserregisttime(long userregisttime) {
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

	public int getUsersex() {
		return usersex;
	}

	public void setUsersex(int usersex) {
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

	public int getUserispush() {
		return userispush;
	}

	public void setUserispush(int userispush) {
		this.userispush = userispush;
	}

	public int getUserapptype() {
		return userapptype;
	}

	public void setUserapptype(int userapptype) {
		this.userapptype = userapptype;
	}

	public long getUsercurrentlogintime() {
		return usercurrentlogintime;
	}

	public void setUsercurrentlogintime(long usercurrentlogintime) {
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

	/**
	 * Returns the raw int, so the default 0 from an unset instance is indistinguishable from an
	 * explicit cancelled state.
	 */
	public int getUserisdel() {
		return userisdel;
	}

	public void setUserisdel(int userisdel) {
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

	public int getClosestate() {
		return closestate;
	}

	public void setClosestate(int closestate) {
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

	/**
	 * Returned as stored text; it is not checked against closetime or closelifttime.
	 */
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
}
