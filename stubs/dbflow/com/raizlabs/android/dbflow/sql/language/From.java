/*
 * Stand-in for DBFlow 4 (not served by any registry): the members the app's *_Table classes and
 * helpers call, over Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A query on one table, with its conditions and order. */
public class From<T> {

    private final String head;
    private final ModelAdapter<T> adapter;
    private final OperatorGroup where = OperatorGroup.clause();
    private final List<String> orders = new ArrayList<>();

    From(String head, Class<T> table) {
        this.head = head;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    public From<T> where(SQLOperator... operators) {
        for (SQLOperator operator : operators) {
            where.and(operator);
        }
        return this;
    }

    public From<T> and(SQLOperator operator) {
        where.and(operator);
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public From<T> orderBy(OrderBy orderBy) {
        orders.add(orderBy.getQuery());
        return this;
    }

    private String sql(List<String> args) {
        StringBuilder sql = new StringBuilder(head).append(" FROM ").append(adapter.getTableName());
        if (!where.isEmpty()) {
            sql.append(" WHERE ").append(where.getQuery());
            where.appendArgs(args);
        }
        if (!orders.isEmpty()) {
            sql.append(" ORDER BY ").append(android.text.TextUtils.join(",", orders));
        }
        return sql.toString();
    }

    private Cursor query(DatabaseWrapper database) {
        List<String> args = new ArrayList<>();
        String sql = sql(args);
        return database.rawQuery(sql, args.toArray(new String[0]));
    }

    public List<T> queryList() {
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = new FlowCursor(query(FlowManager.getWritableDatabase(null)))) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    /**
     * This stub loads every matching row and keeps the first; DBFlow's single-model loader reads
     * only the first row of the cursor.
     */
    public T querySingle() {
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    public boolean hasData(DatabaseWrapper database) {
        try (Cursor cursor = query(database)) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    public void execute() {
        List<String> args = new ArrayList<>();
        String sql = sql(args);
        FlowManager.getWritableDatabase(null).execSQL(sql, args.toArray());
    }
}
