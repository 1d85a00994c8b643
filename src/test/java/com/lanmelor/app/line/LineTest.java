/*
 * Robolectric tests for travel products reached from the home screen: nearby group and free tours,
 * destinations, cars with and without a driver, farm-house stays, line orders and banners.
 * openHome launches MainActivity, optionally logs in, and picks a city through the city search.
 * Later steps drive screens by id or visible text. Order lists are opened directly by starting
 * LineMainActivity with type -3. phone.page drives the order page's actions by name.
 */
package com.lanmelor.app.line;

import android.content.Intent;

import com.lanmelor.app.AppTest;
import com.lanmelor.app.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LineTest extends AppTest {

    private static final String HUANGSHAN = "黄山三日跟团游, 看日出云海";

    /** Opens the home, logged in from the mine tab when a number is given, with the city picked. */
    private void openHome(String number, String city) throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        if (number != null) {
            logInFromMine(number);
            // Login runs from the mine tab, so the home tab is tapped again before picking the
            // city.
            phone.tap("rb_main_home");
        }
        phone.tap("tv_location_city");
        phone.type("select_edt", city.substring(0, 1));
        phone.tap(city);
    }

    /** Picks 黄山 as the home's city and opens 周边游. */
    private void openNearbyOfHuangshan() throws Exception {
        openHome(null, "黄山");
        phone.tap("tv_near_by");
    }

    @Test
    public void nearbyLinesFilterByDaysAndShowDetailPricesAndReviews() throws Exception {
        openNearbyOfHuangshan();
        assertEquals("黄山", text("tv_location_city"));
        phone.tap("跟团游");
        phone.tap("ll_conditions_days");
        phone.tap("3日");
        assertTrue(shows(HUANGSHAN));
        phone.tap("ll_conditions_days");
        phone.tap("1日");
        // The 3-day filter shows the three-day tour, and the 1-day filter hides it.
        assertFalse(shows(HUANGSHAN));
        phone.back();
        phone.tap(HUANGSHAN);
        assertEquals("￥1280.0", text("tv_line_price"));
        assertTrue(shows("tv_date"));
        phone.tap("rb_evaluate");
        // The bad-review tab shows its count, and choosing it hides the other reviews.
        assertEquals("差评(1)", text("bad_txt"));
        phone.tap("bad_txt");
        assertTrue(shows("酒店离景区太远"));
        assertFalse(shows("行程有点赶"));
    }

    @Test
    public void aLineOrderIsChargedFromTheSeedAndListedUnpaid() throws Exception {
        openHome("13800000000", "黄山");
        phone.tap("tv_near_by");
        phone.tap(HUANGSHAN);
        phone.tap("btn_yd");
        phone.tap("tv_commit");
        // Committing with no date chosen is refused with a toast.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // The calendar is tapped by its day number, 20.
        phone.tap("20");
        phone.tap("tv_child_1");
        phone.tap("tv_commit");
        assertEquals("1成人1儿童", text("tv_go_people_num"));
        // The order list below shows a one-adult order at 1280.0, so the child adds 680.0 to reach
        // 1960.0.
        assertEquals("总计:￥1960.0", text("tv_cost"));
        phone.tap("tv_select");
        phone.tap("张三");
        phone.tap("张小宝");
        phone.tap("确定");
        // The travellers in the order picked.
        android.view.ViewGroup travellers = (android.view.ViewGroup) phone.find("ll_container");
        assertEquals("张三( 成人 )", ((android.widget.TextView) travellers.getChildAt(0).findViewById(com.lanmelor.app.R.id.tv_name)).getText().toString());
        phone.type("et_contact_name", "张三");
        phone.type("et_phone", "13800000000");
        phone.type("et_other_contact_way", "zs123");
        phone.tap("btn_yd");
        assertEquals("¥1960.0", text("tv_money"));
        phone.tap("btn_pay");
        // The fake payment fails, so the order stays unpaid.
        assertEquals("支付失败,请稍后重试!", ShadowToast.getTextOfLatestToast());
        // Type -3 opens the order list, where the unpaid order shows; the not-reviewed tab leaves
        // it out.
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), LineMainActivity.class).putExtra("type", -3));
        assertTrue(shows("黄山三日游  ¥1960.0  未付款"));
        phone.tap("rb_not_evaluate");
        assertFalse(shows("黄山三日游  ¥1960.0  未付款"));
    }

    @Test
    public void nearbySearchFiltersByTypeAndDestinationsLeadToTheirLines() throws Exception {
        openHome(null, "杭州");
        phone.tap("tv_near_by");
        phone.tap("et_search");
        phone.type("et_search", "西湖");
        assertTrue(shows("西湖两日自由行, 酒店加门票"));
        phone.tap("ll_conditions_type");
        phone.tap("跟团游");
        // The group-tour type filter hides the free tour found by text.
        assertFalse(shows("西湖两日自由行, 酒店加门票"));
        phone.back();
        phone.back();
        phone.tap("tv_abroad");
        phone.tap("东京");
        assertTrue(shows("东京五日自由行, 浅草寺和银座"));
        assertFalse(shows(HUANGSHAN));
        phone.back();
        phone.back();
        phone.tap("tv_domestic");
        // The domestic destination list searches by its first character.
        phone.tap("更多");
        phone.type("et_search", "厦");
        assertTrue(shows("厦门"));
    }

    @Test
    public void carsAndScenicCarsFilterByTypeAndAScenicCarIsChargedByDayAndDriver() throws Exception {
        openHome("13800000000", "杭州");
        phone.tap("tv_car");
        phone.tap("ll_conditions_car_type");
        phone.tap("商务车");
        assertTrue(shows("萧山机场接送 别克GL8"));
        assertFalse(shows("西湖景点用车 大众朗逸"));
        phone.back();
        phone.tap("tv_near_by");
        phone.tap("景点用车");
        phone.tap("tv_car_type_rank");
        phone.tap("商务车");
        // The scenic-car list has its own type filter, separate from the car list's.
        assertFalse(shows("西湖景点用车 大众朗逸"));
        phone.tap("tv_car_type_rank");
        phone.tap("轿车");
        phone.tap("西湖景点用车 大众朗逸");
        assertEquals("￥260.0", text("tv_line_price"));
        phone.tap("btn_yd");
        phone.tap("20");
        phone.tap("22");
        phone.tap("save");
        // Days 20 to 22 are charged as two days, and 2 × 260.0 = 520.0.
        assertEquals("总计:￥520.0", text("tv_cost"));
        phone.tap("cb_is_sg");
        // Adding the driver adds 200.0 to the two days.
        assertEquals("总计:￥720.0", text("tv_cost"));
        phone.type("et_contact_name", "张三");
        phone.type("et_phone", "13800000000");
        phone.type("et_other_contact_way", "zs123");
        phone.tap("btn_yd");
        assertEquals("¥720.0", text("tv_money"));
    }

    @Test
    public void aCarIsBookedForADayAndTimeAtItsPrice() throws Exception {
        openHome("13800000000", "杭州");
        phone.tap("tv_car");
        phone.tap("萧山机场接送 别克GL8");
        // The day tapped on the detail's strip (the day after tomorrow) comes chosen.
        ((android.support.v7.widget.RecyclerView) phone.find("recycler_calendar")).getChildAt(2).performClick();
        phone.settle(1500);
        phone.tap("tv_commit");
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, 2);
        // The use time starts with the date two days ahead in yyyy-MM-dd, computed from the test's
        // own clock.
        assertTrue(text("tv_use_car_time").startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime())));
        // The transfer costs 180.0 for the one day, and the same amount reaches payment.
        assertEquals("总计:￥180.0", text("tv_cost"));
        phone.type("et_contact_name", "张三");
        phone.type("et_phone", "13800000000");
        phone.type("et_other_contact_way", "zs123");
        phone.tap("btn_bottom");
        assertEquals("¥180.0", text("tv_money"));
    }

    @Test
    public void aFarmHouseStayIsPricedForItsNightsAndRooms() throws Exception {
        openHome("13800000000", "黄山");
        phone.tap("tv_near_by");
        phone.tap("农家院");
        phone.tap("黄山脚下的农家小院, 土菜和溪水");
        phone.tap("家庭房  大床+小床");
        phone.tap("20");
        phone.tap("22");
        phone.tap("save");
        // Nights 20 to 22 are two nights, so the room costs 168.0 a night.
        assertEquals("总价:￥336.0", text("tv_total_price"));
        phone.tap("tv_jia");
        assertEquals("2", text("et_number"));
        // The plus button raises the rooms to 2, doubling 336.0 to 672.0.
        assertEquals("总价:￥672.0", text("tv_total_price"));
        phone.type("et_name", "张三");
        phone.type("et_phone", "13800000000");
        phone.tap("btn_commit");
        assertEquals("¥672.0", text("tv_money"));
    }

    @Test
    public void farmStayAndTransferOrdersOpenTheirOwnPagesAndReorder() throws Exception {
        openHome("13800000000", "杭州");
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), LineMainActivity.class).putExtra("type", -3));
        phone.tap("山居小院  ¥336.0  已付款");
        // The change action with 301 opens the farm stay's own page, whose name is checked.
        phone.page("change", "301");
        assertEquals("山居小院", text("tv_name"));
        phone.back();
        phone.back();
        phone.tap("萧山机场接送  ¥180.0  未付款");
        // The change action with 202 opens the transfer's booking page, whose booking button leads
        // to the commit step.
        phone.page("change", "202");
        phone.tap("btn_yd");
        assertTrue(shows("tv_commit"));
    }

    @Test
    public void aNewContactTravelsAndTheOrderPageBridgePaysAndReorders() throws Exception {
        openHome("13800000000", "黄山");
        phone.tap("tv_near_by");
        phone.tap(HUANGSHAN);
        phone.tap("btn_yd");
        phone.tap("20");
        phone.tap("tv_commit");
        phone.tap("tv_select");
        phone.tap("btn_add");
        phone.type("et_name", "李四");
        phone.type("et_card_no", "110101199003071234");
        phone.type("et_phone", "13900000000");
        phone.tap("tv_birth");
        // Accepting the date picker's default sets a birth date, so the new contact can be saved
        // and chosen.
        phone.tap("OK");
        phone.tap("btn_save");
        phone.tap("李四");
        phone.tap("确定");
        assertTrue(shows("李四( 成人 )"));
        phone.type("et_contact_name", "李四");
        phone.type("et_phone", "13900000000");
        phone.type("et_other_contact_way", "ls456");
        phone.tap("btn_yd");
        phone.tap("btn_pay");
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), LineMainActivity.class).putExtra("type", -3));
        phone.tap("黄山三日游  ¥1280.0  未付款");
        // The pay action carries an order number and amount, and that amount appears on the
        // payment screen.
        phone.page("pay", "LO1", "1280.0");
        assertEquals("¥1280.0", text("tv_money"));
        phone.back();
        phone.page("evaluate", "101", "1");
        phone.tap("提交评价");
        // Submitting the review returns to the order list.
        assertTrue(phone.top() instanceof LineMainActivity);
        phone.page("change", "101");
        assertEquals("黄山三日跟团游, 看日出云海", text("tv_line_title"));
    }

    @Test
    public void bannersOpenTheirLineOrFarmHouseAndTheLineDetailFiltersReviewsAndBuys() throws Exception {
        openHome(null, "黄山");
        // Banner 1 on home opens the line detail; the same index on the nearby screen opens a farm
        // house instead.
        tapBanner(1);
        assertEquals("黄山三日游", text("content_txt"));
        phone.tap("tab2");
        phone.tap("bad_txt");
        assertTrue(shows("酒店离景区太远"));
        assertFalse(shows("行程有点赶"));
        // Buying from the banner's detail opens the booking for the full line title.
        phone.tap("buy_txt");
        assertEquals(HUANGSHAN, text("tv_line_title"));
        phone.back();
        phone.back();
        phone.tap("tv_near_by");
        tapBanner(1);
        assertEquals("山居小院", text("tv_name"));
    }
}
