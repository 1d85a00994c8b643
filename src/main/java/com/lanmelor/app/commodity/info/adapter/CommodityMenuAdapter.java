/*
 * Reuses CommoditySearchAdapter unchanged under a separate name.
 */
package com.lanmelor.app.commodity.info.adapter;

public class CommodityMenuAdapter extends CommoditySearchAdapter {

}
