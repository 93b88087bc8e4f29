/*
 * Connects a CategoryFragment to three required views from its root view: the rv_category
 * RecyclerView and two ProgressLayout views. The constructor assigns each to the matching fragment
 * field. unbind sets all three fields back to null once.
 */
package com.cyribex.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyribex.R;
import com.tozzais.baselibrary.weight.ProgressLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    // findRequiredViewAsType checks the view's type as well as its presence, so both ids must
    // resolve to ProgressLayout instances.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progressBar1'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // The target is copied to a local variable and cleared before the fields are reset, so a
    // second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.progressBar = null;
    target.progressBar1 = null;
  }
}
