/*
 * Lists job postings with post name, salary, company, headcount, address and contact details, each
 * in its own text view. Tapping a row opens WorkDetailActivity with the whole WorkerItem.
 */
package com.cyribex.adapter.happy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.bean.happy.WorkerItem;
import com.cyribex.ui.activity.happy.WorkDetailActivity;

public class WantWorkAdapter extends BaseQuickAdapter<WorkerItem, BaseViewHolder> implements LoadMoreModule {


    public WantWorkAdapter() {
        super(R.layout.item_want_work, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkerItem item) {
        // Contact person and phone get fixed prefixes. The company line always ends with a fixed
        // label after a separator, whatever the item holds.
        holder.setText(R.id.tv_title, item.postName)
                .setText(R.id.tv_status, item.salary)
                .setText(R.id.tv_service_type, item.companyName + " | " + "在招职位")
                .setText(R.id.tv_service_number, item.headcount)
                .setText(R.id.tv_service_address, item.companyAddress)
                .setText(R.id.tv_service_person, "联系人：" + item.contactPerson)
                .setText(R.id.tv_service_phone, "联系电话：" + item.contactPhone);

        holder.getView(R.id.ll_root).setOnClickListener(view -> {
            WorkDetailActivity.launch(getContext(), item);

        });


    }
}
