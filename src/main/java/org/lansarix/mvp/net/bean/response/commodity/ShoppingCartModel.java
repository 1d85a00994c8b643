/*
 * Plain holder for the cart response's two CommodityModel lists; the empty constructor creates
 * neither list, so each getter returns null until its setter runs, and callers must check before
 * iterating.
 */
package org.lansarix.mvp.net.bean.response.commodity;

import java.util.List;

// 返回购物车列表
public class ShoppingCartModel {
    private List<CommodityModel> loseEfficacy;//失效商品
    private List<CommodityModel> efficacy;//有效商品

    public ShoppingCartModel() {
    }

    public List<CommodityModel> getLoseEfficacy() {
        return loseEfficacy;
    }

    public void setLoseEfficacy(List<CommodityModel> loseEfficacy) {
        this.loseEfficacy = loseEfficacy;
    }

    public List<CommodityModel> getEfficacy() {
        return efficacy;
    }

    public void setEfficacy(List<CommodityModel> efficacy) {
        this.efficacy = efficacy;
    }
}
