/*
 * Connects InviteGiftFragment to its layout. The constructor looks up the app bar and the invite
 * button, failing if either is missing, and routes button taps through a debouncing listener to
 * onViewClicked. unbind undoes this and may run only once.
 */
package com.cyribex.ui.fragment.happy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyribex.R;

public class InviteGiftFragment_ViewBinding implements Unbinder {
    private InviteGiftFragment target;

    /**
     * Kept so unbind can detach the click listener from the invite button.
     */
    private View view7f0903d2;

    public InviteGiftFragment_ViewBinding(final InviteGiftFragment target, View source) {
        this.target = target;

        View view;
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
        view7f0903d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InviteGiftFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appbar = null;

        view7f0903d2.setOnClickListener(null);
        view7f0903d2 = null;
    }
}
