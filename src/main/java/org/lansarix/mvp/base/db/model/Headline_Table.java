/*
 * Maps Headline objects to the Headline table. The column names differ from the model's accessors:
 * getVheadid maps to headline_id, getHeadname to headline_name, getTime to headline_time,
 * getHeadpic to headline_image_path and getDescription to headline_desc. headline_id is the
 * primary key and is bound as a number with no converter. The bind methods write fields in the
 * column order of the SQL strings, loadFromCursor reads them back by column name, and exists and
 * the delete and update statements all locate a row by headline_id.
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
 * 对应于 Headline.java 类的数据库表
 */
public final class Headline_Table extends ModelAdapter<Headline> {

    public static final Property<Integer> headline_id = new Property<Integer>(Headline.class, "headline_id");

    public static final Property<String> headline_name = new Property<String>(Headline.class, "headline_name");

    /**
     * Declared as Long to match the INTEGER column and the bindLong calls used for getTime.
     */
    public static final Property<Long> headline_time = new Property<Long>(Headline.class, "headline_time");

    public static final Property<String> headline_image_path = new Property<String>(Headline.class, "headline_image_path");

    public static final Property<String> headline_desc = new Property<String>(Headline.class, "headline_desc");

    /**
     * The order here matches the INSERT column order and the 1-based bind indices used below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{headline_id, headline_name, headline_time,
            headline_image_path, headline_desc};

    public Headline_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Headline> getModelClass() {
        return Headline.class;
    }

    @Override
    public final Headline newInstance() {
        return new Headline();
    }

    @Override
    public final Property getProperty(String name) {
        // Bare and backtick-quoted names both resolve: "headline_desc" becomes "`headline_desc`"
        // and returns headline_desc; unknown names throw IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`headline_id`":
                return headline_id;
            case "`headline_name`":
                return headline_name;
            case "`headline_time`":
                return headline_time;
            case "`headline_image_path`":
                return headline_image_path;
            case "`headline_desc`":
                return headline_desc;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Headline model) {
        // ContentValues keys use the quoted column names, so each of the five columns gets its
        // accessor's value under the same name used in the SQL strings.
        values.put("`headline_id`", model.getVheadid());
        values.put("`headline_name`", model.getHeadname());
        values.put("`headline_time`", model.getTime());
        values.put("`headline_image_path`", model.getHeadpic());
        values.put("`headline_desc`", model.getDescription());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Headline model, int start) {
        // The numeric columns go through bindLong with no null handling, whereas the three text
        // columns use bindStringOrNull so that a null string becomes SQL NULL.
        statement.bindLong(1 + start, model.getVheadid());
        statement.bindStringOrNull(2 + start, model.getHeadname());
        statement.bindLong(3 + start, model.getTime());
        statement.bindStringOrNull(4 + start, model.getHeadpic());
        statement.bindStringOrNull(5 + start, model.getDescription());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Headline model) {
        // The id is bound at index 1 for SET and again at 6 for WHERE, so the update keeps the
        // row's key unchanged while it rewrites the other four columns.
        statement.bindLong(1, model.getVheadid());
        statement.bindStringOrNull(2, model.getHeadname());
        statement.bindLong(3, model.getTime());
        statement.bindStringOrNull(4, model.getHeadpic());
        statement.bindStringOrNull(5, model.getDescription());
        statement.bindLong(6, model.getVheadid());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Headline model) {
        statement.bindLong(1, model.getVheadid());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Headline model) {
        // Each column is read by name with the OrDefault getters, so a row with a NULL
        // headline_time loads with time 0 instead of failing.
        model.setVheadid(cursor.getIntOrDefault("headline_id"));
        model.setHeadname(cursor.getStringOrDefault("headline_name"));
        model.setTime(cursor.getLongOrDefault("headline_time"));
        model.setHeadpic(cursor.getStringOrDefault("headline_image_path"));
        model.setDescription(cursor.getStringOrDefault("headline_desc"));
    }

    @Override
    public final boolean exists(Headline model, DatabaseWrapper wrapper) {
        // Builds a COUNT query filtered by the primary key clause below; the result is true when a
        // row with this headline_id is found.
        return SQLite.selectCountOf()
                .from(Headline.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Headline model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only headline_id identifies a row; two Headline objects with the same id count as the
        // same row whatever their other fields.
        clause.and(headline_id.eq(model.getVheadid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Headline`(`headline_id`,`headline_name`,`headline_time`,`headline_image_path`,`headline_desc`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this safe to run against a database that already has the table; the
        // primary key is headline_id.
        return "CREATE TABLE IF NOT EXISTS `Headline`(`headline_id` INTEGER, `headline_name` TEXT, " +
                "`headline_time` INTEGER, " +
                "`headline_image_path` TEXT, `headline_desc` TEXT, PRIMARY KEY(`headline_id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The single placeholder is filled by bindToDeleteStatement with getVheadid.
        return "DELETE FROM `Headline` WHERE `headline_id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Headline`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Six placeholders in total: five for SET in column order and the last for the WHERE key.
        return "UPDATE `Headline` SET `headline_id`=?,`headline_name`=?,`headline_time`=?,`headline_image_path`=?," +
                "`headline_desc`=? WHERE `headline_id`=?";
    }

}
