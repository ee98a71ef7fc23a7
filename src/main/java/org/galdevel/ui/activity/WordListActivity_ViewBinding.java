/*
 * Looks up the five required views in WordListActivity's layout and assigns them to its fields;
 * unlike the WordActivity binding, it attaches no listeners. unbind nulls all five fields and may
 * run only once per instance, since a second call finds target cleared and throws.
 */
package org.galdevel.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.galdevel.R;

public class WordListActivity_ViewBinding implements Unbinder {
  private WordListActivity target;

  public WordListActivity_ViewBinding(WordListActivity target) {
    // Uses the decor view as the root, so it depends on setContentView having run, which onCreate
    // does before setupViews binds.
    this(target, target.getWindow().getDecorView());
  }

  public WordListActivity_ViewBinding(WordListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws with the field name if the id is missing, and castView throws
    // if the view has a different type.
    view = Utils.findRequiredView(source, R.id.lv_words, "field 'mWordList'");
    target.mWordList = Utils.castView(view, R.id.lv_words, "field 'mWordList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.pb_loading, "field 'mProgressBar'");
    target.mProgressBar = Utils.castView(view, R.id.pb_loading, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_search, "field 'mClearBtn'");
    target.mClearBtn = Utils.castView(view, R.id.btn_clear_search, "field 'mClearBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearchView'");
    target.mSearchView = Utils.castView(view, R.id.et_search, "field 'mSearchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'mShareFab'");
    target.mShareFab = Utils.castView(view, R.id.floatingActionButton, "field 'mShareFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    WordListActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordList = null;
    target.mProgressBar = null;
    target.mClearBtn = null;
    target.mSearchView = null;
    target.mShareFab = null;
  }
}
