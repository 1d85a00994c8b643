/*
 * Loads every city once through getCities into mCities. It then builds the list for the checked
 * tab, domestic or foreign, sorted by pinyin. The side bar scrolls that list to the first city
 * whose pinyin begins with the touched letter. Typing hides the tab list and shows a search list
 * drawn from the cities of both tabs. Tapping an item in either list returns that city name and
 * finishes.
 */
package com.renlavex.selecity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.app.train.city.bean.CharacterParser;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.City2;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 机票选择城市: 国内/国际城市按拼音排列, 字母条跳到该字母, 输入时按名称或拼音搜索; 选中后以 RESULT_OK 返回 "city"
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

    /**
     * Holds the cities of both tabs. It is filled once when the request succeeds and is never
     * cleared.
     */
    private final List<City2> mCities = new ArrayList<>();
    /** The list shown: the tab's cities, by pinyin. */
    private final List<String> mShown = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plane_selestor_city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already set the layout from getLayoutId, so the
        // views exist when they are bound.
        ButterKnife.bind(this);
        site.setText(myApp.getCity_name());
        sideBar.setTextView(dialog);
        // The scan works because mShown is the adapter's backing list, so its index is the list
        // position. A letter with no match leaves the list where it is.
        sideBar.setOnTouchingLetterChangedListener(letter -> {
            for (int i = 0; i < mShown.size(); i++) {
                if (pinyin(mShown.get(i)).toUpperCase().startsWith(letter)) {
                    countryLvcountry.setSelection(i);
                    return;
                }
            }
        });
        AdapterView.OnItemClickListener pick = (parent, view, position, id) -> {
            // Both adapters hold plain name strings, so this one listener serves both lists.
            setResult(RESULT_OK, new Intent().putExtra("city", (String) parent.getItemAtPosition(position)));
            finish();
        };
        countryLvcountry.setOnItemClickListener(pick);
        resultList.setOnItemClickListener(pick);
        // Changing tabs rebuilds mShown and sets a new adapter on the list.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showTab());
        selectEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        Network.remote().getCities().enqueue(new SimpleCallback<BaseResult<List<City2>>>(this) {
            @Override
            public void onMainResponse(Call<BaseResult<List<City2>>> call, Response<BaseResult<List<City2>>> response) {
                BaseResult<List<City2>> body = response.body();
                // Only status 1 counts as success. Any other status, or a missing body, leaves
                // both lists empty and shows no message.
                if (body != null && body.getStatus() == 1) {
                    mCities.addAll(body.getData());
                    showTab();
                }
            }
        });
    }

    private static String pinyin(String name) {
        return CharacterParser.getInstance().parseChineseToPinyin(name);
    }

    /** 国内 (left) or 国际 (right) cities. */
    private void showTab() {
        boolean foreign = rightBtn.isChecked();
        viewLeft.setVisibility(foreign ? View.INVISIBLE : View.VISIBLE);
        viewRight.setVisibility(foreign ? View.VISIBLE : View.INVISIBLE);
        mShown.clear();
        for (City2 city : mCities) {
            // isforegin 1 means foreign, and every other value counts as domestic.
            if ((city.getIsforegin() == 1) == foreign) {
                mShown.add(city.getAreaname());
            }
        }
        // Each comparison converts both names to pinyin, so sorting n cities costs about n log n
        // conversions on every tab change.
        Collections.sort(mShown, (a, b) -> pinyin(a).compareTo(pinyin(b)));
        countryLvcountry.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mShown));
    }

    private void search(String text) {
        List<String> found = new ArrayList<>();
        for (City2 city : mCities) {
            // An empty query matches nothing. Otherwise a city matches when its name contains the
            // text or its pinyin starts with the lower-cased text. For example, "Bei" finds 北京 if
            // the parser gives "beijing".
            if (!text.isEmpty() && (city.getAreaname().contains(text) || pinyin(city.getAreaname()).startsWith(text.toLowerCase()))) {
                found.add(city.getAreaname());
            }
        }
        resultList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, found));
        // Empty text restores the tab list and hides the search panel. Any other text does the
        // opposite.
        serchLin.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        root.setVisibility(text.isEmpty() ? View.VISIBLE : View.GONE);
        commonNoDataLayout.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void onClick(View v) {
        finish();
    }
}
