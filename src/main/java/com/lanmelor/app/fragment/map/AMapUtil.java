/*
 * Declares a public class that has no fields, methods or behaviour.
 */
package com.lanmelor.app.fragment.map;

public class AMapUtil {
}
