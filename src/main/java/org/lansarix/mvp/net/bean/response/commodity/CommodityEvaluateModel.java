/*
 * Read-only evaluation entry: the author's picture and nickname, a creation time, the text and a
 * picture string.
 */
package org.lansarix.mvp.net.bean.response.commodity;

/**
 * 商品评价: evaluatepic 为逗号分隔的图片地址
 */
public class CommodityEvaluateModel {

    private String userpic;
    private String usernick;
    /**
     * A long with no unit given here. An unset value reads as 0.
     */
    private long createtime;
    private String evaluatecontent;
    /**
     * One string holding several entries. A caller must split it to get each one, and must handle
     * null.
     */
    private String evaluatepic;

    public String getUserpic() {
        return userpic;
    }

    public String getUsernick() {
        return usernick;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getEvaluatecontent() {
        return evaluatecontent;
    }

    public String getEvaluatepic() {
        return evaluatepic;
    }
}
