/*
 * Stand-in for RongCloud IM (an IM service, not rebuilt): connecting with a token of the form
 * "rong-<userId>" succeeds; no chat server exists here, so chats open nothing and nothing is unread.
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
import android.widget.TextView;

/** The conversation list, always empty here. */
public class ConversationListFragment extends Fragment {

    /** Which conversation types the list shows, as a rong:// uri. */
    public void setUri(Uri uri) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(inflater.getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无会话");
        return empty;
    }
}
