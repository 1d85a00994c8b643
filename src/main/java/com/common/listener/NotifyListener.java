/*
 * Single-method callback that hands one value of type T to its receiver.
 */
package com.common.listener;

public interface NotifyListener<T> {
    void onNotify(T t);
}
