/*
 * Stand-in for DBFlow 4 (not served by any registry): the members the app's *_Table classes and
 * helpers call, over Android's SQLite.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class FlowManager {

    private static DatabaseDefinition database;
    private static DatabaseHolder holder;

    /** Opens "AppDatabase" and registers its tables. */
    public static synchronized void init(Context context) {
        database = new DatabaseDefinition(context.getApplicationContext(), "AppDatabase", 2);
        holder = new GeneratedDatabaseHolder(database);
        database.setHolder(holder);
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = holder.modelAdapters.get(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException("No table registered for " + modelClass);
        }
        return adapter;
    }

    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        return getModelAdapter(modelClass);
    }

    /**
     * Both lookups ignore the class argument and return the single database; DBFlow finds the
     * database registered for that class.
     */
    public static DatabaseWrapper getWritableDatabase(Class<?> databaseClass) {
        return database.getWritableDatabase();
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return database.getWritableDatabase();
    }
}
