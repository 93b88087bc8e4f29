/*
 * Lists answer categories, each with a name and a drawable resource id from OnlineAnswerBean.
 * Tapping a row opens OnlineAnswerDetailActivity with only the name.
 */
package com.cyribex.adapter.happy;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.bean.happy.OnlineAnswerBean;
import com.cyribex.ui.activity.happy.OnlineAnswerDetailActivity;

public class OnlineAnswerAdapter extends BaseQuickAdapter<OnlineAnswerBean, BaseViewHolder> implements LoadMoreModule {


    public OnlineAnswerAdapter() {
        super(R.layout.item_online_answer, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, OnlineAnswerBean item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        TextView tvTitle = holder.getView(R.id.tv_title);

        tvTitle.setText(item.name);
        // res must be a valid drawable resource id because it goes straight to setImageResource.
        ivImage.setImageResource(item.res);


        holder.getView(R.id.ll_root).setOnClickListener(v -> {
            OnlineAnswerDetailActivity.launch(getContext(),item.name);
        });


    }
}
