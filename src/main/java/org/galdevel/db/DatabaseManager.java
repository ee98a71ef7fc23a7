/*
 * Lazily creates one shared DictionaryDB and a readable database on the first getInstance call,
 * through the holder class whose initialization the JVM runs once, then serves prefix lookups
 * wrapped as WordCursor objects.
 */
package org.galdevel.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.galdevel.DictionaryApplication;

public class DatabaseManager {

    private SQLiteDatabase db;
    private DictionaryDB dbHelper;

    private static class Holder {
        static final DatabaseManager INSTANCE = new DatabaseManager();
    }

    private DatabaseManager() {
       this.dbHelper = new DictionaryDB(DictionaryApplication.getApplication());
       this.db = dbHelper.getReadableDatabase();
    }

    public WordCursor queryWords(String table, String word){
        Cursor wrapped;
        if (TextUtils.isEmpty(word)) {
            wrapped = db.query(table, null, null, null, null, null, null);
        } else {
            // A null or empty word returns the whole table; otherwise "ал" becomes the bound
            // pattern "ал%", matching words that start with it.
            wrapped = db.query(table, null, Const.COL_WORD+" LIKE ?",
                    new String[] { word + "%" }, null, null, null);
        }

        return new WordCursor(wrapped);
    }

    public static DatabaseManager getInstance() {
        return Holder.INSTANCE;
    }
}
