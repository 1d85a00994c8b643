/*
 * A post list that queries getWeiBo with type code 1 and the "content" argument. Pull-to-refresh
 * is turned off, so results load only when search() forces a page-1 refresh.
 */
package com.lanmelor.app.fragment.tieba;

import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.weibo.Letter;
import com.lanmelor.common.net.Network;

import java.util.List;

import retrofit2.Call;

public class SearchTopicFragment extends TopicListFragment {
    @Override
    protected void initData() {
        super.initData();
        mRefresh.setEnableRefresh(false);
    }
    @Override
    protected Call<BaseResult<List<Letter>>> getCall(int page, String userId) {
        // getArguments() is non-null because the base constructor installs an empty Bundle. A
        // missing "content" key yields null.
        return Network.remote().getWeiBo(page, userId, 1, "", getArguments().getString("content"));
    }

    public void search() {
        onRefresh(null);
    }
}
