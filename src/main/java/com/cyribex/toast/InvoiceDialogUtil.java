/*
 * Shows a bottom sheet with a wheel picker over a string list and an optional title, then passes
 * the chosen string to a callback. The confirm button dismisses first, then reads the wheel's
 * current index and looks it up in the same list that backs the adapter, so wheel positions and
 * list entries line up. A dismiss listener clears the static dialog field however the sheet
 * closes.
 */
package com.cyribex.toast;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyribex.R;
import com.cyribex.weight.wheel.WheelView;
import com.cyribex.weight.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class InvoiceDialogUtil {

    private static Dialog dialog;

    public static void showSelectDialog(Context act, String title,final List<String> list, final onSelectListener listener) {
        View contentView = View.inflate(act, R.layout.pop_bottom_return_dialog, null);
        dialog = DialogUtils.getBottomDialog(act, contentView);

        WheelView wheelView = contentView.findViewById(R.id.wv_country);
        ImageView iv_close =  contentView.findViewById(R.id.iv_close);
        TextView tv_title =  contentView.findViewById(R.id.tv_title);

        // A null or empty title keeps the layout's own title text; the two-argument overload
        // passes "" to get exactly that.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }

        iv_close.setOnClickListener(view -> dialog.dismiss());

        TextView tv_sure =  contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onFinish(list.get(wheelView.getCurrentItem()));
        });
        ProviceWheelAdapter proviceWheelAdapter = new ProviceWheelAdapter(act, list);
        wheelView.setViewAdapter(proviceWheelAdapter);
        wheelView.setVisibleItems(7);

        // Runs after the close icon, after confirm and after any other dismissal, so the field is
        // cleared whichever way the sheet closes.
        dialog.setOnDismissListener(dialogInterface -> dialog = null);
    }
    public static void showSelectDialog(Context act,final List<String> list, final onSelectListener listener) {
        showSelectDialog(act,"",list,listener);
    }

    public interface onSelectListener {
        void onFinish(String result);
    }

    static class ProviceWheelAdapter extends AbstractWheelTextAdapter {

        List<String> list;

        public ProviceWheelAdapter(Context context, List<String> list) {
            super(context);
            this.list = list;
        }

        @Override
        public int getItemsCount() {
            // A null list counts as zero items rather than throwing.
            return null == list ? 0 : list.size();
        }

        @Override
        protected CharSequence getItemText(int i) {
            return list.get(i);
        }
    }
}
