/*
 * Connects the app to the U-Meng push service. The static registerPush sets up a message handler,
 * a notification click handler and device registration on a PushAgent. The instance methods add,
 * set or remove this user's alias through the PushAgent taken at construction. Custom messages are
 * parsed into CustomMessage and posted on the default EventBus, and each notification first saves
 * a Message record built from its custom JSON. A click marks a record read by the UUID in the
 * JSON's "type" key, then opens a screen chosen by data.type.
 */
package com.lanmelor.app.umeng;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.lanmelor.app.browse.BrowseActivity;
import com.lanmelor.app.commodity.CommodityMainActivity;
import com.lanmelor.app.line.farm_house.AgritainmentDetailActivity;
import com.lanmelor.app.message.helper.MessageHelper;
import com.lanmelor.app.ui.LineDetailsActivity;
import com.lanmelor.app.ui.VheadsDetailActivity;
import com.lanmelor.app.umeng.bean.CustomMessage;

import java.util.Date;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.lansarix.mvp.base.db.model.Message;

/**
 * Handles incoming pushes and their clicks, and binds a user to this device by alias. The alias is
 * the user id followed by "lanmelor" under type "lanmelor_type".
 */
public class UMengPushHelper {

    private static final String TAG = "UMengPushHelper";

    /**
     * Appended to the user id to form the alias; together with aliasType it must match across add,
     * set and remove so all three refer to one alias.
     */
    private final String aliasSuffix = "lanmelor";

    private final String aliasType = "lanmelor_type";

    private PushAgent mPushAgent = null;

    /**
     * The agent is fetched once here and used by all three alias methods.
     */
    public UMengPushHelper(Context context) {
        mPushAgent = PushAgent.getInstance(context);
    }

    /**
     * Static, called once at start-up. It uses its own PushAgent and does not touch mPushAgent.
     */
    public static void registerPush(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        // 消息处理
        pushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);

            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // The default handling runs first; a null or empty custom payload is then ignored,
                // so nothing is posted.
                super.dealWithCustomMessage(context, msg);
                String custom = msg.custom;
                if (TextUtils.isEmpty(custom)) {
                    return;
                }
                Gson gson = new Gson();
                CustomMessage customMessage = gson.fromJson(custom, CustomMessage.class);

                // Delivered to any EventBus subscriber registered for CustomMessage.
                EventBus.getDefault().post(customMessage);
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                try {
                    // The record is saved before the notification is built, and status decides how
                    // its fields are filled. For example, status 2 saves a type 2 message under a
                    // random UUID, with the push title and text.
                    JSONObject jsonObject = new JSONObject(uMessage.custom);
                    switch (jsonObject.getInt("status")) {
                        case 1:
                            Message message1 = new Message();
                            // The "type" value must be a UUID string and becomes the record id
                            // that the click handler later marks read; an empty value saves
                            // nothing.
                            String id = jsonObject.getString("type");
                            if (!TextUtils.isEmpty(id)) {
                                message1.setId(UUID.fromString(id));
                                message1.setReadMsg(false);
                                message1.setMsgTitle(uMessage.text);  // 随便传
                                message1.setMsgType(1);
                                message1.setMsgContent(jsonObject.getString("data"));
                                message1.setMsgUrl(uMessage.url);
                                message1.setMsgCreateTime(new Date().getTime());
                                message1.save();
                            }
                            break;
                        case 2:
                            Message message2 = new Message();
                            // A fresh random id makes each status 2 push a new record, even when
                            // the content repeats.
                            message2.setId(UUID.randomUUID());
                            message2.setReadMsg(false);
                            message2.setMsgTitle(uMessage.title);  // 随便传
                            message2.setMsgType(2);
                            message2.setMsgContent(uMessage.text);
                            message2.setMsgUrl(uMessage.url);
                            message2.setMsgCreateTime(new Date().getTime());
                            message2.save();
                            break;
                        default:
                            // Any other status, including 0 or negative, expects "data" as a JSON
                            // object and stores its text as type 3 content. If "data" is missing
                            // or is not an object, getJSONObject throws and the save is skipped.
                            JSONObject json = jsonObject.getJSONObject("data");
                            String iidd = jsonObject.getString("type");
                            if (!TextUtils.isEmpty(iidd)) {
                                Message message = new Message();
                                message.setId(UUID.fromString(iidd));
                                message.setReadMsg(false);
                                message.setMsgTitle(uMessage.text);  // 随便传
                                message.setMsgType(3);
                                if (json != null) {
                                    message.setMsgContent(json.toString());
                                }
                                message.setMsgUrl(uMessage.url);
                                message.setMsgCreateTime(new Date().getTime());
                                message.save();
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // After a JSON error the save is skipped, but the default notification is still
                // returned.
                return super.getNotification(context, uMessage);
            }


        });
        // 点击处理
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            @Override
            public void openUrl(Context context, UMessage arg1) {
                try {
                    String custom = arg1.custom;
                    // The browser opens with the push url and title. If custom, its "data" object
                    // or "imgUrl" is missing, the exception is caught and nothing opens.
                    JSONObject jsonObject = new JSONObject(custom);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    String imgUrl = jsonObject1.getString("imgUrl");
                    Intent intent = new Intent(context, BrowseActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because this context need not be an
                    // Activity, and the same flag is set on every intent below.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", arg1.url);
                    // An empty imgUrl leaves out the picUrl extra.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        intent.putExtra("picUrl", imgUrl);
                    }
                    intent.putExtra("title", arg1.title);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage arg1) {
                super.dealWithCustomAction(context, arg1);
                try {
                    String custom = arg1.custom;
                    JSONObject jsonObject = new JSONObject(custom);
                    // The record is marked read before routing, so it counts as read even when the
                    // route below fails or its type is unknown.
                    MessageHelper.setRead(UUID.fromString(jsonObject.getString("type")));
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    // The inner "type" picks the screen, and a value outside 1 to 6 opens nothing.
                    // Cases 1 and 2 both open LineDetailsActivity with the id passed as a string.
                    int type = jsonObject1.getInt("type");
                    switch (type) {
                        case 1:
                            // 微行详情（参数：微行id）
                            int vid = jsonObject1.getInt("data");
                            Intent intent1 = new Intent(context, LineDetailsActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.putExtra("id", String.valueOf(vid));
                            context.startActivity(intent1);
                            break;
                        case 2:
                            // 活动详情(参数：活动id)
                            int lid = jsonObject1.getInt("data");
                            Intent intent2 = new Intent(context, LineDetailsActivity.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.putExtra("id", String.valueOf(lid));
                            context.startActivity(intent2);
                            break;
                        case 3:
                            // 农家乐详情(参数：农家乐id)
                            int aid = jsonObject1.getInt("data");
                            Intent intent3 = new Intent(context, AgritainmentDetailActivity.class);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // This screen gets the id as an int, unlike the string ids used in
                            // cases 1, 2 and 4.
                            intent3.putExtra("id", aid);
                            context.startActivity(intent3);
                            break;
                        case 4:
                            // 微头详情(参数：微头id)
                            int wId = jsonObject1.getInt("data");
                            Intent intent4 = new Intent(context, VheadsDetailActivity.class);
                            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent4.putExtra("id", String.valueOf(wId));
                            context.startActivity(intent4);
                            break;
                        case 5:
                            //话题详情 topicOwnerId 话题发布者id topicId 话题id
                            JSONObject jsonObject12 = jsonObject1.getJSONObject("data");
                            int topicId = jsonObject12.getInt("weiboId");
                            int topicOwnerId = jsonObject12.getInt("userId");
                            String desc_url = "vlx://" + context.getPackageName()
                                    + "/topic/detail?topicId=" + topicId
                                    + "&topicOwnerId=" + topicOwnerId + "&flag=1";
                            Intent v2Intent = new Intent(Intent.ACTION_VIEW);
                            v2Intent.setData(Uri.parse(desc_url));
                            v2Intent.addCategory(Intent.CATEGORY_DEFAULT);
                            v2Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(v2Intent);
                            break;
                        case 6:
                            // 商品详情 (参数 商品id)
                            int goodsId = jsonObject1.getInt("data");
                            Intent intent6 = new Intent(context, CommodityMainActivity.class);
                            intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // A fixed type extra of 5 is sent along with the goods id as an int.
                            intent6.putExtra("type", 5);
                            intent6.putExtra("id", goodsId);
                            context.startActivity(intent6);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
        // 注册设备
        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String param1) {
                // The registration result is only logged.
                LogUtils.d("push-token->" + param1);
            }

            @Override
            public void onFailure(String param1, String param2) {
                LogUtils.d("push-failure:param1->" + param1 + ",param2->" + param2);
            }
        });
    }

    public void addAlias(int userId) {
        // Example: userId 42 gives alias "42vlvxing" of type "lanmelor_type". The result is only
        // logged.
        mPushAgent.addAlias(userId + aliasSuffix, aliasType, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean param1, String param2) {
                LogUtils.d("umeng-push: param1->" + param1 + ",param2->" + param2);
            }
        });
    }

    public void setAlias(int userId) {
        // Uses the same alias string as addAlias; for example, userId 7 gives "7lanmelor" under
        // "lanmelor_type". The outcome is only logged.
        mPushAgent.setAlias(userId + aliasSuffix, aliasType, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean param1, String param2) {
                LogUtils.d("umeng-push: param1->" + param1 + ",param2->" + param2);
            }
        });
    }

    public void removeAlias(int userId) {
        // Deleting needs the same user id that was added or set, because the alias string is
        // rebuilt from it.
        mPushAgent.deleteAlias(userId + aliasSuffix, aliasType, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean param1, String param2) {
                LogUtils.d("umeng-push: param1->" + param1 + ",param2->" + param2);
            }
        });
    }
}
