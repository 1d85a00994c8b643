/*
 * Groups app-wide constants in nested holders: HTTP endpoint strings, the SharedPreferences file
 * name and keys, and a numeric limit. Account reads and writes through the Shared names, so
 * renaming a key or the file leaves previously stored values unreachable.
 */
package com.lanmelor.common.constant;

/**
 * 存放无法细分归类的常量
 */

public class Common {
    ///////////////////////////////////////////////////////////////////////////
    // HTTP
    ///////////////////////////////////////////////////////////////////////////
     public static class Http {
         /**
          * The base ends with a slash, so relative paths appended to it must not start with one.
          */
         public static final String API_URL = "http://api.example/app/";
         /**
          * This is a full endpoint that is not built on API_URL, so changing the base leaves it
          * unchanged.
          */
         public static final String PLANE_TICKET_VALIDATE = "http://203.0.113.10/ticket/payValidate"; //机票支付验证
         //分享话题
         public static final String TOPIC_SHARED_URL = "http://api.example/app/shareurl/weiboshare.json?travelProductId=";
    }

    ///////////////////////////////////////////////////////////////////////////
    // SharedPreferences
    ///////////////////////////////////////////////////////////////////////////
    public static class Shared {
        /**
         * Account.logout clears this entire file, so any value stored under these keys is lost on
         * logout.
         */
        public static final String FILE_NAME = "common";
        public static final String KEY_IMAGE_SPLASH = "image_splash";
        public static final String KEY_RM_IM_TOKEN = "im_token";
        public static final String KEY_USER_NICK = "user_nick";
        public static final String KEY_USER_PIC = "user_pic";
        public static final String KEY_IS_OPEN = "isOpen";
    }

    ///////////////////////////////////////////////////////////////////////////
    // 数值限制
    ///////////////////////////////////////////////////////////////////////////
    public interface V {
        /**
         * Interface fields are implicitly public static final, so this compile-time constant is
         * inlined into callers, and changing it requires recompiling them.
         */
        int maxCommentLength = 140;
    }

}
