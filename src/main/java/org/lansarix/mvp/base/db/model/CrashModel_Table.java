/*
 * Maps CrashModel objects to the CrashModel table. Static Property fields describe the four
 * columns for queries, the bind methods copy a model's fields into insert, update and delete
 * statements in the column order of the SQL strings below, and loadFromCursor copies them back.
 * The primary key is id, a UUID stored as TEXT; every method that reads or writes it goes through
 * the UUIDConverter fetched from the DatabaseHolder in the constructor, and a null UUID becomes
 * SQL NULL.
 */
package org.lansarix.mvp.base.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.converter.UUIDConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.UUID;

/**
 * 对应于 CrashModel.java 类的数据库表
 */
public final class CrashModel_Table extends ModelAdapter<CrashModel> {

    /**
     * A static field cannot reach the per-instance converter, so the getter looks it up when
     * needed from the adapter that FlowManager has registered for the model class; this depends on
     * that adapter being a CrashModel_Table.
     */
    public static final TypeConvertedProperty<String, UUID> id = new TypeConvertedProperty<String, UUID>(CrashModel.class, "id", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    return ((CrashModel_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterUUIDConverter;
                }
            });

    public static final Property<String> msg = new Property<String>(CrashModel.class, "msg");

    public static final Property<String> date = new Property<String>(CrashModel.class, "date");

    public static final Property<Boolean> isUpload = new Property<Boolean>(CrashModel.class, "isUpload");

    /**
     * The order id, msg, date, isUpload matches the column order of the INSERT, CREATE and UPDATE
     * strings and the bind indices below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, msg, date, isUpload};

    private final UUIDConverter global_typeConverterUUIDConverter;

    public CrashModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Cast because the holder returns a general TypeConverter for UUID; this instance is the
        // one the static id property reaches through FlowManager.
        global_typeConverterUUIDConverter = (UUIDConverter) holder.getTypeConverterForClass(UUID.class);
    }

    @Override
    public final Class<CrashModel> getModelClass() {
        return CrashModel.class;
    }

    @Override
    public final CrashModel newInstance() {
        return new CrashModel();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so "msg" and "`msg`" both become "`msg`"
        // and return msg; any other name throws.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`":
                return id;
            case "`msg`":
                return msg;
            case "`date`":
                return date;
            case "`isUpload`":
                return isUpload;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CrashModel model) {
        // A null id is passed as null instead of going through the converter; isUpload is stored
        // as 1 or 0 to fit the INTEGER column.
        values.put("`id`", model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null);
        values.put("`msg`", model.getMsg());
        values.put("`date`", model.getDate());
        values.put("`isUpload`", model.isUpload() ? 1 : 0);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CrashModel model, int start) {
        // start shifts every index so these four values can be bound into a larger statement; with
        // start 0 they fill placeholders 1 to 4 of the INSERT.
        statement.bindStringOrNull(1 + start, model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null);
        statement.bindStringOrNull(2 + start, model.getMsg());
        statement.bindStringOrNull(3 + start, model.getDate());
        statement.bindLong(4 + start, model.isUpload() ? 1 : 0);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CrashModel model) {
        // The converted key is computed once and bound twice: to SET `id` at 1 and to the WHERE
        // clause at 5, so a row is matched and rewritten with the same id.
        String keyValue = model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null;
        statement.bindStringOrNull(1, keyValue);
        statement.bindStringOrNull(2, model.getMsg());
        statement.bindStringOrNull(3, model.getDate());
        statement.bindLong(4, model.isUpload() ? 1 : 0);
        statement.bindStringOrNull(5, keyValue);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CrashModel model) {
        statement.bindStringOrNull(1, model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CrashModel model) {
        // If the id column is absent or NULL, the converter is still called, with null, so the
        // model's id is whatever the converter makes of null.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(global_typeConverterUUIDConverter.getModelValue(cursor.getString(index_id)));
        } else {
            model.setId(global_typeConverterUUIDConverter.getModelValue(null));
        }
        model.setMsg(cursor.getStringOrDefault("msg"));
        model.setDate(cursor.getStringOrDefault("date"));
        // A missing or NULL isUpload column leaves the model marked as not uploaded (false),
        // rather than failing.
        int index_isUpload = cursor.getColumnIndex("isUpload");
        if (index_isUpload != -1 && !cursor.isNull(index_isUpload)) {
            model.setUpload(cursor.getBoolean(index_isUpload));
        } else {
            model.setUpload(false);
        }
    }

    @Override
    public final boolean exists(CrashModel model, DatabaseWrapper wrapper) {
        // Counts the rows whose id matches this model's key; hasData reports whether any such row
        // was found.
        return SQLite.selectCountOf()
                .from(CrashModel.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CrashModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        String id = model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null;
        // invertProperty gives the id column typed by its stored String form, so the id that was
        // already converted above is compared without being converted a second time.
        clause.and(CrashModel_Table.id.invertProperty().eq(id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CrashModel`(`id`,`msg`,`date`,`isUpload`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CrashModel`(`id` TEXT, `msg` TEXT, `date` TEXT, `isUpload` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CrashModel` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`CrashModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Five placeholders: four for SET in column order and the last for the WHERE key, matching
        // bindToUpdateStatement.
        return "UPDATE `CrashModel` SET `id`=?,`msg`=?,`date`=?,`isUpload`=? WHERE `id`=?";
    }

}
