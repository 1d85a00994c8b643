/*
 * Shows the booking-notes page ("预订须知") in a WebView. The title is set on first init, and a fixed
 * HTTP page is loaded once the widgets are bound.
 */
package com.lanmelor.app.train;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.common.BaseAwesomeFragment;
import com.lanmelor.app.R;

public class TrainNotesFragment extends BaseAwesomeFragment {
    @BindView(R.id.wv) WebView wv;

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        setTitle("预订须知");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        wv.loadUrl("http://www.travel-app.example:8081/app/train_notes.html");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.train_fragment_notes;
    }
}
