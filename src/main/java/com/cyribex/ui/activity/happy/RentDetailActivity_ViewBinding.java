/*
 * Binds RentDetailActivity's banner, text and code views to its fields and sends taps on
 * tv_call_phone to onViewClicked; unbind undoes both and may run only once.
 */
package com.cyribex.ui.activity.happy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyribex.R;
import com.stx.xhb.xbanner.XBanner;

public class RentDetailActivity_ViewBinding implements Unbinder {
  private RentDetailActivity target;

  private View tvCallPhoneView;

  public RentDetailActivity_ViewBinding(RentDetailActivity target) {
    // This form searches the decor view, so every id must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public RentDetailActivity_ViewBinding(final RentDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view not of the named class, throws IllegalStateException with the quoted
    // field name.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // llCode is cast to LinearLayout, so the layout's view must be one.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tv_service_phone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tv_service_phone'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The call button is looked up only to attach the click and is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'onViewClicked'");
    tvCallPhoneView = view;
    // Debounced: a repeat tap that arrives before the first is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RentDetailActivity target = this.target;
    // A second unbind finds target null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.tvTitle = null;
    target.tvHouseTitle = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.ivCode = null;
    target.llCode = null;
    target.tvCommunity = null;
    target.tv_service_phone = null;
    target.tvTip = null;

    // Dropping the listener releases its hold on the activity.
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
  }
}
