/*
 * Lists followed users or followers as plain name rows, built in code without a layout file. The
 * user id comes from the "extra" argument, defaulting to -1, and the subclass supplies the list
 * type. One request fills the adapter when it returns. Tapping a row opens PersonalActivity with
 * that row's user id under "id".
 */
package com.lanmelor.app.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmelor.app.adapter.TextRowAdapter;
import com.lanmelor.app.ui.PersonalActivity;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.wode.RelationshipBean;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 关注或粉丝列表: 参数 "extra" 为用户 id; 点击进入对方主页
 */
public abstract class RelationshipFragment extends Fragment {

    /** 接口的 type: 1 关注, 2 粉丝 */
    protected abstract String getType();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Declared final so the network callback below can fill the same adapter the list shows.
        final TextRowAdapter<RelationshipBean> adapter = new TextRowAdapter<RelationshipBean>() {
            @Override
            protected CharSequence getText(RelationshipBean item) {
                return item.getUsernick();
            }

            @Override
            protected void onItemClick(RelationshipBean item, int position) {
                // The clicked row's userid, not the listed owner's id, goes to the profile page.
                startActivity(new Intent(getContext(), PersonalActivity.class).putExtra("id", item.getUserid()));
            }
        };
        list.setAdapter(adapter);
        // Always asks for page 1, so only that first page is loaded. getArguments() must be
        // non-null here or the call fails.
        Network.remote().getFollowOrFans(1, getArguments().getInt("extra", -1), getType())
                .enqueue(new SimpleCallback<BaseResult<List<RelationshipBean>>>(getActivity()) {
                    @Override
                    public void onMainResponse(Call<BaseResult<List<RelationshipBean>>> call, Response<BaseResult<List<RelationshipBean>>> response) {
                        // A response with no body leaves the list empty. getData() is passed
                        // through as it is.
                        if (response.body() != null) {
                            adapter.setData(response.body().getData());
                        }
                    }
                });
        // Returned at once; the rows appear later, when the request completes.
        return list;
    }
}
