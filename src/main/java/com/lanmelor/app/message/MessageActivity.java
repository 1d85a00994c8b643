/*
 * Shows either the system or the order message list, chosen by the "type" extra, where any value
 * other than 2 means system. It also adds a clear action that tells the shown list to delete its
 * messages.
 */
package com.lanmelor.app.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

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
        // This runs only on first creation: after recreation, the fragment manager restores the
        // fragment already in the container, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            boolean order = getIntent().getIntExtra("type", 1) == 2;
            setTitle(order ? "订单消息" : "系统消息");
            Fragment fragment = order ? new OrderMessageFragment() : new SystemMessageFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("清空").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /** 清空: 删除当前类型的全部消息 */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The fragment in the container is whichever one onCreate placed there, so its type tells
        // which list to clear.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (shown instanceof SystemMessageFragment) {
            ((SystemMessageFragment) shown).clear();
        } else {
            ((OrderMessageFragment) shown).clear();
        }
        return true;
    }
}
