/*
 * Lists rental listings with a title built from street plus room count, the total rooms, the
 * street with house number, and the community name. Tapping a row opens RentDetailActivity with
 * the whole RentItem.
 */
package com.cyribex.adapter.happy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.bean.happy.RentItem;
import com.cyribex.ui.activity.happy.RentDetailActivity;

public class WantRentAdapter extends BaseQuickAdapter<RentItem, BaseViewHolder> implements LoadMoreModule {


    public WantRentAdapter() {
        super(R.layout.item_want_rent, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, RentItem item) {
        // The fields are joined by string concatenation, so a null street or room count appears as
        // the text null.
        holder.setText(R.id.tv_title, item.street + item.roomNum + "间房屋出租")
                .setText(R.id.tv_service_type, "房间总数：" + item.roomNum + "间")
                .setText(R.id.tv_service_time, item.street + " | " + item.houseNumber)
                .setText(R.id.tv_status, item.community);

        holder.getView(R.id.ll_root).setOnClickListener(view -> {
            RentDetailActivity.launch(getContext(), item);

        });


    }
}
