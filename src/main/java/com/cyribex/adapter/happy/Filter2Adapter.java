/*
 * Shows Filter2Bean entries as tags and keeps at most one of them checked. A tap clears every
 * other entry's isCheck flag and redraws the list. convert paints each tag either red with white
 * text or gray with dark text, depending on that flag.
 */
package com.cyribex.adapter.happy;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.bean.happy.Filter2Bean;

public class Filter2Adapter extends BaseQuickAdapter<Filter2Bean, BaseViewHolder> {

    private View.OnClickListener listener;

    public Filter2Adapter(View.OnClickListener listener) {
        super(R.layout.item_filter1, null);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Filter2Bean item) {
        // This is the row's position at bind time, and the click handler below compares list
        // indexes against it.
        int position = holder.getAdapterPosition();
        TextView tabText = holder.getView(R.id.tab_text);

        tabText.setText(item.name);
        tabText.setBackgroundResource(item.isCheck ? R.drawable.shape_red50 : R.drawable.shape_gray50_eeeeee);
        tabText.setTextColor(item.isCheck ? getContext().getColor(R.color.white) : getContext().getColor(R.color.black_title_color));

        tabText.setOnClickListener(v -> {
            // With three tags, tapping the second sets the flags to false, true, false. Tapping a
            // tag that is already checked leaves it checked.
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).isCheck = i == position;
            }
            notifyDataSetChanged();
        });

    }
}
