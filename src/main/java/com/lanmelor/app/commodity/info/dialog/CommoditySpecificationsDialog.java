/*
 * Shows a bottom-sheet dialog where the user picks a product specification in up to two levels
 * plus a quantity, then reports the choice. setData must be called before the view is created,
 * because initWidget reads mModel. The model's spec JSON fills firstList, and the first entry's
 * children fill secondList and a second tag row. Selecting a leaf tag shows its price and stock,
 * sets paramNum and caps the quantity. Confirm passes type, spec id and quantity to the listener,
 * then resets mType, num and paramNum.
 */
package com.lanmelor.app.commodity.info.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.info.bean.Spec;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.util.gson.GlideApp;

/**
 * 商品规格弹窗
 */

public class CommoditySpecificationsDialog extends BottomSheetDialogFragment {
	/**
	 * Binder returned by ButterKnife.bind in onCreateView; onDestroyView releases it.
	 */
	Unbinder      unbind          = null;
	@BindView(R.id.iv_commodity_pic)
    ImageView     mCommodityPic;
	@BindView(R.id.tv_commodity_price)
    TextView      mCommodityPrice;
	@BindView(R.id.tv_commodity_stock)
    TextView      mCommodityStock;
	@BindView(R.id.tv_commodity_first_spec)
    TextView      mCommodityFirstSpec;
	@BindView(R.id.tfl_first_spec)
    TagFlowLayout mFirstSpec;
	@BindView(R.id.tv_commodity_second_spec)
    TextView      mCommoditySecondSpec;
	@BindView(R.id.tfl_second_spec)
    TagFlowLayout mSecondSpec;
	@BindView(R.id.tv_commodity_num)
    TextView      mCommodityNum;
    private CommodityModel mModel;
    private OnConfirmListener listener;
	/**
	 * Passed unchanged to onConfirm; set only by setData(model, type) and reset to 0 after confirm
	 * or close.
	 */
	private int               mType     = 0;
	/**
	 * Quantity shown in mCommodityNum; starts at 1 and never goes below 1.
	 */
	private int               num       = 1;
    /**
     * Stock of the last selected leaf spec and the upper bound for num; it stays 1 until a spec is
     * picked, so num cannot exceed 1 before then.
     */
    private int               paramNum  = 1;
    /**
     * Both adapters keep these exact list instances, so the lists are cleared and refilled in
     * place, never reassigned.
     */
    private List<Spec>        firstList = new ArrayList<Spec>();
    private List<Spec>        secondList = new ArrayList<Spec>();

    /**
     * Adapter for the first-level tag row; each tag is its own inflated TextView with a minimum
     * width.
     */
    private TagAdapter mFirstAdapter = new TagAdapter<Spec>(firstList) {
        @Override
        public View getView(FlowLayout parent, int position, Spec s) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.line_flow_history_item, parent, false);
            tv.setText(s.getParamName());
            tv.setMinWidth(getResources().getDimensionPixelSize(R.dimen.layout_50dp));
            return tv;
        }

        // When the second row has items, the chosen spec's children replace them and price and
        // stock wait for a second-level pick. Otherwise this spec is the leaf and its price and
        // stock are shown directly.
        @Override
        public void onSelected(int position, View view) {
            TextView tv = (TextView) view;
            tv.setBackgroundResource(R.drawable.label_bg_orange);
            Spec spec = firstList.get(position);
            if (secondList.size() > 0) {
                secondList.clear();
                secondList.addAll(spec.getChildren());
                mSecondAdapter.notifyDataChanged();
            } else {
                String price = getString(R.string.app_money_value, String.valueOf(spec.getParamPrice()));
                mCommodityPrice.setText(price);
                String stock = "库存: " + spec.getParamNum();
                // paramNum is updated before capNumAtStock so the cap compares against the new
                // stock.
                paramNum = spec.getParamNum();
                mCommodityStock.setText(stock);
                capNumAtStock();
            }
        }
        @Override
        public void unSelected(int position, View view) {
            // Deselecting restores the default tag background.
            TextView tv = (TextView) view;
            tv.setBackgroundResource(R.drawable.line_label_bg);
        }
    };

    /**
     * Adapter for the second-level row; it is attached to mSecondSpec only when the first spec has
     * children.
     */
    private TagAdapter mSecondAdapter = new TagAdapter<Spec>(secondList) {
        @Override
        public View getView(FlowLayout parent, int position, Spec s) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.line_flow_history_item, parent, false);
            tv.setText(s.getParamName());
            tv.setMinWidth(getResources().getDimensionPixelSize(R.dimen.layout_50dp));
            return tv;
        }
        @Override
        public void onSelected(int position, View view) {
            TextView tv = (TextView) view;
            Spec spec = secondList.get(position);
            tv.setBackgroundResource(R.drawable.label_bg_orange);
            String price = getString(R.string.app_money_value, String.valueOf(spec.getParamPrice()));
            mCommodityPrice.setText(price);
            String stock = "库存: " + spec.getParamNum();
            paramNum = spec.getParamNum();
            mCommodityStock.setText(stock);
            capNumAtStock();
        }
        @Override
        public void unSelected(int position, View view) {
            TextView tv = (TextView) view;
            tv.setBackgroundResource(R.drawable.line_label_bg);
        }
    };

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.commodity_dialog_specification, container, false);
        // Views must be bound before initWidget, which writes to them.
        unbind = ButterKnife.bind(this, root);
        initWidget();
        return root;
    }

    private void initWidget() {
        GlideApp.with(mCommodityPic.getContext()).load(mModel.getImage()).into(mCommodityPic);
        // Before any selection, the price shows the model's min-max range and the stock shows the
        // model's total.
        String price = getString(R.string.app_money_value, mModel.getMinPrice() + " - " + mModel.getMaxPrice());

        mCommodityPrice.setText(price);
        String stock = "库存: " + mModel.getNum();
        mCommodityStock.setText(stock);
        try {
            mFirstSpec.setAdapter(mFirstAdapter);
            // The spec string is parsed as a JSON array of Spec; a parse failure is caught below
            // and only logged.
            List<Spec> list = new Gson().fromJson(mModel.getSpec(), new TypeToken<List<Spec>>() {}.getType());
            if (list != null && list.size() > 0) {
                Spec spec = list.get(0);
                // The row labels come from the first spec's childName and from its first child's
                // childName.
                mCommodityFirstSpec.setText(spec.getChildName());
                // secondList is emptied first, so a model without children leaves confirm and
                // selection working on the first row alone.
                secondList.clear();
                firstList.clear();
                firstList.addAll(list);
                mFirstAdapter.notifyDataChanged();

                if (spec.getChildren() != null && spec.getChildren().size() > 0) {
                    mSecondSpec.setAdapter(mSecondAdapter);
                    Spec child = spec.getChildren().get(0);
                    mCommoditySecondSpec.setText(child.getChildName());
                    secondList.clear();
                    secondList.addAll(spec.getChildren());
                    mSecondAdapter.notifyDataChanged();
                }
            } else {
                // A null or empty spec list closes the dialog at once.
                this.dismiss();
            }
        } catch (Exception e) {
            Log.d("", "initWidget: ", e);
        }
    }

    @OnClick(R.id.tv_add)
    void onClickAdd() {
        // Add stops at the stock, e.g. paramNum 3 and num 3 leaves num at 3.
        if (num < paramNum) {
            ++num;
        }
        mCommodityNum.setText(String.valueOf(num));
    }

    /** A quantity above the picked spec's stock comes down to it. */
    private void capNumAtStock() {
        if (num > paramNum) {
            // Math.max keeps the quantity at least 1: stock 0 with num 2 gives num 1.
            num = Math.max(paramNum, 1);
            mCommodityNum.setText(String.valueOf(num));
        }
    }

    @OnClick(R.id.tv_reduce)
    void onClickReduce() {
        // Reduce never takes the quantity below 1.
        if (num == 1) {
            return;
        }
        --num;
        mCommodityNum.setText(String.valueOf(num));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners set up in onCreateView.
        unbind.unbind();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        this.dismiss();
        if (null != listener) {
            // The chosen spec comes from the second row when it has items, otherwise from the
            // first. Only the first index in the selected set is used, and nothing is reported
            // when nothing is selected.
            if (secondList.size() > 0) {
                Set<Integer> list = mSecondSpec.getSelectedList();
                if (list.size() > 0) {
                    int cur = list.iterator().next();
                    Spec spec = secondList.get(cur);
                    listener.onConfirm(mType, spec.getSpecId(), num);
                }
            } else {
                Set<Integer> list = mFirstSpec.getSelectedList();
                if (list.size() > 0) {
                    int cur = list.iterator().next();
                    Spec spec = firstList.get(cur);
                    listener.onConfirm(mType, spec.getSpecId(), num);
                }
            }
        }
        // Reset so a reused dialog starts fresh; the type must be supplied again through setData.
        mType = 0;
        num = 1;
        paramNum = 1;
    }

    @OnClick(R.id.iv_close)
    void onClickClose() {
	    this.dismiss();
        // Closing resets the same state as confirm but reports nothing.
        mType = 0;
        num = 1;
        paramNum = 1;
    }

	/**
	 * This overload leaves mType as it was.
	 */
	public void setData(CommodityModel model) {
		this.mModel = model;
	}

	public void setData(CommodityModel model, int type) {
		this.mModel = model;
		this.mType = type;
	}

    /**
     * Receives the type given to setData, the chosen leaf spec's id and the quantity.
     */
    public interface OnConfirmListener {

        void onConfirm(int type, int id, int num);
    }
}
