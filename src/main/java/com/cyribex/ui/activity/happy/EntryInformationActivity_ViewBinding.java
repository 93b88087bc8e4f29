/*
 * Connects EntryInformationActivity's annotated fields and its click handler to the inflated
 * views. The constructor looks up each id under the given root and stores the view in the matching
 * field of the target. For the eight clickable ids it also installs a listener that forwards to
 * target.onClick. unbind reverses all of this. The binding must be created after the activity's
 * content view exists, and unbind may run only once.
 */
package com.cyribex.ui.activity.happy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyribex.R;
import com.cyribex.weight.StatusBarHeightView;

public class EntryInformationActivity_ViewBinding implements Unbinder {
  private EntryInformationActivity target;

  private View tvCodeView;
  private View cb1View;
  private View cb2View;
  private View tvCardUploadView;
  private View tvImageUploadView;
  private View cb3View;
  private View cb4View;
  private View tvNextView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public EntryInformationActivity_ViewBinding(EntryInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntryInformationActivity_ViewBinding(final EntryInformationActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable id: it is found once, cast into the target field, kept in
    // the matching View field for unbind, and then given its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view has another type, so a layout that drops or changes one of these ids
    // fails here at binding time rather than later through a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", StatusBarHeightView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step1, "field 'ivStep1'", ImageView.class);
    target.ivStep2 = Utils.findRequiredViewAsType(source, R.id.iv_step2, "field 'ivStep2'", ImageView.class);
    target.ivStep3 = Utils.findRequiredViewAsType(source, R.id.iv_step3, "field 'ivStep3'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // DebouncingOnClickListener ignores any click that arrives before its posted re-enable has run
    // on the main thread, then calls doClick; every clickable view forwards to the same onClick,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb1, "field 'cb1' and method 'onClick'");
    target.cb1 = Utils.castView(view, R.id.cb1, "field 'cb1'", ImageView.class);
    cb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb2, "field 'cb2' and method 'onClick'");
    target.cb2 = Utils.castView(view, R.id.cb2, "field 'cb2'", ImageView.class);
    cb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStep2Tip1 = Utils.findRequiredViewAsType(source, R.id.tv_step2_tip1, "field 'tvStep2Tip1'", TextView.class);
    target.etStep2Tip1 = Utils.findRequiredViewAsType(source, R.id.et_step2_tip1, "field 'etStep2Tip1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_upload, "field 'tvCardUpload' and method 'onClick'");
    target.tvCardUpload = Utils.castView(view, R.id.tv_card_upload, "field 'tvCardUpload'", TextView.class);
    tvCardUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStep2Tip2 = Utils.findRequiredViewAsType(source, R.id.tv_step2_tip2, "field 'tvStep2Tip2'", TextView.class);
    target.etStep2Tip2 = Utils.findRequiredViewAsType(source, R.id.et_step2_tip2, "field 'etStep2Tip2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_image_upload, "field 'tvImageUpload' and method 'onClick'");
    target.tvImageUpload = Utils.castView(view, R.id.tv_image_upload, "field 'tvImageUpload'", TextView.class);
    tvImageUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb3, "field 'cb3' and method 'onClick'");
    target.cb3 = Utils.castView(view, R.id.cb3, "field 'cb3'", ImageView.class);
    cb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb4, "field 'cb4' and method 'onClick'");
    target.cb4 = Utils.castView(view, R.id.cb4, "field 'cb4'", ImageView.class);
    cb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'llStep3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a second call reaches the exception instead of
    // nulling the fields again.
    EntryInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.toolbar = null;
    target.status = null;
    target.tvTitle = null;
    target.ivStep1 = null;
    target.ivStep2 = null;
    target.ivStep3 = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.llStep1 = null;
    target.cb1 = null;
    target.cb2 = null;
    target.tvStep2Tip1 = null;
    target.etStep2Tip1 = null;
    target.tvCardUpload = null;
    target.tvStep2Tip2 = null;
    target.etStep2Tip2 = null;
    target.tvImageUpload = null;
    target.llStep2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.etAddress = null;
    target.etAddressDetail = null;
    target.llStep3 = null;
    target.tvNext = null;

    // The listeners are removed because each anonymous listener holds the final target; clearing
    // them lets a view outlive the binding without keeping the activity reachable through it.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    cb1View.setOnClickListener(null);
    cb1View = null;
    cb2View.setOnClickListener(null);
    cb2View = null;
    tvCardUploadView.setOnClickListener(null);
    tvCardUploadView = null;
    tvImageUploadView.setOnClickListener(null);
    tvImageUploadView = null;
    cb3View.setOnClickListener(null);
    cb3View = null;
    cb4View.setOnClickListener(null);
    cb4View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
