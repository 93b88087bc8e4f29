/*
 * Connects MineFragment to its inflated layout. The constructor looks up each view by id, stores
 * the typed ones in the fragment's fields, and attaches debounced click listeners that all forward
 * to MineFragment.onClick, where the view id picks the action. Views that carry a listener are
 * also kept in this object's fields so unbind can detach them. unbind is meant to run once after
 * the constructor: it clears the fragment's view fields and the listeners, and a second call
 * throws.
 */
package com.cyribex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyribex.R;
import com.cyribex.weight.CircleImageView;
import com.cyribex.weight.StatusBarHeightView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * These view fields hold each clicked view only so unbind can remove its listener; nothing else
   * reads them.
   */
  private View ivAvatarView;

  private View tvScoreHappyView;

  private View tvScoreResidentView;

  private View tvMineGiftView;

  private View settingView;

  private View allOrderView;

  private View unpayView;

  private View unsendView;

  private View unreceiveView;

  private View finishView;

  private View returnView;

  private View basicInfoView;

  private View happyCardView;

  private View inviteGiftView;

  private View mineInviteView;

  private View notifyView;

  private View messageView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type. A layout missing any of these ids therefore fails at bind time rather than later
    // through a null field.
    target.tvUnpay = Utils.findRequiredViewAsType(source, R.id.tv_unpay, "field 'tvUnpay'", TextView.class);
    target.tvUnsend = Utils.findRequiredViewAsType(source, R.id.tv_unsend, "field 'tvUnsend'", TextView.class);
    target.tvUnreceive = Utils.findRequiredViewAsType(source, R.id.tv_unreceive, "field 'tvUnreceive'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", StatusBarHeightView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast for the field. The same view object gets the listener and is remembered in
    // ivAvatarView.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the
    // reset posted to the main thread has run. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_happy_account = Utils.findRequiredViewAsType(source, R.id.tv_happy_account, "field 'tv_happy_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score_happy, "field 'tvScoreHappy' and method 'onClick'");
    target.tvScoreHappy = Utils.castView(view, R.id.tv_score_happy, "field 'tvScoreHappy'", TextView.class);
    tvScoreHappyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score_resident, "field 'tvScoreResident' and method 'onClick'");
    target.tvScoreResident = Utils.castView(view, R.id.tv_score_resident, "field 'tvScoreResident'", TextView.class);
    tvScoreResidentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_gift, "field 'tvMineGift' and method 'onClick'");
    target.tvMineGift = Utils.castView(view, R.id.tv_mine_gift, "field 'tvMineGift'", TextView.class);
    tvMineGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // From here on the ids are click targets only. The fragment has no field for them, so only the
    // listener and the reference kept for unbind are set.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onClick'");
    allOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unpay, "method 'onClick'");
    unpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unsend, "method 'onClick'");
    unsendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unreceive, "method 'onClick'");
    unreceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basic_info, "method 'onClick'");
    basicInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_happy_card, "method 'onClick'");
    happyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_gift, "method 'onClick'");
    inviteGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_invite, "method 'onClick'");
    mineInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify, "method 'onClick'");
    notifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local and the field is set to null first. A second unbind then sees
    // null and throws IllegalStateException instead of clearing everything twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the view tree. Fragment code that
    // reads them after unbind gets null.
    target.tvUnpay = null;
    target.tvUnsend = null;
    target.tvUnreceive = null;
    target.tvFinish = null;
    target.tvReturn = null;
    target.status = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tv_happy_account = null;
    target.tvScoreHappy = null;
    target.tvScoreResident = null;
    target.tvMineGift = null;
    target.swipeLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that point back at the fragment.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvScoreHappyView.setOnClickListener(null);
    tvScoreHappyView = null;
    tvScoreResidentView.setOnClickListener(null);
    tvScoreResidentView = null;
    tvMineGiftView.setOnClickListener(null);
    tvMineGiftView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    allOrderView.setOnClickListener(null);
    allOrderView = null;
    unpayView.setOnClickListener(null);
    unpayView = null;
    unsendView.setOnClickListener(null);
    unsendView = null;
    unreceiveView.setOnClickListener(null);
    unreceiveView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    basicInfoView.setOnClickListener(null);
    basicInfoView = null;
    happyCardView.setOnClickListener(null);
    happyCardView = null;
    inviteGiftView.setOnClickListener(null);
    inviteGiftView = null;
    mineInviteView.setOnClickListener(null);
    mineInviteView = null;
    notifyView.setOnClickListener(null);
    notifyView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
