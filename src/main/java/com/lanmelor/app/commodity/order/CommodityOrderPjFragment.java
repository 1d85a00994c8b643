/*
 * Displays the commodity_fragment_order_pj layout and holds a Boolean NotifyListener that a caller
 * can set before the fragment is shown.
 */
package com.lanmelor.app.commodity.order;

import android.view.View;

import com.common.BaseAwesomeFragment;
import com.common.listener.NotifyListener;
import com.lanmelor.app.R;

public class CommodityOrderPjFragment extends BaseAwesomeFragment {

    private NotifyListener<Boolean> listener;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    /**
     * Replaces any listener set earlier; null is accepted.
     */
    public void setNotifyListener(NotifyListener<Boolean> listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_order_pj;
    }


}
