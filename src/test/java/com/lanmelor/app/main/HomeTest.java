/*
 * Robolectric tests for the home screen: server content, free and group tour tabs, offline cache,
 * the back-to-top button, city choice by search and by position, headlines, search history, hot
 * places, the farm-house map, web banners, custom tours and shortcuts. Each test launches
 * MainActivity through openHome, and most assert on the home adapters' counts and data. A few also
 * check the area id MyApp keeps after a city is chosen.
 */
package com.lanmelor.app.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lanmelor.app.AppTest;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.main.adapter.HomeAdapter;

import org.junit.Test;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTest {

    private void openHome() throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Returns the adapter's own data list, so changes to it act on what the adapter shows.
     */
    private List<LineRspModel> lines() {
        return ((HomeAdapter) ((RecyclerView) phone.find("recycler")).getAdapter()).getData();
    }

    private void assertHeader() {
        // The server content gives 3 banners, 3 headlines and 4 hot spots; the cached offline load
        // must give the same counts.
        assertEquals(3, ((ViewPager) phone.find("banner")).getAdapter().getCount());
        assertEquals(3, ((ViewFlipper) phone.find("vf_flipper")).getChildCount());
        assertEquals(4, ((RecyclerView) phone.find("recycler_hot_spots")).getAdapter().getItemCount());
    }

    @Test
    public void homeShowsTheServerContentAndSwitchesBetweenFreeAndGroupTours() throws Exception {
        openHome();
        assertHeader();
        assertEquals("五一出行指南: 错峰出游更省心", ((TextView) ((ViewFlipper) phone.find("vf_flipper")).getChildAt(0)).getText().toString());
        assertEquals(3, lines().size());
        assertEquals("杭州西湖自由行", lines().get(0).getProductname());

        phone.tap("rb_menu2");
        assertEquals(3, lines().size());
        // After the switch to group tours, the first line has travel type 1.
        assertEquals(1, lines().get(0).getTraveltype());

        // The adapter's data is emptied first, so the 3 rows after the pull prove the refresh
        // fetched them again.
        lines().clear();
        phone.pull("srl_refresh");
        assertEquals(3, lines().size());
    }

    @Test
    public void offlineHomeShowsWhatTheLastOnlineLoadCached() throws Exception {
        openHome();
        phone.top().finish();
        // Finishing the activity and waiting gives the online load time to save its cache before
        // the network goes off.
        phone.settle(500);
        phone.network(false);

        openHome();
        assertHeader();
    }

    @Test
    public void theTopButtonScrollsTheListBack() throws Exception {
        openHome();
        RecyclerView recycler = (RecyclerView) phone.find("recycler");
        recycler.scrollToPosition(2);
        // The wait lets the list lay out at the scrolled position before the top button is tapped.
        phone.settle(200);
        phone.tap("iv_recycler_top");
        assertEquals(0, ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition());
        // More than one item means the scroll to position 2 had somewhere to go.
        assertTrue(recycler.getAdapter().getItemCount() > 1);
    }

    @Test
    public void aCityPickedFromTheSearchRetitlesTheHomeAndBecomesTheArea() throws Exception {
        openHome();
        phone.tap("tv_location_city");
        phone.type("select_edt", "三");
        phone.tap("三亚");
        assertEquals("三亚", ((TextView) phone.find("tv_location_city")).getText().toString());
        // The city picked also sets the app-wide area id, here 460200.
        assertEquals("460200", MyApp.getInstance().getAreaid());
    }

    @Test
    public void theHeadlineFlipperOpensTheHeadlinesAndOneHeadline() throws Exception {
        openHome();
        phone.tap("vf_flipper");
        assertTrue(shows("新开通: 北京至张家界直飞航线"));
        phone.tap("黄山景区门票半价优惠延长至月底");
        assertEquals("凭身份证购票即可享受半价。", text("tv_content"));
    }

    @Test
    public void searchListsPlacesAndLinesAndKeepsWhatWasOpened() throws Exception {
        openHome();
        phone.tap("ll_search");
        phone.type("select_edt", "黄山");
        // Opening a line from the results adds the searched place to the history shown once the
        // query is cleared.
        phone.tap("黄山三日游  ¥1280.0");
        assertEquals("黄山三日游", text("content_txt"));
        phone.back();
        phone.type("select_edt", "");
        phone.tap("黄山");
        // Tapping a history entry first fills the search box; a second tap lists its results.
        assertEquals("黄山", text("select_edt"));
        phone.tap("黄山");
        assertTrue(shows("黄山三日游  ¥1280.0"));
        phone.back();
        phone.type("select_edt", "");
        // Clearing the history removes the place.
        phone.tap("clear_txt");
        assertFalse(shows("黄山"));
    }

    @Test
    public void aHotPlaceListsItsLines() throws Exception {
        openHome();
        phone.tap("东京");
        assertTrue(shows("东京五日自由行  ¥4980.0"));
        assertFalse(shows("黄山三日游  ¥1280.0"));
    }

    @Test
    public void theFarmHouseMapMarksTheCitysFarmHousesAndOnesPlaceLeadsToItsRoute() throws Exception {
        openHome();
        phone.locate(29.71, 118.31);
        phone.tap("tv_find_spot");
        phone.tap("head_title");
        phone.tap("黄山");
        phone.settle(2000);
        // The title counts the chosen city's farm houses, 2 here.
        assertEquals("黄山(2)家", text("head_title"));
        // Map markers read as name, starting price and coordinates to four decimals.
        phone.tap("茶园人家 128.0起 (30.2000, 118.3000)");
        assertEquals("茶园人家", text("tv_name"));
        phone.tap("tv_address");
        phone.tap("茶园人家 (30.2000, 118.3000)");
        // Tapping the place on the route screen starts navigation, reported by a toast.
        assertEquals("导航到 茶园人家", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFarmHouseMapDropsItsLoadingSignWhenTheServerFails() throws Exception {
        openHome();
        phone.tap("tv_location_city");
        phone.tap("黄山");
        phone.locate(29.71, 118.31);
        phone.server.stop();
        phone.tap("tv_find_spot");
        phone.settle(3000);
        // With the server stopped, the failed request must still close the loading dialog.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theHomeTakesTheCityOfThePhonesPositionAndTheTrainHomeOpensInIt() throws Exception {
        // The position is set before launch, so the home takes the city and area id of that
        // position once located.
        phone.locate(30.25, 120.17);
        openHome();
        phone.settle(2000);
        assertEquals("杭州", text("tv_location_city"));
        assertEquals("330100", MyApp.getInstance().getAreaid());
        phone.tap("火车票");
        assertEquals("TrainMainActivity", phone.top().getClass().getSimpleName());
    }

    @Test
    public void aWebBannerOpensItsPage() throws Exception {
        openHome();
        tapBanner(0);
        assertEquals("春季赏花季", text("tv_title"));
    }

    @Test
    public void customToursAreAskedForAfterLoginThenListedReadAndDeleted() throws Exception {
        openHome();
        phone.tap("tv_custom_tour");
        phone.tap("提交");
        // Submitting a custom tour without a session goes to login first; logging in returns to
        // the form.
        assertEquals("LoginActivity", phone.top().getClass().getSimpleName());
        phone.type("phone_edt", "13800000000");
        phone.type("pass_edt", "123456");
        phone.tap("login_txt");
        askForCustomTour("杭州", "云南", "张三");
        askForCustomTour("上海", "西藏", "李四");
        phone.tap("我的定制");
        phone.tap("杭州 → 云南  2027-01-20");
        assertEquals("联系人: 张三", text("name_txt"));
        phone.back();
        // The right-hand button enters the mode where an entry can be opened and deleted; only
        // that entry goes.
        phone.tap("right_txt");
        phone.tap("上海 → 西藏  2027-01-20");
        phone.tap("delete_txt");
        assertFalse(shows("上海 → 西藏  2027-01-20"));
        assertTrue(shows("杭州 → 云南  2027-01-20"));
    }

    private void askForCustomTour(String from, String to, String name) {
        phone.type("start_edt", from);
        phone.type("end_edt", to);
        phone.type("date_edt", "2027-01-20");
        phone.type("name_edt", name);
        phone.type("phone_edt", "13800000000");
        phone.tap("提交");
    }

    @Test
    public void theCustomTourAndPlaneShortcutsOpenTheirScreens() throws Exception {
        openHome();
        phone.tap("tv_custom_tour");
        assertEquals("CustomTourActivity", phone.top().getClass().getSimpleName());
        phone.back();
        phone.tap("tv_plane_tickets");
        assertEquals("PlaneTicketMainActivity", phone.top().getClass().getSimpleName());
    }
}
