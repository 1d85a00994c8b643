/*
 * Read-only holder for a recommended line: its name, picture field and text.
 */
package org.lansarix.mvp.net.bean.response;

/**
 * 推荐线路
 */
public class LineModel {

    private String advertisebigpic;
    private String productname;
    private String context;

    public String getAdvertisebigpic() {
        return advertisebigpic;
    }

    public String getProductname() {
        return productname;
    }

    public String getContext() {
        return context;
    }
}
