/*
 * Reaches ShareActivity the way a user does, through the word list's share menu item. It then
 * presses each of the five buttons and checks the started intent's action, data and extras. A
 * second test turns on Robolectric's activity checking, so that no app resolves those intents, and
 * expects each button to show its own error toast instead.
 */
package org.galdevel;

import android.app.Activity;
import android.content.Intent;

import org.galdevel.ui.activity.ShareActivity;
import org.galdevel.ui.activity.WordListActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private Activity share;

    /** Opens the share screen from the word list's menu item. */
    @Before
    public void openFromTheMenu() throws Exception {
        WordListActivity list = Robolectric.buildActivity(WordListActivity.class).setup().get();
        // clickMenuItem returns false when the menu has no item with that id.
        assertTrue(shadowOf(list).clickMenuItem(R.id.action_share));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        // Passes the menu's intent on, so the screen starts with whatever extras the word list put
        // in it.
        share = Screens.start(intent);
    }

    private Intent press(int button) {
        // Screens.click idles the looper after the click, so the debounced listener takes the next
        // press.
        Screens.click(share.findViewById(button));
        // Each call removes one started intent, so each press is checked against only its own.
        return shadowOf(share).getNextStartedActivity();
    }

    @Test
    public void eachButtonSendsItsIntent() {
        Intent email = press(R.id.btn_share_email);
        assertEquals("mailto:", email.getDataString());
        assertEquals(share.getString(R.string.share_email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(share.getString(R.string.share_email_text), email.getStringExtra(Intent.EXTRA_TEXT));

        Intent sms = press(R.id.btn_share_sms);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals(share.getString(R.string.share_email_text), sms.getStringExtra("sms_body"));

        // The expected data is the plain concatenation of the twitter post prefix and the share
        // text, with no encoding applied.
        assertEquals("twitter://post?message=" + share.getString(R.string.share_email_text),
                press(R.id.btn_share_twitter).getDataString());

        Intent feedback = press(R.id.btn_send_feedback);
        assertEquals("mailto:" + share.getString(R.string.feedback_email), feedback.getDataString());
        assertEquals(share.getString(R.string.suggest_email_subject), feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent rate = press(R.id.btn_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(share.getString(R.string.play_store_dictionary_url), rate.getDataString());
    }

    @Test
    public void withNoAppForTheIntentEachButtonShowsItsToast() {
        // With checkActivities on, starting an activity for an intent that nothing resolves throws
        // ActivityNotFoundException. A toast is then the only result a button can show.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Each row pairs a button with its expected toast. Feedback reuses the email toast because
        // it also goes through a mailto intent.
        int[][] buttonsAndToasts = {
                {R.id.btn_share_email, R.string.error_no_email_client},
                {R.id.btn_share_sms, R.string.error_no_sms_client},
                {R.id.btn_share_twitter, R.string.error_no_twitter_client},
                {R.id.btn_send_feedback, R.string.error_no_email_client},
                {R.id.btn_rate, R.string.error_no_play_market},
        };
        for (int[] buttonAndToast : buttonsAndToasts) {
            press(buttonAndToast[0]);
            assertEquals(share.getString(buttonAndToast[1]), ShadowToast.getTextOfLatestToast());
            // Clears the recorded toasts, so a row can't pass on the toast left by the row before
            // it.
            ShadowToast.reset();
        }
    }
}
