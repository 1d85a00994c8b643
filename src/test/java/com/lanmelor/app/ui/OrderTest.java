/*
 * Covers the mine tab's order lists and profile for the seeded logged-in account. Line and car
 * orders are filtered by status tabs, reviewed or paid from their detail, and farm-stay orders are
 * reviewed and then leave the to-review tab. Profile edits are saved and checked by reopening the
 * page.
 */
package com.lanmelor.app.ui;

import android.content.Intent;
import com.lanmelor.app.AppTest;
import com.lanmelor.app.main.MainActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的订单 and 个人资料 from the mine tab, on 13800000000's seeded orders. */
public class OrderTest extends AppTest {

    /**
     * Login runs from the mine tab, which stays shown for the taps that follow.
     */
    private void openMine() throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        logInFromMine("13800000000");
    }

    @Test
    public void lineAndCarOrdersByTabWithPayAndReviewFromTheirDetail() throws Exception {
        openMine();
        phone.tap("我的订单");
        phone.tap("出行订单");
        assertTrue(shows("黄山三日游  ¥2560.0  已付款"));
        // The all tab lists only the paid line order here until the unpaid tab is chosen, and that
        // tab hides the paid one.
        assertFalse(shows("萧山机场接送  ¥180.0  未付款"));
        phone.tap("未付款");
        assertFalse(shows("黄山三日游  ¥2560.0  已付款"));
        phone.tap("全部");
        phone.tap("黄山三日游  ¥2560.0  已付款");
        assertEquals("人数: 2", text("num_txt"));
        assertFalse(shows("去支付"));
        phone.tap("去评价");
        // Submitting a review returns to the travel orders, where the order now reads reviewed.
        phone.tap("提交评价");
        assertEquals("出行订单", text("tv_travel"));
        assertTrue(shows("黄山三日游  ¥2560.0  已评价"));
        phone.back();
        phone.tap("用车订单");
        phone.tap("萧山机场接送  ¥180.0  未付款");
        assertFalse(shows("去评价"));
        phone.tap("去支付");
        assertEquals("¥180.0", text("tv_money"));
        phone.tap("btn_pay");
        // Payment fails in the test environment, so the car order stays unpaid.
        assertEquals("支付失败,请稍后重试!", ShadowToast.getTextOfLatestToast());
        assertEquals("未付款", text("status_txt"));
    }

    @Test
    public void farmStayOrdersByStatusAndTheReviewOfOne() throws Exception {
        openMine();
        phone.tap("我的订单");
        phone.tap("农家乐订单");
        assertEquals("入     住:2026-12-05", text("tv_start"));
        phone.tap("待付款");
        assertFalse(shows("山居小院"));
        phone.tap("待评价");
        phone.tap("山居小院");
        assertEquals("离店:2026-12-07", text("tv_stop"));
        assertEquals("入住人:张三", text("tv_guke_name"));
        // After the review is submitted, the list page reopens; switching tabs reloads it, and the
        // order is no longer to be reviewed.
        phone.tap("btn_opr");
        phone.tap("提交评价");
        assertEquals("NongJIaYuanOrderActivity", phone.top().getClass().getSimpleName());
        phone.tap("待付款");
        phone.tap("待评价");
        assertFalse(shows("山居小院"));
    }

    @Test
    public void profileShowsTheSignedInUserAndTakesASex() throws Exception {
        openMine();
        phone.tap("个人资料");
        assertEquals("旅行的猫", text("name_txt"));
        assertEquals("13800000000", text("phone_edt"));
        assertEquals("男", text("sex_txt"));
        phone.tap("sex_rel");
        phone.tap("女");
        // Each change is saved with the top-right button, and reopening the page shows that the
        // value was kept.
        phone.tap("right_txt");
        phone.back();
        phone.tap("个人资料");
        assertEquals("女", text("sex_txt"));
        phone.type("name_txt", "山里的猫");
        phone.tap("right_txt");
        phone.back();
        phone.tap("个人资料");
        assertEquals("山里的猫", text("name_txt"));
    }
}
