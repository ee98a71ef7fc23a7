/*
 * Connects the rate dialog's two buttons to the fragment's click handlers and later detaches them.
 * The fragment's ButterKnife.bind call constructs this object with the fragment and its root view.
 * unbind drops the listeners and references, so the views no longer hold the fragment.
 */
package org.galdevel.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.galdevel.R;

public class InviteToRateFragment_ViewBinding implements Unbinder {
  private InviteToRateFragment target;

  private View yesAgreeView;

  private View notInterestedView;

  @UiThread
  public InviteToRateFragment_ViewBinding(final InviteToRateFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the handler in the error raised when the button is not found in
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_yes_agree, "method 'onAgreedToRate'");
    yesAgreeView = view;
    // The debouncing listener suppresses a rapid second click, so one double tap cannot run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreedToRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_interested, "method 'onNotInterested'");
    notInterestedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotInterested();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteToRateFragment target = this.target;
    // Unbinding works only once: a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    yesAgreeView.setOnClickListener(null);
    yesAgreeView = null;
    notInterestedView.setOnClickListener(null);
    notInterestedView = null;
  }
}
