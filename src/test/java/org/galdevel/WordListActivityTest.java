/*
 * Drives WordListActivity under Robolectric and checks the word list it shows against the data it
 * loads. start() builds the activity and sets the activity and list fields, so every test calls it
 * first. Each helper then changes one input, either the search text or the direction. It waits on
 * Screens.awaitLoaded before reading the shown words with Screens.words.
 */
package org.galdevel;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.galdevel.ui.activity.WordListActivity;
import org.galdevel.ui.view.RoundedBackgroundSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WordListActivityTest {
    /**
     * Expected result for the prefix к1; since assertEquals compares lists, these must be in the
     * list's display order.
     */
    private static final List<String> K_WORDS = List.of("кIарас", "кIвал", "кIвач", "кIек", "кIел");

    private WordListActivity activity;
    private ListView list;

    private void start() throws InterruptedException {
        activity = Robolectric.buildActivity(WordListActivity.class).setup().get();
        list = activity.findViewById(R.id.lv_words);
        // Waiting here keeps tests from reading the list before its first load finishes.
        Screens.awaitLoaded(list.getRootView());
    }

    private List<String> type(String text) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        Screens.awaitLoaded(list.getRootView());
        return Screens.words(list);
    }

    private CharSequence rowText(int position) {
        // Passing a null convertView makes the adapter build a fresh row, so its text can be read
        // without the row being on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_word)).getText();
    }

    @Test
    public void listsEveryWordOfTheFirstDirection() throws Exception {
        start();
        List<String> words = Screens.words(list);
        assertEquals(18, words.size());
        assertEquals("буба", words.get(0));
        assertTrue(words.containsAll(K_WORDS));
    }

    @Test
    public void prefixSearchMapsTheLetterIAndMarksThePrefix() throws Exception {
        start();
        // Typing the digit 1 finds words spelled with I, so the query text is mapped before the
        // search runs.
        assertEquals(K_WORDS, type("к1"));
        Spanned row = (Spanned) rowText(0);
        RoundedBackgroundSpan[] spans = row.getSpans(0, row.length(), RoundedBackgroundSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, row.getSpanStart(spans[0]));
        // The span runs from 0 to 2, covering only the two typed characters.
        assertEquals(2, row.getSpanEnd(spans[0]));

        // A whole word found: the span covers it, and a space follows.
        assertEquals(List.of("кIвал"), type("кiвал"));
        assertEquals("кIвал ", rowText(0).toString());

        View clear = activity.findViewById(R.id.btn_clear_search);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        Screens.awaitLoaded(list.getRootView());
        // Clearing brings back all 18 words and hides the button as INVISIBLE, not GONE.
        assertEquals(18, Screens.words(list).size());
        assertEquals(View.INVISIBLE, clear.getVisibility());
    }

    private List<String> direction(int position) throws InterruptedException {
        activity.getSupportActionBar().setSelectedNavigationItem(position);
        Screens.awaitLoaded(list.getRootView());
        return Screens.words(list);
    }

    @Test
    public void switchingTheDirectionRerunsTheTextOnTheOtherTable() throws Exception {
        start();
        // До matches nothing in direction 0. Selecting direction 1 reruns the same text and finds
        // дом.
        assertEquals(List.of(), type("до"));
        assertEquals(List.of("дом"), direction(1));
        // The new direction stays for the next text.
        assertEquals(List.of("язык"), type("я"));

        // The rerun text is mapped as typed text is.
        type("к1");
        // Switching back to 0 while к1 is still typed must give the same five words as typing it
        // did.
        direction(0);
        assertEquals(K_WORDS, Screens.words(list));
    }

    @Test
    public void longClickOnARowCopiesTheWord() throws Exception {
        start();
        // Position 6 of the full list is expected to hold кIвал. Returning true means the listener
        // consumed the long click.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 6, 0));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("кIвал", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Текст \"кIвал\" скопирован в буффер обмена", ShadowToast.getTextOfLatestToast());
    }
}
