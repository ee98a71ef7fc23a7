/*
 * Sets OnboardingActivity's pager field and sends the next button's clicks to onNextSlide, using
 * views found under a root view. unbind undoes both and may run only once.
 */
package org.galdevel.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.galdevel.R;

/**
 * Binds the pager to mPager and routes the next button's clicks to onNextSlide.
 */
public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  private View nextView;

  public OnboardingActivity_ViewBinding(OnboardingActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field in that
    // error.
    view = Utils.findRequiredView(source, R.id.vp_slides, "field 'mPager'");
    target.mPager = Utils.castView(view, R.id.vp_slides, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextSlide'");
    nextView = view;
    // The debouncing listener drops further clicks until the main looper has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextSlide();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
