/*
 * Lists learning articles with title, author, creation time and a cover image loaded through
 * ImageLoad. Tapping a row opens LearnDetailActivity with the notice id as a string and the
 * article's full content. The detail screen therefore gets the body directly from this list item.
 */
package com.cyribex.adapter.happy;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.bean.happy.HomeTopicItem;
import com.cyribex.global.ImageLoad;
import com.cyribex.ui.activity.happy.LearnDetailActivity;

public class LearnFieldListAdapter extends BaseQuickAdapter<HomeTopicItem, BaseViewHolder> implements LoadMoreModule {


    public LearnFieldListAdapter() {
        super(R.layout.item_learn_field_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTopicItem item) {
        holder.setText(R.id.tv_title, item.noticeTitle)
                .setText(R.id.tv_author, item.author)
                .setText(R.id.tv_time, item.createTime);

        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageLoad.load(getContext(), ivImage, item.coverUrl);

        // The lambda captures this item, so the id and content passed are those of the row as it
        // was bound.
        holder.getView(R.id.ll_root).setOnClickListener(v -> LearnDetailActivity.launch(getContext(), item.noticeId + "", item.noticeContent));
    }
}
