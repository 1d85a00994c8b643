/*
 * Base screen that sets the content view only when a subclass returns a non-zero layout id, and
 * stores the app singleton in myApp. It owns at most one loading dialog. The dialog is created on
 * the first show unless setDialog supplied one, and is reused after that. showDialog and
 * dismissDialog only forward to show and hide.
 */
package com.lanmelor.common.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanmelor.app.common.MyApp;
import com.lanmelor.common.ui.dialog.LoadingDialog;

/**
 * Sets the layout from {@link #getLayoutId()} when a subclass gives one (subclasses bind their
 * views themselves) and shows a loading dialog with a message.
 */
public class BaseActivity extends AppCompatActivity {

    public MyApp myApp;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApp = MyApp.getInstance();
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
    }

    /**
     * 0 means no layout, so onCreate skips setContentView and the subclass must set its content
     * itself.
     */
    protected int getLayoutId() {
        return 0;
    }

    public void setDialog(LoadingDialog dialog) {
        mDialog = dialog;
    }

    public void show(String msg) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.setMsg(msg);
        mDialog.show();
    }

    public void show() {
        show("加载中");
    }

    public void hide() {
        // The isShowing check makes hide harmless when no dialog exists or it is already
        // dismissed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showDialog(String msg) {
        show(msg);
    }

    public void dismissDialog() {
        hide();
    }
}
