/*
 * Looks up MineInviteFragment's app bar, avatar, name and three count views and assigns them to
 * its fields, failing if any is missing or of another type. unbind nulls all six once and throws
 * if called again.
 */
package com.cyribex.ui.fragment.happy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyribex.R;

public class MineInviteFragment_ViewBinding implements Unbinder {
    private MineInviteFragment target;

    public MineInviteFragment_ViewBinding(MineInviteFragment target, View source) {
        this.target = target;

        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
        target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", TextView.class);
        target.tvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number3, "field 'tvNumber3'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing the field lets the method detect a repeated
        // call and still null the fragment's views.
        MineInviteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appbar = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvNumber1 = null;
        target.tvNumber2 = null;
        target.tvNumber3 = null;
    }
}
