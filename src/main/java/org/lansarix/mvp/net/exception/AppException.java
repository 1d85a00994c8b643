/*
 * Checked exception carrying only a detail message, which callers must declare or catch.
 */
package org.lansarix.mvp.net.exception;

public class AppException extends Exception {
    public AppException(String detailMessage) {
        super(detailMessage);
    }
}
