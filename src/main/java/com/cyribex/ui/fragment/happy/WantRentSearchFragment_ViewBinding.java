/*
 * Connects a WantRentSearchFragment to its layout. The constructor looks up the required ll_header
 * view by id and stores it on the fragment. unbind clears that field.
 */
package com.cyribex.ui.fragment.happy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyribex.R;

public class WantRentSearchFragment_ViewBinding implements Unbinder {
  private WantRentSearchFragment target;

  @UiThread
  public WantRentSearchFragment_ViewBinding(WantRentSearchFragment target, View source) {
    this.target = target;

    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantRentSearchFragment target = this.target;
    // The binding can be released only once: a second unbind call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_header = null;
  }
}
