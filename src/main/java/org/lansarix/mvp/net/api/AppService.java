/*
 * Retrofit description of the app's account, home page, contact, travel-circle, wallet and
 * custom-tour endpoints. Each method maps to a path resolved against the Retrofit base URL and
 * returns an RxJava Observable, mostly of the ResponseModel wrapper, whose item type fits what
 * that endpoint returns. Methods marked FormUrlEncoded send their Field arguments as a form body.
 * Query arguments are appended to the URL, and Header sets a request header. Retrofit sends
 * nothing until the returned Observable is subscribed, and it needs an RxJava call adapter
 * registered on the Retrofit instance.
 */
package org.lansarix.mvp.net.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;
import org.lansarix.mvp.base.db.model.Headline;
import org.lansarix.mvp.base.db.model.HotPlace;
import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.InsuranceModel;
import org.lansarix.mvp.net.bean.response.RegisterRspModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;
import org.lansarix.mvp.net.bean.response.TopicDetailRspModel;
import org.lansarix.mvp.net.bean.response.account.UserInfoModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit checks these annotations when a method is first used: a Field parameter without
 * FormUrlEncoded is rejected. A POST with no fields, such as getHotPlaces or getHeadlines, goes
 * out with an empty body. Retrofit omits null Field and Query values. Int and boolean values are
 * written as decimal text and as true or false, so userType 2 becomes appType=2.
 */
public interface AppService {
    /**
     * 注册第二步：填写用户资料、密码
     *
     * @param phoneNum 注册手机号
     * @param password 用户密码
     * @param infoCode 验证码和手机号对应，密码修改验证一致
     * @param userType 用户类型
     * @return
     */
    @POST("MbUserController/regSetPassword.json")
    @FormUrlEncoded
    Observable<ResponseModel<RegisterRspModel>> register(
            @Field("phoneNum") String phoneNum,
            @Field("password") String password,
            @Field("userCode") String infoCode,
            @Field("appType") int userType
    );

    /**
     * 第三方登录
     *
     * @param thirdType   第三方登录类型, 1为QQ登录,2为微信登录, 3为微博登陆
     * @param openId      第三方openID
     * @param openToken   第三方openToken
     * @param userNichheng 第三方昵称
     * @param headImg     第三方登陆头像url
     * @return
     * @Desc API: MbUserController/loginByOpenNew.json
     */
    @POST("MbUserController/loginByOpenNew.json")
    @FormUrlEncoded
    Observable<ResponseModel<String>> thirdLogin(
            @Field("useropentype") int thirdType,
            @Field("useropenid") String openId,
            @Field("useropentoken") String openToken,
            @Field("usernick") String userNichheng,
            @Field("picUrl") String headImg,
            @Field("appType") int userType);

    /**
     * 省级HotArea
     *
     * @return
     */
    @POST("ProHotAreaController/getHotArea.json")
    Observable<ResponseModel<List<HotPlace>>> getHotPlaces();

    /**
     * 首页播发图
     *
     * @return
     */
    @FormUrlEncoded
    @POST("SysAdController/getSlideShow.json")
    Observable<ResponseModel<List<SowingMap>>> getSowingMap(@Field("categoryId") int categoryId);

    /**
     * 首页头条滚动走马灯
     *
     * @return
     */
    @POST("ProVHeadController/getVHeadName.json")
    Observable<ResponseModel<List<Headline>>> getHeadlines();

    /**
     * 获取验证码
     *
     * @param userToken
     * @param phoneNum
     * @param optType   0 注册 ,1 忘记密码,3 绑定手机,4 改绑手机，5 修改微信，6 修改QQ，7更改提现手机号，8 修改提现信息
     * @return
     */
    @POST("mbUserPer/getCode.json")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> sendSMS(
            @Header("token") String userToken,
            @Field("phoneNum") String phoneNum,
            @Field("forwhat") int optType, @Field("userType") int userType
    );

    /**
     * 根据类型查询
     *
     * @param proType 1 周边 , 2 国内当日 , 3 国内周边 ,4 周边热租 ,5 包车 ,6 租车 ,7 接送机
     * @return data:result
     */
    @FormUrlEncoded
    @POST("ProRecommendController/getProRecommend.json")
    Observable<ResponseModel<List<LineRspModel>>> getLineInfo(@Field("typenum") int proType);

    /**
     * 获取保险公司信息
     */
    @GET("sysInsuranceController/getInsurance.json")
    Observable<ResponseModel<List<InsuranceModel>>> queryInsuranceData();

    /**
     * 获取保险说明
     */
    @GET("sysInsuranceController/getInstructions.json")
    Observable<ResponseModel<JsonObject>> queryInsuranceCO();

    /**
     * 获取联系人列表
     */
    @GET("MbContactController/getContact.json")
    Observable<ResponseModel<List<ContactModel>>> getContacts(@Query("userId") int userId);

    /**
     * 添加联系人
     */
    @POST("MbContactController/addContact.json")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> addContact(@Field("contactname") String connectName,//联系人名字
                                     @Field("cardtype") String cardType,//证件类型1集合
                                     @Field("cardno") String cardNo,//证件号码
                                     @Field("telephone") String phoneNo,//手机号码
                                     @Field("userid") int loginUserId,//登录人id
                                     @Field("xing") String lastName,//姓
                                     @Field("ming") String firstName,//名
                                     @Field("isadult") int showType,//是否展示  0 不展示 1展示
                                     @Field("usersex") int sex,//性别: 1男2女
                                     @Field("birthdate") String birthday,//生日yyyy-MM-dd
                                     @Field("validity") String validity//有效期yyyy-MM-dd集合
    );

    /**
     * 修改联系人
     */
    @POST("MbContactController/updateContact.json")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> updateContact(@Field("contactid") int contactId,//联系人id
                                        @Field("contactname") String connectName,//联系人名字
                                        @Field("cardtype") String cardType,//证件类型1集合
                                        @Field("cardno") String cardNo,//证件号码
                                        @Field("telephone") String phoneNo,//手机号码
                                        @Field("userid") int loginUserId,//登录人id
                                        @Field("xing") String lastName,//姓
                                        @Field("ming") String firstName,//名
                                        @Field("isadult") int showType,//是否展示  0 不展示 1展示
                                        @Field("usersex") int sex,//性别: 1男2女
                                        @Field("birthdate") String birthday,//生日yyyy-MM-dd
                                        @Field("validity") String validity//有效期yyyy-MM-dd集合
    );

    /**
     * 删除联系人
     */
    @GET("MbContactController/deleteContact.json")
    Observable<ResponseModel<Object>> deleteContact(@Query("ids") String deleteId);

    /**
     * APP检查版本
     *
     * @return 配置文件中的版本信息
     */
    @GET("autoUpdate/getVersion.json")
    Observable<ResponseModel<JsonObject>> checkVersion(@Query("configtype") int configType);

    /**
     * 登陆
     *
     * @param accountName 账户名
     * @param userPwd     账户对应的密码
     * @return 登陆成功后返回的用户信息
     */
    @FormUrlEncoded
    @POST("MbUserController/login.json")
    Observable<ResponseModel<RegisterRspModel>> login(
            @Field("phoneNum") String accountName,
            @Field("password") String userPwd, @Field("appType") int userType
    );


    /**
     * 忘记密码
     *
     * @param phoneNum 注册手机号
     * @param infoCode 验证码
     * @param userPwd  用户密码
     * @return
     */
    @FormUrlEncoded
    @POST("MbUserController/forgotPassword.json")
    Observable<ResponseModel<Object>> updatePwd(
            @Field("phoneNum") String phoneNum,
            @Field("infoCode") String infoCode,
            @Field("password") String userPwd
    );

    /**
     * Sends the current and new phone number, the user id and a verification code as one form to
     * updateUserMobile.json. The code goes under infoCode, the same field name updatePwd uses,
     * while register sends its code under userCode. For example, updatePhone(oldNo, newNo, 42,
     * "123456") posts phoneNum, newphoneNum, userId=42 and infoCode=123456.
     */
    @FormUrlEncoded
    @POST("MbUserController/updateUserMobile.json")
    Observable<ResponseModel<Object>> updatePhone(
            @Field("phoneNum") String oldPhoneNo,
            @Field("newphoneNum") String newPhoneNo,
            @Field("userId") int userId,
            @Field("infoCode") String code
    );

    /**
     * 查看绑定过的第三方账号
     *
     * @return userId, useropentoken以及useropenid
     */
    @GET("MbUserController/selectBinding.json")
    Observable<ResponseModel<List<UserInfoModel>>> checkAllBind(@Query("userId") int userId);


    /**
     * With a bare GET and a Url parameter, the argument supplies the whole address. A relative
     * value is resolved against the base URL, and an absolute one replaces it. The reply is
     * converted straight into an org.json JSONObject, without the ResponseModel wrapper, so the
     * result depends on the converters registered on Retrofit.
     */
    @GET
    Observable<JSONObject> getCity2(@Url String url);

    /**
     * 账号绑定接口
     */
    @GET("MbUserController/Accountbinding.json")
    Observable<ResponseModel<Object>> accountBind(
            @Query("usernick") String usernick,//用户昵称
            @Query("useropenid") String useropenid,   //用户openId
            @Query("useropentoken") String useropentoken,  //第三方token
            @Query("useropentype") int useropentype,  //登陆类型
            @Query("userId") int userId,
            @Query("isBinding") boolean isUnBinding   //是否是解绑标识 true为解绑，false为绑定
    );


    /**
     * 解绑接口
     */
    @GET("MbUserController/delBinding.json")
    Observable<ResponseModel<Object>> accountUnbind(
            @Query("useropenid") String useropenid,   //用户openId
            @Query("useropentoken") String useropentoken,  //第三方token
            @Query("useropentype") int useropentype,  //登陆类型
            @Query("userId") int userId
    );

    /**
     * 行程圈点赞接口
     */
    @GET("weibo/favor.json")
    Observable<ResponseModel<Integer>> clickFabulous(@Query("userid") int userId,
                                         @Query("weiboId") int annoId);

    /**
     * 行程圈用户关注接口
     */
    @GET("userfollow/follows.json")
    Observable<ResponseModel<Integer>> followWho(@Query("userid") int userId,
                                     @Query("followWhoId") int whoId);

    /**
     * 行程圈获取二级评论具体内容接口
     */
    @GET("weibo/commentTwoList.json")
    Observable<ResponseModel<List<TopicCommentRspModel>>> getSecondComment(@Query("commentId")
                                                                                      int commentId);

    /**
     * 行程圈回复评论接口
     */
    @FormUrlEncoded
    @POST("weibo/comment.json")
    Observable<ResponseModel<Object>> replyComment(@Field("weiboId") int tpcId,
                                        @Field("content") String content,
                                        @Field("weiboCommentId") int commentId,//顶级评论Id
                                        @Field("userid") int userId,
                                        @Field("pictures") String pictures,
                                        @Field("hierarchy") int level,//回复的评论等级
                                        @Field("vfpcommentId") int upcommentId);//当前回复评论Id


    /**
     * 根据名称查询对应城市Id
     *
     * @return
     */
    @FormUrlEncoded
    @POST("sysArea/getAreaIdByAreaName.json")
    Observable<ResponseModel<Integer>> getAreaIdByName(@Field("areaName") String name);


    /*=====================订单接口======================*/

    /**
     * 生成钱包记录
     *
     * @param fromUid 付款用户id
     * @param toUid   收款用户id
     * @param money   金额
     * @param type    类型
     * @return
     */
    @FormUrlEncoded
    @POST("WalletRecordController/insertRecord.json")
    Observable<ResponseModel<JsonObject>> createOrder(
            @Field("from_uid") int fromUid,
            @Field("to_uid") int toUid,
            @Field("money") double money,
            @Field("type") int type
    );

    /**
     * 钱包交易记录 (已完成的), 新的在前
     *
     * @param uid 用户id
     * @return [{remark 类型, money 金额 (支出为负), time 时间}]
     */
    @FormUrlEncoded
    @POST("WalletRecordController/getRecordList.json")
    Observable<ResponseModel<List<JsonObject>>> getRecordList(@Field("uid") int uid);

    /*=====================评论接口======================*/

    /**
     * 删除行程圈动态
     *
     * @return
     */
    @GET("weibo/delete.json")
    Observable<ResponseModel<Object>> deleteTopic(@Query("weiboId") int weiboId, @Query("userId") int userId);

    /**
     * All three ids go into the query string. For example, weiboId 5, userId 7 and loginUserId 9
     * give weibo/detail.json?weiboId=5&userid=7&loginUserid=9. The reply is a single
     * TopicDetailRspModel, not a list.
     */
    @GET("weibo/detail.json")
    Observable<ResponseModel<TopicDetailRspModel>> getTopicDetail(@Query("weiboId") int weiboId,
                                                               @Query("userid") int userId,
                                                               @Query("loginUserid") int loginUserId);

    /**
     * Comments are fetched one page per request. For example, weiboId 12 and page 2 give
     * weibo/commentList.json?weiboId=12&currentPage=2; a caller loads further pages by calling
     * again with a higher page.
     */
    @GET("weibo/commentList.json")
    Observable<ResponseModel<List<TopicCommentRspModel>>> getTopicComment(@Query("weiboId") int weiboId,
                                                                   @Query("currentPage") int page);

    /**
     * 删除评论接口
     */
    @FormUrlEncoded
    @POST("weibo/deletecomment.json")
    Observable<ResponseModel<Object>> deleteComment(@Field("weiboId") int weiboId,//微博Id
                                        @Field("weiboCommentId") int commentId,//评论Id
                                        @Field("userid") int userId//用户Id
    );

    /*=====================定制游======================*/

    /**
     * 提交定制游需求
     */
    @FormUrlEncoded
    @POST("ProCustomController/auth/insertProCustom.json")
    Observable<ResponseModel<Object>> insertProCustom(@Field("token") String token,
                                                      @Field("startarea") String start,//出发地
                                                      @Field("endarea") String end,//目的地
                                                      @Field("startdate") String date,//出发日期
                                                      @Field("daynum") String days,//天数
                                                      @Field("personnum") String people,//人数
                                                      @Field("username") String name,//联系人
                                                      @Field("userphone") String phone,//手机
                                                      @Field("email") String email,//邮箱
                                                      @Field("content") String content//需求
    );

    /**
     * 我的定制游
     */
    @FormUrlEncoded
    @POST("ProCustomController/auth/getProCustomList.json")
    Observable<ResponseModel<List<JsonObject>>> getProCustomList(@Field("token") String token);

    /**
     * 删除定制游, ids 以逗号分隔
     */
    @FormUrlEncoded
    @POST("ProCustomController/auth/deleteProCustom.json")
    Observable<ResponseModel<Object>> deleteProCustom(@Field("token") String token, @Field("ids") String ids);
}
