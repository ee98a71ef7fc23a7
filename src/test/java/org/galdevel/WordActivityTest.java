/*
 * Opens WordActivity through a real tap in the loaded word list and checks what it shows and does:
 * title, translation, up navigation, copy on long click, the share text, and the rate prompt. The
 * word-view count in Prefs controls that prompt. Setup records the tap's intent once. Each test
 * starts as many WordActivity instances from it as it needs, and every start counts as one more
 * word view.
 */
package org.galdevel;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.galdevel.ui.activity.WordActivity;
import org.galdevel.ui.activity.WordListActivity;
import org.galdevel.util.Prefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {
    /**
     * The intent from the tapped row, which carries the entry the word screen shows.
     */
    private Intent wordIntent;

    /** Taps the row of кIвал in the word list, which starts the word screen. */
    @Before
    public void tapARow() throws Exception {
        WordListActivity list = Robolectric.buildActivity(WordListActivity.class).setup().get();
        ListView words = list.findViewById(R.id.lv_words);
        // Until the loader delivers, the list is empty and a click at any position starts nothing.
        Screens.awaitLoaded(words.getRootView());
        // Position 6 must hold кIвал for the title and translation assertions to hold; changing
        // the word data moves it.
        words.performItemClick(null, 6, 0);
        wordIntent = shadowOf(list).getNextStartedActivity();
    }

    private WordActivity open() throws Exception {
        WordActivity activity = (WordActivity) Screens.start(wordIntent);
        // Runs posted work, such as the dialog fragment transaction, so that ratePrompt can find
        // the prompt.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DialogFragment ratePrompt(WordActivity activity) {
        // Returns null when no prompt was shown; the tag must match the one the activity shows the
        // dialog under.
        return (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("fragment_invite_to_rate");
    }

    @Test
    public void showsTheWordAndItsTranslationAndUpGoesBack() throws Exception {
        WordActivity activity = open();
        assertEquals("кIвал", activity.getTitle().toString());
        TextView translation = activity.findViewById(R.id.tv_word_translation);
        // The shown text is the word, then a newline, then its translation.
        assertEquals("кIвал сущ.\nдом, жилище", translation.getText().toString());

        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longClickOnTheTranslationCopiesTheShownText() throws Exception {
        WordActivity activity = open();
        assertTrue(activity.findViewById(R.id.tv_word_translation).performLongClick());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("кIвал сущ.\nдом, жилище", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast quotes the copied text inside its message.
        assertEquals("Текст \"кIвал сущ.\nдом, жилище\" скопирован в буффер обмена",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareButtonOpensAChooserWithTheTranslation() throws Exception {
        WordActivity activity = open();
        Screens.click(activity.findViewById(R.id.fab_share_word));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Expected layout: a header with the word in quotes, a blank line, the shown translation,
        // a blank line, then the app's share text.
        assertEquals("Перевод слова \"кIвал\"\n\nкIвал сущ.\nдом, жилище\n\n"
                + activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratePromptComesOnTheFifthWordViewOnly() throws Exception {
        // Views 1 to 4 and view 6 show no prompt, and view 5 shows it, so the prompt is tied to
        // exactly the fifth view, not to a threshold.
        for (int view = 1; view <= 6; view++) {
            WordActivity activity = open();
            assertEquals("view " + view, view == 5, ratePrompt(activity) != null);
        }
    }

    @Test
    public void ratePromptYesOpensTheStorePageAndNoCloses() throws Exception {
        // A stored count of 4 makes this open the fifth view, so the prompt appears.
        new Prefs().setWordViewCount(4);
        WordActivity activity = open();
        Dialog dialog = ratePrompt(activity).requireDialog();
        Screens.click(dialog.findViewById(R.id.btn_yes_agree));
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getString(R.string.play_store_dictionary_url), store.getDataString());

        // Reset to 4, because the open above raised the count to 5 and the next open would
        // otherwise be the sixth, which shows no prompt.
        new Prefs().setWordViewCount(4);
        activity = open();
        dialog = ratePrompt(activity).requireDialog();
        Screens.click(dialog.findViewById(R.id.btn_not_interested));
        assertFalse(dialog.isShowing());
        // A new activity has its own record of started intents, so null means the not-interested
        // button started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
