/*
 * Connects OnlineAnswerDetailActivity's annotated fields and its click method to the views of a
 * layout, and removes those connections on unbind. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. A required lookup fails when a view id
 * is missing or has the wrong type, and the field description passed with it names the failing
 * field. The commit and tip views both forward to onViewClicked through debouncing listeners, and
 * they are kept so that unbind can detach those listeners.
 */
package com.cyribex.ui.activity.happy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyribex.R;
import com.cyribex.weight.CustomScrollViewPager;

public class OnlineAnswerDetailActivity_ViewBinding implements Unbinder {
  private OnlineAnswerDetailActivity target;

  private View tvCommitView;

  private View tvTipView;

  public OnlineAnswerDetailActivity_ViewBinding(OnlineAnswerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineAnswerDetailActivity_ViewBinding(final OnlineAnswerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tv_current_position, "field 'tvCurrentPosition'", TextView.class);
    target.tvTotalPosition = Utils.findRequiredViewAsType(source, R.id.tv_total_position, "field 'tvTotalPosition'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomScrollViewPager.class);
    // The commit view both fills a field and gets a listener, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tip view has no field and serves only as a click source.
    view = Utils.findRequiredView(source, R.id.tv_tip, "method 'onViewClicked'");
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineAnswerDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionType = null;
    target.tvCurrentPosition = null;
    target.tvTotalPosition = null;
    target.viewpager = null;
    target.tvCommit = null;

    // Listeners are removed so that the views no longer reference the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
  }
}
