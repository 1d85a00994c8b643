/*
 * Stand-in for DBFlow 4 (not served by any registry): the members the app's *_Table classes and
 * helpers call, over Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition: SQL text with its values as parameters. */
public interface SQLOperator {

    String getQuery();

    void appendArgs(List<String> args);
}
