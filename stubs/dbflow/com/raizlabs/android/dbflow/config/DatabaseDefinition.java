/*
 * Stand-in for DBFlow 4 (not served by any registry): the members the app's *_Table classes and
 * helpers call, over Android's SQLite.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** One SQLite database; creates every registered table. */
public class DatabaseDefinition {

    private final SQLiteOpenHelper helper;
    private DatabaseHolder holder;
    private DatabaseWrapper wrapper;

    DatabaseDefinition(Context context, String name, int version) {
        helper = new SQLiteOpenHelper(context, name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (ModelAdapter adapter : holder.modelAdapters.values()) {
                    db.execSQL(adapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // On upgrade this stub only reruns every creation query; DBFlow also runs the
                // database's registered migrations, such as AlterTableMigration column additions.
                onCreate(db);
            }
        };
    }

    void setHolder(DatabaseHolder holder) {
        this.holder = holder;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return wrapper;
    }
}
