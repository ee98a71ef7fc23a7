package org.galdevel.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import org.galdevel.db.Const;
import org.galdevel.db.DatabaseManager;
import org.galdevel.db.WordCursor;

/**
 * Loads the words of one table that begin with the search text, off the main thread. Delivers
 * null when the dictionary database can't be opened or read.
 */
public class WordCursorLoader extends AsyncTaskLoader<Cursor> {
    private static final String TAG = "WordCursorLoader";

    public static final String EXTRA_SEARCH = "extra_search";
    public static final String EXTRA_LANGUAGE = "extra_language";

    private final String mTable;
    private final String mSearch;
    private Cursor mCursor;

    public WordCursorLoader(Context context, Bundle args) {
        super(context);
        if (args == null) {
            // The first load of WordListActivity: the same table rule as its onCreate.
            mTable = TextUtils.isEmpty(Const.getTableForeignRus(context)) ?
                    Const.getTableRusForeign(context) : Const.getTableForeignRus(context);
            mSearch = null;
        } else {
            mTable = args.getString(EXTRA_LANGUAGE);
            mSearch = args.getString(EXTRA_SEARCH);
        }
    }

    @Override
    public Cursor loadInBackground() {
        try {
            WordCursor cursor = DatabaseManager.getInstance().queryWords(mTable, mSearch);
            // Fills the cursor window here, off the main thread.
            cursor.getCount();
            return cursor;
        } catch (RuntimeException | LinkageError e) {
            // DatabaseManager opens the database in its first getInstance call.
            Log.e(TAG, "Can't read the dictionary database", e);
            return null;
        }
    }

    @Override
    public void deliverResult(Cursor cursor) {
        if (isReset()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        Cursor oldCursor = mCursor;
        mCursor = cursor;
        if (isStarted()) {
            super.deliverResult(cursor);
        }
        if (oldCursor != null && oldCursor != cursor && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }

    @Override
    protected void onStartLoading() {
        if (mCursor != null) {
            deliverResult(mCursor);
        }
        if (takeContentChanged() || mCursor == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (mCursor != null && !mCursor.isClosed()) {
            mCursor.close();
        }
        mCursor = null;
    }
}
