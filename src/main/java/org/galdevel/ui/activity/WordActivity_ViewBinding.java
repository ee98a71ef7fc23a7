/*
 * Wires WordActivity's share button: it finds the required view, casts it into mShareFab and sends
 * its clicks through a debouncing listener to onShareWord. unbind undoes both the field and the
 * listener and may be called only once per instance.
 */
package org.galdevel.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.galdevel.R;

public class WordActivity_ViewBinding implements Unbinder {
  private WordActivity target;

  private View fabView;

  public WordActivity_ViewBinding(WordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WordActivity_ViewBinding(final WordActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no view with that id.
    view = Utils.findRequiredView(source, R.id.fab_share_word, "field 'mShareFab' and method 'onShareWord'");
    target.mShareFab = Utils.castView(view, R.id.fab_share_word, "field 'mShareFab'", FloatingActionButton.class);
    // Kept so unbind can detach the click listener later.
    fabView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWord();
      }
    });
  }

  @Override
  public void unbind() {
    WordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareFab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
