/*
 * Sorts cities by their index letter in simpleName, with "@" first, "#" last, and all other values
 * in String.compareTo order.
 */
package com.lanmelor.app.train.city.bean;

import java.util.Comparator;

import org.lansarix.mvp.net.bean.response.train.CityBean;

public class PinyinComparator implements Comparator<CityBean> {


    @Override
    public int compare(CityBean o1, CityBean o2) {
        // Equality is tested first, so two "@" or two "#" entries compare as 0 and not as -1 or 1.
        if (o1.getSimpleName().equals(o2.getSimpleName())) {
            return 0;
        } else if (o1.getSimpleName().equals("@")
                || o2.getSimpleName().equals("#")) {
            // E.g. "A" against "#" gives -1, placing "#" after every letter.
            return -1;
        } else if (o1.getSimpleName().equals("#")
                || o2.getSimpleName().equals("@")) {
            return 1;
        } else {
            return o1.getSimpleName().compareTo(o2.getSimpleName());
        }
    }

}
