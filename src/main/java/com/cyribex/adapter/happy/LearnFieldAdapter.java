/*
 * Shows one tile per image resource id, titles it from a string array, and opens the learning
 * field list for that title when the image is tapped.
 */
package com.cyribex.adapter.happy;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.ui.activity.happy.LearningFieldListActivity;

/**
 * Learning field tiles; the item is the tile's image, labelled with the type at the same place in
 * R.array.learn_field_types, whose list a tap opens.
 */
public class LearnFieldAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> implements LoadMoreModule {

    public LearnFieldAdapter() {
        super(R.layout.item_learn_field, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        ivImage.setImageResource(item);
        // The title is picked by the item's position in the adapter data, so the array needs an
        // entry for every tile.
        String type = getContext().getResources().getStringArray(R.array.learn_field_types)[getItemPosition(item)];
        holder.setText(R.id.tv_title, type);
        // Set on every bind, because a recycled holder would otherwise keep the previous tile's
        // type.
        ivImage.setOnClickListener(v -> LearningFieldListActivity.launch(getContext(), type));
    }
}
