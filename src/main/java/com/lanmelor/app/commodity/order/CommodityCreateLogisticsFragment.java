/*
 * Collects a logistics company, a tracking number and a phone number, then submits them with the
 * "orderId" argument through the presenter. The company list is parsed from embedded JSON in
 * initData. The picker writes the chosen code into companyCode, and commit checks the three inputs
 * in order before calling the presenter. When the presenter reports back through onResult, the
 * screen is popped and the listener gets an empty string.
 */
package com.lanmelor.app.commodity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.PresenterAwesomeFragment;
import com.common.listener.NotifyListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.order.bean.LogisticsModelMap;
import com.lanmelor.app.commodity.order.presenter.CreateLogisticsContract;
import com.lanmelor.app.commodity.order.presenter.CreateLogisticsPresenter;

import java.lang.reflect.Type;
import java.util.List;

import me.bravolia.navigation.NavigationFragment;

public class CommodityCreateLogisticsFragment extends PresenterAwesomeFragment<CreateLogisticsContract.Presenter> implements CreateLogisticsContract.View {


    @BindView(R.id.tv_select_company)
    TextView tvSelectCompany;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Each element is a single-entry map from a display label to a company code; filled in
     * initData and indexed by the picker position.
     */
    private List<LogisticsModelMap<String, String>> logisticsData;
    /**
     * An empty value means no company is picked; commit checks this first.
     */
    private String companyCode = "";

    /**
     * Optional; notified with "" after a successful submit, and only when a navigation fragment
     * exists.
     */
    private NotifyListener<String> listener;

    public void setListener(NotifyListener<String> listener) {
        this.listener = listener;
    }

    @Override
    protected void onFirstInit() {
        setTitle("填写物流信息");
    }

    @Override
    protected void initData() {
        setPresenter(new CreateLogisticsPresenter(this));
        logisticsData = initLogisticsData();
    }

    @OnClick({R.id.ll_select_company, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_company:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        LogisticsModelMap<String, String> map = logisticsData.get(options1);
                        // The entry's toString() serves both as the shown label and as the lookup
                        // key, so companyCode gets the code only when that text is one of the
                        // map's keys.
                        String key = map.toString();
                        companyCode = map.get(key);
                        tvSelectCompany.setText(key);
                    }
                }).build();

                pvOptions.setPicker(logisticsData, null, null);
                pvOptions.show();
                break;
            case R.id.btn_commit:
                // Without arguments a commit tap does nothing at all.
                Bundle args = getArguments();
                if (args != null){
                    // getInt gives 0 when "orderId" is missing.
                    int orderId = args.getInt("orderId");
                    // The checks run company, then number, then phone; the first empty one stops
                    // the commit, with a Toast for the company and showError for the other two.
                    if (TextUtils.isEmpty(companyCode)){
                        Toast.makeText(mContext, "请选择物流公司", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String number = etNumber.getText().toString();
                    if (TextUtils.isEmpty(number)){
                        showError("请输入物流单号");
                        return;
                    }
                    String phone = etPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)){
                        showError("请输入手机号");
                        return;
                    }
                    mPresenter.commit(orderId, companyCode, number, phone);
                }
                break;
        }
    }

    private List<LogisticsModelMap<String, String>> initLogisticsData() {
        Gson gson = new Gson();
        String text = "[{\"顺丰\":\"SFEXPRESS\"},{\"中通\":\"ZTO\"},{\"圆通\":\"YTO\"},{\"申通\":\"STO\"},{\"汇通\":\"HTKY\"},{\"邮政速递\":\"CHINAPOST\"},{\"EMS\":\"EMS\"},{\"天天\":\"TTKDEX\"},{\"韵达\":\"YUNDA\"},{\"德邦\":\"DEPPON\"},{\"全峰\":\"QFKD\"},{\"如风达\":\"RFD\"}]";
        // The TypeToken keeps the generic element type, so Gson builds LogisticsModelMap entries
        // instead of plain maps.
        Type type = new TypeToken<List<LogisticsModelMap<String, String>>>(){}.getType();
        return gson.fromJson(text, type);
    }

    @Override
    public void onResult() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null){
            // The pop comes before the listener call, and both are skipped when there is no
            // navigation fragment.
            navigationFragment.popFragment();
            if (listener != null){
                listener.onNotify("");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_create_logistics;
    }

}
