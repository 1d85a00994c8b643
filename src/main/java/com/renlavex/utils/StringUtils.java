/*
 * Whitespace-only text counts as empty, and "null" matches only exactly, so " null" gives false.
 */
package com.renlavex.utils;

public class StringUtils {

    /** null, 空串或 "null" */
    public static boolean isStringNull(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }
}
