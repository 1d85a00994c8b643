/*
 * Callback with three progress hooks; start also takes a message to show.
 */
package com.lanmelor.app.topic.listener;

public interface ProgressListener {

    void start(String message);

    void stop();

    void end();

}
