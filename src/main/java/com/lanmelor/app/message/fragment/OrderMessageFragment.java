/*
 * Lists messages of type 2 and can wipe them. initData makes a MessagePresenter and asks it to
 * load type 2, and the presenter hands the stored rows back through onLoadSuccess. onLoadSuccess
 * and clear both use the adapter built in initWidget, so they rely on that method having run
 * first. Tapping a message's content opens BrowseActivity for that message's URL when it has one.
 */
package com.lanmelor.app.message.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmelor.app.browse.BrowseActivity;
import com.lanmelor.app.R;
import com.lanmelor.app.message.adapter.SystemMessageAdapter;
import com.lanmelor.app.message.presenter.MessageContract;
import com.lanmelor.app.message.presenter.MessagePresenter;

import java.util.List;

import org.lansarix.mvp.base.db.model.Message;
import org.lansarix.mvp.base.ui.PresenterFragment;

public class OrderMessageFragment extends PresenterFragment<MessageContract.Presenter> implements MessageContract.View{
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private SystemMessageAdapter mAdapter;
    @Override
    public void onLoadSuccess(List<Message> messages) {
        // addData appends, so loading a second time would show each row twice instead of replacing
        // the list.
        mAdapter.addData(messages);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mSrlRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new SystemMessageAdapter();
        // The parent supplies layout params only and the view is not attached here. The adapter
        // shows it while the list is empty.
        View inflate = getLayoutInflater().inflate(R.layout.common_no_data, mRecycler, false);
        inflate.setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(inflate);
        mRecycler.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecycler);
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
           // The position comes from the library and indexes the adapter's own data list.
           Message item= (Message) mAdapter.getData().get(position);
            // A tap on a message without a URL does nothing, and the adapter has already marked
            // that message read during binding.
            if(TextUtils.isEmpty(item.getMsgUrl())){
                return;
            }
            Intent intent=new Intent(mContext, BrowseActivity.class);
            // The target page is passed under the extra key "url".
            intent.putExtra("url",item.getMsgUrl());
                startActivity(intent);
            }

        });
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new MessagePresenter(this));
        // 2 is the message type this screen lists, and clear must pass the same value.
        mPresenter.load(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_message;
    }
    public void clear(){
        // Rows of type 2 are deleted from the database. The in-memory list is then emptied and
        // fully redrawn, so the empty view appears.
        mPresenter.clear(2);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

    }
}
