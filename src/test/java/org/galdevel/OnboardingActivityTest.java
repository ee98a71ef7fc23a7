/*
 * Starts the launcher activity through Screens.launch, which resolves the manifest's launch
 * intent, and checks the onboarding flow. Five clicks on next walk the pager through all slides,
 * and only the fifth click sets the tutorial flag and opens the word list. When the flag is
 * already set, the launch forwards at once. The share buttons on slides four and five each open a
 * chooser with the app's share text.
 */
package org.galdevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.galdevel.ui.activity.WordListActivity;
import org.galdevel.util.Prefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Test
    public void firstStartWalksTheFiveSlidesThenOpensTheWordList() throws Exception {
        // Confirms that Robolectric built the manifest's application class, not a plain
        // Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DictionaryApplication);
        Activity activity = Screens.launch();
        ViewPager pager = activity.findViewById(R.id.vp_slides);
        assertEquals(0, pager.getCurrentItem());

        // Four clicks move the pager from item 0 to item 4, which is the fifth slide, and nothing
        // is finished yet.
        for (int slide = 2; slide <= 5; slide++) {
            Screens.click(activity.findViewById(R.id.btn_next));
            assertEquals(slide - 1, pager.getCurrentItem());
        }
        assertFalse(new Prefs().isTutorialCompleted());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // On this fifth click next is 5, equal to the slide count, so onNextSlide marks the
        // tutorial done and finishes.
        Screens.click(activity.findViewById(R.id.btn_next));
        assertTrue(new Prefs().isTutorialCompleted());
        assertTrue(activity.isFinishing());
        assertEquals(WordListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLaterStartGoesStraightToTheWordList() throws Exception {
        new Prefs().setTutorialCompleted(true);
        Activity activity = Screens.launch();
        assertTrue(activity.isFinishing());
        assertEquals(WordListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareButtonOfSlidesFourAndFiveOpensAChooser() throws Exception {
        FragmentActivity activity = (FragmentActivity) Screens.launch();
        ViewPager pager = activity.findViewById(R.id.vp_slides);
        // After jumping to item 4 and idling the looper, the adapter has created page 4 and, under
        // ViewPager's default offscreen limit of one, page 3.
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        for (int position : new int[] {3, 4}) {
            // FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position>.
            // Positions 3 and 4 hold slides 4 and 5, since slides are numbered from position + 1.
            activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vp_slides + ":" + position)
                    .requireView().findViewById(R.id.btn_share).performClick();
            // getNextStartedActivity removes the intent it returns, so the second pass sees only
            // its own chooser.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
