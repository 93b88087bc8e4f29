/*
 * Connects a WantWorkSearchFragment to its layout. The constructor looks up the required ll_header
 * view, which the fragment then hides. unbind clears that field.
 */
package com.cyribex.ui.fragment.happy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyribex.R;

public class WantWorkSearchFragment_ViewBinding implements Unbinder {
  private WantWorkSearchFragment target;

  @UiThread
  public WantWorkSearchFragment_ViewBinding(WantWorkSearchFragment target, View source) {
    this.target = target;

    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantWorkSearchFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_header = null;
  }
}
