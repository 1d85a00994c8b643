/*
 * Stand-in for RongCloud IM (an IM service, not rebuilt): connecting with a token of the form
 * "rong-<userId>" succeeds; no chat server exists here: the list shows the private chats opened.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;

import java.util.List;

/** The conversation list: the titles of the private chats opened, newest first. */
public class ConversationListFragment extends Fragment {

    private LinearLayout mList;

    /** Which conversation types the list shows, as a rong:// uri. */
    public void setUri(Uri uri) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new LinearLayout(inflater.getContext());
        mList.setOrientation(LinearLayout.VERTICAL);
        fill();
        return mList;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mList != null) {
            fill();
        }
    }

    private void fill() {
        mList.removeAllViews();
        List<String> titles = RongIM.conversationTitles();
        for (String title : titles.isEmpty() ? java.util.Collections.singletonList("暂无会话") : titles) {
            TextView row = new TextView(mList.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(24, 24, 24, 24);
            row.setText(title);
            mList.addView(row);
        }
    }
}
