/*
 * Stand-in for DBFlow 4 (not served by any registry): the members the app's *_Table classes and
 * helpers call, over Android's SQLite.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.UUIDConverter;

import org.lansarix.mvp.base.db.model.CrashModel_Table;
import org.lansarix.mvp.base.db.model.Headline_Table;
import org.lansarix.mvp.base.db.model.HotPlace_Table;
import org.lansarix.mvp.base.db.model.Message_Table;
import org.lansarix.mvp.base.db.model.PlaneOrderLogModel_Table;
import org.lansarix.mvp.base.db.model.SowingMap_Table;

import java.util.UUID;

/** What DBFlow's processor generates for the app: the UUID converter and the six tables of "AppDatabase" v2. */
public class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder(DatabaseDefinition database) {
        typeConverters.put(UUID.class, new UUIDConverter());
        putModelAdapter(new SowingMap_Table(database));
        putModelAdapter(new Headline_Table(database));
        putModelAdapter(new HotPlace_Table(database));
        putModelAdapter(new Message_Table(this, database));
        putModelAdapter(new CrashModel_Table(this, database));
        putModelAdapter(new PlaneOrderLogModel_Table(this, database));
    }
}
