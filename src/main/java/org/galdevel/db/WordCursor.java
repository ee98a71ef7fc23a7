/*
 * Wraps a query cursor and turns its current row into a Word, looking up the id, word and
 * translation column indexes once in the constructor so getWord only reads values.
 */
package org.galdevel.db;

import android.database.Cursor;
import android.database.CursorWrapper;

import org.galdevel.model.Word;

public class WordCursor  extends CursorWrapper{

    private int idColumn;
    private int wordColumn;
    private int posColumn;
    private int translationColumn;
    private int soundColumn;

    public WordCursor(Cursor cursor) {
        super(cursor);
        this.idColumn = cursor.getColumnIndex(Const.COL_ID);
        this.wordColumn = cursor.getColumnIndex(Const.COL_WORD);
        this.translationColumn = cursor.getColumnIndex(Const.getColTranslation());
    }

    public Word getWord(){
        // Returns null when the cursor sits outside the rows, e.g. on an empty result before
        // moveToNext.
        if(isBeforeFirst() || isAfterLast()){
            return null;
        }

        long _id = getLong(idColumn);
        String word = getString(wordColumn);
        String translation = getString(translationColumn);

        return new Word(_id, word, translation);
    }
}
