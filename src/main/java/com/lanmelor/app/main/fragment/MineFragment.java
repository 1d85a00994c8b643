/*
 * Builds the "mine" tab: a login label that opens the login screen, plus a set of entries that
 * each open their own screen only when MyApp reports the user as logged in. onResume refreshes the
 * label every time the tab comes back, so it reflects a login or logout done on another screen.
 */
package com.lanmelor.app.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanmelor.app.R;
import com.lanmelor.app.account.AccountBindActivity;
import com.lanmelor.app.account.LoginActivity;
import com.lanmelor.app.commodity.CommodityMainActivity;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.LineMainActivity;
import com.lanmelor.app.ui.MyMessageActivity;
import com.lanmelor.app.ui.MyOrderMenuActivity;
import com.lanmelor.app.ui.MyTopicActivity;
import com.lanmelor.app.ui.UserInfoActivity;
import com.lanmelor.app.wallet.WalletMainActivity;

import org.lansarix.mvp.base.ui.BaseFragment;

/**
 * 我的: 登录与各功能入口
 */
public class MineFragment extends BaseFragment {

    private TextView mLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_mine;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mLogin = root.findViewById(R.id.tv_mine_login);
        // The login label opens LoginActivity without any login check.
        mLogin.setOnClickListener(v -> startActivity(new Intent(getContext(), LoginActivity.class)));
        opensWhenLoggedIn(root, R.id.tv_mine_account, new Intent(getContext(), AccountBindActivity.class));
        opensWhenLoggedIn(root, R.id.tv_mine_wallet, new Intent(getContext(), WalletMainActivity.class));
        opensWhenLoggedIn(root, R.id.tv_mine_shop_orders, new Intent(getContext(), CommodityMainActivity.class).putExtra("type", 6));
        opensWhenLoggedIn(root, R.id.tv_mine_line_orders, new Intent(getContext(), LineMainActivity.class).putExtra("type", -3));
        opensWhenLoggedIn(root, R.id.tv_mine_topics, new Intent(getContext(), MyTopicActivity.class));
        opensWhenLoggedIn(root, R.id.tv_mine_messages, new Intent(getContext(), MyMessageActivity.class));
        opensWhenLoggedIn(root, R.id.tv_mine_orders, new Intent(getContext(), MyOrderMenuActivity.class));
        opensWhenLoggedIn(root, R.id.tv_mine_info, new Intent(getContext(), UserInfoActivity.class));
    }

    /** The entry opens its screen once logged in (isLogin opens the login otherwise). */
    private void opensWhenLoggedIn(View root, int id, Intent intent) {
        // The intent is built once in initWidget and reused for every click on this entry.
        root.findViewById(id).setOnClickListener(v -> {
            // When isLogin returns false, nothing is started from here.
            if (MyApp.getInstance().isLogin(getContext())) {
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        String phone = MyApp.getInstance().getUserMobile();
        // With no user id the label shows the login/register prompt; with a user id but an empty
        // phone or the value "1" it shows a generic logged-in text; otherwise it shows the phone
        // number itself.
        mLogin.setText(MyApp.getInstance().getUserIdString().isEmpty() ? "登录/注册"
                : phone.isEmpty() || "1".equals(phone) ? "已登录" : phone);
    }
}
