/*
 * Loads the signed-in user's custom trip requests with Account.token and shows one text row for
 * each, with an edit mode for deleting several at once. load fills mCustoms and calls showList,
 * which rebuilds the adapter and header controls from mCustoms and mEditing; a row position
 * indexes mCustoms directly. In edit mode a tap checks a row instead of opening it, and delete
 * sends the checked ids and then reloads, which also leaves edit mode. Outside edit mode a tap
 * passes the row's JSON text to ProCustomDetailActivity.
 */
package com.lanmelor.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.google.gson.JsonObject;
import com.lanmelor.app.R;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.RxRetrofitHttp;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.api.AppService;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * 我的定制: 登录用户提交的定制游需求; 编辑时勾选 (可全选) 后删除, 点击一条查看详情
 */
public class MyProCustomActivity extends BaseActivity {

    TextView headTitle;
    TextView rightTxt;
    ListView listView;
    LinearLayout commonNoDataLayout;
    LinearLayout checkAll;
    LinearLayout isallLin;

    private final List<JsonObject> mCustoms = new ArrayList<>();
    /**
     * True while rows show checkboxes; toggled by the right header text and reset by every
     * successful load.
     */
    private boolean mEditing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pro_custom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        headTitle.setText("我的定制");
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // While editing, a tap only toggles the row's checkbox.
            if (!mEditing) {
                // The object travels as JSON text and is parsed back by ProCustomDetailActivity.
                startActivity(new Intent(this, ProCustomDetailActivity.class).putExtra("data", mCustoms.get(position).toString()));
            }
        });
        load();
    }

    private AppService service() {
        return RxRetrofitHttp.createApi(AppService.class);
    }

    private void load() {
        show();
        service().getProCustomList(Account.token).compose(RxSchedules.inToMain()).subscribe(new RxAppObserver<List<JsonObject>>(null) {
            @Override
            public void onResponseModelData(ResponseModel<List<JsonObject>> result) {
                hide();
                // A reply whose status is not 1 is handled like a failed request and shows the
                // retry text.
                if (result.getStatus() != 1) {
                    onError(null);
                    return;
                }
                mCustoms.clear();
                mCustoms.addAll(result.getData());
                // Leaving edit mode here means that a reload after deleting shows the plain list.
                mEditing = false;
                showList();
            }

            @Override
            public void onError(Throwable e) {
                hide();
                findViewById(R.id.common_click_retry_tv).setVisibility(View.VISIBLE);
            }
        });
    }

    /** 每条: 出发地 → 目的地 出发日期; 编辑时带勾选框 */
    private void showList() {
        List<String> rows = new ArrayList<>();
        for (JsonObject custom : mCustoms) {
            // Each object must carry startarea, endarea and startdate, because getAsString is
            // called on each of them.
            rows.add(custom.get("startarea").getAsString() + " → " + custom.get("endarea").getAsString() + "  " + custom.get("startdate").getAsString());
        }
        // Choice mode and row layout switch together, so checkboxes appear only while editing.
        listView.setChoiceMode(mEditing ? AbsListView.CHOICE_MODE_MULTIPLE : AbsListView.CHOICE_MODE_NONE);
        listView.setAdapter(new ArrayAdapter<>(this, mEditing ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, rows));
        rightTxt.setText(mEditing ? "完成" : "编辑");
        // The edit control is hidden when there is nothing to edit.
        rightTxt.setVisibility(mCustoms.isEmpty() ? View.GONE : View.VISIBLE);
        checkAll.setVisibility(mEditing ? View.VISIBLE : View.GONE);
        commonNoDataLayout.setVisibility(mCustoms.isEmpty() ? View.VISIBLE : View.GONE);
        // Reaching this point means a load succeeded, so any retry text left by an earlier failure
        // is hidden.
        findViewById(R.id.common_click_retry_tv).setVisibility(View.GONE);
    }

    private void delete() {
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        StringBuilder ids = new StringBuilder();
        // Walks every row position and joins the ids of checked rows with commas; checked rows
        // with ids 12 and 15 give "12,15".
        for (int i = 0; i < mCustoms.size(); i++) {
            if (checked.get(i)) {
                ids.append(ids.length() == 0 ? "" : ",").append(mCustoms.get(i).get("id").getAsInt());
            }
        }
        // With nothing checked, no request is sent.
        if (ids.length() == 0) {
            ToastUtils.show(this, "请选择要删除的定制");
            return;
        }
        show("删除中");
        service().deleteProCustom(Account.token, ids.toString()).compose(RxSchedules.inToMain()).subscribe(new RxAppObserver<Object>(null) {
            @Override
            public void onResponseModelData(ResponseModel<Object> result) {
                hide();
                // Any reply reloads the list; a status other than 1 shows the server's message
                // instead of the success text.
                ToastUtils.show(getApplicationContext(), result.getStatus() == 1 ? "删除成功" : result.getMessage());
                load();
            }

            @Override
            public void onError(Throwable e) {
                hide();
                // A failed request leaves the list and edit mode as they were.
                ToastUtils.show(getApplicationContext(), "删除失败");
            }
        });
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_lin:
                finish();
                break;
            case R.id.right_txt:
                mEditing = !mEditing;
                showList();
                break;
            case R.id.isall_lin:
                // Only checks rows and never unchecks them, so a second tap changes nothing.
                for (int i = 0; i < mCustoms.size(); i++) {
                    listView.setItemChecked(i, true);
                }
                break;
            case R.id.common_click_retry_tv:
                load();
                break;
            case R.id.delete_txt:
                delete();
                break;
        }
    }
}
