/*
 * Empty class with no members, not derived from any Android fragment type.
 */
package com.lanmelor.common;

public class BaseFragment {
}
