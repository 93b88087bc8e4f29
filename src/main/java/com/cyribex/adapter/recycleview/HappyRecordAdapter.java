/*
 * Lists plain strings in the platform's single-line list row.
 */
package com.cyribex.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Resident score records, one text a row.
 */
public class HappyRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public HappyRecordAdapter() {
        // text1 is the id of the one text view in android.R.layout.simple_list_item_1, the row
        // layout used here.
        super(android.R.layout.simple_list_item_1, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(android.R.id.text1, item);
    }
}
