/*
 * Robolectric tests that walk the shop through the emulated phone. They cover browsing, search,
 * product detail, the cart, buy-now checkout and each order state after purchase: refund, return,
 * receipt and review. Every test starts from a fresh MainActivity through openShop or openOrders.
 * It then drives screens by view id or visible text and checks on-screen text, toasts, and
 * requests the fake server recorded. Row strings join title, price and quantity with two spaces,
 * because that is how the shown lists render them.
 */
package com.lanmelor.app.commodity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanmelor.app.AppTest;
import com.lanmelor.app.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShopTest extends AppTest {

    /**
     * Cart row for the backpack, ending in its quantity of one; the cart test deletes this row
     * before checking out.
     */
    private static final String CART_ITEM = "户外双肩登山包 40L  ¥199.0  x1";
    private static final String INVALID_ITEM = "失效  竹编收纳盒(已下架)";

    /**
     * Logging in first, from the mine tab, means the shop tab opens with the session already set;
     * without it, detail actions such as adding to the cart send the user to the login screen.
     */
    private void openShop(boolean logIn) throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        if (logIn) {
            logInFromMine("13800000000");
        }
        phone.tap("rb_main_shop");
    }

    /**
     * Orders open from the mine tab after a logged-in shop visit, so the order lists belong to
     * that account.
     */
    private void openOrders() throws Exception {
        openShop(true);
        phone.tap("rb_main_mine");
        phone.tap("tv_mine_shop_orders");
    }

    @Test
    public void storeHomeLeadsToCategoriesTilesAndProducts() throws Exception {
        openShop(false);
        assertTrue(shows("精选好物") && shows("户外双肩登山包 40L"));
        phone.tap("地方特产");
        assertTrue(shows("黄山毛峰 明前新茶") && shows("太平猴魁 礼盒装"));
        phone.tap("零食");
        assertTrue(shows("徽州臭鳜鱼"));
        assertFalse(shows("黄山毛峰 明前新茶"));
        phone.back();
        // The top-right button leads to a list that holds the basket but not the snack from the
        // category just left.
        phone.tap("iv_right_top");
        assertTrue(shows("手编竹篮"));
        assertFalse(shows("徽州臭鳜鱼"));
        phone.tap("手编竹篮");
        // A product with a single spec shows a price range whose two bounds are equal.
        assertEquals("¥36.0 - 36.0", text("tv_commodity_price"));
    }

    @Test
    public void searchFiltersByTextAndPriceAndSortsBySales() throws Exception {
        openShop(false);
        phone.tap("edt_search");
        // The sort box is opened and its first option taken, which the test name ties to sales
        // order; the best seller then heads the list.
        phone.tap("cb_zh");
        phone.tap("rb_1");
        assertEquals("徽州臭鳜鱼", firstTitle());
        // The first tap on the price box sorts cheapest first, so the 36.0 basket leads; the
        // second tap below reverses the order.
        phone.tap("cb_jg");
        assertEquals("手编竹篮", firstTitle());
        phone.tap("cb_jg");
        assertEquals("太平猴魁 礼盒装", firstTitle());
        phone.tap("cb_sx");
        // A maximum price of 100 hides the boxed tea, and the text typed afterwards narrows the
        // filtered list further.
        phone.type("et_max_price", "100");
        phone.tap("btn_confirm");
        assertFalse(shows("太平猴魁 礼盒装"));
        phone.type("et_search", "毛峰");
        assertTrue(shows("黄山毛峰 明前新茶"));
        assertFalse(shows("徽州臭鳜鱼"));
    }

    /**
     * Child 0 is the first laid-out row, which is position 0 only while the list sits at its top;
     * every caller reads it straight after a sort.
     */
    private String firstTitle() {
        RecyclerView list = (RecyclerView) phone.find("recycler");
        return ((TextView) list.getChildAt(0).findViewById(com.lanmelor.app.R.id.tv_title)).getText().toString();
    }

    @Test
    public void detailShowsReviewsByTabAndHandsShareAndChatOn() throws Exception {
        openShop(false);
        phone.tap("黄山毛峰 明前新茶");
        // The range spans the cheapest and dearest specs of the tea.
        assertEquals("¥88.0 - 158.0", text("tv_commodity_price"));
        assertEquals("爱喝茶的老王", text("tv_user_name"));
        phone.tap("iv_share");
        // The share sheet leaves the app, so the phone records it as an outside SEND intent.
        assertTrue(phone.screen().contains("other app: android.intent.action.SEND"));
        phone.tap("tv_customer");
        // Customer service needs a session and first routes to the login screen.
        assertTrue(shows("login_txt"));
        logIn("13800000000");
        phone.tap("tv_customer");
        assertTrue(phone.screen().contains("rong://com.lanmelor.app/conversation/customer_service"));
        phone.tap("tv_all_evaluate");
        // The bad-review tab carries its count, and choosing it hides reviews from the other tabs.
        assertEquals("差评(1)", text("rb_4"));
        phone.tap("rb_4");
        assertTrue(shows("路人甲: 物流太慢"));
        assertFalse(shows("小林: 味道还行, 包装一般"));
    }

    @Test
    public void addingToTheCartNeedsLoginAndTheCartDeletesAndChecksOut() throws Exception {
        openShop(false);
        phone.tap("黄山毛峰 明前新茶");
        // Without a session this tap goes to login, so the add is repeated after logIn.
        phone.tap("btn_add_shopping_cart");
        logIn("13800000000");
        phone.tap("btn_add_shopping_cart");
        phone.tap("250克");
        // The plus button raises the quantity from 1 to 2 before confirming.
        phone.tap("tv_add");
        phone.tap("btn_confirm");
        assertEquals("已成功添加购物车", ShadowToast.getTextOfLatestToast());
        phone.tap("rl_shopping_cart");
        // The 250-gram spec is priced 158.0, the top of the detail's range, and the quantity of 2
        // comes from the plus tap.
        assertTrue(shows("黄山毛峰 明前新茶  ¥158.0  x2"));
        // The last invalid item removed: the invalid section goes away.
        phone.tap(INVALID_ITEM);
        phone.tap("btn_confirm");
        assertFalse(shows("ll_invalid"));
        phone.tap(CART_ITEM);
        phone.tap("删除");
        phone.tap("btn_confirm");
        assertFalse(shows(CART_ITEM));
        // Select-all after deleting the backpack leaves only the tea: 2 × 158.0 = 316.0 in the
        // subtotal.
        phone.tap("ll_all_check");
        phone.tap("btn_commit");
        assertEquals("共2件商品    小计:  ¥316.0", text("tv_subtotal"));
    }

    @Test
    public void buyNowWithANewAddressLeavesAnUnpaidOrderThatCanBeCancelled() throws Exception {
        openShop(true);
        phone.tap("徽州臭鳜鱼");
        phone.tap("btn_buy");
        phone.tap("微辣");
        phone.tap("1000克");
        phone.tap("btn_confirm");
        phone.tap("ll_select_address");
        phone.tap("添加");
        phone.type("et_name", "李四");
        phone.type("et_phone", "13900000000");
        phone.type("et_address", "杭州市西湖区文三路1号");
        phone.tap("btn_confirm");
        // A long press on the new address opens it for editing, and the edit replaces it in the
        // list.
        phone.hold("李四  13900000000 杭州市西湖区文三路1号");
        phone.type("et_address", "杭州市西湖区文三路2号");
        phone.tap("btn_confirm");
        phone.tap("李四  13900000000 杭州市西湖区文三路2号");
        assertEquals("收货地址: 杭州市西湖区文三路2号", text("tv_address"));
        // Rows bound again do not add to the amount charged.
        RecyclerView rows = (RecyclerView) phone.find("recycler");
        rows.getAdapter().notifyDataSetChanged();
        phone.settle(300);
        phone.tap("btn_commit");
        // If rebinding added each row again, the charge would exceed 91.0.
        assertEquals("¥91.0", text("tv_money"));
        phone.tap("btn_pay");
        // The payment is cancelled, which leaves an unpaid order behind.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        phone.back();
        phone.back();
        phone.tap("rb_main_mine");
        phone.tap("tv_mine_shop_orders");
        phone.tap("rb_pending_payment");
        phone.tap("徽州臭鳜鱼");
        assertEquals("等待付款", text("tv_order_status"));
        phone.tap("btn_cancel");
        phone.tap("btn_confirm");
        assertEquals("已取消", text("tv_order_status"));
        phone.back();
        // Switching tabs away and back reloads the pending-payment list, which no longer holds the
        // cancelled order.
        phone.tap("rb_pending_receive");
        phone.tap("rb_pending_payment");
        assertFalse(shows("徽州臭鳜鱼"));
    }

    @Test
    public void aShippedOrderShowsItsTraceAndIsReceivedThenDeleted() throws Exception {
        openOrders();
        phone.tap("rb_pending_receive");
        phone.tap("徽州臭鳜鱼");
        phone.tap("btn_search_logistics");
        // The tracking number and trace come from the fake server's logistics reply.
        assertEquals("运单号码:     SF1234567890", text("tv_logistics_no"));
        assertTrue(shows("2024-05-20 14:30 快件到达杭州转运中心"));
        phone.back();
        // Confirming receipt moves the order to its completed status; deleting it then drops it
        // from the to-review tab.
        phone.tap("btn_confirm_sh");
        assertEquals("交易成功", text("tv_order_status"));
        phone.tap("btn_delete");
        phone.tap("btn_confirm");
        phone.tap("rb_pending_evaluate");
        assertTrue(shows("手编竹篮"));
        assertFalse(shows("徽州臭鳜鱼"));
        // A completed order is reviewed on the review screen.
        phone.tap("手编竹篮");
        phone.tap("btn_pj");
        phone.type("content_edt", "竹篮很结实");
        phone.tap("提交评价");
        // Once a review is submitted, the order no longer offers the review button.
        assertFalse(shows("btn_pj"));
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("rb_main_shop");
        phone.tap("手工艺品");
        phone.tap("手编竹篮");
        phone.tap("tv_all_evaluate");
        // The review appears under the product with the nickname of the logged-in account.
        assertTrue(shows("旅行的猫: 竹篮很结实"));
    }

    @Test
    public void aRefundIsAppliedForWithAReasonAndCancelled() throws Exception {
        openOrders();
        phone.tap("rb_pending_delivery");
        phone.tap("黄山毛峰 明前新茶");
        phone.tap("btn_refund");
        // The first refund tap is confirmed in a dialog; a second tap with no reason chosen is
        // refused with a toast.
        phone.tap("btn_confirm");
        phone.tap("btn_refund");
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_refund_reason");
        phone.tap("缺货");
        phone.tap("btn_refund");
        assertEquals("等待商家处理", text("tv_order_status"));
        assertEquals("¥176.0", text("tv_refund_price"));
        // Cancelling the refund takes the order out of the refund and after-sale tab.
        phone.tap("tv_cancel_refund");
        phone.back();
        phone.tap("rb_refund_or_after_sale");
        assertFalse(shows("黄山毛峰 明前新茶"));
    }

    @Test
    public void anAgreedReturnGetsItsShipmentDetails() throws Exception {
        openOrders();
        phone.tap("户外双肩登山包 40L");
        phone.tap("btn_refund_commodity");
        assertEquals("退货地址: 安徽省黄山市屯溪区商城路1号", text("tv_address"));
        phone.tap("tv_cancel_refund");
        phone.tap("tv_select_company");
        phone.tap("中通");
        phone.type("et_number", "ZT100200300");
        phone.type("et_phone", "13800000000");
        phone.tap("btn_commit");
        assertEquals("等待商家处理", text("tv_order_status"));
        phone.back();
        assertEquals("待收货-等待退款", text("tv_order_status"));
        // The tracking number typed in must reach the server as the no parameter of the
        // return-shipment request.
        assertEquals("ZT100200300", phone.server.lastRequest("mmallOrderController/refundExpressMessage.json").param("no"));
    }
}
