/*
 * Shows the user's wallet transactions. The fragment builds a vertical layout with an empty-state
 * label above a list, then on view creation asks WalletHelper for the records of Account.userId.
 * Each record becomes one text row with remark, amount and time. The label is hidden once at least
 * one row exists.
 */
package com.lanmelor.app.wallet.pay_center;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanmelor.app.helper.WalletHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.bravolia.navigation.AwesomeFragment;

import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * 交易记录: 充值、提现和打赏, 新的在前
 */
public class WalletTransactionRecordFragment extends AwesomeFragment {

    private ListView mList;
    private TextView mEmpty;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        mList = new ListView(inflater.getContext());
        mEmpty = new TextView(inflater.getContext());
        mEmpty.setGravity(android.view.Gravity.CENTER);
        mEmpty.setText("暂无交易记录");
        // The label is visible from the start. It stays visible until a non-empty reply arrives,
        // and also when records is null.
        layout.addView(mEmpty);
        layout.addView(mList);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("交易记录");
        new WalletHelper().getRecordList(Account.userId, new RxAppObserver<List<JsonObject>>(null) {
            @Override
            public void onData(List<JsonObject> records) {
                // A null context means the fragment was detached before the reply. Returning
                // avoids building an adapter without a context.
                if (records == null || getContext() == null) {
                    return;
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                List<String> rows = new ArrayList<>();
                for (JsonObject record : records) {
                    // Each record needs remark, money and time members, because JsonObject.get
                    // returns null for a missing one. A row reads remark, two spaces, the money
                    // with two decimals (50 gives 50.00), two spaces, and the time from epoch
                    // milliseconds.
                    rows.add(record.get("remark").getAsString() + "  " + String.format(Locale.CHINA, "%.2f", record.get("money").getAsDouble())
                            + "  " + format.format(new Date(record.get("time").getAsLong())));
                }
                mList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
                // The label is shown only when the reply is a non-null, empty list.
                mEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
