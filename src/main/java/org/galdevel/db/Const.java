/*
 * Supplies the table and column names used in dictionary queries, reading the table names and the
 * translation column from string resources so each build's resources decide them.
 */
package org.galdevel.db;

import android.content.Context;

import org.galdevel.DictionaryApplication;
import org.galdevel.R;

/**
 * Contains some constants which are used in dictionary db.
 */

public class Const {

    private static final String TABLE_FOREIGN_RUS = "lez_rus";
    private static final String TABLE_RUS_FOREIGN = "rus_lez";

    private static final String COL_TRANSLATION = "translation";

    public static final String COL_WORD = "word";
    public static final String COL_ID = "_id";
    public static final String COL_POS = "pos";
    public static final String COL_SOUND = "sound";

    public static String getTableForeignRus(Context context) {
        return context.getString(R.string.db_table_foreign_rus);
    }

    public static String getTableRusForeign(Context context) {
        return context.getString(R.string.db_table_rus_foreign);
    }

    /**
     * Uses the static application instance rather than a Context parameter, so it serves callers
     * like WordCursor that have none, once the application object exists.
     */
    public static String getColTranslation() {
        return DictionaryApplication.getApplication().getString(R.string.db_column_translation);
    }
}
