/*
 * Empty marker interface; Comment implements it, so comments can be handled as WeiBo.
 */
package com.lanmelor.common.bean.weibo;

public interface WeiBo {
}
