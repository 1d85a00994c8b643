/*
 * Confirmation screen that shows the paid reward amount, taken from the "money" intent extra and
 * formatted to two decimals, and closes when the next button is tapped.
 */
package com.lanmelor.app.topic;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmelor.app.R;

import java.text.DecimalFormat;

import org.lansarix.mvp.base.ui.BaseActivity;

public class TopicRewardSuccessActivity extends BaseActivity {

    @BindView(R.id.textView6)
    TextView mText;
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void initWidget() {
        super.initWidget();
        mText.setText("¥");
        // Without the extra, the default 0.0 is shown as ¥0.00.
        double money = getIntent().getDoubleExtra("money", 0.0);
        mText.append(decimalFormat.format(money));
    }

    @OnClick(R.id.btn_next)
    void onViewClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.topic_activity_reward_success;
    }
}
