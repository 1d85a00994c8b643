/*
 * Names the database, sets its schema version at 2 and defines a migration for HotPlace. Before
 * migrating, that migration adds the TEXT column hot_place_is_foreign, which is the fifth column
 * that HotPlace_Table reads and writes.
 */
package org.lansarix.mvp.base.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import org.lansarix.mvp.base.db.model.HotPlace;

public class AppDatabase {

    static final String NAME = "AppDatabase";

    // 当升级数据库的时候，整数VERSION必须大于原有值;
    static final int VERSION = 2;

    public static class AddEmailToUserMigration extends AlterTableMigration<HotPlace> {

        public AddEmailToUserMigration(Class<HotPlace> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            //增加的列
            addColumn(SQLiteType.TEXT, "hot_place_is_foreign");
        }
    }
}
