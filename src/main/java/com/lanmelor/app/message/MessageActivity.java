package com.lanmelor.app.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.lanmelor.app.R;
import com.lanmelor.app.message.fragment.OrderMessageFragment;
import com.lanmelor.app.message.fragment.SystemMessageFragment;

/**
 * 消息列表: "type" 1 系统消息, 2 订单消息
 */
public class MessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        if (savedInstanceState == null) {
            boolean order = getIntent().getIntExtra("type", 1) == 2;
            setTitle(order ? "订单消息" : "系统消息");
            Fragment fragment = order ? new OrderMessageFragment() : new SystemMessageFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        }
    }
}
