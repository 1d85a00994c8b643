/*
 * Stand-in for DBFlow 4 (not served by any registry): the members the app's *_Table classes and
 * helpers call, over Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** column = value, the value passed as a parameter. */
public class Operator<T> implements SQLOperator {

    private final String column;
    private final Object value;

    public Operator(String column, Object value) {
        this.column = column;
        this.value = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value;
    }

    @Override
    public String getQuery() {
        return value == null ? column + " IS NULL" : column + "=?";
    }

    @Override
    public void appendArgs(List<String> args) {
        if (value != null) {
            args.add(String.valueOf(value));
        }
    }
}
