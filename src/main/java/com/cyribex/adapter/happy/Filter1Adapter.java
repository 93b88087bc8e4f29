/*
 * Renders a list of filter groups, where each row shows the group name from Filter1Bean and hosts
 * a nested grid of Filter2Bean entries handled by Filter2Adapter. The click listener given to the
 * constructor is handed to each nested adapter.
 */
package com.cyribex.adapter.happy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.bean.happy.Filter1Bean;

public class Filter1Adapter extends BaseQuickAdapter<Filter1Bean, BaseViewHolder> {

    private View.OnClickListener listener;

    public Filter1Adapter(View.OnClickListener listener) {
        super(R.layout.item_filter, null);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Filter1Bean item) {
        RecyclerView rvGoods = holder.getView(R.id.rv_goods);
        TextView tvName = holder.getView(R.id.tv_name);

        tvName.setText(item.name);

        // Every bind creates a new three-column grid and inner adapter. The selection state still
        // survives rebinding because it is stored in the Filter2Bean objects of item.list, not in
        // the inner adapter.
        rvGoods.setLayoutManager(new GridLayoutManager(getContext(), 3));
        Filter2Adapter adapter = new Filter2Adapter(listener);
        rvGoods.setAdapter(adapter);
        adapter.setNewData(item.list);


    }
}
