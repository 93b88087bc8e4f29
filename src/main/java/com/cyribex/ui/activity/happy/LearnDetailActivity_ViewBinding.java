/*
 * Binds LearnDetailActivity's three view fields by id from a source view and clears them on
 * unbind. The one-argument constructor uses the window's decor view as that source, and
 * findRequiredViewAsType looks up each id and casts it to the field's type.
 */
package com.cyribex.ui.activity.happy;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyribex.R;

public class LearnDetailActivity_ViewBinding implements Unbinder {
  private LearnDetailActivity target;

  public LearnDetailActivity_ViewBinding(LearnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearnDetailActivity_ViewBinding(LearnDetailActivity target, View source) {
    this.target = target;

    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    LearnDetailActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.tv_buy = null;
    target.web_view = null;
  }
}
