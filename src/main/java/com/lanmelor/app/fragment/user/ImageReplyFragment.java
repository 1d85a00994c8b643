package com.lanmelor.app.fragment.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.widget.MeasureGridView;
import org.lansarix.mvp.base.ui.BaseFragment;

/**
 * Known only from its binding: nothing adds it and no endpoint or model tells its data, so it
 * holds the bound views.
 */
public class ImageReplyFragment extends BaseFragment {

    TextView mReplyWho;
    EditText mReplay;
    MeasureGridView gvPics;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_reply;
    }
}
