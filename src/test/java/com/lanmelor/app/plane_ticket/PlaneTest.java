/*
 * Exercises the plane-ticket flow from the home tab: city and cabin picking, search with sort and
 * filter, booking with passengers and an invoice, and a ticketed order's rules, refund and change.
 * It also covers contact editing. The helpers build on each other: openPlaneHome launches
 * MainActivity and can log in first, searchTomorrow moves the search to tomorrow, and
 * openPassengers and openTicketedOrder start from these. Assertions read view text, visibility,
 * toasts and the web view's last loaded URL against the seeded flights and orders of the logged-in
 * account.
 */
package com.lanmelor.app.plane_ticket;

import android.content.Intent;
import com.lanmelor.app.AppTest;
import com.lanmelor.app.main.MainActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Plane tickets from the home's 机票, on the stand-in's seeded daily flights and 13800000000's two orders. */
public class PlaneTest extends AppTest {

    /**
     * The flight row's full visible text, tapped by text, so it must match the list row exactly.
     */
    private static final String MU5101 = "东方航空 | MU5101 | 空客A330";

    private void openPlaneHome(boolean loggedIn) throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Login goes through the mine tab, so the home tab has to be selected again before the
        // tickets entry can be tapped.
        if (loggedIn) {
            logInFromMine("13800000000");
            phone.tap("rb_main_home");
        }
        phone.tap("tv_plane_tickets");
    }

    /** The page the web view shows: the script the app handed it. */
    private String page() {
        // Reads the URL Robolectric recorded for the web view with id wv; tests check the rules
        // text by containment in it.
        return Shadows.shadowOf((android.webkit.WebView) phone.find("wv")).getLastLoadedUrl();
    }

    /**
     * Indexed with Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday 1 through
     * Saturday 7.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** A day from today, as the given format and the weekday. */
    private static String day(int ahead, String format, String gap) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, ahead);
        // If the target day is a Tuesday, format "MM-dd" and gap " " give its month-day digits,
        // one space, then 周二; Locale.CHINA keeps the digits fixed.
        return new SimpleDateFormat(format, Locale.CHINA).format(day.getTime()) + gap + WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Searches the home's route and moves to tomorrow on the date strip (a day that has passed can't be booked). */
    private void searchTomorrow() {
        phone.tap("btn_plane_search");
        // The date strip cell is tapped by its label, which must equal day's output, single space
        // included.
        phone.tap(day(1, "MM-dd", " "));
    }

    /** Logged in, books tomorrow's MU5101 and opens the passengers to pick from. */
    private void openPassengers() throws Exception {
        openPlaneHome(true);
        searchTomorrow();
        phone.tap(MU5101);
        phone.tap("btn_destine");
        phone.tap("btn_add_contact");
    }

    private void openTicketedOrder() throws Exception {
        openPlaneHome(true);
        phone.tap("btn_plane_order");
        phone.tap("已出票");
    }

    @Test
    public void homePicksCitiesAndCabinAndSearchesTheRoute() throws Exception {
        openPlaneHome(false);
        // Picking a destination and swapping makes it the start; the second swap restores the
        // order before a domestic city is chosen.
        phone.tap("tv_plane_stop");
        phone.tap("国际");
        phone.tap("东京");
        phone.tap("iv_plane");
        assertEquals("东京", text("tv_plane_start"));
        phone.tap("iv_plane");
        phone.tap("tv_plane_stop");
        // Typing into the search box narrows the city list so the target city can be tapped.
        phone.type("select_edt", "shang");
        phone.tap("上海");
        phone.tap("tv_plane_position");
        phone.tap("公务/头等舱");
        // With the business/first cabin picked, the results show the ￥3030 fare and leave out the
        // HO1254 row.
        phone.tap("btn_plane_search");
        assertEquals("北京 ⇀ 上海", text("tv_title"));
        assertTrue(shows("￥3030"));
        assertFalse(shows("吉祥航空 | HO1254 | 空客A320"));
    }

    @Test
    public void searchSortsFiltersAndOpensQuotesOnceLoggedIn() throws Exception {
        openPlaneHome(false);
        searchTomorrow();
        // A flight tap while logged out goes to LoginActivity; after login the search list is back
        // and can be sorted.
        phone.tap(MU5101);
        assertEquals("LoginActivity", phone.top().getClass().getSimpleName());
        logIn("13800000000");
        // Sorting by price puts ￥690 first; filtering to one airline leaves ￥860 as the cheapest
        // row.
        phone.tap("rel_plane_sort_by_price");
        assertEquals("￥690", text("tv_bare_price"));
        phone.tap("tv_plane_filter");
        phone.tap("航空公司");
        phone.tap("东方航空");
        phone.tap("tv_confirm");
        assertEquals("￥860", text("tv_bare_price"));
        phone.tap(MU5101);
        assertEquals("东方航空MU5101", text("tv_flight_no"));
        assertEquals("全价经济舱  退改签", text("tv_cabin"));
        // The quote's 退改签 link shows the rules.
        phone.tap("tv_cabin");
        assertTrue(page().contains("退票收取票面价20%手续费"));
    }

    @Test
    public void bookingChargesTheSeedsFaresAndChecksTheTaxNumber() throws Exception {
        openPassengers();
        phone.tap("张三");
        phone.tap("张小宝");
        phone.tap("btn_confirm");
        // An adult's fare and taxes, a child's half fare and child tax.
        assertEquals("￥1605.0元", text("tv_detail"));
        // Taking 张三 off leaves the child's fare alone.
        phone.tap("cb_delete");
        // 1605 − 515 = 1090, so the removed adult accounted for 1090 of the first total.
        assertEquals("￥515.0元", text("tv_detail"));
        phone.type("et_contact_name", "张三");
        phone.type("et_contact_phone", "13800000000");
        // With a voucher and a company invoice, submitting without a tax number is refused with a
        // toast.
        phone.tap("cb_has_reimbursement_voucher");
        phone.tap("ll_invoices");
        phone.tap("企业");
        phone.type("et_invoices", "某公司");
        phone.type("et_phone", "13800000000");
        phone.type("et_address", "北京");
        phone.tap("btn_submit_order");
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        phone.type("et_tax_num", "91110000");
        phone.tap("btn_submit_order");
        // The order total is 20 above the passenger sum of 515 shown before submitting.
        assertEquals("总价 ￥535.0", text("tv_order_price"));
        phone.tap("tv_right");
        // Payment fails in the test environment, so the order stays awaiting payment.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("待支付", text("tv_order_status"));
    }

    @Test
    public void aTicketedOrderShowsItsRulesAndRefundsAPassenger() throws Exception {
        openTicketedOrder();
        assertEquals("票号 781-70017002", text("tv_ticket_no"));
        phone.tap("tv_luggage_rule");
        assertTrue(page().contains("东方航空经济舱免费托运行李20公斤"));
        phone.back();
        phone.tap("tv_left");
        phone.tap("cb_contact_info");
        // The fare and taxes less 20% of the fare.
        assertEquals("退款金额:￥888.0", text("tv_refund_cost"));
        // Each checked passenger's own fee adds up; unchecking takes it off again.
        phone.tap("张小宝");
        // Checking the child adds 1201 − 888 = 313; unchecking brings the total back exactly to
        // 888.
        assertEquals("退款金额:￥1201.0", text("tv_refund_cost"));
        phone.tap("张小宝");
        assertEquals("退款金额:￥888.0", text("tv_refund_cost"));
        phone.tap("btn_commit");
        // After the refund is committed the order lists as refunding, no longer as ticketed.
        assertTrue(shows("退款中"));
        assertFalse(shows("已出票"));
    }

    @Test
    public void aChangeOffersEveryFlightOfTheDayAndItsFeeStaysUnpaid() throws Exception {
        openTicketedOrder();
        phone.tap("tv_right");
        phone.tap("tv_click_change_date");
        // The change calendar labels days as "yyyy-MM-dd" with two spaces before the weekday,
        // three days ahead.
        phone.tap(day(3, "yyyy-MM-dd", "  "));
        phone.tap("cb_contact_info");
        phone.tap("tv_change_flight");
        phone.tap("中国国际航空CA1501 | 波音737 | 经济舱");
        assertEquals("改签费用:￥101.0", text("tv_change_cost"));
        phone.tap("btn_commit");
        phone.tap("btn_pay");
        // The change page's failure toast ends in "!", unlike the order page's.
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
        // The seeded change awaiting its fee: paying it ends unpaid too.
        phone.back();
        phone.back();
        phone.tap("待支付");
        phone.tap("tv_right");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("待支付", text("tv_order_status"));
    }

    @Test
    public void aContactNeedsItsBirthDateAndCanBeEditedAndDeleted() throws Exception {
        openPassengers();
        phone.tap("tv_add");
        phone.type("et_name", "李四");
        phone.type("et_card_no", "110101198001011234");
        phone.type("et_phone", "13900000000");
        phone.tap("btn_save");
        // Saving without a birth date is refused; accepting the picker's default with OK is
        // enough.
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_birth");
        phone.tap("OK");
        phone.tap("btn_save");
        assertTrue(shows("李四"));
        // The first edit button belongs to the seeded contact listed before the new one, so the
        // rename and the delete act on it and the new contact stays.
        phone.tap("编辑");
        phone.type("et_name", "张三丰");
        phone.tap("btn_save");
        assertTrue(shows("张三丰"));
        assertFalse(shows("张三"));
        phone.tap("编辑");
        phone.tap("btn_delete");
        assertFalse(shows("张三丰"));
        assertTrue(shows("李四"));
    }
}
