/*
 * Stand-in for DBFlow 4 (not served by any registry): the members the app's *_Table classes and
 * helpers call, over Android's SQLite.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** Saves a list of models in one transaction. */
public class FastStoreModelTransaction<T> {

    private final ModelAdapter<T> adapter;
    private final List<T> models;

    private FastStoreModelTransaction(ModelAdapter<T> adapter, List<T> models) {
        this.adapter = adapter;
        this.models = models;
    }

    public static <T> Builder<T> saveBuilder(ModelAdapter<T> adapter) {
        return new Builder<>(adapter);
    }

    /**
     * Begins, commits and ends its own transaction around the saves, unlike DBFlow, whose execute
     * only saves over the given wrapper and leaves the transaction to its caller.
     */
    public void execute(DatabaseWrapper database) {
        database.beginTransaction();
        try {
            for (T model : models) {
                adapter.save(model, database);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static class Builder<T> {
        private final ModelAdapter<T> adapter;
        private final List<T> models = new ArrayList<>();

        Builder(ModelAdapter<T> adapter) {
            this.adapter = adapter;
        }

        public Builder<T> addAll(List<T> list) {
            models.addAll(list);
            return this;
        }

        public FastStoreModelTransaction<T> build() {
            return new FastStoreModelTransaction<>(adapter, models);
        }
    }
}
