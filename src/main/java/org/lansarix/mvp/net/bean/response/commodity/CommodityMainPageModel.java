/*
 * Shop home page data made of three lists: menu entries, sort entries and commodities. Each nested
 * class is a plain holder of an int id, a name and an image string. Any list may be null when it
 * was not set.
 */
package org.lansarix.mvp.net.bean.response.commodity;

import java.util.List;

/**
 * 商城首页: 分类菜单、专题和推荐商品
 */
public class CommodityMainPageModel {

    private List<MainMenuModel> menuModels;
    private List<MainTypeModel> typeModels;
    private List<CommodityModel> commodityModels;

    public List<MainMenuModel> getMenuModels() {
        return menuModels;
    }

    public List<MainTypeModel> getTypeModels() {
        return typeModels;
    }

    public List<CommodityModel> getCommodityModels() {
        return commodityModels;
    }

    /** 分类菜单 */
    public static class MainMenuModel {
        /**
         * An int id that a caller can pass on to load that category. It reads as 0 when unset.
         */
        private int categoryid;
        private String categoryname;
        private String pic;

        public int getCategoryid() {
            return categoryid;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getPic() {
            return pic;
        }
    }

    /** 专题 */
    public static class MainTypeModel {
        /**
         * Holds the sort entry's int id, name and image string. The id reads as 0 when unset.
         */
        private int sortid;
        private String sortname;
        private String sortimage;

        public int getSortid() {
            return sortid;
        }

        public String getSortname() {
            return sortname;
        }

        public String getSortimage() {
            return sortimage;
        }
    }
}
