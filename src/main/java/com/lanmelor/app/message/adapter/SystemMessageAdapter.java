/*
 * Binds stored messages to the message_item row layout, showing each one's creation time and
 * content, an unread dot and a delete button. Binding can also write to the database, since rows
 * without a URL are saved as read when they appear.
 */
package com.lanmelor.app.message.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmelor.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.lansarix.mvp.base.db.model.Message;

public class SystemMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public SystemMessageAdapter() {
        super(R.layout.message_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Message item) {
        // The creation time is used as epoch milliseconds and shown to the minute in the device's
        // default time zone.
        helper.setText(R.id.time_txt,sdf.format(new Date(item.getMsgCreateTime())));
        helper.setText(R.id.content_txt,item.getMsgContent());
        // This registers the content text so that taps reach the OnItemChildClickListener the
        // fragments set on this adapter.
        helper.addOnClickListener(R.id.content_txt);
        // A message without a URL has nothing to open, so binding it marks it read, saves that,
        // and hides the dot. Any other row shows the dot while it is unread.
        if (TextUtils.isEmpty(item.getMsgUrl())){
            item.setReadMsg(true);
            item.update();
            helper.getView(R.id.im_point).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.im_point).setVisibility(item.isReadMsg() ? View.GONE : View.VISIBLE);
        }
        // A new listener is set on every bind, so it always holds the item and holder of this
        // binding.
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is deleted from the database first, then dropped from the backing list
                // and animated out of the view.
                item.delete();
                mData.remove(helper.getAdapterPosition());
                notifyItemRemoved(helper.getAdapterPosition());
            }
        });
    }
}
