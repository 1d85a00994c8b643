/*
 * Integer result codes for network calls: 0 means success, -1 a request error, and 1001 to 1006
 * name specific failure kinds.
 */
package org.lansarix.mvp.net;

public interface NetCode {

    /**
     * 响应code
     *
     */
    int REQUEST_ERROR = -1;
    int REQUEST_SUCCESS = 0;
    int CONNECT_ERROR = 1001;
    int CONNECT_TIMEOUT = 1002;
    int PARSE_ERROR = 1003;
    int UNKNOWN_ERROR = 1004;
    int REQUEST_TIMEOUT = 1005;
    int APP_CUSTOM = 1006;
}
