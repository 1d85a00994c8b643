/*
 * Searches areas and trip lines as the user types, and shows the stored search history while the
 * text is empty. Every text change calls search, which resets the area results and, for a
 * non-empty key, sends an area request and a line query side by side. Each reply is applied only
 * if its key still equals the trimmed text, so a late answer for an older key is dropped. Tapping
 * an area or a line first saves the current text at the front of the comma-joined history in the
 * "search" preferences, then opens it. The two replies together decide the no-data view.
 */
package com.lanmelor.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.City2;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.renlavex.widget.MyListView;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 搜索 ("type" 1: 目的地和线路): 输入时列出匹配的地区和线路, 打开过的关键词记为历史
 */
public class SelectActivity extends BaseActivity {

    TextView selectTxt;
    EditText selectEdt;
    TextView exitTxt;
    GridView historyGrid;
    LinearLayout historyLin;
    ListView resultList;
    MyListView listView;
    SwipeRefreshLayout swipeRefresh;
    TextView commonClickRetryTv;
    LinearLayout commonNoDataLayout;

    /**
     * Areas from the last applied reply, position for position with the names in mAreaNames.
     */
    private final List<City2> mAreas = new ArrayList<>();
    private ArrayAdapter<String> mAreaNames;
    private ArrayAdapter<String> mHistory;
    private HotAreaActivity.LineAdapter mLines;
    private SharedPreferences mPreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // History is one comma-separated string stored under "history" in this private preferences
        // file.
        mPreferences = getSharedPreferences("search", MODE_PRIVATE);
        mHistory = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        historyGrid.setAdapter(mHistory);
        historyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the text fires the watcher, which runs the search for the chosen word.
                selectEdt.setText(mHistory.getItem(position));
            }
        });
        mAreaNames = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        resultList.setAdapter(mAreaNames);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                saveHistory();
                // Opens HotAreaActivity with the tapped area's id.
                startActivity(new Intent(SelectActivity.this, HotAreaActivity.class).putExtra("areaid", mAreas.get(position).getAreaid()));
            }
        });
        mLines = new HotAreaActivity.LineAdapter(this, listView);
        // The listener present on listView once the adapter is built is kept and wrapped, so the
        // history is saved before that listener handles the tap; this read must follow the
        // adapter's construction.
        final AdapterView.OnItemClickListener openLine = listView.getOnItemClickListener();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                saveHistory();
                openLine.onItemClick(parent, view, position, id);
            }
        });
        // Pull to refresh is off; this layout is only shown or hidden along with the results.
        swipeRefresh.setEnabled(false);
        selectEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit searches with the trimmed text, so whitespace alone counts as empty
                // and shows the history.
                search(s.toString().trim());
            }
        });
        // Starts in the history view.
        search("");
    }

    private List<String> history() {
        String saved = mPreferences.getString("history", "");
        // An empty or absent value gives an empty list; otherwise the string is split on commas.
        return TextUtils.isEmpty(saved) ? new ArrayList<String>() : Arrays.asList(saved.split(","));
    }

    /** 当前关键词放到历史最前面 */
    private void saveHistory() {
        Set<String> words = new LinkedHashSet<>();
        // Commas become spaces so that one keyword cannot split into several entries; "a,b" is
        // stored as "a b".
        words.add(selectEdt.getText().toString().trim().replace(",", " "));
        // The set keeps first insertion, so a repeated keyword moves to the front: history "x,y,z"
        // with current word "y" becomes "y,x,z".
        words.addAll(history());
        mPreferences.edit().putString("history", TextUtils.join(",", words)).apply();
    }

    private void search(final String key) {
        boolean empty = TextUtils.isEmpty(key);
        historyLin.setVisibility(empty ? View.VISIBLE : View.GONE);
        resultList.setVisibility(empty ? View.GONE : View.VISIBLE);
        swipeRefresh.setVisibility(empty ? View.GONE : View.VISIBLE);
        commonNoDataLayout.setVisibility(View.GONE);
        // Area results are cleared at once, while line results stay until the line reply arrives.
        mAreas.clear();
        mAreaNames.clear();
        // An empty key sends no requests and refills the history grid from preferences.
        if (empty) {
            mHistory.clear();
            mHistory.addAll(history());
            return;
        }
        Network.remote().searchAreas(key).enqueue(new SimpleCallback<BaseResult<List<City2>>>(this) {
            @Override
            public void onMainResponse(Call<BaseResult<List<City2>>> call, Response<BaseResult<List<City2>>> response) {
                BaseResult<List<City2>> body = response.body();
                // A reply for an outdated key, a null body or a status other than 1 is ignored.
                if (body != null && body.getStatus() == 1 && key.equals(selectEdt.getText().toString().trim())) {
                    mAreas.clear();
                    mAreas.addAll(body.getData());
                    mAreaNames.clear();
                    for (City2 area : mAreas) {
                        mAreaNames.add(area.getAreaname());
                    }
                    // The line reply may already have shown the no-data view after finding no
                    // lines; areas that arrive later hide it again.
                    if (!mAreas.isEmpty()) {
                        commonNoDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        new LineHelper().queryLineBySpot(0, null, null, 0, 0, 0, 0, key, new RxAppObserver<List<LineRspModel>>(null) {
            @Override
            public void onData(List<LineRspModel> lines) {
                if (key.equals(selectEdt.getText().toString().trim())) {
                    mLines.show(lines);
                    // The no-data view shows only when both lists are empty; if the area reply is
                    // still pending, mAreas is empty here, so the view can show until areas
                    // arrive.
                    commonNoDataLayout.setVisibility(mLines.isEmpty() && mAreas.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_txt:
                // Removing the stored value makes history() return an empty list afterwards.
                mPreferences.edit().remove("history").apply();
                mHistory.clear();
                break;
            case R.id.exit_txt:
            case R.id.return_lin:
                finish();
                break;
            default:
                break;
        }
    }
}
