/*
 * Looks up the tablayout and viewpager views by id in a source view, which defaults to the
 * window's decor view, and assigns them into MineGiftActivity. unbind nulls both and throws
 * IllegalStateException on a second call.
 */
package com.cyribex.ui.activity.happy;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyribex.R;
import com.cyribex.weight.ScoreTab;

public class MineGiftActivity_ViewBinding implements Unbinder {
  private MineGiftActivity target;

  public MineGiftActivity_ViewBinding(MineGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineGiftActivity_ViewBinding(MineGiftActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ScoreTab.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
