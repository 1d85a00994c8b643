/*
 * Maps PlaneOrderLogModel objects to and from rows of the `PlaneOrderLogModel` SQLite table for
 * DBFlow. The static properties describe the five columns for query building, the bind methods
 * copy model fields into the placeholders of the INSERT, UPDATE and DELETE strings at the end of
 * the class, and loadFromCursor copies a result row back into a model. Bind positions and the
 * ALL_COLUMN_PROPERTIES order both follow the column order id, content, payMoney, currentClass,
 * isUpload, so adding or moving a column means changing every one of them together.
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
 * Description: This is generated class.
 */
public final class PlaneOrderLogModel_Table extends ModelAdapter<PlaneOrderLogModel> {
  /**
   * Primary Key
   */
  public static final TypeConvertedProperty<String, UUID> id = new TypeConvertedProperty<>(PlaneOrderLogModel.class, "id",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        // The static property reaches the instance converter through the adapter FlowManager holds
        // for the model class, so it works only once that adapter exists.
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((PlaneOrderLogModel_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterUUIDConverter;
        }
      });

  public static final Property<String> content = new Property<String>(PlaneOrderLogModel.class, "content");

  public static final Property<String> payMoney = new Property<String>(PlaneOrderLogModel.class, "payMoney");

  public static final Property<String> currentClass = new Property<String>(PlaneOrderLogModel.class, "currentClass");

  public static final Property<Boolean> isUpload = new Property<Boolean>(PlaneOrderLogModel.class, "isUpload");

  /**
   * Same column order as the INSERT and UPDATE strings, which the bind positions 1 to 5 rely on.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, content, payMoney, currentClass, isUpload};

  /**
   * Converts the UUID id to and from the TEXT stored in `id`; taken from the holder in the
   * constructor.
   */
  private final UUIDConverter global_typeConverterUUIDConverter;

  public PlaneOrderLogModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterUUIDConverter = (UUIDConverter) holder.getTypeConverterForClass(UUID.class);
  }

  @Override
  public final Class<PlaneOrderLogModel> getModelClass() {
    return PlaneOrderLogModel.class;
  }

  @Override
  public final PlaneOrderLogModel newInstance() {
    return new PlaneOrderLogModel();
  }

  @Override
  public final Property getProperty(String propertyName) {
    // Accepts the name with or without backticks, because quoting normalizes it before the match;
    // unknown names throw.
    final String columnName = QueryBuilder.quoteIfNeeded(propertyName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`content`": {
        return content;
      }
      case "`payMoney`": {
        return payMoney;
      }
      case "`currentClass`": {
        return currentClass;
      }
      case "`isUpload`": {
        return isUpload;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PlaneOrderLogModel model) {
    // A null id goes in as null without reaching the converter.
    values.put("`id`", model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null);
    values.put("`content`", model.getContent());
    values.put("`payMoney`", model.getPayMoney());
    values.put("`currentClass`", model.getCurrentClass());
    // The upload flag is stored as 1 or 0 in the INTEGER column.
    values.put("`isUpload`", model.isUpload() ? 1: 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PlaneOrderLogModel model, int start) {
    // Positions are offset by start: start 0 puts id at 1 and isUpload at 5, start 5 puts them at
    // 6 and 10.
    statement.bindStringOrNull(1 + start, model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null);
    statement.bindStringOrNull(2 + start, model.getContent());
    statement.bindStringOrNull(3 + start, model.getPayMoney());
    statement.bindStringOrNull(4 + start, model.getCurrentClass());
    statement.bindLong(5 + start, model.isUpload() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PlaneOrderLogModel model) {
    // Converted once and bound twice: position 1 for SET `id` and position 6 for the WHERE clause.
    String dbValue =model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null;
    statement.bindStringOrNull(1, dbValue);
    statement.bindStringOrNull(2, model.getContent());
    statement.bindStringOrNull(3, model.getPayMoney());
    statement.bindStringOrNull(4, model.getCurrentClass());
    statement.bindLong(5, model.isUpload() ? 1L : 0L);
    // Five SET values plus this WHERE id give the six placeholders of getUpdateStatementQuery.
    statement.bindStringOrNull(6, dbValue);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PlaneOrderLogModel model) {
    statement.bindStringOrNull(1, model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PlaneOrderLogModel model) {
    // -1 means the column is not in the cursor; that case and a NULL value both leave the id to
    // the converter's handling of null.
    int index_id= cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(global_typeConverterUUIDConverter.getModelValue(cursor.getString(index_id)));
    } else {
      model.setId(global_typeConverterUUIDConverter.getModelValue(null));
    }
    // These string columns come back as the cursor's default when absent or NULL.
    model.setContent(cursor.getStringOrDefault("content"));
    model.setPayMoney(cursor.getStringOrDefault("payMoney"));
    model.setCurrentClass(cursor.getStringOrDefault("currentClass"));
    int index_isUpload= cursor.getColumnIndex("isUpload");
    // Absent or NULL isUpload is treated as false, like a stored 0.
    if(index_isUpload != -1 && !cursor.isNull(index_isUpload)) {
      model.setUpload(cursor.getBoolean(index_isUpload));
    } else {
      model.setUpload(false);
    }
  }

  @Override
  public final boolean exists(PlaneOrderLogModel model, DatabaseWrapper wrapper) {
    // Reports whether any row shares the model's converted id.
    return SQLite.selectCountOf()
    .from(PlaneOrderLogModel.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PlaneOrderLogModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    String idValue = model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null;
    // Compares the column as String against the converted id text, since invertProperty switches
    // to the database type.
    clause.and(id.invertProperty().eq(idValue));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PlaneOrderLogModel`(`id`,`content`,`payMoney`,`currentClass`,`isUpload`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // `id` is TEXT and the primary key; the flag is an INTEGER holding 1 or 0.
    return "CREATE TABLE IF NOT EXISTS `PlaneOrderLogModel`(`id` TEXT, `content` TEXT, `payMoney` TEXT, `currentClass` TEXT, `isUpload` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PlaneOrderLogModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`PlaneOrderLogModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The id appears twice, once to overwrite and once to find the row, matching the two uses in
    // bindToUpdateStatement.
    return "UPDATE `PlaneOrderLogModel` SET `id`=?,`content`=?,`payMoney`=?,`currentClass`=?,`isUpload`=? WHERE `id`=?";
  }
}
