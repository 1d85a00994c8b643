/*
 * Shows an action list for one comment: "回复" always, and "删除" as well when isModerator is true. A
 * tap calls back with the comment and list position captured at construction, so a new dialog is
 * needed for each comment.
 */
package com.lanmelor.app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.lansarix.mvp.net.bean.response.TopicCommentRspModel;

/**
 * 评论的操作: 回复, 自己的评论还可删除
 */
public class CommentDialog {

    public interface ClickSureListener {
        void onReply(TopicCommentRspModel comment, int position);

        void onDelete(TopicCommentRspModel comment, int position);
    }

    private final AlertDialog.Builder mBuilder;
    private ClickSureListener mListener;

    public CommentDialog(Activity activity, final boolean isModerator, final TopicCommentRspModel comment, final int position) {
        // The item count sets which indexes can occur: with one item only index 0 is possible, so
        // onDelete can be reached only when isModerator is true.
        String[] items = isModerator ? new String[]{"回复", "删除"} : new String[]{"回复"};
        mBuilder = new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a listener the tap closes the list and does nothing else.
                if (mListener == null) {
                    return;
                }
                // Index 0 is always reply; any other index can only be the second item, delete.
                if (which == 0) {
                    mListener.onReply(comment, position);
                } else {
                    mListener.onDelete(comment, position);
                }
            }
        });
    }

    public void setmOnclickListener(ClickSureListener listener) {
        mListener = listener;
    }

    public void showDialog() {
        mBuilder.show();
    }
}
