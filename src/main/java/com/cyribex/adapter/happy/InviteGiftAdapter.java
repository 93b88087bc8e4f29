/*
 * Renders a ranking of inviters with nickname and count. The top three rows get medal images and
 * the rest get a number. The first row also shows a header with the caller's own rank. That rank
 * comes from setCurrentRank and is read only when row 0 binds, so it must be set before that row
 * binds or be followed by a refresh.
 */
package com.cyribex.adapter.happy;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.bean.happy.InviteListItem;

public class InviteGiftAdapter extends BaseQuickAdapter<InviteListItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * This is the caller's rank text for the first row's header. Null or empty shows a fixed
     * placeholder instead.
     */
    String rank;

    public InviteGiftAdapter() {
        super(R.layout.item_invite_gift, null);
    }

    public void setCurrentRank(String rank) {
        this.rank = rank;
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteListItem item) {
        // Adapter position alone decides header visibility and the rank display, so the result
        // depends on order in the data list, not on any field of the item.
        int position = holder.getAdapterPosition();

        LinearLayout llTitle = holder.getView(R.id.ll_title);
        ImageView ivRankImage = holder.getView(R.id.iv_rank_image);
        TextView tvRankText = holder.getView(R.id.tv_rank_text);
        TextView tvCurrentRank = holder.getView(R.id.tv_current_rank);

        llTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        holder.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_number, "+" + item.count);

        // Every branch sets the visibility of both the image and the number view because holders
        // are recycled. A holder last bound to a medal row may be rebound to a numbered row, and
        // the reverse.
        if (position == 0) {
            ivRankImage.setImageResource(R.mipmap.icon_rank_first);
            ivRankImage.setVisibility(View.VISIBLE);
            tvRankText.setVisibility(View.GONE);

            if (TextUtils.isEmpty(rank)) {
                tvCurrentRank.setText("无");
            } else {
                tvCurrentRank.setText(rank);
            }

        } else if (position == 1) {
            ivRankImage.setImageResource(R.mipmap.icon_rank_second);
            ivRankImage.setVisibility(View.VISIBLE);
            tvRankText.setVisibility(View.GONE);
        } else if (position == 2) {
            ivRankImage.setImageResource(R.mipmap.icon_rank_three);
            ivRankImage.setVisibility(View.VISIBLE);
            tvRankText.setVisibility(View.GONE);
        } else {
            // Ranks are one-based, so position 3 shows 4.
            tvRankText.setText((position + 1) + "");
            ivRankImage.setVisibility(View.GONE);
            tvRankText.setVisibility(View.VISIBLE);
        }


    }
}
