/*
 * Shows insurance types as text rows of name and price, and turns the base click into a
 * one-argument hook that subclasses override.
 */
package com.lanmelor.app.insurance.adapter;

import com.lanmelor.app.adapter.TextRowAdapter;

import org.lansarix.mvp.net.bean.response.InsuranceModel;

/**
 * 险种: 名称和价格, 点击交给 {@link #onItemClick(InsuranceModel.SysInsurancesBean)}
 */
public class InsuranceAdapter extends TextRowAdapter<InsuranceModel.SysInsurancesBean> {

    @Override
    protected CharSequence getText(InsuranceModel.SysInsurancesBean item) {
        // Two spaces separate name and price, e.g. name Accident with a price that prints as 30
        // reads "Accident  ¥30".
        return item.getInsurancename() + "  ¥" + item.getInsuranceprice();
    }

    @Override
    protected void onItemClick(InsuranceModel.SysInsurancesBean item, int position) {
        onItemClick(item);
    }

    protected void onItemClick(InsuranceModel.SysInsurancesBean item) {
    }
}
