/*
 * Tests the train flow from the home tab: station picking, listing by day and type, an order held
 * through a push then cancelled, refund of a ticketed order, passenger editing and the insurance
 * list. openTrainHome sets a home city and logs in first, and searchHangzhouToHuangshan runs a
 * fixed station search from there. The seat count checked after cancelling depends on the held
 * order being released.
 */
package com.lanmelor.app.train;

import android.content.Intent;
import android.widget.TextView;

import com.lanmelor.app.AppTest;
import com.lanmelor.app.main.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TrainTest extends AppTest {

    /** Lets the station list's loading window go. */
    private void waitFor(String idOrText) {
        // Polls up to 50 times at 200 ms, about ten seconds of simulated time, and stops as soon
        // as the id or text shows. It does not fail on timeout; the next tap or assert does.
        for (int i = 0; i < 50 && !shows(idOrText); i++) {
            phone.settle(200);
        }
    }

    /** Picks the home's city (the train home needs one), logs in, and opens the train home. */
    private void openTrainHome() throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The train home needs a home city, so one is picked by search before logging in.
        phone.tap("tv_location_city");
        phone.type("select_edt", "杭");
        phone.tap("杭州");
        logInFromMine("13800000000");
        phone.tap("rb_main_home");
        phone.tap("tv_train_tickets");
    }

    /** From the train home: 杭州东 to 黄山北, searched. */
    private void searchHangzhouToHuangshan() {
        phone.tap("tv_plane_start");
        waitFor("et_search");
        phone.type("et_search", "杭州");
        phone.tap("tv_search");
        // Searching for the city filters the list, so the other city's station is not shown yet.
        assertFalse(shows("黄山北"));
        phone.tap("杭州东");
        phone.tap("tv_plane_stop");
        waitFor("黄山北");
        phone.tap("黄山北");
        // Swap once to check the stations trade places, then swap back before searching.
        phone.tap("iv_change");
        assertEquals("黄山北", text("tv_plane_start"));
        phone.tap("iv_change");
        phone.tap("btn_plane_search");
    }

    @Test
    public void stationsArePickedAndTrainsListedByDayAndType() throws Exception {
        openTrainHome();
        searchHangzhouToHuangshan();
        assertTrue(shows("G7321") && shows("K8451"));
        // Reaches the K8451 row through two parents and reads the price from that row only, not
        // the first price on screen.
        assertEquals("¥62.5起", ((TextView) ((android.view.View) phone.find("K8451").getParent().getParent())
                .findViewById(com.lanmelor.app.R.id.tv_ticket_price)).getText().toString());
        String day = text("tv_start_date");
        // Stepping to the next day must change the date label.
        phone.tap("tv_after_day");
        assertFalse(day.equals(text("tv_start_date")));
        // The filter's 高铁 type keeps G trains only.
        phone.tap("cb_filter");
        phone.tap("高铁(G/C)");
        phone.tap("click_confirm");
        assertTrue(shows("G7321"));
        assertFalse(shows("K8451"));
    }

    @Test
    public void anOrderIsHeldByPushThenLeftUnpaidAndCancelled() throws Exception {
        openTrainHome();
        searchHangzhouToHuangshan();
        phone.tap("G7321");
        assertEquals("¥187.5", text("tv_seat_price"));
        phone.tap("btn_yd");
        phone.tap("tv_notes");
        // The booking notes open in the web view; only the path's end is checked.
        assertTrue(Shadows.shadowOf((android.webkit.WebView) phone.find("wv")).getLastLoadedUrl().endsWith("/app/train_notes.html"));
        phone.back();
        phone.tap("fl_add");
        // The passenger row text has three spaces between name and type and must match exactly.
        phone.tap("张三   成人");
        phone.tap("确认");
        assertTrue(shows("张三   成人"));
        phone.type("et_phone", "13800000000");
        phone.tap("cb_service");
        // The seat price of 187.5 plus the checked service makes 192.5, so the service adds 5.0.
        assertEquals("总计: ¥192.5", text("tv_cost"));
        phone.tap("btn_yd");
        assertTrue(shows("正在为您占座, 请稍候"));
        // The server's last push for the account is wrapped in a UMessage and handed to the
        // PushAgent; settle then gives the app time to show the held order.
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).deliver(new UMessage(null, "", null,
                phone.server.lastPush("13800000000"), "go_custom"));
        phone.settle(1500);
        assertEquals("手机号: 13800000000", text("tv_contact_phone"));
        // The held seat is off the train's count until the order is cancelled.
        phone.back();
        phone.back();
        phone.back();
        phone.tap("btn_plane_search");
        // One held seat leaves 19 first-class seats on this train; after the cancel the count is
        // back to 20.
        assertTrue(shows("一等座: 19张"));
        phone.back();
        phone.tap("btn_order");
        phone.tap("占座成功,待支付");
        phone.tap("btn_pay");
        phone.tap("btn_pay");
        // Payment is cancelled, and the order can then be cancelled, which hides its pay button.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        phone.tap("btn_cancel");
        phone.tap("btn_confirm");
        assertEquals("已取消", text("tv_ticket_status"));
        assertFalse(shows("btn_pay"));
        phone.back();
        phone.back();
        phone.tap("btn_plane_search");
        assertTrue(shows("一等座: 20张"));
    }

    @Test
    public void aPassengerOfATicketedOrderIsRefunded() throws Exception {
        openTrainHome();
        phone.tap("btn_order");
        assertEquals("出票成功", text("tv_status"));
        phone.tap("杭州东  -  黄山北  G7321");
        phone.tap("btn_refund");
        phone.tap("btn_confirm");
        // The refund is shown as submitted on the ticket, and the order list then reads refund
        // pending.
        assertEquals("退票申请已提交", text("tv_ticket_status"));
        phone.back();
        assertEquals("退票申请中", text("tv_status"));
    }

    @Test
    public void passengersAreAddedEditedAndDeleted() throws Exception {
        openTrainHome();
        phone.tap("btn_plane_search");
        phone.tap("D701");
        phone.tap("btn_yd");
        phone.tap("fl_add");
        phone.tap("fab_add");
        phone.type("et_chinese_name", "李四");
        phone.type("et_last_name", "LI");
        phone.type("et_first_name", "SI");
        phone.type("et_card_no", "330106198505051234");
        phone.tap("tv_birth_date");
        phone.tap("OK");
        phone.tap("rb_adult");
        phone.tap("tv_sex");
        phone.tap("男");
        phone.type("et_phone", "13900000000");
        phone.tap("btn_confirm");
        // Each save gives its own toast: one for adding, one for editing.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shows("李四   成人"));
        phone.tap("tv_update");
        phone.type("et_phone", "13700000000");
        phone.tap("btn_confirm");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_update");
        assertEquals("13700000000", text("et_phone"));
        // Delete removes the seeded passenger listed first; the newly added one remains.
        phone.tap("删除");
        assertFalse(shows("张三   成人"));
        assertTrue(shows("李四   成人"));
    }

    @Test
    public void insuranceListsProductsByCategoryAndShowsItsNotes() throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("tv_more");
        assertTrue(shows("国内旅行意外险  ¥10"));
        // The category tab filters the list, so the travel product leaves once another category is
        // chosen.
        phone.tap("交通险");
        assertFalse(shows("国内旅行意外险  ¥10"));
        phone.tap("航空意外险  ¥20");
        assertEquals("航空意外险", text("tv_title"));
        phone.back();
        phone.tap("btn_insurance_notes");
        assertEquals("出险后请于48小时内拨打客服电话报案", text("tv_xz"));
        assertTrue(shows("太平洋保险"));
    }
}
