/*
 * Stand-in for an internal of the Alipay security SDK (not served): the task queue that the app's
 * copy of its worker (g.c) drains, and the hook the worker calls when the queue is empty.
 */
package com.alipay.apmobilesecuritysdk.g;

import java.util.ArrayDeque;
import java.util.Deque;

final class b {

    final Deque<Runnable> c = new ArrayDeque<>();
    private boolean running;

    static void access$5300(b queue) {
        queue.running = false;
    }
}
