/*
 * Shows coupons in one of two modes fixed at construction. In LIKE mode rows offer an exchange,
 * and in MINE mode they open the coupon's detail screen. For LIKE, a button tap calls exchange,
 * which sends the coupon id to the server and, on success, posts HappyCouponUpdate and shows a
 * toast. The adapter's own data is not changed, so any refresh depends on subscribers to that
 * event.
 */
package com.cyribex.adapter.happy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.bean.eventbus.HappyCouponUpdate;
import com.cyribex.bean.happy.HappyCoupon;
import com.cyribex.http.ApiManager;
import com.cyribex.http.Response;
import com.cyribex.http.Result;
import com.cyribex.ui.activity.happy.MineGiftDetailActivity;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.util.toast.ToastCommom;

import org.greenrobot.eventbus.EventBus;

public class MineGiftAdapter extends BaseQuickAdapter<HappyCoupon, BaseViewHolder> implements LoadMoreModule {

    /**
     * These are the two mode values for the constructor. Any other value skips both styling
     * branches and leaves the button with no action.
     */
    public static final int LIKE = 0;
    public static final int MINE = 1;//我的优惠券

    /**
     * Set once in the constructor and read both during binding and inside the click handler.
     */
    private int type;

    public MineGiftAdapter(int type) {
        super(R.layout.item_mine_gift, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, HappyCoupon item) {
        LinearLayout llRoot = holder.getView(R.id.ll_root);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvBtn = holder.getView(R.id.tv_btn);

        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_content, item.title)
                .setText(R.id.tv_time, item.endTime + "前兑换");

        // Only LIKE mode shows the expiry time, and MINE hides it.
        if (type == LIKE) {
            llRoot.setBackgroundResource(R.mipmap.bg_gift_select);
            tvTime.setVisibility(View.VISIBLE);
            tvBtn.setTextColor(getContext().getColor(R.color.red1));
            tvBtn.setText("立即兑换");
        } else if (type == MINE) {
            // In MINE mode only state 2 gets the highlighted background and red button text. Every
            // other state is drawn grayed.
            if (item.state == 2) {
                llRoot.setBackgroundResource(R.mipmap.bg_gift_select);
                tvBtn.setTextColor(getContext().getColor(R.color.red1));
            } else {
                llRoot.setBackgroundResource(R.mipmap.bg_gift_unselect);
                tvBtn.setTextColor(getContext().getColor(R.color.grayText));

            }
            tvTime.setVisibility(View.GONE);
            tvBtn.setText("立即使用");
        }

        tvBtn.setOnClickListener(v -> {
            if (this.type == LIKE) {
                exchange(item.couponId);
            } else if (this.type == MINE) {
                MineGiftDetailActivity.launch(getContext(), item);
            }
        });

    }


    /**
     * The id is sent as a string, and the Response callback is built with the adapter's context.
     * Only onSuccess is overridden here.
     */
    private void exchange(int couponId) {
        new RxHttp<Result>().send(
                ApiManager.getService1().exchangeCoupon(couponId + ""),
                new Response<Result>(getContext()) {
                    @Override
                    public void onSuccess(Result result) {
                        // Other screens learn about the exchange through this event, since the
                        // adapter itself does not modify its list.
                        EventBus.getDefault().post(new HappyCouponUpdate());
                        ToastCommom.createToastConfig().ToastShow(MineGiftAdapter.this.getContext(), "兑换成功");
                    }
                });
    }
}
