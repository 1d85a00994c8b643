/*
 * Shows the user's message centre: links to comments and follow reminders, an unread dot for chat
 * sessions, and a session list that opens and closes under an arrow. Whether the list is open is
 * kept in the "common" preferences under "isOpen", saved in onDestroy and restored in initSession.
 * initSession adds the list fragment hidden, inverts the saved flag and calls onClickSession. That
 * call's toggle turns the flag back, so the screen reopens in the saved state with the arrow
 * matching.
 */
package com.lanmelor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmelor.common.ui.activity.BaseActivity;
import com.lanmelor.app.R;
import com.lanmelor.chat.ChatHelper;
import com.lanmelor.chat.fragment.SessionListFragment;

import io.rong.imlib.model.Conversation;

/**
 * 我的消息
 *
 */
public class MyMessageActivity extends BaseActivity {


    @BindView(R.id.im_comment_unread)
    ImageView mImCommentUnread;
    @BindView(R.id.im_follow_remind_unread)
    ImageView mImFollowRemindUnread;
    @BindView(R.id.im_session_unread)
    ImageView mImSessionUnread;
    @BindView(R.id.im_right_arrow)
    ImageView mImRightArrow;
    /**
     * True while the session list is meant to be shown; every onClickSession call flips it.
     */
    private boolean isOpen = false;
    /**
     * Created in initSession; showChat and hideChat act on this same instance.
     */
    SessionListFragment fragment;
    @BindView(R.id.head_title)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        mTitle.setText("我的消息");
        initSession();
    }

    private void initSession() {
        fragment = new SessionListFragment();

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//讨论组
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//系统
                .build();

        fragment.setUri(uri);
        // The list fragment is added hidden; only showChat() makes it visible. One restored with
        // the activity gives way to it.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(SessionListFragment.class.getSimpleName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (restored != null) {
            transaction.remove(restored);
        }
        transaction
                .add(R.id.fl_container, fragment, SessionListFragment.class.getSimpleName())
                .hide(fragment)
                .commit();


        SharedPreferences preferences = getSharedPreferences("common", MODE_PRIVATE);
        // Stored inverted because onClickSession below flips it back. Example: a saved true gives
        // false here, then onClickSession sets degree 90 and true and shows the list. A saved
        // false gives true, then degree 0 and false, and the list stays hidden.
        isOpen = !preferences.getBoolean("isOpen", false);

        onClickSession();
    }

    @OnClick(R.id.return_lin)
    void onClickBack() {
        finish();
    }


    @OnClick(R.id.rel_comment)
    void onClickComment() {
        ForumPublishMyCommentActivity.show(this);
    }

    @OnClick(R.id.rel_follow_remind)
    void onClickFollowRemind() {
        ForumPublishMyReminderActivity.show(this);
    }

    @OnClick(R.id.rel_session)
    void onClickSession() {

        // Rotation 90 marks the list as open and 0 as closed. The value is absolute, so repeated
        // taps alternate between the two.
        int degree = 0;
        if (!isOpen) {
            degree = 90;
            isOpen = !isOpen;
        } else {
            isOpen = !isOpen;
        }
        // AnticipateInterpolator with tension 1 pulls back slightly before turning. The 500 ms run
        // matches the delay before the list switches.
        mImRightArrow.animate().rotation(degree).setInterpolator(new AnticipateInterpolator(1f)).setDuration(500).start();
        // 融云已连接时才切换会话列表的显示
        if (ChatHelper.isConnect) {
            // isOpen is read when the delayed action runs, not at the tap. If the chat is not
            // connected, the flag and arrow still change but the list stays as it is. The screen
            // may be gone by then, so the switch allows state loss and is dropped after destroy.
            mTitle.postDelayed(() -> {
                if (isOpen) {
                    showChat();
                } else {
                    hideChat();
                }
            }, 500);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so the dot updates after returning from another screen.
        if (ChatHelper.isUnRead()) {
            mImSessionUnread.setVisibility(View.VISIBLE);
        } else {
            mImSessionUnread.setVisibility(View.GONE);
        }
    }

    private void showChat() {
        getSupportFragmentManager().beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss();
    }

    private void hideChat() {
        getSupportFragmentManager().beginTransaction()
                .hide(fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // Saved before super.onDestroy so the next visit opens with the same list state; apply()
        // writes in the background.
        SharedPreferences preferences = getSharedPreferences("common", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isOpen", isOpen).apply();
        super.onDestroy();
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, MyMessageActivity.class));
    }
}
