/*
 * A post list whose pages come from getWeiBo with type code 0 and an empty area string. After the
 * base setup it auto-refreshes, so page 1 loads immediately.
 */
package com.lanmelor.app.fragment.tieba;

import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.weibo.Letter;
import com.lanmelor.common.net.Network;

import java.util.List;

import retrofit2.Call;

public class FreshTopicFragment extends TopicListFragment {
    @Override
    protected Call<BaseResult<List<Letter>>> getCall(int page, String userId) {
        return Network.remote().getWeiBo(page, userId, 0, "");
    }

    @Override
    protected void initData() {
        super.initData();
        mRefresh.autoRefresh();
    }
}
