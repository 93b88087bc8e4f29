/*
 * Lists tasks with the score per completion, a note, and the earned score against its cap. Each
 * row has a progress bar and a status button whose label and color depend on whether the cap is
 * reached. Because it implements LoadMoreModule, the hosting screen can attach paging through the
 * base adapter.
 */
package com.cyribex.adapter.happy;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.bean.happy.TaskItem;

public class HappyGuideAdapter extends BaseQuickAdapter<TaskItem, BaseViewHolder> implements LoadMoreModule {


    public HappyGuideAdapter() {
        super(R.layout.item_happy_guide, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskItem item) {
        TextView btn = holder.getView(R.id.tv_btn);
        ProgressBar progressBar = holder.getView(R.id.progressbar);

        holder.setText(R.id.tv_title, item.alias)
                .setText(R.id.tv_content, item.onceScore + "分/" + item.memo)
                .setText(R.id.tv_tip, "已获得" + item.currentScore + "分/上限" + item.limitScore + "分");


        // The integer percent multiplies before dividing, so 3 of 8 points gives 300 / 8 = 37.
        progressBar.setProgress(item.currentScore * 100 / item.limitScore);

        // Only an exact match between earned score and cap selects the done label and gray
        // background. Every other case gets the other label and yellow.
        if (item.currentScore == item.limitScore) {
            btn.setText("已完成");
            btn.setBackgroundColor(getContext().getResources().getColor(R.color.gray_line1));
        } else {
            btn.setText("未完成");
            btn.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_shadow1));
        }

    }
}
