/*
 * Drives the message centre end to end under Robolectric. Each test first saves Message rows
 * straight into the local database with the message helper, then launches an activity through the
 * shared phone driver and taps views by id or visible text. Saving comes first because the home
 * badge, the centre and the per-type list read these rows when they open. The tests share no state
 * except the static time offset.
 */
package com.lanmelor.app.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanmelor.app.AppTest;
import com.lanmelor.app.main.MainActivity;

import org.junit.Test;
import org.lansarix.mvp.base.db.model.Message;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MessageTest extends AppTest {

    /**
     * Static, so it keeps growing across every test in the run. Each message call adds it to the
     * clock, which keeps create times apart.
     */
    private static int created;

    private static Message message(int type, String title, String content) {
        Message message = new Message();
        message.setId(UUID.randomUUID());
        message.setMsgType(type);
        message.setMsgTitle(title);
        message.setMsgContent(content);
        // Two calls in the same millisecond T get T+0 and T+1, so no two seeded rows share a
        // create time.
        message.setMsgCreateTime(System.currentTimeMillis() + created++);
        // Saved at once, before any launch. The saved instance is returned so a test can change it
        // and call update, as the link test does.
        message.save();
        return message;
    }

    @Test
    public void homeCountsUnreadMessagesAndTheCentreListsOpensAndDeletesThem() throws Exception {
        // One type-1 row and two type-3 rows: the badge counts all three, the centre shows the
        // type-1 content in its system slot and lists the two type-3 rows, whose content is a JSON
        // payload.
        message(1, "系统通知", "系统维护通知");
        message(3, "新线路上架", "{\"type\":4,\"data\":2}");
        message(3, "春游攻略", "{\"type\":4,\"data\":1}");
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(shows("rel_has_msg"));
        assertEquals("3", ((TextView) phone.find("tv_message_num")).getText().toString());

        phone.tap("rel_has_msg");
        assertEquals(MessageCenterActivity.class, phone.top().getClass());
        assertEquals("系统维护通知", ((TextView) phone.find("tv_system_content")).getText().toString());
        RecyclerView list = (RecyclerView) phone.find("recycler");
        assertEquals(2, list.getAdapter().getItemCount());

        // The row is found by its title, and what opens follows from that row's JSON content.
        phone.tap("春游攻略");
        assertEquals("VheadsDetailActivity", phone.top().getClass().getSimpleName());
        assertEquals("五一出行指南: 错峰出游更省心", ((TextView) phone.find("tv_name")).getText().toString());
        phone.back();

        // Deleting one list row leaves one, and the badge on the home falls from 3 to 2.
        phone.tap("删除");
        assertEquals(1, list.getAdapter().getItemCount());
        phone.back();
        assertEquals("2", ((TextView) phone.find("tv_message_num")).getText().toString());
    }

    @Test
    public void systemMessagesOpenInTheirOwnList() throws Exception {
        message(1, "系统通知", "系统维护通知");
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity.class));
        phone.tap("tv_system_icon");
        assertEquals(MessageActivity.class, phone.top().getClass());
        assertTrue(shows("系统维护通知"));
        assertFalse(shows("订单消息"));
    }

    @Test
    public void aMessageWithALinkOpensItsPageAndTheListClears() throws Exception {
        Message linked = message(1, "系统通知", "春节放假安排");
        linked.setMsgUrl("http://app.example:8081/notice/spring.html");
        linked.update();
        // Twenty more rows make the list longer than the screen, so the last row is bound into a
        // recycled view.
        for (int i = 0; i < 20; i++) {
            message(1, "系统通知", "系统维护通知");
        }
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("type", 1));
        // The unread linked row, last in the list, reuses a read row's view: it shows its dot.
        RecyclerView list = (RecyclerView) phone.find("recycler");
        // Scrolls far past the end so the last row is laid out; settle lets the scroll and binding
        // finish.
        list.scrollBy(0, 100000);
        phone.settle(500);
        // find returns the title text view; two parent hops reach the row's root, where the dot is
        // looked up.
        android.view.View row = (android.view.View) phone.find("春节放假安排").getParent().getParent();
        assertEquals(android.view.View.VISIBLE, row.findViewById(com.lanmelor.app.R.id.im_point).getVisibility());
        phone.tap("春节放假安排");
        assertEquals("BrowseActivity", phone.top().getClass().getSimpleName());
        phone.back();

        // Clearing removes every seeded row, so the home reopened afterwards has no unread badge.
        phone.tap("清空");
        assertFalse(shows("系统维护通知"));
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertFalse(shows("rel_has_msg"));
    }
}
