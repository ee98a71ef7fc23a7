/*
 * Stores a word view counter and a tutorial-completed flag in one private preferences file. The
 * file is opened lazily on first access through the application's static context. Every write is
 * committed synchronously before the setter returns.
 */
package org.galdevel.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.galdevel.DictionaryApplication;

public class Prefs {
    public static final String PREFS = "PREFS";

    private static final String WORD_VIEW_COUNT = "word_view_count";
    private static final String TUTORIAL_COMPLETED = "tutorial_completed";

    private SharedPreferences mPrefs;

    /**
     * The cached instance is created on first use, so DictionaryApplication.applicationContext
     * must already be set when any getter or setter is first called.
     */
    private SharedPreferences prefs() {
        if (mPrefs == null) {
            mPrefs = DictionaryApplication.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
        return mPrefs;
    }

    private SharedPreferences.Editor editPrefs() {
        return prefs().edit();
    }

    public void clearPreferences() {
        // Removes every stored key, so afterwards the counter reads 0 and the tutorial flag reads
        // false.
        editPrefs().clear().commit();
    }

    public int getWordViewCount() {
        return getInt(WORD_VIEW_COUNT);
    }

    public void setWordViewCount(int wordViewCount) {
        setInt(WORD_VIEW_COUNT, wordViewCount);
    }

    public void incWordViewCount() {
        int wordViewCount = getWordViewCount();
        // At the maximum, the counter is set to 100 and then incremented, so it stores 101 rather
        // than overflowing to a negative value.
        if (wordViewCount == Integer.MAX_VALUE) {
            // restart from 100 instead of overflowing
            wordViewCount = 100;
        }
        wordViewCount++;

        setInt(WORD_VIEW_COUNT, wordViewCount);
    }

    public boolean isTutorialCompleted() {
        return getBoolean(TUTORIAL_COMPLETED);
    }

    public void setTutorialCompleted(boolean completed) {
        setBoolean(TUTORIAL_COMPLETED, completed);
    }

    private String getString(String tag) {
        return prefs().getString(tag, "");
    }

    private void setString(String tag, String value) {
        editPrefs().putString(tag, value).commit();
    }

    private Long getLong(String tag) {
        return prefs().getLong(tag, 0);
    }

    private int getInt(String tag) {
        // A missing key reads as 0, so on a fresh install the first increment stores 1.
        return prefs().getInt(tag, 0);
    }

    private void setInt(String tag, int value) {
        editPrefs().putInt(tag, value).commit();
    }

    private boolean getBoolean(String tag) {
        // A missing key reads as false, so the tutorial counts as not completed until it is set.
        return prefs().getBoolean(tag, false);
    }

    @SuppressWarnings("SameParameterValue")
    private boolean getBoolean(String tag, boolean def) {
        return prefs().getBoolean(tag, def);
    }

    private void setBoolean(String tag, boolean value) {
        editPrefs().putBoolean(tag, value).commit();
    }

    private void setLong(String tag, Long value) {
        editPrefs().putLong(tag, value).commit();
    }
}
