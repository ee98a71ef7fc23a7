/*
 * Shows one dictionary entry passed in through the launching intent, lets the user copy or share
 * its translation, and records analytics events. onCreate reads the Word from the extras and
 * renders its translation through getDisplayTranslation. It then logs a content view, increments
 * the stored view counter and calls askToRate, which relies on the counter already being
 * incremented. The long-press copy and onShareWord both reuse getDisplayTranslation, so copied and
 * shared text match what is on screen.
 */
package org.galdevel.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.Map;

import org.galdevel.R;
import org.galdevel.model.Word;
import org.galdevel.ui.fragment.InviteToRateFragment;
import org.galdevel.util.Prefs;
import org.galdevel.util.ShareUtil;

public class WordActivity extends AppCompatActivity {
    /**
     * Key under which the caller must put a Serializable Word; WordListActivity sets it when a row
     * is tapped.
     */
    public static final String EXTRA_WORD = "extra_word";

    @BindView(R.id.fab_share_word)
    FloatingActionButton mShareFab;
    /**
     * Holds the persistent word view counter that onCreate increments and askToRate reads.
     */
    Prefs prefs = new Prefs();
    private Word mWord;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_word);
        // Must follow setContentView because the bindings look views up in the inflated layout; it
        // also routes share button clicks to onShareWord.
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar is only non-null here because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // Precondition: the intent carries EXTRA_WORD, because both the extras bundle and the Word
        // are dereferenced without checks.
        mWord = (Word) bundle.getSerializable(EXTRA_WORD);
        setTitle(mWord.getWord());

        TextView translationView = findViewById(R.id.tv_word_translation);
        // Declared final so the anonymous long-click listener can capture it.
        final CharSequence displayedTranslation = getDisplayTranslation();
        translationView.setText(displayedTranslation);
        translationView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the plain string form, so any HTML styling is dropped; the helper's
                // boolean result tells the view whether the long click was consumed.
                return ShareUtil.copyToClipboard(WordActivity.this, displayedTranslation.toString());
            }
        });

        logContentViewToAnalytics();

        // The count goes up before askToRate checks it, so the prompt comes on the view
        // that brings the count to 5.
        prefs.incWordViewCount();

        askToRate();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so ViewPump's view inflation interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * A boolean resource picks the rendering: when it is true, Html.fromHtml parses the markup
     * into styled text instead of showing raw tags. The method parses again on each call, once in
     * onCreate and once per share.
     */
    private CharSequence getDisplayTranslation() {
        final CharSequence displayedTranslation;
        if (getResources().getBoolean(R.bool.is_html_description)) {
            displayedTranslation = Html.fromHtml(mWord.getTranslation());
        } else {
            displayedTranslation = mWord.getTranslation();
        }
        return displayedTranslation;
    }

    @OnClick(R.id.fab_share_word)
    public void onShareWord() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");

        StringBuilder sb = new StringBuilder();
        // Shared text is the quoted headword, a blank line, the translation as shown, a blank
        // line, then the share_text footer.
        sb.append("Перевод слова \"")
                .append(mWord.getWord()).append("\"")
                .append("\n\n")
                .append(getDisplayTranslation())
                .append("\n\n")
                .append(getString(R.string.share_text));
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString());

        startActivity(Intent.createChooser(intent, "Поделиться"));
        // Logged as soon as the chooser opens, whether or not the user finishes sharing.
        logWordSharing();

    }

    private void logWordSharing() {
        final Bundle bundle = new Bundle();
        bundle.putString("Method", "Share Intent");
        bundle.putString("ContentType", "/word/share");
        // A word with id 42 gives "/word/42/share".
        bundle.putString("ContentId", "/word/" + mWord.get_id() + "/share");
        FirebaseAnalytics.getInstance(WordActivity.this).logEvent("ShareEvent", bundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("word", mWord.getWord());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in onCreate, handled the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void logContentViewToAnalytics() {
        Bundle params = new Bundle();
        params.putString("ContentName", mWord.getWord());
        params.putString("ContentType", "Word");
        params.putString("ContentId", String.valueOf(mWord.get_id()));
        FirebaseAnalytics.getInstance(WordActivity.this).logEvent(
                "ContentView", params);
    }

    private void askToRate() {
        // Exact equality makes the prompt appear only on the view that brings the counter to 5;
        // counts of 6 and above never match.
        boolean shouldAskToRate = prefs.getWordViewCount() == 5;

        if (shouldAskToRate) {
            FragmentManager fm = getSupportFragmentManager();
            InviteToRateFragment inviteToRateFragment = new InviteToRateFragment();
            // The tag lets the fragment manager find this dialog again later.
            inviteToRateFragment.show(fm, "fragment_invite_to_rate");

            Bundle params = new Bundle();
            params.putString("ContentName", "/asked_to_rate/");
            params.putString("ContentType", "asked_to_rate");
            params.putString("ContentId", "/asked_to_rate/");
            FirebaseAnalytics.getInstance(WordActivity.this).logEvent(
                    "ContentView", params);
        }
    }

}
