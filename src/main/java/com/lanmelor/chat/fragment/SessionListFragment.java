/*
 * Conversation list fragment from the RongIM kit; its resume step only calls the parent.
 */
package com.lanmelor.chat.fragment;

import io.rong.imkit.fragment.ConversationListFragment;

public class SessionListFragment extends ConversationListFragment {

    @Override
    public void onResume() {
        super.onResume();
    }
}
