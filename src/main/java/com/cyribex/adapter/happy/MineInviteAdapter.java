/*
 * Displays a list of strings with the item_mine_invite layout. The title block and its separate
 * title view appear only on the first row.
 */
package com.cyribex.adapter.happy;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;

public class MineInviteAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public MineInviteAdapter() {
        super(R.layout.item_mine_invite, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        int position = holder.getAdapterPosition();

        LinearLayout llTitle = holder.getView(R.id.ll_title);
        View viewTitle = holder.getView(R.id.view_title);

        // Both views are set on every bind, either visible or gone. Otherwise a recycled holder
        // could keep the header from an earlier first-row binding.
        llTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        viewTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);


    }
}
