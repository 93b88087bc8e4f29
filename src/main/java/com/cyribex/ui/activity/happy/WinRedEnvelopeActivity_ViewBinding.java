/*
 * Looks up the iv_big ImageView in a view tree, stores it in WinRedEnvelopeActivity.ivBig, and
 * clears that field again on unbind.
 */
package com.cyribex.ui.activity.happy;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyribex.R;

public class WinRedEnvelopeActivity_ViewBinding implements Unbinder {
  private WinRedEnvelopeActivity target;

  public WinRedEnvelopeActivity_ViewBinding(WinRedEnvelopeActivity target) {
    // With no root given, searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WinRedEnvelopeActivity_ViewBinding(WinRedEnvelopeActivity target, View source) {
    this.target = target;

    target.ivBig = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'ivBig'", ImageView.class);
  }

  @Override
  public void unbind() {
    WinRedEnvelopeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBig = null;
  }
}
