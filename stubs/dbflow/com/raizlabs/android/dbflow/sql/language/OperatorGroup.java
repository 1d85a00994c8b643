/*
 * Stand-in for DBFlow 4 (not served by any registry): the members the app's *_Table classes and
 * helpers call, over Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined by AND. */
public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> operators = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator operator) {
        operators.add(operator);
        return this;
    }

    public boolean isEmpty() {
        return operators.isEmpty();
    }

    @Override
    public String getQuery() {
        List<String> parts = new ArrayList<>();
        for (SQLOperator operator : operators) {
            parts.add(operator.getQuery());
        }
        return TextUtils.join(" AND ", parts);
    }

    @Override
    public void appendArgs(List<String> args) {
        for (SQLOperator operator : operators) {
            operator.appendArgs(args);
        }
    }
}
