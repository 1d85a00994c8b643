package com.lanmelor.app.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 定制游: 首页菜单的入口页
 */
public class CustomTourActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("定制游");
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("定制游");
        setContentView(text);
    }
}
