/*
 * Robolectric tests for the forum: likes, city weather and nearby topics, comment threads,
 * following, messages, topic deletion, publishing picture and video topics, and paid rewards. Most
 * tests log in through openForumAs, which refreshes the topic list so rows reflect that user.
 * Steps are driven by view id or visible text, and results are checked on screen, in toasts, and
 * in requests the fake server recorded. Two accounts take part, and one test follows the other.
 */
package com.lanmelor.app.forum;

import android.content.Intent;
import android.widget.CheckBox;

import com.lanmelor.app.AppTest;
import com.lanmelor.app.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ForumTest extends AppTest {

    /** Logs in from the mine tab and opens the forum's latest topics, refreshed for that user. */
    private void openForumAs(String number) throws Exception {
        // Refreshing after login matters because rows loaded before it would not carry this user's
        // like and follow state.
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        logInFromMine(number);
        phone.tap("rb_main_forum");
        phone.pull("refresh");
    }

    /** The like box of the first row (北京胡同里的老味道). */
    private CheckBox firstLike() {
        return (CheckBox) phone.find("btn_fabulous");
    }

    @Test
    public void aLikeCountsUpAndItsUndoCountsDown() throws Exception {
        openForumAs("13800000000");
        // Each tap toggles the box and moves its count by one, from 0 to 1 and back to 0.
        phone.tap("btn_fabulous");
        assertTrue(firstLike().isChecked());
        assertEquals("1", firstLike().getText().toString());
        phone.tap("btn_fabulous");
        assertFalse(firstLike().isChecked());
        assertEquals("0", firstLike().getText().toString());
    }

    @Test
    public void theCityGivesWeatherAndNearbyTopicsAndSearchFindsByText() throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Picking a city on the home tab sets the weather line and the nearby tab of the forum.
        phone.tap("tv_location_city");
        phone.type("select_edt", "杭");
        phone.tap("杭州");
        phone.tap("rb_main_forum");
        assertEquals("3°C / 9°C", text("txt_weather"));
        phone.tap("rb_nearby");
        assertTrue(shows("西湖边的晚风"));
        assertFalse(shows("北京胡同里的老味道"));
        // The keyword search works on text and ignores the city, so the Beijing topic is found
        // again.
        phone.tap("txt_keyword");
        phone.type("search_src_text", "胡同");
        assertTrue(shows("北京胡同里的老味道"));
        assertFalse(shows("西湖边的晚风"));
    }

    /** Taps 回复 on the comment row with the text. */
    private void tapReplyOf(String comment) {
        ((android.view.View) phone.find(comment).getParent()).findViewById(com.lanmelor.app.R.id.btn_reply).performClick();
        // The wait lets the row's reply and delete choices appear before the next tap.
        phone.settle(1500);
    }

    @Test
    public void aCommentGetsRepliesInItsThreadAndCanBeDeleted() throws Exception {
        openForumAs("13800000000");
        phone.tap("北京胡同里的老味道");
        phone.type("edit_reply", "好美味");
        phone.tap("txt_reply");
        phone.swipe("recycler");
        // Comment text renders with a trailing space, so every lookup of it keeps that space.
        assertTrue(shows("好美味 "));
        tapReplyOf("好美味 ");
        phone.tap("回复");
        phone.type("edit_reply", "楼中楼");
        phone.tap("txt_reply");
        phone.tap("btn_reply");
        phone.type("edit_reply", "再回一句");
        phone.tap("txt_reply");
        // A reply to a reply quotes the earlier one after two slashes and an @, giving a chain
        // within one thread.
        assertTrue(shows("再回一句  //@旅行的猫:楼中楼 "));
        phone.back();
        phone.back();
        phone.tap("北京胡同里的老味道");
        phone.swipe("recycler");
        // The topic now holds two comments, so the list shows a link to all of them, and that link
        // opens the full comment screen.
        phone.tap("查看全部2条评论");
        assertEquals("CommentActivity", phone.top().getClass().getSimpleName());
        phone.back();
        tapReplyOf("好美味 ");
        phone.tap("删除");
        phone.swipe("recycler");
        assertFalse(shows("好美味 "));
    }

    @Test
    public void followingFromAProfileCountsAFanAndShowsTheTabs() throws Exception {
        // The second account follows the first row's author, whose fan count starts at 1.
        openForumAs("13800000001");
        phone.tap("北京胡同里的老味道");
        phone.tap("im_portrait");
        assertEquals("粉丝 1", text("rb_fans"));
        phone.tap("fl_follow");
        assertEquals("已关注", text("txt_follow"));
        // Following raises the fans to 2, and following again below brings them back to 1.
        assertEquals("粉丝 2", text("rb_fans"));
        phone.tap("rb_fans");
        assertTrue(shows("背包客老王") && shows("小鱼"));
        phone.tap("rb_other_topic");
        assertTrue(shows("北京胡同里的老味道"));
        phone.tap("fl_follow");
        assertEquals("粉丝 1", text("rb_fans"));
    }

    /** The text of the first row of the list. */
    private String firstRow() {
        // Rows of the comment list use the platform's text1 layout, so the text is read from
        // android.R.id.text1.
        return ((android.widget.TextView) ((android.support.v7.widget.RecyclerView) phone.find("recycler")).getChildAt(0)
                .findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void messagesHoldRemindersCommentsAndChats() throws Exception {
        openForumAs("13800000000");
        phone.tap("西湖边的晚风");
        phone.tap("im_portrait");
        // Opening a chat from the author's profile creates the session listed later under
        // messages.
        phone.tap("fl_chat");
        phone.back();
        phone.back();
        phone.tap("rb_main_mine");
        phone.tap("tv_mine_messages");
        phone.tap("rel_session");
        assertTrue(shows("背包客老王"));
        phone.tap("rel_follow_remind");
        assertTrue(shows("小鱼"));
        phone.back();
        phone.tap("rel_comment");
        assertTrue(firstRow().startsWith("小鱼: 下次去北京一定试试"));
    }

    @Test
    public void aDeletedTopicLeavesMyTopics() throws Exception {
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        logInFromMine("13800000001");
        phone.tap("tv_mine_topics");
        phone.tap("西湖边的晚风");
        phone.tap("删除");
        // Deletion runs on a delay; the user stays on their topic list, and only the deleted topic
        // is gone from it.
        phone.settle(1000);
        assertEquals("MyTopicActivity", phone.top().getClass().getSimpleName());
        assertFalse(shows("西湖边的晚风"));
        assertTrue(shows("黄山云海，值得早起"));
    }

    @Test
    public void pictureAndVideoTopicsAreUploadedAndPublished() throws Exception {
        openForumAs("13800000000");
        phone.tap("btn_action");
        phone.tap("发图文");
        phone.tap("submit_btn");
        // An empty topic is refused with a toast before any upload.
        assertEquals("您不说点什么吗?", ShadowToast.getTextOfLatestToast());
        phone.type("edit_txt", "今天的西湖");
        phone.tap("添加图片");
        phone.pick("lake.jpg");
        phone.tap("location_city");
        phone.tap("杭州");
        phone.tap("submit_btn");
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        // The pictures sent to publish must be the uploaded image URLs, so the prefix proves the
        // upload ran before publishing.
        assertTrue(phone.server.lastRequest("weibo/publish.json").param("pictures").startsWith("http://origin-media.oss-cn-beijing.aliyuncs.com/image/"));
        phone.tap("btn_action");
        phone.tap("发视频");
        phone.type("edit_txt", "灵隐寺的钟声");
        phone.tap("im_add");
        phone.tap("从相册选择");
        phone.pick("bell.mp4");
        phone.tap("submit_btn");
        // The video upload takes longer, so the test waits and refreshes before looking for the
        // topic.
        phone.settle(3000);
        phone.pull("refresh");
        assertTrue(shows("灵隐寺的钟声 "));
        // Type 3 is the value the server receives for a video topic.
        assertEquals("3", phone.server.lastRequest("weibo/publish.json").param("type"));
        phone.tap("txt_keyword");
        phone.type("search_src_text", "西湖");
        assertTrue(shows("今天的西湖") && shows("西湖边的晚风"));
    }

    @Test
    public void aRewardIsPaidFromTheWalletWithThePayPasswordOnly() throws Exception {
        openForumAs("13800000000");
        phone.tap("西湖边的晚风");
        phone.tap("btn_next");
        phone.tap("5元");
        assertEquals("¥5.00", text("tv_money"));
        phone.tap("btn_reward_confirm");
        // Confirming before a payment method is chosen leaves the reward screen open.
        assertEquals("TopicRewardActivity", phone.top().getClass().getSimpleName());
        phone.tap("rb_balance");
        phone.tap("btn_reward_confirm");
        for (int i = 0; i < 6; i++) {
            phone.tap("2");
        }
        assertEquals("KeyboardWithPasswordActivity", phone.top().getClass().getSimpleName());
        // Six 2s are a wrong password, so the keyboard stays open and a toast reports it.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 6; i++) {
            // Six back-arrow taps clear the six digits, so the next six 1s form a fresh password.
            phone.tap("◁");
        }
        for (int i = 0; i < 6; i++) {
            phone.tap("1");
        }
        // Six 1s are accepted, and the receipt shows the 5.00 reward.
        assertEquals("¥5.00", text("textView6"));
        phone.back();
        assertEquals("TopicDetailsActivity", phone.top().getClass().getSimpleName());
    }
}
