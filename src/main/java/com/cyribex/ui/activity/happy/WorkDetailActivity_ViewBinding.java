/*
 * Binds the eight TextViews of WorkDetailActivity by id from a view tree, and sets them all back
 * to null on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a wrong view type
 * makes the constructor throw instead of leaving a field null.
 */
package com.cyribex.ui.activity.happy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyribex.R;

public class WorkDetailActivity_ViewBinding implements Unbinder {
  private WorkDetailActivity target;

  public WorkDetailActivity_ViewBinding(WorkDetailActivity target) {
    // Uses the window's decor view as the root, so the views must be in this activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WorkDetailActivity_ViewBinding(WorkDetailActivity target, View source) {
    // Kept so that unbind knows which activity to clear; null marks the bindings as cleared.
    this.target = target;

    target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tv_service_number = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tv_service_number'", TextView.class);
    target.tvServiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tvServiceAddress'", TextView.class);
    target.tvServicePerson = Utils.findRequiredViewAsType(source, R.id.tv_service_person, "field 'tvServicePerson'", TextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkDetailActivity target = this.target;
    // unbind may run once per binding; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null means the activity no longer holds the views.
    target.tv_work_title = null;
    target.tvStatus = null;
    target.tvServiceType = null;
    target.tv_service_number = null;
    target.tvServiceAddress = null;
    target.tvServicePerson = null;
    target.tvServicePhone = null;
    target.tvTip = null;
  }
}
