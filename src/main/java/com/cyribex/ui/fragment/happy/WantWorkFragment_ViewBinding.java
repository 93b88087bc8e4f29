/*
 * Connects a WantWorkFragment's search row and filter button to its onViewClicked handler. The
 * constructor finds both required views and gives each a debouncing click listener that forwards
 * the clicked view. It keeps the two views in fields so that unbind can later detach the listeners
 * and drop the references.
 */
package com.cyribex.ui.fragment.happy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyribex.R;

public class WantWorkFragment_ViewBinding implements Unbinder {
  private WantWorkFragment target;

  /**
   * Held only so unbind can remove this view's listener. tvFilterView plays the same role for the
   * filter button.
   */
  private View rlSearchView;

  private View tvFilterView;

  @UiThread
  public WantWorkFragment_ViewBinding(final WantWorkFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling doClick, so
    // onViewClicked does not run twice for one double-tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws, so the listener cleanup below runs at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
