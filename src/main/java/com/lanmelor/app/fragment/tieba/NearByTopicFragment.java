/*
 * A post list filtered by the app's current area id, which is passed to getWeiBo with type code 3.
 * After the base setup it auto-refreshes, so page 1 loads at once.
 */
package com.lanmelor.app.fragment.tieba;

import com.lanmelor.app.common.MyApp;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.weibo.Letter;
import com.lanmelor.common.net.Network;

import java.util.List;

import retrofit2.Call;

public class NearByTopicFragment extends TopicListFragment {
    @Override
    protected Call<BaseResult<List<Letter>>> getCall(int page, String userId) {
        return Network.remote().getWeiBo(page, userId, 3, MyApp.getInstance().getAreaid());
    }

    @Override
    protected void initData() {
        super.initData();
        mRefresh.autoRefresh();
    }
}
