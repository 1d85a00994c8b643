/*
 * Shows every city from getCities in a RecyclerView. As the user types, it replaces the rows with
 * searchAreas results, and with the full list again when the text is cleared. Each text change
 * sends a request, and a sequence number drops responses that belong to an older request. Tapping
 * a row finishes with result code 4 and returns the city's name and id.
 */
package com.renlavex.selecity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lanmelor.app.R;
import com.lanmelor.app.adapter.TextRowAdapter;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.City2;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 选择城市: 列出全部城市, 输入时按名称搜索; 选中后以结果码 4 返回 "areaname" 和 "areaid"
 */
public class SelestorCityActivity extends BaseActivity {

    public static final int RESULT_CITY = 4;

    /**
     * Incremented for each request. Only a response whose captured seq still equals it is applied.
     */
    private int mLoadSeq;

    private final TextRowAdapter<City2> mAdapter = new TextRowAdapter<City2>() {
        @Override
        protected CharSequence getText(City2 item) {
            return item.getAreaname();
        }

        @Override
        protected void onItemClick(City2 item, int position) {
            setResult(RESULT_CITY, new Intent().putExtra("areaname", item.getAreaname()).putExtra("areaid", item.getAreaid()));
            finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择城市");
        RecyclerView list = findViewById(R.id.city_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        ((EditText) findViewById(R.id.select_edt)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                load(s.toString().trim());
            }
        });
        load("");
    }

    private void load(String name) {
        // Trimmed text that is empty, including text of only spaces, loads the full city list
        // again.
        Call<BaseResult<List<City2>>> call = TextUtils.isEmpty(name) ? Network.remote().getCities() : Network.remote().searchAreas(name);
        final int seq = ++mLoadSeq;
        call.enqueue(new SimpleCallback<BaseResult<List<City2>>>(this) {
            @Override
            public void onMainResponse(Call<BaseResult<List<City2>>> call, Response<BaseResult<List<City2>>> response) {
                BaseResult<List<City2>> body = response.body();
                // For example, typing "b" then "be" sends requests 1 and 2. If request 1 answers
                // last, 1 != 2 and it is ignored. A failed response or a status other than 1 keeps
                // the previous rows.
                if (seq == mLoadSeq && body != null && body.getStatus() == 1) {
                    mAdapter.setData(body.getData());
                }
            }
        });
    }
}
