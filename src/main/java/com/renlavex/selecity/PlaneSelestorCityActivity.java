package com.renlavex.selecity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * TODO
 */
public class PlaneSelestorCityActivity extends BaseActivity {

    LinearLayout root;
    TextView site;
    ListView resultList;
    LinearLayout commonNoDataLayout;
    ListView countryLvcountry;
    TextView dialog;
    PlaneSideBar sideBar;
    EditText selectEdt;
    RelativeLayout serchLin;
    LinearLayout backLin;
    RadioGroup radioGroup;
    RadioButton leftBtn;
    RadioButton rightBtn;
    View viewLeft;
    View viewRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plane_selestor_city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void onClick(View v) {
    }
}
