/*
 * A post list whose pages come from getWeiBo with type code 2 and an empty area string. After the
 * base setup it auto-refreshes, so page 1 loads immediately.
 */
package com.lanmelor.app.fragment.tieba;

import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.weibo.Letter;
import com.lanmelor.common.net.Network;

import java.util.List;

import retrofit2.Call;

/**
 * 关注贴子列表
 */

public class FollowTopicFragment extends TopicListFragment {
    @Override
    protected Call<BaseResult<List<Letter>>> getCall(int page, String userId) {
        return Network.remote().getWeiBo(page, userId, 2, "");
    }

    @Override
    protected void initData() {
        super.initData();
        mRefresh.autoRefresh();
    }
}
