/*
 * Renders the options of one quiz question and handles picking them, with the question kind fixed
 * by the type string. Each AnswerOption's status selects its icon and text color. A tap rewrites
 * statuses in the shared data list and then redraws every row. Single-choice leaves only the
 * tapped option at status 1, while multiple-choice toggles options independently. Options whose
 * isEnable is false ignore taps.
 */
package com.cyribex.adapter.happy;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.bean.happy.AnswerOption;

import java.util.List;

public class OnlineAnswerOptionsAdapter extends BaseQuickAdapter<AnswerOption, BaseViewHolder> implements LoadMoreModule {

    /**
     * This is compared with equals against the two literal question kinds. Any other value makes
     * option taps do nothing.
     */
    public String type;

    public OnlineAnswerOptionsAdapter(String type) {
        super(R.layout.item_online_answer_options, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, AnswerOption item) {
        int position = holder.getAdapterPosition();

        ImageView ivOptions1 = holder.getView(R.id.iv_options1);
        TextView tvOptions1 = holder.getView(R.id.tv_options1);


        // Statuses 0 and 1 are the unpicked and picked looks, and 3 and 4 draw the cha and
        // icon_gou images in red and green. Any other status sets neither icon nor color, so the
        // holder keeps its previous ones.
        if (item.status == 0) {
            ivOptions1.setImageResource(R.mipmap.agreement_selete_no);
            tvOptions1.setTextColor(ContextCompat.getColor(getContext(), R.color.grayText));
        } else if (item.status == 1) {
            ivOptions1.setImageResource(R.mipmap.agreement_selete_yes);
            tvOptions1.setTextColor(ContextCompat.getColor(getContext(), R.color.baseYellow));
        } else if (item.status == 3) {
            ivOptions1.setImageResource(R.mipmap.cha);
            tvOptions1.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else if (item.status == 4) {
            ivOptions1.setImageResource(R.mipmap.icon_gou);
            tvOptions1.setTextColor(ContextCompat.getColor(getContext(), R.color.green1));
        }

        tvOptions1.setText(item.optionName + "." + item.name);

        holder.getView(R.id.ll_options1).setOnClickListener(v -> {
            if (item.isEnable) {
                // Single-choice reacts only to an unpicked option. For example, statuses 1,0,0
                // become 0,0,1 when the third is tapped. Tapping the option that is already picked
                // changes nothing.
                if (type.equals("单选题") && item.status == 0) {
                    List<AnswerOption> list = getData();
                    for (int i = 0; i < list.size(); i++) {
                        AnswerOption st = list.get(i);
                        if (i == position) {
                            st.status = 1;
                        } else {
                            st.status = 0;
                        }
                    }
                    notifyDataSetChanged();
                } else if (type.equals("多选题")) {
                    // This is a toggle where 0 becomes 1, and any nonzero status, including 3 or
                    // 4, becomes 0.
                    if (item.status == 0) {
                        item.status = 1;
                    } else {
                        item.status = 0;
                    }
                    notifyDataSetChanged();
                }
            }
        });


    }
}
