/*
 * Runs submitted tasks off the caller's thread through one process-wide executor, created when the
 * class loads.
 */
package org.lansarix.mvp.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadPool {
    private static final ThreadPool _INSTANCE = new ThreadPool();
    /**
     * Four fixed worker threads; further tasks wait in the queue until a thread is free.
     */
    private final Executor executor = Executors.newFixedThreadPool(4);

    private ThreadPool() {}

    public static void runOnAsync(Runnable runnable) {
        _INSTANCE.executor.execute(runnable);
    }
}
