/*
 * Gives one item's data and its holder to code that updates it.
 */
package com.lanmelor.app.adapter.recycler;

public interface AdapterCallBack<T> {
    void update(T data, BaseRecyclerAdapter.ViewHolder<T> holder);
}
