/*
 * Connects ResidentScoreDetailFragment's app bar, avatar, name and two score views to the inflated
 * layout by id, checking each view's type. unbind clears target before nulling the fields. A
 * second call therefore throws IllegalStateException instead of touching a released fragment.
 */
package com.cyribex.ui.fragment.happy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyribex.R;

public class ResidentScoreDetailFragment_ViewBinding implements Unbinder {
  private ResidentScoreDetailFragment target;

  public ResidentScoreDetailFragment_ViewBinding(ResidentScoreDetailFragment target,
      View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_score_total, "field 'tvScoreTotal'", TextView.class);
    target.tvScoreCurrent = Utils.findRequiredViewAsType(source, R.id.tv_score_current, "field 'tvScoreCurrent'", TextView.class);
  }

  @Override
  public void unbind() {
    ResidentScoreDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvScoreTotal = null;
    target.tvScoreCurrent = null;
  }
}
