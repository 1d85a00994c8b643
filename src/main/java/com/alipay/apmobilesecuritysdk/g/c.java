/*
 * Runs queued Runnables one after another at default thread priority, taking each from the front
 * of the deque held in field c of the given b. The loop stops once that deque is empty, and b's
 * static method is then called with the same b on every exit.
 */
package com.alipay.apmobilesecuritysdk.g;

final class c
        implements Runnable {
    final b a;

    c(b taskQueue) {
        this.a = taskQueue;
    }

    @Override
    public final void run() {
        try {
            // Priority 0 is the normal level, so queued tasks do not inherit a raised or lowered
            // priority from the thread running this.
            android.os.Process.setThreadPriority(0);
            // Drain queued tasks until the queue is empty
            while (!this.a.c.isEmpty()) {
                Runnable runnable = (Runnable) this.a.c.pollFirst();
                if (runnable != null) {
                    runnable.run();
                }
            }
        } catch (Exception exception) {
        } finally {
            // This sits in finally, so it runs even when a task throws and the drain ends early.
            b.access$5300(this.a);
        }
    }
}
