/*
 * Callback reporting a clicked item together with its position in a list.
 */
package com.common.listener;

public interface OnItemClickListener<T> {
    void onItemClick(T t, int position);
}
