/*
 * Collects a custom-tour request from nine text fields and posts it with the account token, but
 * only while myApp.isLogin returns true; a menu item opens the list of earlier requests under the
 * same condition. submit reads each field through text, requires four of them, shows a progress
 * message and sends the request. A status-1 reply clears every field in FIELDS, while any other
 * status or an error hides the progress message and shows a toast, leaving the form as typed.
 */
package com.lanmelor.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.lanmelor.app.R;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.ui.activity.BaseActivity;

import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.RxRetrofitHttp;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.api.AppService;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * 定制游: 首页菜单的入口页。填写出发地、目的地、出发日期、天数、人数、联系人、手机、邮箱和需求,
 * 登录后提交; "我的定制" 列出提交过的需求
 */
public class CustomTourActivity extends BaseActivity {

    /**
     * Used only to clear the form after a successful submit, so an input added to the layout must
     * also be listed here or it keeps its text.
     */
    private static final int[] FIELDS = {R.id.start_edt, R.id.end_edt, R.id.date_edt, R.id.day_edt, R.id.people_edt,
            R.id.name_edt, R.id.phone_edt, R.id.email_edt, R.id.content_edt};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_tour;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("定制游");
        findViewById(R.id.submit_txt).setOnClickListener(v -> submit());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("我的定制").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The only menu item is the one added in onCreateOptionsMenu; true is returned even when
     * isLogin fails, so the tap counts as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (myApp.isLogin(this)) {
            startActivity(new Intent(this, MyProCustomActivity.class));
        }
        return true;
    }

    /**
     * Text is trimmed, so a field holding only spaces fails the required-field check below and is
     * sent as an empty string; every id passed must be an EditText.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void submit() {
        if (!myApp.isLogin(this)) {
            return;
        }
        // Only start, end, name and phone are required; date, days, people, email and content may
        // go out as empty strings.
        if (text(R.id.start_edt).isEmpty() || text(R.id.end_edt).isEmpty() || text(R.id.name_edt).isEmpty() || text(R.id.phone_edt).isEmpty()) {
            ToastUtils.show(this, "请填写出发地、目的地、联系人和手机");
            return;
        }
        show("提交中");
        RxRetrofitHttp.createApi(AppService.class).insertProCustom(Account.token, text(R.id.start_edt), text(R.id.end_edt),
                text(R.id.date_edt), text(R.id.day_edt), text(R.id.people_edt), text(R.id.name_edt), text(R.id.phone_edt),
                text(R.id.email_edt), text(R.id.content_edt))
                .compose(RxSchedules.inToMain()).subscribe(new RxAppObserver<Object>(null) {
            @Override
            public void onResponseModelData(ResponseModel<Object> result) {
                hide();
                // Any status other than 1 shows the server's message and keeps the fields, so the
                // user can correct them and submit again.
                if (result.getStatus() != 1) {
                    ToastUtils.show(getApplicationContext(), result.getMessage());
                    return;
                }
                ToastUtils.show(getApplicationContext(), "提交成功");
                for (int id : FIELDS) {
                    ((EditText) findViewById(id)).setText("");
                }
            }

            @Override
            public void onError(Throwable e) {
                hide();
                ToastUtils.show(getApplicationContext(), "提交失败");
            }
        });
    }
}
