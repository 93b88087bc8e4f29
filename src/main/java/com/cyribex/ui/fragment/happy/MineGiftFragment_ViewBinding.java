/*
 * Binds MineGiftFragment's two coupon lists and the container of the second list from the layout;
 * each lookup fails if the view is missing or of another type. unbind clears these references once
 * and throws on a second call.
 */
package com.cyribex.ui.fragment.happy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyribex.R;

public class MineGiftFragment_ViewBinding implements Unbinder {
    private MineGiftFragment target;

    public MineGiftFragment_ViewBinding(MineGiftFragment target, View source) {
        this.target = target;

        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
        target.ll_like = Utils.findRequiredViewAsType(source,R.id.ll_like,"field 'll_like'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineGiftFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only field references are cleared, since no listeners were attached in the constructor.
        target.rvCoupon = null;
        target.rvLike = null;
        target.ll_like = null;
    }
}
