/*
 * Assigns MineGiftDetailActivity's five text view fields from ids in a source view and routes
 * clicks on the tv_use view to onViewClicked; unbind undoes both. The one-argument constructor
 * uses the window's decor view as the source.
 */
package com.cyribex.ui.activity.happy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyribex.R;

public class MineGiftDetailActivity_ViewBinding implements Unbinder {
  private MineGiftDetailActivity target;

  /**
   * Keeps the tv_use view so unbind can remove the click listener set on it.
   */
  private View view7f090484;

  public MineGiftDetailActivity_ViewBinding(MineGiftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineGiftDetailActivity_ViewBinding(final MineGiftDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_use, "method 'onViewClicked'");
    view7f090484 = view;
    // DebouncingOnClickListener lets one click through and ignores more until the main thread
    // processes its reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineGiftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvTime = null;
    target.tvExplain = null;

    // Clearing the listener drops the reference to target that the anonymous listener captured.
    view7f090484.setOnClickListener(null);
    view7f090484 = null;
  }
}
