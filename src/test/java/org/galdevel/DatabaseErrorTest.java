package org.galdevel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.galdevel.ui.activity.WordListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The dictionary database is opened once per process, so this runs in a JVM of its own (the pom
 * forks one per test class).
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseErrorTest {

    @Test
    public void aDatabaseThatCantBeCopiedOutShowsTheRedCrouton() throws Exception {
        // A file where the databases folder belongs: the asset can't be copied out.
        File databases = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "databases");
        assertTrue(databases.createNewFile());

        WordListActivity activity = Robolectric.buildActivity(WordListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_words);
        Screens.awaitLoaded(list.getRootView());

        assertEquals(0, list.getCount());
        TextView crouton = findText(list.getRootView(), activity.getString(R.string.error_no_free_space));
        assertEquals(View.VISIBLE, crouton.getVisibility());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
