/*
 * Tests the wallet's balance, withdrawal, recharge, pay password and account binding for several
 * seeded accounts. openBalance launches the app, logs in with the given number and opens the
 * balance screen; the keys helper enters digits on the pay keypad. Each numbered account hits a
 * different gate: missing real name, missing pay password or a minimum withdrawal. The page calls
 * stand for a web page reporting back to the app, and server reads check what the app sent.
 */
package com.lanmelor.app.wallet;

import android.content.Intent;

import com.lanmelor.app.AppTest;
import com.lanmelor.app.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WalletTest extends AppTest {

    /** Logs in from the mine tab and opens the wallet's balance screen. */
    private void openBalance(String number) throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        logInFromMine(number);
        phone.tap("tv_mine_wallet");
        phone.tap("tv_balance");
    }

    /**
     * Taps each character as a keypad key labelled with that digit.
     */
    private void keys(String digits) {
        for (char digit : digits.toCharArray()) {
            phone.tap(String.valueOf(digit));
        }
    }

    @Test
    public void withdrawalIsPaidWithThePayPasswordAndLowersTheBalance() throws Exception {
        openBalance("13800000000");
        assertEquals("100.00", text("tv_balance_value"));
        phone.tap("btn_withdrawals");
        phone.type("et_money", "20");
        phone.tap("btn_withdrawals");
        keys("111112");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        phone.tap("◁");
        // 111112 is rejected; ◁ removes the last digit, leaving 11111, and one more 1 gives the
        // accepted 111111.
        keys("1");
        assertEquals("¥20.00", text("tv_money"));
        phone.tap("btn_done");
        // The seeded 100.00 less the 20 withdrawn gives 80.00.
        assertEquals("80.00", text("tv_balance_value"));
        phone.back();
        phone.tap("支付中心");
        phone.tap("tv_pay_record");
        // The record row starts with the label and amount; a time follows, so only the prefix is
        // checked.
        assertTrue(text("text1").startsWith("余额提现  -20.00  "));
    }

    @Test
    public void rechargeByAlipayOrWeChatEndsUnpaidAndSendsWholeFen() throws Exception {
        openBalance("13800000000");
        phone.tap("btn_recharge");
        phone.type("et_money", "0.29");
        phone.tap("btn_recharge");
        // The default payment method ends cancelled, which leaves the recharge unpaid.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        phone.tap("rb_we_chat");
        phone.tap("btn_recharge");
        // 0.29 yuan is sent to the WeChat order request as 29 whole fen in total_fee.
        assertEquals("29", phone.server.lastRequest("wxpay/auth/placeOrder.json").param("total_fee"));
        phone.back();
        assertEquals("100.00", text("tv_balance_value"));
    }

    @Test
    public void theGatesSendToRealNameOrPasswordSettingOrRefuseASmallWithdrawal() throws Exception {
        // This account lacks real-name verification; confirming the notice opens the verification
        // web view.
        openBalance("13800000002");
        phone.tap("btn_recharge");
        assertTrue(shows("根据央行监管规定,您需要完成实名认证才能使用打赏,提现,充值等支付功能"));
        phone.tap("确认");
        assertTrue(shows("web_view"));

        // This account has no pay password, so withdrawing leads to setting one.
        openBalance("13800000001");
        phone.tap("btn_withdrawals");
        assertTrue(shows("设置密码"));

        openBalance("13800000003");
        phone.tap("btn_withdrawals");
        // This account gets the minimum-amount toast straight from the balance screen's withdraw
        // button.
        assertEquals("最低提现金额10.0元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payPasswordChangesOnlyAfterTheOldOneIsRight() throws Exception {
        openBalance("13800000000");
        phone.back();
        phone.tap("action_pay_center");
        phone.tap("tv_pay_manage");
        phone.tap("tv_update_pay_password");
        phone.type("pay_password", "222222");
        phone.tap("btn_next");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        phone.type("pay_password", "111111");
        phone.tap("btn_next");
        phone.type("pay_password", "333333");
        phone.tap("btn_next");
        assertTrue(shows("密码修改成功"));
    }

    @Test
    public void theRealNamePageLeadsToSettingAPayPasswordAndOpensTheGate() throws Exception {
        openBalance("13800000002");
        phone.tap("btn_recharge");
        phone.tap("确认");
        // The real-name page reports success with a name and ID number, which leads on to setting
        // a pay password.
        phone.page("onSuccess", "name=张三", "idCard=110101199001011234");
        phone.type("pay_password", "123");
        phone.tap("btn_next");
        // Three digits don't move the form on: the button still reads next step.
        assertEquals("下一步", text("btn_next"));
        phone.type("pay_password", "123123");
        phone.tap("btn_next");
        // A mismatched confirmation stays on the confirm step; the matching one finishes, and
        // recharge then opens.
        phone.type("pay_password", "123124");
        assertEquals("确认支付密码", text("tv_text"));
        phone.type("pay_password", "123123");
        phone.tap("btn_next");
        phone.tap("btn_recharge");
        assertTrue(shows("余额充值"));
    }

    @Test
    public void theWithdrawalAlipayAccountIsBoundThroughItsPage() throws Exception {
        openBalance("13800000000");
        phone.tap("btn_withdrawals");
        phone.tap("tv_not_add");
        phone.page("bindSuccess", "name=张三", "account=zhangsan@example.com");
        // The bound account shows as its account, a space, and the name in spaced parentheses.
        assertEquals("zhangsan@example.com ( 张三 )", text("tv_text"));
    }

    @Test
    public void theWithdrawalWeChatAccountIsAuthorisedAndBoundThroughItsPage() throws Exception {
        openBalance("13800000000");
        phone.back();
        phone.tap("tv_manage_we_chat");
        phone.page("authWeChat");
        phone.page("bindSuccess", "name=张三");
        phone.tap("tv_balance");
        phone.tap("btn_withdrawals");
        phone.tap("rb_we_chat");
        // The WeChat user label is 微信用户 followed by four word characters, then the bound name.
        assertTrue(text("tv_text").matches("微信用户\\w{4} \\( 张三 \\)"));
    }

    @Test
    public void aForgottenPayPasswordIsSetAgainAfterTheSmsStep() throws Exception {
        openBalance("13800000000");
        phone.back();
        phone.tap("action_pay_center");
        phone.tap("tv_pay_manage");
        phone.tap("tv_forget_pay_password");
        phone.tap("tv_verify_code");
        // Keeps the SMS text's digits and takes the first six as the code.
        phone.type("et_verify_code", phone.server.lastSms("13800000000").replaceAll("\\D", "").substring(0, 6));
        phone.tap("btn_next");
        phone.type("pay_password", "555555");
        phone.tap("btn_next");
        phone.type("pay_password", "555555");
        phone.tap("btn_next");
        assertTrue(shows("密码修改成功"));
    }
}
