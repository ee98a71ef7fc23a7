/*
 * Drives the main searchable word list. Typing, clearing the field and switching translation
 * direction in the action bar each restart loader 0 with a Bundle holding extra_search and
 * extra_language. onLoadFinished re-enables the search field, shows a persistent error banner when
 * the cursor is null, and swaps the cursor into the adapter along with the current search string
 * for highlighting. Tapping a row opens WordActivity with that Word, and long-pressing copies the
 * headword. Each search is sent to analytics once no further typing has happened for 2 seconds.
 */
package org.galdevel.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.Map;

import org.galdevel.R;
import org.galdevel.adapter.WordCursorAdapter;
import org.galdevel.db.Const;
import org.galdevel.db.WordCursor;
import org.galdevel.loader.WordCursorLoader;
import org.galdevel.model.Word;
import org.galdevel.util.ShareUtil;

public class WordListActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>,
        ActionBar.OnNavigationListener {
    private static final String TAG = "WordListActivity";
    @BindView(R.id.lv_words)
    ListView mWordList;
    @BindView(R.id.pb_loading)
    ProgressBar mProgressBar;
    @BindView(R.id.btn_clear_search)
    Button mClearBtn;
    @BindView(R.id.et_search)
    EditText mSearchView;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton mShareFab;
    /**
     * Last query in its mapped form; it is set before each loader restart so onLoadFinished can
     * hand it to the adapter.
     */
    private String searchString;
    private WordCursorAdapter mAdapter;
    /**
     * Table name for the current direction, sent to the loader as extra_language and included in
     * search analytics.
     */
    private String mSelectedLanguage;
    /**
     * Main-thread handler that holds at most one pending search-log task, since every post is
     * preceded by a clear.
     */
    private Handler searchLogHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the foreign-to-Russian table name is empty, falls back to the Russian-to-foreign
        // table, which is the same rule as navigation position 0.
        mSelectedLanguage = TextUtils.isEmpty(Const.getTableForeignRus(this)) ?
                Const.getTableRusForeign(this) : Const.getTableForeignRus(this);


        setContentView(R.layout.activity_main);
        setupViews();
        setupActionBar();
        setupShareButton();

        // The first load runs with null arguments, before any search text or direction has been
        // sent.
        getSupportLoaderManager().initLoader(0, null, this);

    }

    private void setupShareButton() {
        mShareFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));

                startActivity(Intent.createChooser(intent, "Поделиться"));
                logSharing();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Infinite-duration croutons stay up until cancelled, so they are removed before the
        // activity goes away.
        Crouton.cancelAllCroutons();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // The menu share action opens ShareActivity, while the floating button sends a
                // text intent directly.
                startShareActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void setupActionBar() {
        // List navigation replaces the title with a spinner of translation_directions; the
        // positions map to the cases in onNavigationItemSelected.
        getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.translation_directions, R.layout.list_item_language);

        getSupportActionBar().setListNavigationCallbacks(adapter, this);

    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private void setupViews() {
        ButterKnife.bind(this);

        mWordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is the cursor moved to that row, cast to WordCursor so the Word
                // can be read from it.
                WordCursor cursor = (WordCursor) mAdapter.getItem(position);
                Intent intent = new Intent(WordListActivity.this, WordActivity.class);
                // The Word travels as a Serializable extra that WordActivity reads in onCreate.
                intent.putExtra(WordActivity.EXTRA_WORD, cursor.getWord());
                startActivity(intent);
            }
        });

        mWordList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                WordCursor item = (WordCursor) mAdapter.getItem(position);
                Word word = item.getWord();
                return ShareUtil.copyToClipboard(WordListActivity.this, word.getWord());
            }
        });

        // Starts with no cursor; rows appear only after the first onLoadFinished swaps one in.
        mAdapter = new WordCursorAdapter(this, null, true);
        mWordList.setAdapter(mAdapter);

        setupSearchBar();
    }

    private void setupSearchBar() {
        mClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchView.setText("");
            }
        });

        // Stays disabled until onLoadFinished enables it, so no search can start before the first
        // load completes.
        mSearchView.setEnabled(false);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence searchText, int start, int before, int count) {
                if ((searchText == null) | (TextUtils.isEmpty(searchText))) {
                    // Empty text with nothing removed means the field was already empty, for
                    // example setText("") on an empty field, so no reload is needed.
                    if (before == 0) {
                        return;
                    }
                    // Cancels any pending search log so a cleared query is not reported.
                    searchLogHandler.removeCallbacksAndMessages(null);
                    searchString = "";
                    mClearBtn.setVisibility(View.INVISIBLE);
                    Bundle bundle = new Bundle(2);
                    // A null search asks the loader for the unfiltered list of the current
                    // direction.
                    bundle.putString("extra_search", null);
                    bundle.putString("extra_language", mSelectedLanguage);
                    getSupportLoaderManager().restartLoader(0, bundle, WordListActivity.this);
                } else {
                    mClearBtn.setVisibility(View.VISIBLE);
                    // searchString keeps the mapped form.
                    String search = toSearchString(searchText);
                    Bundle bundle = new Bundle(2);
                    bundle.putString("extra_search", search);
                    bundle.putString("extra_language", mSelectedLanguage);
                    searchString = search;
                    // Each change restarts the 2-second timer, so only a query that stays
                    // unchanged that long is logged.
                    logAfter2Seconds(searchString);
                    getSupportLoaderManager().restartLoader(0, bundle, WordListActivity.this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void startShareActivity() {
        startActivity(new Intent(this, ShareActivity.class));
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // Runs on every restartLoader as well as initLoader, so the spinner appears for each new
        // query.
        mProgressBar.setVisibility(View.VISIBLE);
        return new WordCursorLoader(this, bundle);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor is reported as the storage error, in a red banner that stays until the
        // croutons are cancelled in onDestroy.
        if (cursor == null) {
            Configuration conf = new Configuration.Builder()
                    .setDuration(Configuration.DURATION_INFINITE)
                    .build();
            Style style = new Style.Builder()
                    .setBackgroundColor(R.color.red)
                    .setTextColor(R.color.white)
                    .setConfiguration(conf)
                    .build();
            Crouton.showText(this, getString(R.string.error_no_free_space), style);
        }

        // Enabled even after a failed load, so the user can retry by typing.
        mSearchView.setEnabled(true);

        mProgressBar.setVisibility(View.GONE);

        // Set before the swap so the rows bind with the current highlight.
        mAdapter.setSearchString(searchString);
        mAdapter.swapCursor(cursor);

        // Only an empty, non-null result counts as not found; a null cursor has already been
        // handled above.
        if (cursor != null && cursor.getCount() == 0) {
            logWordNotFound(searchString);
            Log.d("_____", "Logged not found! " + searchString);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Detaches the adapter entirely instead of swapping in a null cursor.
        mWordList.setAdapter(null);
    }


    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        // Any position other than 0 or 1 keeps the previous direction but still reruns the search.
        switch (itemPosition) {
            case 0:
                String tableForeignRus = Const.getTableForeignRus(this);
                mSelectedLanguage = TextUtils.isEmpty(tableForeignRus) ?
                        Const.getTableRusForeign(this) : tableForeignRus;
                break;
            case 1:
                mSelectedLanguage = Const.getTableRusForeign(this);
                break;
        }

        // Changing direction reruns the text currently in the field against the new table,
        // mapped as typed text is.
        searchString = toSearchString(mSearchView.getText());
        Bundle bundle = new Bundle(2);
        bundle.putString("extra_search", searchString);
        bundle.putString("extra_language", mSelectedLanguage);
        getSupportLoaderManager().restartLoader(0, bundle, WordListActivity.this);

        return true;
    }

    /**
     * Maps '1', 'i' and 'l' to capital 'I', so "lil1" becomes "IIII".
     */
    private static String toSearchString(CharSequence text) {
        // Only the lowercase letters and the digit are replaced; an uppercase 'L' or an existing
        // 'I' passes through unchanged.
        return text.toString().replace('1', 'I').replace('i', 'I').replace('l', 'I');
    }

    private void logAfter2Seconds(final String search) {
        // Clearing first means typing "a" and then "ab" within 2 seconds logs only "ab".
        // mSelectedLanguage is read when the task runs, not when it is posted.
        searchLogHandler.removeCallbacksAndMessages(null);
        searchLogHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Bundle bundle = new Bundle();
                bundle.putString("query", search);
                bundle.putString("direction", mSelectedLanguage);
                FirebaseAnalytics.getInstance(WordListActivity.this).logEvent("SearchEvent", bundle);
            }
        }, 2000);
    }

    private void logWordNotFound(String text) {
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("word", text);
    }

    private void logSharing() {
        final Bundle bundle = new Bundle();
        bundle.putString("Method", "Share Intent");
        bundle.putString("ContentType", "share");
        // A fixed id identifies the list screen's floating share button, unlike WordActivity's
        // per-word id.
        bundle.putString("ContentId", "word_list/share_fab");
        FirebaseAnalytics.getInstance(WordListActivity.this).logEvent("ShareEvent", bundle);
    }

}
