/*
 * Shows each string item unchanged as its row text through TextRowAdapter.
 */
package com.lanmelor.app.train.adapter;

import com.lanmelor.app.adapter.TextRowAdapter;

/**
 * 车次的各席别及余票
 */
public class TicketTypeAdapter extends TextRowAdapter<String> {

    @Override
    protected CharSequence getText(String item) {
        return item;
    }
}
