package com.lanmelor.app.message.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmelor.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.lansarix.mvp.base.db.model.Message;
import org.lansarix.mvp.util.gson.GlideApp;

public class OtherMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public OtherMessageAdapter() {
        super(R.layout.message_other_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Message item) {
        // msgCreateTime is used as epoch milliseconds and shown to the minute in the device's time
        // zone.
        helper.setText(R.id.time_txt,sdf.format(new Date(item.getMsgCreateTime())));
        helper.setText(R.id.content_txt,item.getMsgTitle());
        // The dot is shown only while the message is unread.
        helper.getView(R.id.im_point).setVisibility(item.isReadMsg()?View.GONE:View.VISIBLE);
        ImageView iv_icon=  helper.getView(R.id.iv_icon);
        // msgContent must be a JSON object with an "imgUrl" key. If parsing fails or the key is
        // missing, the exception is only logged and no image load starts.
        try {
            JSONObject object=new JSONObject(item.getMsgContent());
            String url= object.getString("imgUrl");
            GlideApp.with(mContext).load(url).error(R.mipmap.logo).into(iv_icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database row is deleted before the list entry, and the same position is used
                // for the removal notice.
                item.delete();
                mData.remove(helper.getAdapterPosition());
                notifyItemRemoved(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.item_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An item click listener must be set before a row is tapped; the result isn't
                // null-checked.
                getOnItemClickListener().onItemClick(OtherMessageAdapter.this,v,helper.getAdapterPosition());
            }
        });
    }
}
