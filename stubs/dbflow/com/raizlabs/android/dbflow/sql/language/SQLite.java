/*
 * Stand-in for DBFlow 4 (not served by any registry): the members the app's *_Table classes and
 * helpers call, over Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

/** Entry of the query builder: SQLite.select().from(Model.class).where(..).queryList(). */
public class SQLite {

    public static Query select() {
        return new Query("SELECT *");
    }

    public static Query selectCountOf() {
        return new Query("SELECT COUNT(*)");
    }

    public static Query delete() {
        return new Query("DELETE");
    }

    public static class Query {
        private final String head;

        Query(String head) {
            this.head = head;
        }

        public <T> From<T> from(Class<T> table) {
            return new From<>(head, table);
        }
    }
}
