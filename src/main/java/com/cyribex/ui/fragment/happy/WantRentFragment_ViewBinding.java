/*
 * Attaches WantRentFragment's onViewClicked to the search area and the filter button. Each uses a
 * debouncing listener, which ignores rapid repeat taps. Both views are kept in fields so that
 * unbind can detach their listeners. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.cyribex.ui.fragment.happy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyribex.R;

public class WantRentFragment_ViewBinding implements Unbinder {
  private WantRentFragment target;

  private View rlSearchView;

  private View tvFilterView;

  public WantRentFragment_ViewBinding(final WantRentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
