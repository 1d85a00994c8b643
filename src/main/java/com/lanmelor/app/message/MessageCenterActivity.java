/*
 * Shows a message center with two header rows for the latest system and order message, and a list
 * of other messages below them. initWidget sets up the toolbar and the list click handler.
 * initData installs a MessageCenterPresenter and calls load, whose results come back through
 * isRead and loadSuccess. Tapping a list item marks the message read and saves it. It then parses
 * the message content as JSON and opens a screen chosen by the "type" field. Tapping a header row
 * opens MessageActivity with type 1 or 2.
 */
package com.lanmelor.app.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.CommodityMainActivity;
import com.lanmelor.app.line.farm_house.AgritainmentDetailActivity;
import com.lanmelor.app.message.adapter.OtherMessageAdapter;
import com.lanmelor.app.message.presenter.MessageCenterContract;
import com.lanmelor.app.message.presenter.MessageCenterPresenter;
import com.lanmelor.app.ui.LineDetailsActivity;
import com.lanmelor.app.ui.VheadsDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.lansarix.mvp.base.db.model.Message;
import org.lansarix.mvp.base.ui.PresenterActivity;

public class MessageCenterActivity extends PresenterActivity<MessageCenterContract.Presenter>
        implements MessageCenterContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_system_icon)
    TextView mSystemIcon;
    @BindView(R.id.iv_system_point)
    ImageView mSystemPoint;
    @BindView(R.id.tv_system_content)
    TextView mSystemContent;
    @BindView(R.id.tv_system_date)
    TextView mSystemDate;
    @BindView(R.id.tv_order_icon)
    TextView mOrderIcon;
    @BindView(R.id.iv_order_point)
    ImageView mOrderPoint;
    @BindView(R.id.tv_order_content)
    TextView mOrderContent;
    @BindView(R.id.tv_order_date)
    TextView mOrderDate;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * Holds this activity and is set in initWidget. Intents built inside the anonymous click
     * listener use it as their context.
     */
    private Context mContext;
    OtherMessageAdapter mAdapter;
    /**
     * Formats the creation times in the header rows, treating getMsgCreateTime as epoch
     * milliseconds.
     */
    @SuppressLint("SimpleDateFormat")
    private  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected int getLayoutId() {
        return R.layout.msgcenter_layout;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
         mContext = this;
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
      // A single space is used instead of an empty title, so the toolbar shows no visible text.
      setTitle(" ");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // Assigns the field and attaches the adapter in one expression; mAdapter must be set
        // before the click listener below reads it.
        mRecycler.setAdapter(mAdapter = new OtherMessageAdapter());
        mAdapter.bindToRecyclerView(mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Message message = mAdapter.getItem(position);
                if (message != null) {
                    try {
                        // The read flag is saved before parsing, so a message whose content fails
                        // to parse still ends up marked read.
                        message.setReadMsg(true);
                        message.update();
                        // The content must be a JSON object with an int "type". A missing key or
                        // bad JSON throws, and the catch below swallows it, so the tap opens
                        // nothing.
                        JSONObject jsonObject = new JSONObject(message.getMsgContent());
                        int type=jsonObject.getInt("type");
                        int data=0;
                        // Types 1 and 2 open LineDetailsActivity, 3 opens
                        // AgritainmentDetailActivity, 4 opens VheadsDetailActivity and 5 opens a
                        // topic link. Type 6 falls through to the commodity screen, and any other
                        // type does nothing.
                        switch (type){
                            case 1:
                                data = jsonObject.getInt("data");
                                //路线预定
                                Intent intent1 = new Intent(mContext, LineDetailsActivity.class);
                                // LineDetailsActivity and VheadsDetailActivity receive "id" as a
                                // String, while AgritainmentDetailActivity and
                                // CommodityMainActivity receive an int. The receiving screen has
                                // to read the matching type.
                                intent1.putExtra("id", String.valueOf(data));
                                startActivity(intent1);
                                return;
                            case 2:
                                data=jsonObject.getInt("data");
                                //路线预定
                                Intent intent=new Intent(mContext, LineDetailsActivity.class);
                                intent.putExtra("id",String.valueOf(data));
                                startActivity(intent);
                                return;
                            case 3:
                                //农家乐
                                data=jsonObject.getInt("data");
                                Intent intent2=new Intent(mContext,AgritainmentDetailActivity.class);
                                intent2.putExtra("id",data);
                                startActivity(intent2);
                                return;
                            case 4:
                                //大v
                                data=jsonObject.getInt("data");
                                Intent intent3=new Intent(mContext,VheadsDetailActivity.class);
                                intent3.putExtra("id",String.valueOf(data));
                                startActivity(intent3);
                                return;
                            case 5:
                                // For type 5, "data" is a nested object rather than an int,
                                // carrying "weiboId" and "userId".
                                JSONObject jsonObject1=jsonObject.getJSONObject("data");
                                int  id= jsonObject1.getInt("weiboId");
                                int ownerId= jsonObject1.getInt("userId");
                                //跳转微博详情
                                String s = "vlx://" + getPackageName() + "/topic/detail?topicId=" + id+"&topicOwnerId="+ownerId+"&flag=1";
                                // This implicit intent opens whichever activity handles that URI.
                                // If none does, startActivity throws ActivityNotFoundException,
                                // which the catch below absorbs.
                                Intent  intent4 = new Intent(Intent.ACTION_VIEW);
                                intent4.setData(Uri.parse(s));
                                intent4.addCategory(Intent.CATEGORY_DEFAULT);
                                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent4);
                                return;
                            case 6:
                                // break is reached only for type 6, which goes on to the commodity
                                // code after the switch; every other case returns first.
                                break;
                            default:
                                return;
                        }
                        //商品
                        data=jsonObject.getInt("data");
                        Intent intent5=new Intent(mContext,CommodityMainActivity.class);
                        intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // "type" is always 5 here and does not depend on the message's own type.
                        intent5.putExtra("type",5);
                        intent5.putExtra("id",data);
                        startActivity(intent5);
                    } catch (Exception e) {
                        // Every failure in the handler is only printed, and the user gets no
                        // feedback.
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is installed before load is called, because mPresenter is used right away.
        setPresenter(new MessageCenterPresenter(this));
        mPresenter.load();
    }

    @OnClick(R.id.cl_system)
    void onSystemMessage() {
        Intent intent = new Intent(this, MessageActivity.class);
        // The row with id cl_system opens MessageActivity with type 1; onOrderMessage passes 2
        // instead.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.cl_order)
    void onOrderMessage() {
        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }
    @Override
    public void isRead( Message mSystemMessage, Message mOrderMessage) {
        // A null message means the row shows the placeholder text with its icon enabled. A
        // non-null message disables the icon and shows the dot, the content and the formatted
        // date.
        if (mSystemMessage == null) {
            mSystemContent.setText("暂无新消息");
            mSystemIcon.setEnabled(true);
        }else{
            mSystemIcon.setEnabled(false);
           mSystemPoint.setVisibility(View.VISIBLE);
            mSystemContent.setText(mSystemMessage.getMsgContent());
            mSystemDate.setText(sdf.format(new Date(mSystemMessage.getMsgCreateTime())));
        }
        if (mOrderMessage == null) {
            mOrderContent.setText("暂无新消息");
            mOrderIcon.setEnabled(true);
        }else{
            mOrderIcon.setEnabled(false);
           mOrderPoint.setVisibility(View.VISIBLE);
            mOrderContent.setText(mOrderMessage.getMsgContent());
           mOrderDate.setText(sdf.format(new Date(mOrderMessage.getMsgCreateTime())));
        }
    }


    @Override
    public void loadSuccess(List<Message> otherMessages) {
      // A null list is ignored. addData appends, so repeated calls add to the items already shown
      // instead of replacing them.
      if (otherMessages != null) {
          mAdapter.addData(otherMessages);
      }
    }
}
