/*
 * Shows each product evaluation as one text row in the form nick, colon, content; for example nick
 * Amy and content Good give "Amy: Good".
 */
package com.lanmelor.app.commodity.info.adapter;

import com.lanmelor.app.adapter.TextRowAdapter;

import org.lansarix.mvp.net.bean.response.commodity.CommodityEvaluateModel;

/**
 * 商品评价: 昵称和内容
 */
public class CommodityEvaluateAdapter extends TextRowAdapter<CommodityEvaluateModel> {

    @Override
    protected CharSequence getText(CommodityEvaluateModel item) {
        return item.getUsernick() + ": " + item.getEvaluatecontent();
    }
}
