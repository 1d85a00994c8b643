/*
 * Maps SowingMap objects to rows of the SQLite table `SowingMap` as a DBFlow ModelAdapter. The
 * Property constants name each column for query building and for lookup by name. The bind methods
 * copy the object's getters into ContentValues or into the numbered slots of the INSERT, UPDATE
 * and DELETE statements returned further down. loadFromCursor reads a row back through the
 * matching setters. sowing_map_id is the key used by exists, delete and the WHERE part of update.
 */
package org.lansarix.mvp.base.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SowingMap_Table extends ModelAdapter<SowingMap> {
    /**
     * 轮播广告id
     */
    public static final Property<Integer> sowing_map_id = new Property<Integer>(SowingMap.class, "sowing_map_id");

    /**
     * 广告标题
     */
    public static final Property<String> sowing_map_title = new Property<String>(SowingMap.class, "sowing_map_title");

    /**
     * 广告类型
     */
    public static final Property<Integer> sowing_map_type = new Property<Integer>(SowingMap.class, "sowing_map_type");

    /**
     * 图片路径
     */
    public static final Property<String> sowing_map_path = new Property<String>(SowingMap.class, "sowing_map_path");

    /**
     * 选项内容
     */
    public static final Property<String> sowing_map_jump_path = new Property<String>(SowingMap.class, "sowing_map_jump_path");

    /**
     * 分组id
     */
    public static final Property<Integer> sowing_map_group_id = new Property<>(SowingMap.class, "sowing_map_group_id");

    /**
     * Listed in the same column order as the INSERT and CREATE statements; getAllColumnProperties
     * hands out this one shared array instance rather than a new one per call.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{sowing_map_id, sowing_map_title, sowing_map_type, sowing_map_path, sowing_map_jump_path, sowing_map_group_id};

    public SowingMap_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<SowingMap> getModelClass() {
        return SowingMap.class;
    }

    @Override
    public SowingMap newInstance() {
        return new SowingMap();
    }

    @Override
    public Property getProperty(String s) {
        // quoteIfNeeded wraps a bare name in backticks so both forms match, e.g. "sowing_map_type"
        // becomes "`sowing_map_type`" and returns sowing_map_type; any name outside these six
        // columns throws.
        String name = QueryBuilder.quoteIfNeeded(s);
        switch (name) {
            case "`sowing_map_id`":
                return sowing_map_id;
            case "`sowing_map_title`":
                return sowing_map_title;
            case "`sowing_map_type`":
                return sowing_map_type;
            case "`sowing_map_path`":
                return sowing_map_path;
            case "`sowing_map_jump_path`":
                return sowing_map_jump_path;
            case "`sowing_map_group_id`":
                return sowing_map_group_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, SowingMap sowingMap) {
        // The getter-to-column pairing here (getAdid to sowing_map_id, getAdpicture to
        // sowing_map_path, getAdcontents to sowing_map_jump_path, getCategoryid to
        // sowing_map_group_id) is repeated in every bind method and in loadFromCursor, so a change
        // to one must be made in all.
        contentValues.put("`sowing_map_id`", sowingMap.getAdid());
        contentValues.put("`sowing_map_title`", sowingMap.getAdtitle());
        contentValues.put("`sowing_map_type`", sowingMap.getAdtype());
        contentValues.put("`sowing_map_path`", sowingMap.getAdpicture());
        contentValues.put("`sowing_map_jump_path`", sowingMap.getAdcontents());
        contentValues.put("`sowing_map_group_id`", sowingMap.getCategoryid());
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, SowingMap sowingMap, int i) {
        // Slots are 1-based plus the offset i, so with i = 0 indexes 1 to 6 fill the six ? of
        // getCompiledStatementQuery in column order; string fields go through bindStringOrNull so
        // a null value binds as SQL NULL.
        databaseStatement.bindLong(1 + i, sowingMap.getAdid());
        databaseStatement.bindStringOrNull(2 + i, sowingMap.getAdtitle());
        databaseStatement.bindLong(3 + i, sowingMap.getAdtype());
        databaseStatement.bindStringOrNull(4 + i, sowingMap.getAdpicture());
        databaseStatement.bindStringOrNull(5 + i, sowingMap.getAdcontents());
        databaseStatement.bindLong(6 + i, sowingMap.getCategoryid());
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement databaseStatement, SowingMap sowingMap) {
        // Slots 1 to 6 are the SET values and slot 7 is the WHERE key, so the id is bound twice
        // and the row matched is the one with the id being written.
        databaseStatement.bindLong(1, sowingMap.getAdid());
        databaseStatement.bindStringOrNull(2, sowingMap.getAdtitle());
        databaseStatement.bindLong(3, sowingMap.getAdtype());
        databaseStatement.bindStringOrNull(4, sowingMap.getAdpicture());
        databaseStatement.bindStringOrNull(5, sowingMap.getAdcontents());
        databaseStatement.bindLong(6, sowingMap.getCategoryid());
        databaseStatement.bindLong(7, sowingMap.getAdid());
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, SowingMap sowingMap) {
        // Fills the single ? of getDeleteStatementQuery, so deletion depends only on the id.
        databaseStatement.bindLong(1, sowingMap.getAdid());
    }

    @Override
    public void loadFromCursor(FlowCursor flowCursor, SowingMap sowingMap) {
        // Columns are read by name, so the cursor's column order does not matter; the OrDefault
        // getters fall back to a default instead of failing when a column is absent or NULL.
        sowingMap.setAdid(flowCursor.getIntOrDefault("sowing_map_id"));
        sowingMap.setAdtitle(flowCursor.getStringOrDefault("sowing_map_title"));
        sowingMap.setAdtype(flowCursor.getIntOrDefault("sowing_map_type"));
        sowingMap.setAdpicture(flowCursor.getStringOrDefault("sowing_map_path"));
        sowingMap.setAdcontents(flowCursor.getStringOrDefault("sowing_map_jump_path"));
        sowingMap.setCategoryid(flowCursor.getIntOrDefault("sowing_map_group_id"));
    }

    @Override
    public boolean exists(SowingMap sowingMap, DatabaseWrapper databaseWrapper) {
        // Counts rows matching the key clause and reports whether any exists, so two objects with
        // the same sowing_map_id count as the same row whatever their other fields.
        return SQLite.selectCountOf()
                .from(SowingMap.class).where(getPrimaryConditionClause(sowingMap))
                .hasData(databaseWrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(SowingMap sowingMap) {
        // The clause holds only the id equality, making sowing_map_id the sole identity for
        // exists.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(sowing_map_id.eq(sowingMap.getAdid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Placeholder order must match the slot numbers in bindToInsertStatement.
        return "INSERT INTO `SowingMap`(`sowing_map_id`,`sowing_map_title`,`sowing_map_type`,`sowing_map_path`,`sowing_map_jump_path`,`sowing_map_group_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Declaring the INTEGER column as the single primary key makes it SQLite's rowid alias, so
        // a second insert with the same id fails on the key; IF NOT EXISTS leaves an already
        // created table as it is, so editing the columns here does not alter an existing one.
        return "CREATE TABLE IF NOT EXISTS `SowingMap`(`sowing_map_id` INTEGER, `sowing_map_title` TEXT, `sowing_map_type` INTEGER, `sowing_map_path` TEXT, `sowing_map_jump_path` TEXT, `sowing_map_group_id` INTEGER, PRIMARY KEY(`sowing_map_id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SowingMap` WHERE `sowing_map_id`=?";
    }

    @Override
    public final String getTableName() {
        return "`SowingMap`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven placeholders: six SET values followed by the WHERE id, matching
        // bindToUpdateStatement.
        return "UPDATE `SowingMap` SET `sowing_map_id`=?,`sowing_map_title`=?,`sowing_map_type`=?,`sowing_map_path`=?,`sowing_map_jump_path`=?,`sowing_map_group_id`=? WHERE `sowing_map_id`=?";
    }
}
