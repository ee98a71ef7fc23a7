/*
 * Attaches a debouncing click listener to each of ShareActivity's five buttons, and each listener
 * calls the matching handler. It keeps every button view so that unbind can detach the listener
 * later. It sets no activity field, so unbind only clears listeners and its own references.
 */
package org.galdevel.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.galdevel.R;

/**
 * Routes each share button's clicks to its ShareActivity method.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it serves as the guard against a second unbind.
   */
  private ShareActivity target;

  private View emailView;

  private View smsView;

  private View twitterView;

  private View feedbackView;

  private View rateView;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the decor view as the root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and names the method in the error, so all five
    // ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_share_email, "method 'onShareEmail'");
    emailView = view;
    // The listener captures the final constructor parameter, not the field, so nulling the field
    // in unbind doesn't stop it; that is why unbind removes each listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_sms, "method 'onShareSms'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_twitter, "method 'onShareTwit'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareTwit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_feedback, "method 'onSendFeedback'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate, "method 'onRate'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRate();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target here makes any later unbind call fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the button's hold on the activity through the captured target.
    emailView.setOnClickListener(null);
    emailView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    rateView.setOnClickListener(null);
    rateView = null;
  }
}
