/*
 * Drives account flows end to end through the phone helper from AppTest: each test opens the mine
 * tab or a screen by Intent, types into views found by id, taps, and checks the latest toast, the
 * top activity or a view's text. SMS codes are never hard-coded; typeCode reads the last message
 * phone.server recorded for a number. Later steps in a test depend on state that earlier steps
 * left on phone.server and in MyApp.
 */
package com.lanmelor.app.account;

import android.content.Intent;

import com.lanmelor.app.AppTest;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.main.MainActivity;
import com.lanmelor.app.message.MessageCenterActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTest {

    /**
     * A full-length number used where a valid login is expected; its password starts as 123456.
     */
    private static final String PHONE = "13800000000";

    private void openMine() throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("rb_main_mine");
    }

    /**
     * Begins at the mine tab's login entry, so callers must be on a screen that shows
     * tv_mine_login.
     */
    private void login(String number, String password) {
        phone.tap("tv_mine_login");
        phone.type("phone_edt", number);
        phone.type("pass_edt", password);
        phone.tap("login_txt");
    }

    /** Asks for a code on the open screen and types the one the phone received. */
    private void typeCode(String codeButton, String codeField, String number) {
        phone.tap(codeButton);
        // Takes the first run of six digits in the last SMS for that number; a message containing
        // 482913 yields "482913". If none is found, assertTrue fails the test.
        Matcher code = Pattern.compile("\\d{6}").matcher(phone.server.lastSms(number));
        assertTrue(code.find());
        phone.type(codeField, code.group());
    }

    @Test
    public void phoneLoginChecksTheInputAndThePasswordThenShowsThePhone() throws Exception {
        openMine();
        phone.tap("tv_mine_login");
        // Each tap fixes one more input, so the four toasts check the validations in order: empty
        // phone, malformed phone, empty password, wrong password.
        phone.tap("login_txt");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.type("phone_edt", "138");
        phone.tap("login_txt");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.type("phone_edt", PHONE);
        phone.tap("login_txt");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        phone.type("pass_edt", "000000");
        phone.tap("login_txt");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        phone.type("pass_edt", "123456");
        phone.tap("login_txt");
        // Success means being back on MainActivity with the number as the login entry's text.
        assertEquals(MainActivity.class, phone.top().getClass());
        assertEquals(PHONE, text("tv_mine_login"));
    }

    @Test
    public void registerWithAnSmsCodeOnceAPhone() throws Exception {
        openMine();
        phone.tap("tv_mine_account");
        assertEquals(LoginActivity.class, phone.top().getClass());
        phone.tap("regist_txt");
        phone.type("phone_edt", "13900000001");
        phone.type("pass_edt", "abcdef");
        // A code typed before any was requested must be rejected.
        phone.type("code_edt", "000000");
        phone.tap("regist_txt");
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        typeCode("getcode_txt", "code_edt", "13900000001");
        phone.tap("regist_txt");
        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000001", MyApp.getInstance().getUserMobile());

        // Registers the same number again, now with a valid fresh code, which must be refused as
        // already registered.
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        phone.type("phone_edt", "13900000001");
        phone.type("pass_edt", "abcdef");
        typeCode("getcode_txt", "code_edt", "13900000001");
        phone.tap("regist_txt");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenPasswordIsResetByCodeAndTheNewOneLogsIn() throws Exception {
        openMine();
        phone.tap("tv_mine_login");
        phone.tap("forgetpwd_txt");
        assertEquals("找回密码", text("tv_title"));
        phone.type("et_phone", PHONE);
        phone.type("et_password", "654321");
        typeCode("tv_verify_code", "et_verify_code", PHONE);
        phone.tap("btn_confirm");
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        // back() must lead to a screen where login() can find tv_mine_login.
        phone.back();

        login(PHONE, "654321");
        assertEquals(PHONE, text("tv_mine_login"));
    }

    @Test
    public void linkedAccountsBindMoveByForceAndTheLastLoginStays() throws Exception {
        openMine();
        phone.tap("tv_mine_login");
        // Signs in through the weixin button first; the mine entry then shows 已登录 instead of a
        // number.
        phone.tap("weixin");
        assertEquals("已登录", text("tv_mine_login"));
        login(PHONE, "123456");

        phone.tap("tv_mine_account");
        assertEquals("手机号  已绑定 " + PHONE, text("tv_phone"));
        phone.tap("tv_we_chat_bind");
        // Tapping 确认 confirms the bind dialog.
        phone.tap("确认");
        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(text("tv_we_chat").startsWith("微信 已绑定 微信用户"));
        phone.tap("tv_we_chat_bind");
        assertEquals("解绑成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("微信", text("tv_we_chat"));
        phone.back();

        phone.tap("tv_mine_login");
        // With the weixin login on its own again, unbinding WeChat is refused with the
        // only-account toast.
        phone.tap("weixin");
        phone.tap("tv_mine_account");
        phone.tap("tv_we_chat_bind");
        assertEquals("当前绑定的唯一账户,不支持解绑!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordAndPhoneChangeFromAccountAndSecurity() throws Exception {
        openMine();
        login(PHONE, "123456");
        phone.tap("tv_mine_account");
        phone.tap("tv_update_pwd");
        assertEquals("修改密码", text("tv_title"));
        phone.type("et_phone", PHONE);
        phone.type("et_password", "222222");
        // The code goes to PHONE, the number typed into et_phone just before.
        typeCode("tv_verify_code", "et_verify_code", PHONE);
        phone.tap("btn_confirm");
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());

        phone.tap("tv_phone_bind");
        phone.type("et_phone", "13700000000");
        // For the phone change, the code is sent to the new number, not the old one.
        typeCode("tv_verify_code", "et_verify_code", "13700000000");
        phone.tap("btn_confirm");
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        phone.back();
        // Logging in with the new number and the new password shows that both changes were kept.
        login("13700000000", "222222");
        assertEquals("13700000000", text("tv_mine_login"));
    }

    @Test
    public void aPushIsStoredCountedAndOpensFromTheMessageCentre() throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        String custom = "{\"status\":3,\"type\":\"6f1c2a1e-0000-4000-8000-000000000001\",\"data\":{\"type\":4,\"data\":1}}";
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).deliver(new UMessage("新头条", "春游攻略", null, custom, "go_custom"));
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // One delivered push gives a badge of "1" after MainActivity is launched again.
        assertEquals("1", text("tv_message_num"));

        phone.tap("rel_has_msg");
        assertEquals(MessageCenterActivity.class, phone.top().getClass());
        // Taps the stored message by its text.
        phone.tap("春游攻略");
        // Compared by simple name because that activity's class is not imported here.
        assertEquals("VheadsDetailActivity", phone.top().getClass().getSimpleName());
    }
}
