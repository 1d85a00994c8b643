/*
 * Shows the reviews of one commodity in a list that a four-button radio group filters. The
 * commodity id comes from the "id" argument. initData creates the presenter and asks for filter 0,
 * and each change in the radio group asks again with a code from 0 to 3. Results return through
 * onQuerySuccess, which replaces the list and, on the first result, appends each filter's count to
 * its button label.
 */
package com.lanmelor.app.commodity.info;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.info.adapter.CommodityEvaluateAdapter;
import com.lanmelor.app.commodity.info.presenter.CommodityEvaluateContract;
import com.lanmelor.app.commodity.info.presenter.CommodityEvaluatePresenter;

import org.lansarix.mvp.net.bean.response.commodity.CommodityEvaluateListModel;

public class CommodityEvaluateFragment extends PresenterAwesomeFragment<CommodityEvaluateContract.Presenter>
	implements CommodityEvaluateContract.View, RadioGroup.OnCheckedChangeListener {
	
	@BindView(R.id.recycler)
	RecyclerView                   mRecycler;
	@BindView(R.id.rg_menu)
	RadioGroup                     mRgMenu;
	@BindView(R.id.rb_1)
	RadioButton                    mRb1;
	@BindView(R.id.rb_2)
	RadioButton                    mRb2;
	@BindView(R.id.rb_3)
	RadioButton                    mRb3;
	@BindView(R.id.rb_4)
	RadioButton                    mRb4;
	private CommodityEvaluateAdapter mAdapter;
	/**
	 * Commodity id taken from the "id" argument; it stays 0 when no bundle is passed.
	 */
	private int                    queryId;
	
	@Override
	protected void onFirstInit() {
		setTitle("商品评价");
	}
	
	@Override
	protected void initArgs(Bundle bundle) {
		super.initArgs(bundle);
		if (bundle != null) {
			queryId = bundle.getInt("id");
		}
	}
	
	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
		mRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
		mRecycler.setAdapter(mAdapter = new CommodityEvaluateAdapter());
		mRgMenu.setOnCheckedChangeListener(this);
	}
	
	@Override
	protected void initData() {
		super.initData();
		setPresenter(new CommodityEvaluatePresenter(this));
		// The first load uses filter code 0, the same code the rb_1 button sends.
		mPresenter.queryData(queryId, 0);
	}
	
	@Override
	public void onQuerySuccess(CommodityEvaluateListModel model) {
		mAdapter.setData(model.getEvaluates());
		// Labels are extended only while rb_1's text is shorter than three characters, so once the
		// first result has appended "(n)" later queries leave the counts as they are.
		if (mRb1.getText().length() < 3) {
			mRb1.setText(getTitle(mRb1, model.getAllCounts()));
			mRb2.setText(getTitle(mRb2, model.getGoodCounts()));
			mRb3.setText(getTitle(mRb3, model.getAverageCounts()));
			mRb4.setText(getTitle(mRb4, model.getBadCounts()));
		}
	}
	
	private String getTitle(RadioButton text, int num) {
		// For example, a label "Good" with num 4 gives "Good(4)".
		return text.getText() + "(" + String.valueOf(num) + ")";
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.commodity_fragment_evaluate;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// rb_1 sends 0, rb_2 sends 1 and rb_3 sends 2; any other id, rb_4 included, falls to the
		// default and sends 3.
		switch (checkedId) {
			case R.id.rb_1:
				mPresenter.queryData(queryId, 0);
				break;
			case R.id.rb_2:
				mPresenter.queryData(queryId, 1);
				break;
			case R.id.rb_3:
				mPresenter.queryData(queryId, 2);
				break;
			default:
				mPresenter.queryData(queryId, 3);
				break;
		}
	}
}
