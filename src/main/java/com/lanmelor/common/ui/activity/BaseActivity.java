package com.lanmelor.common.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets the layout from {@link #getLayoutId()} when a subclass gives one; subclasses bind their
 * views themselves.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
    }

    protected int getLayoutId() {
        return 0;
    }
}
