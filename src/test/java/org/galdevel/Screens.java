package org.galdevel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.galdevel.db.WordCursor;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the tests and StartApp share: waiting for loaders and reading the word list. */
final class Screens {
    private Screens() {
    }

    /** Starts the activity that the manifest's launcher intent names, as the device does. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that an explicit intent names. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Clicks a view and runs the main looper: ButterKnife's listeners, which share one static
     * switch, take the next click only after that.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds; loaders deliver from background threads. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the word list's progress bar is gone, that is until its loader has delivered. */
    static void awaitLoaded(View screen) throws InterruptedException {
        View progress = screen.findViewById(R.id.pb_loading);
        idleUntil(() -> progress.getVisibility() == View.GONE);
    }

    static List<String> words(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            words.add(((WordCursor) adapter.getItem(i)).getWord().getWord());
        }
        return words;
    }
}
