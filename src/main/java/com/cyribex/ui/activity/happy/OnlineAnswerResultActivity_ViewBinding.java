/*
 * Connects OnlineAnswerResultActivity's annotated text fields and its click method to the views of
 * a layout, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be in place. Each required lookup fails with the given field
 * description when its id is missing or has the wrong type. The back and try views fill fields and
 * forward clicks to onViewClicked through debouncing listeners, and they are also kept so that
 * unbind can clear those listeners.
 */
package com.cyribex.ui.activity.happy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyribex.R;

public class OnlineAnswerResultActivity_ViewBinding implements Unbinder {
  private OnlineAnswerResultActivity target;

  private View tvBackView;

  private View tvTryView;

  public OnlineAnswerResultActivity_ViewBinding(OnlineAnswerResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineAnswerResultActivity_ViewBinding(final OnlineAnswerResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCorrectNumber = Utils.findRequiredViewAsType(source, R.id.tv_correct_number, "field 'tvCorrectNumber'", TextView.class);
    target.tvCorrectRate = Utils.findRequiredViewAsType(source, R.id.tv_correct_rate, "field 'tvCorrectRate'", TextView.class);
    target.tvErrorNumber = Utils.findRequiredViewAsType(source, R.id.tv_error_number, "field 'tvErrorNumber'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // The back view is found once, cast into its field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The try view is wired the same way as the back view, so both buttons reach the same click
    // method.
    view = Utils.findRequiredView(source, R.id.tv_try, "field 'tvTry' and method 'onViewClicked'");
    target.tvTry = Utils.castView(view, R.id.tv_try, "field 'tvTry'", TextView.class);
    tvTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineAnswerResultActivity target = this.target;
    // unbind works only once; after target has been cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCorrectNumber = null;
    target.tvCorrectRate = null;
    target.tvErrorNumber = null;
    target.tvScore = null;
    target.tvBack = null;
    target.tvTry = null;

    // Detaching the listeners leaves the views with no reference to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTryView.setOnClickListener(null);
    tvTryView = null;
  }
}
