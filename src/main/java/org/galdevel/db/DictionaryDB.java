/*
 * Opens the dictionary SQLite database that SQLiteAssetHelper copies out of the app's assets, with
 * the asset name taken from a string resource and the schema version fixed at 13.
 */
package org.galdevel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import org.galdevel.R;

public class DictionaryDB extends SQLiteAssetHelper {
    private static final int DATABASE_VERSION = 13;

    public DictionaryDB(Context context) {
        super(context, context.getString(R.string.database_asset_name), null, DATABASE_VERSION);

        // Forced upgrade makes the helper replace an older installed copy with the asset copy
        // instead of running upgrade scripts; only this constructor sets it.
        setForcedUpgrade();
    }

    public DictionaryDB(Context context, String name,
                        SQLiteDatabase.CursorFactory factory, int version) {
        super(context, context.getString(R.string.database_asset_name), factory, DATABASE_VERSION);
    }

    public DictionaryDB(Context context, String name, String storageDirectory,
                        SQLiteDatabase.CursorFactory factory, int version) {
        super(context, context.getString(R.string.database_asset_name), storageDirectory,
                factory, DATABASE_VERSION);
    }


}
