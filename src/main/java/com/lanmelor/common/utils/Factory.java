/*
 * Runs tasks in the background on one shared pool of four threads, which is created when the class
 * loads. Tasks beyond four wait in the pool's unbounded queue.
 */
package com.lanmelor.common.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Factory {
    private final Executor executor;

    private Factory() {
        executor = Executors.newFixedThreadPool(4);
    }

    private static final Factory _INSTANCE = new Factory();

    public static void runOnAsync(Runnable runnable) {
        _INSTANCE.executor.execute(runnable);
    }
}
