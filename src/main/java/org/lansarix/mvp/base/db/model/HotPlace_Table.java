/*
 * Maps HotPlace objects to the HotPlace table, keyed by hot_place_id, which holds hotareaid. The
 * bind methods write the five fields in the column order of the SQL strings, and loadFromCursor
 * reads them back by column name. For a new install, getCreationQuery already includes
 * hot_place_is_foreign. An existing version 1 database gets that column from the migration in
 * AppDatabase, so both paths end up with the same five columns that this adapter expects.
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

/**
 * 对应于 HotPlace.java 类的数据库表
 */
public final class HotPlace_Table extends ModelAdapter<HotPlace> {

    public static final Property<Integer> hot_place_id = new Property<Integer>(HotPlace.class, "hot_place_id");

    public static final Property<Integer> hot_place_area_id = new Property<Integer>(HotPlace.class, "hot_place_area_id");

    public static final Property<String> hot_place_area_name = new Property<String>(HotPlace.class, "hot_place_area_name");

    public static final Property<String> hot_place_image_path = new Property<String>(HotPlace.class, "hot_place_image_path");

    public static final Property<String> hot_place_is_foreign = new Property<String>(HotPlace.class, "hot_place_is_foreign");

    /**
     * The order here matches the INSERT column order and the 1-based indices that the bind methods
     * use.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{hot_place_id, hot_place_area_id, hot_place_area_name,
            hot_place_image_path, hot_place_is_foreign};

    public HotPlace_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<HotPlace> getModelClass() {
        return HotPlace.class;
    }

    @Override
    public final HotPlace newInstance() {
        return new HotPlace();
    }

    @Override
    public final Property getProperty(String name) {
        // Names are normalized to backtick form first, so "hot_place_is_foreign" and
        // "`hot_place_is_foreign`" both return hot_place_is_foreign; any other name throws.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`hot_place_id`":
                return hot_place_id;
            case "`hot_place_area_id`":
                return hot_place_area_id;
            case "`hot_place_area_name`":
                return hot_place_area_name;
            case "`hot_place_image_path`":
                return hot_place_image_path;
            case "`hot_place_is_foreign`":
                return hot_place_is_foreign;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, HotPlace model) {
        // The five columns here are the full set this adapter writes, the last one added by the
        // version 2 migration.
        values.put("`hot_place_id`", model.getHotareaid());
        values.put("`hot_place_area_id`", model.getAreaid());
        values.put("`hot_place_area_name`", model.getAreaname());
        values.put("`hot_place_image_path`", model.getPic());
        // A null isforeign is stored as SQL NULL in the TEXT column.
        values.put("`hot_place_is_foreign`", model.getIsforeign());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, HotPlace model, int start) {
        // start offsets every index so the values can be bound into a larger statement; with start
        // 0 hotareaid fills placeholder 1 and isforeign fills 5.
        statement.bindLong(1 + start, model.getHotareaid());
        statement.bindLong(2 + start, model.getAreaid());
        statement.bindStringOrNull(3 + start, model.getAreaname());
        statement.bindStringOrNull(4 + start, model.getPic());
        statement.bindStringOrNull(5 + start, model.getIsforeign());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, HotPlace model) {
        // hotareaid is bound at 1 for SET and again at 6 for WHERE, so an update finds the row by
        // its key and writes the key back unchanged.
        statement.bindLong(1, model.getHotareaid());
        statement.bindLong(2, model.getAreaid());
        statement.bindStringOrNull(3, model.getAreaname());
        statement.bindStringOrNull(4, model.getPic());
        statement.bindStringOrNull(5, model.getIsforeign());
        statement.bindLong(6, model.getHotareaid());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, HotPlace model) {
        // Deletion matches on hotareaid alone, filling the one placeholder of the DELETE string.
        statement.bindLong(1, model.getHotareaid());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, HotPlace model) {
        // Each column is read by name with the OrDefault getters, so a row whose hot_place_area_id
        // is NULL loads with areaid 0.
        model.setHotareaid(cursor.getIntOrDefault("hot_place_id"));
        model.setAreaid(cursor.getIntOrDefault("hot_place_area_id"));
        model.setAreaname(cursor.getStringOrDefault("hot_place_area_name"));
        model.setPic(cursor.getStringOrDefault("hot_place_image_path"));
        model.setIsforeign(cursor.getStringOrDefault("hot_place_is_foreign"));
    }

    @Override
    public final boolean exists(HotPlace model, DatabaseWrapper wrapper) {
        // Runs a COUNT restricted to this model's hot_place_id; the result is true when such a row
        // is found.
        return SQLite.selectCountOf()
                .from(HotPlace.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(HotPlace model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key clause compares hot_place_id with the model's hotareaid; the other fields play
        // no part in matching.
        clause.and(hot_place_id.eq(model.getHotareaid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Five placeholders in column order; bindToInsertStatement fills them starting after its
        // start offset.
        return "INSERT INTO `HotPlace`(`hot_place_id`,`hot_place_area_id`,`hot_place_area_name`,`hot_place_image_path`,`hot_place_is_foreign`) " +
                "VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table alone, which is why older databases need the
        // migration to gain hot_place_is_foreign.
        return "CREATE TABLE IF NOT EXISTS `HotPlace`(`hot_place_id` INTEGER, `hot_place_area_id` INTEGER, " +
                "`hot_place_area_name` TEXT, " +
                "`hot_place_image_path` TEXT, `hot_place_is_foreign` TEXT, PRIMARY KEY(`hot_place_id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `HotPlace` WHERE `hot_place_id`=?";
    }

    @Override
    public final String getTableName() {
        return "`HotPlace`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Six placeholders: five for SET in column order and the last for the WHERE key, as bound
        // by bindToUpdateStatement.
        return "UPDATE `HotPlace` SET `hot_place_id`=?,`hot_place_area_id`=?,`hot_place_area_name`=?,`hot_place_image_path`=?,`hot_place_is_foreign`=?" +
                " WHERE `hot_place_id`=?";
    }

}
