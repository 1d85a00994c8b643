/*
 * Shows insurance information. On start it requests a JsonObject through
 * AppHelper.queryInsuranceCO, writes its process and instructions strings into two TextViews, and
 * turns the comma-separated partners string into tags in a TagFlowLayout. The toolbar's navigation
 * button closes the screen.
 */
package com.lanmelor.app.insurance;

import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.lanmelor.app.R;
import com.lanmelor.app.helper.AppHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.lansarix.mvp.base.ui.BaseActivity;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class InsuranceInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_lc)
    TextView mLc;
    @BindView(R.id.tv_xz)
    TextView mXz;
    @BindView(R.id.tfl_hb)
    TagFlowLayout mTFl;
    private AppHelper mHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.insurance_activity_info;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mHelper = new AppHelper();
        mHelper.queryInsuranceCO(new RxAppObserver<JsonObject>(null) {
            @Override
            public void onResponseModelData(ResponseModel<JsonObject> responseModel) {
                // The base observer handles the response first; the views are filled only
                // afterwards.
                super.onResponseModelData(responseModel);
                if (responseModel != null) {
                    // Any exception while reading the object, such as a missing key or a
                    // non-string value, is caught and printed. Views already set stay as they are,
                    // so a missing partners key leaves both texts shown but no tags.
                    try {
                        // Any status other than 1 leaves the screen empty and shows no message.
                        if (responseModel.getStatus() == 1) {
                            JsonObject data = responseModel.getData();
                            Log.d("log", "onResponseModelData: " + data.toString());
                            String insuranceprocess = data.get("insuranceprocess").getAsString();
                            String insuranceinstructions = data.get("insuranceinstructions").getAsString();

                            mLc.setText(insuranceprocess);
                            mXz.setText(insuranceinstructions);

                            // For example, partners "A,B,C" splits into three strings, and each
                            // becomes its own tag labelled A, B and C.
                            String[] split = data.get("partners").getAsString().split(",");

                            mTFl.setAdapter(new TagAdapter<String>(split) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    // The parent is passed only for layout params; attachToRoot is
                                    // false so the view is returned unattached for the flow layout
                                    // to add.
                                    View inflate = getLayoutInflater().inflate(R.layout.insurance_recycler_label_item, parent, false);
                                    TextView viewById = inflate.findViewById(R.id.tv_text);
                                    viewById.setText(s);
                                    return inflate;
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
