/*
 * Popup that offers four fixed reward amounts and is 80% of the screen width wide. Taps on an
 * amount go to a listener the caller supplies, which reads the amount from the view's tag. The
 * close icon dismisses the popup. onDestroy releases the view bindings and must be called only
 * once.
 */
package com.lanmelor.app.topic.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanmelor.app.R;

public class RewardPopup extends PopupWindow {

    /**
     * Set in the constructor by ButterKnife.bind; it is what onDestroy releases.
     */
    private Unbinder unbinder = null;

    @BindView(R.id.tv_text_1)
    TextView tvText1;
    @BindView(R.id.tv_text_2)
    TextView tvText2;
    @BindView(R.id.tv_text_3)
    TextView tvText3;
    @BindView(R.id.tv_text_4)
    TextView tvText4;

    @SuppressLint("SetTextI18n")
    public RewardPopup(Context context, View.OnClickListener mOnClickListener) {

        // 填充视图
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.topic_popup_reward, null);

        // 绑定视图
        unbinder = ButterKnife.bind(this, contentView);

        // 设置内容 视图
        setContentView(contentView);

        // 获取屏幕的尺寸
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // 设置宽度
        setWidth((int) (displayMetrics.widthPixels * 0.8d));
        // Height wraps the inflated layout. Combined with the width above, a screen 1080 px wide
        // gives an 864 px wide popup.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        tvText1.setText("5角");
        tvText2.setText("1元");
        tvText3.setText("5元");
        tvText4.setText("10元");

        // The first tag is a Double and the other three are Integer, so a listener reading the tag
        // must handle both boxed types.
        tvText1.setTag(0.5d);
        tvText2.setTag(1);
        tvText3.setTag(5);
        tvText4.setTag(10);

        // All four amounts share the one listener, which tells them apart only by the tapped view
        // and its tag.
        tvText1.setOnClickListener(mOnClickListener);
        tvText2.setOnClickListener(mOnClickListener);
        tvText3.setOnClickListener(mOnClickListener);
        tvText4.setOnClickListener(mOnClickListener);

    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public void onDestroy() {
        // A second call throws IllegalStateException, because the binding's unbind has already
        // cleared its target.
        unbinder.unbind();
    }

}
