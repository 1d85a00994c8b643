/*
 * Read-only menu entry: all three values are fixed in the constructor and only read back.
 */
package com.lanmelor.app.line.bean;

/**
 * 周边游首页的菜单项: type 1 跟团游, 2 自由行, 3 农家院, 4 景点用车, 5 更多
 */
public class MenuItem {

    private String iconUrl;
    private String title;
    /**
     * Only the constructor sets it; nothing here checks the range.
     */
    private int type;

    public MenuItem(String iconUrl, String title, int type) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
