package org.lansarix.mvp.constant;

/**
 * 存储App所需的变量以及常量等信息
 */

public interface Constant {
}
