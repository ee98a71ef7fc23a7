/*
 * Shows dictionary rows in a list, inflating one list_item_word layout per row and filling it from
 * the WordCursor's current Word. When a search string is set, a word that begins with it gets that
 * prefix drawn with RoundedBackgroundSpan; the owner must call setSearchString and then refresh
 * the adapter for new highlighting to appear.
 */
package org.galdevel.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import org.galdevel.R;
import org.galdevel.db.WordCursor;
import org.galdevel.model.Word;
import org.galdevel.ui.view.RoundedBackgroundSpan;

public class WordCursorAdapter extends CursorAdapter {

    private WordCursor mWordCursor;
    private String mSearchString;

    public WordCursorAdapter(Context context, WordCursor wordCursor) {
        super(context, wordCursor, 0);
        this.mWordCursor = wordCursor;
    }

    public WordCursorAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.mWordCursor = (WordCursor) c;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_item_word, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Casts the row cursor, so the adapter works only with a WordCursor; another Cursor type
        // throws ClassCastException.
        mWordCursor = (WordCursor) cursor;
        Word word = mWordCursor.getWord();

        TextView tvWord = view.findViewById(R.id.tv_word);

        String wordText = word.getWord();
        if (TextUtils.isEmpty(mSearchString)) {
            tvWord.setText(wordText);
        } else if (wordText.startsWith(mSearchString)) {
            Spannable spannable = new SpannableString(wordText);

            spannable.setSpan(new RoundedBackgroundSpan(), 0, mSearchString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(spannable);

            // When the word equals the search string, e.g. both "ал", a trailing space is
            // appended, so the text becomes "ал " and the span no longer reaches its end.
            if (wordText.length() == mSearchString.length()) {
                ssb.append(" ");
            }

            tvWord.setText(ssb);
        } else {
            tvWord.setText(wordText);
        }
    }

    public void setSearchString(String searchString) {
        mSearchString = searchString;
    }
}
