/*
 * Maps Message objects to and from rows of the `Message` SQLite table under DBFlow's ModelAdapter
 * contract. The static Property fields name each column for query building, and getProperty and
 * getAllColumnProperties hand them out by name or in column order. Writes go through the bind
 * methods, which fill the placeholders of the SQL strings returned at the end of the class, so
 * each bind method's positions must follow that SQL's column order. Reads go through
 * loadFromCursor, and key lookups go through getPrimaryConditionClause, with the per-instance UUID
 * converter used wherever the id enters or leaves the database.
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
public final class Message_Table extends ModelAdapter<Message> {
  /**
   * Primary Key
   */
  public static final TypeConvertedProperty<String, UUID> id = new TypeConvertedProperty<>(Message.class, "id",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        // The property is static but the converter lives on an adapter instance, so this getter
        // fetches the adapter FlowManager holds for the model class and reads its converter field;
        // it depends on that adapter already being built.
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((Message_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterUUIDConverter;
        }
      });

  public static final Property<String> msgTitle = new Property<String>(Message.class, "msgTitle");

  public static final Property<Integer> msgType = new Property<Integer>(Message.class, "msgType");

  public static final Property<Boolean> isReadMsg = new Property<Boolean>(Message.class, "isReadMsg");

  public static final Property<Long> msgCreateTime = new Property<Long>(Message.class, "msgCreateTime");

  public static final Property<String> msgContent = new Property<String>(Message.class, "msgContent");

  public static final Property<String> msgUrl = new Property<String>(Message.class, "msgUrl");

  /**
   * The order matches the column list in the INSERT and UPDATE strings and the bind positions 1 to
   * 7.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, msgTitle, msgType, isReadMsg, msgCreateTime, msgContent, msgUrl};

  /**
   * Turns the UUID id into the TEXT value stored in the `id` column and back; set once in the
   * constructor from the holder's converter for UUID.
   */
  private final UUIDConverter global_typeConverterUUIDConverter;

  public Message_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterUUIDConverter = (UUIDConverter) holder.getTypeConverterForClass(UUID.class);
  }

  @Override
  public final Class<Message> getModelClass() {
    return Message.class;
  }

  @Override
  public final Message newInstance() {
    return new Message();
  }

  @Override
  public final Property getProperty(String propertyName) {
    // Quoting first lets both "msgTitle" and "`msgTitle`" match the backtick-quoted cases below;
    // any other name throws.
    final String columnName = QueryBuilder.quoteIfNeeded(propertyName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`msgTitle`": {
        return msgTitle;
      }
      case "`msgType`": {
        return msgType;
      }
      case "`isReadMsg`": {
        return isReadMsg;
      }
      case "`msgCreateTime`": {
        return msgCreateTime;
      }
      case "`msgContent`": {
        return msgContent;
      }
      case "`msgUrl`": {
        return msgUrl;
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
  public final void bindToInsertValues(ContentValues values, Message model) {
    // A null id is stored as null instead of being passed to the converter.
    values.put("`id`", model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null);
    values.put("`msgTitle`", model.getMsgTitle());
    values.put("`msgType`", model.getMsgType());
    // The boolean is stored as 1 or 0 to fit the INTEGER column declared in getCreationQuery.
    values.put("`isReadMsg`", model.isReadMsg() ? 1: 0);
    values.put("`msgCreateTime`", model.getMsgCreateTime());
    values.put("`msgContent`", model.getMsgContent());
    values.put("`msgUrl`", model.getMsgUrl());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Message model, int start) {
    // start shifts every placeholder: with start 0 the id binds to position 1 and msgUrl to 7,
    // with start 7 they bind to 8 and 14.
    statement.bindStringOrNull(1 + start, model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null);
    statement.bindStringOrNull(2 + start, model.getMsgTitle());
    statement.bindLong(3 + start, model.getMsgType());
    statement.bindLong(4 + start, model.isReadMsg() ? 1L : 0L);
    statement.bindLong(5 + start, model.getMsgCreateTime());
    statement.bindStringOrNull(6 + start, model.getMsgContent());
    statement.bindStringOrNull(7 + start, model.getMsgUrl());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Message model) {
    // The converted id is computed once because it fills two placeholders, position 1 for SET `id`
    // and position 8 for WHERE `id` in getUpdateStatementQuery.
    String dbValue =model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null;
    statement.bindStringOrNull(1, dbValue);
    statement.bindStringOrNull(2, model.getMsgTitle());
    statement.bindLong(3, model.getMsgType());
    statement.bindLong(4, model.isReadMsg() ? 1L : 0L);
    statement.bindLong(5, model.getMsgCreateTime());
    statement.bindStringOrNull(6, model.getMsgContent());
    statement.bindStringOrNull(7, model.getMsgUrl());
    // Matches the row by its stored id; 7 SET columns plus this WHERE value make the 8
    // placeholders.
    statement.bindStringOrNull(8, dbValue);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Message model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Message model) {
    // getColumnIndex gives -1 when the cursor lacks the column, for example under a projection
    // that leaves it out; that case and a SQL NULL both take the else branch.
    int index_id= cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(global_typeConverterUUIDConverter.getModelValue(cursor.getString(index_id)));
    } else {
      model.setId(global_typeConverterUUIDConverter.getModelValue(null));
    }
    // A missing or NULL column falls back to the cursor's default for that type instead of
    // throwing.
    model.setMsgTitle(cursor.getStringOrDefault("msgTitle"));
    model.setMsgType(cursor.getIntOrDefault("msgType"));
    int index_isReadMsg= cursor.getColumnIndex("isReadMsg");
    // A missing or NULL isReadMsg reads as false, the same as a stored 0.
    if(index_isReadMsg != -1 && !cursor.isNull(index_isReadMsg)) {
      model.setReadMsg(cursor.getBoolean(index_isReadMsg));
    } else {
      model.setReadMsg(false);
    }
    model.setMsgCreateTime(cursor.getLongOrDefault("msgCreateTime"));
    model.setMsgContent(cursor.getStringOrDefault("msgContent"));
    model.setMsgUrl(cursor.getStringOrDefault("msgUrl"));
  }

  @Override
  public final boolean exists(Message model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's converted id and reports whether any was found.
    return SQLite.selectCountOf()
    .from(Message.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Message model) {
    OperatorGroup clause = OperatorGroup.clause();
    String idValue = model.getId() != null ? global_typeConverterUUIDConverter.getDBValue(model.getId()) : null;
    // invertProperty gives the column in its database type, String, so it is compared with the
    // converted id text, not with a UUID.
    clause.and(id.invertProperty().eq(idValue));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders, filled by bindToInsertStatement in this column order.
    return "INSERT INTO `Message`(`id`,`msgTitle`,`msgType`,`isReadMsg`,`msgCreateTime`,`msgContent`,`msgUrl`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Message`(`id` TEXT, `msgTitle` TEXT, `msgType` INTEGER, `isReadMsg` INTEGER, `msgCreateTime` INTEGER, `msgContent` TEXT, `msgUrl` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Message` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`Message`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Message` SET `id`=?,`msgTitle`=?,`msgType`=?,`isReadMsg`=?,`msgCreateTime`=?,`msgContent`=?,`msgUrl`=? WHERE `id`=?";
  }
}
