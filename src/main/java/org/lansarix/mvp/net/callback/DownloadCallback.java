/*
 * Reports download progress and then hands over the finished file.
 */
package org.lansarix.mvp.net.callback;

import java.io.File;

public interface DownloadCallback {

    void onProgress(int progress);

    void onFinish(File file);

}
