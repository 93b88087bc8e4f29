/*
 * ButterKnife binding for HappyCardActivity: the constructor fills the activity's view fields from
 * its layout and hooks one click, and unbind reverses all of it. Call unbind once, when the views
 * are done with; a second call throws.
 */
package com.cyribex.ui.activity.happy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyribex.R;

/**
 * Binds the card's fields and wires tv_status to onViewClicked.
 */
public class HappyCardActivity_ViewBinding implements Unbinder {
  private HappyCardActivity target;

  private View tvStatusView;

  public HappyCardActivity_ViewBinding(HappyCardActivity target) {
    // Without a given root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HappyCardActivity_ViewBinding(final HappyCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or has
    // another type, so the layout and the fields must match.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Kept so unbind can remove the listener after the activity's field is cleared.
    tvStatusView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvAuthOrgan = Utils.findRequiredViewAsType(source, R.id.tv_auth_organ, "field 'tvAuthOrgan'", TextView.class);
  }

  @Override
  public void unbind() {
    HappyCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.tvName = null;
    target.tvAccount = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvScore = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.ivAvatar = null;
    target.tvStatus = null;
    target.tvAuthOrgan = null;

    // The listener holds the activity, so removing it lets the activity be freed.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
  }
}
