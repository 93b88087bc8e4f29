/*
 * Shows a bottom sheet with a wheel picker over a string list and hands the selected string to a
 * callback when confirm is tapped. The adapter and the confirm lookup use the same list, so the
 * wheel index maps directly to an entry. There is no title and no dismiss listener, so the static
 * dialog field keeps its last dialog after it closes until the next call replaces it.
 */
package com.cyribex.toast;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyribex.R;
import com.cyribex.weight.wheel.WheelView;
import com.cyribex.weight.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class LifeDialogUtil {

    private static Dialog dialog;

    public static void showSelectDialog(Context act, final List<String> list, final onSelectListener listener) {
        View contentView = View.inflate(act, R.layout.pop_bottom_service_period, null);
        dialog = DialogUtils.getBottomDialog(act, contentView);

        WheelView wheelView = contentView.findViewById(R.id.wv_country);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dialog.dismiss());

        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            dialog.dismiss();
            // The sheet is dismissed before the listener receives the entry at the wheel's current
            // index.
            listener.onFinish(list.get(wheelView.getCurrentItem()));
        });
        ProviceWheelAdapter proviceWheelAdapter = new ProviceWheelAdapter(act, list);
        wheelView.setViewAdapter(proviceWheelAdapter);
        wheelView.setVisibleItems(7);
    }

    public interface onSelectListener {
        void onFinish(String time);
    }

    static class ProviceWheelAdapter extends AbstractWheelTextAdapter {

        List<String> list;

        public ProviceWheelAdapter(Context context, List<String> list) {
            super(context);
            this.list = list;
        }

        @Override
        public int getItemsCount() {
            // A null list yields zero items instead of a NullPointerException.
            return null == list ? 0 : list.size();
        }

        @Override
        protected CharSequence getItemText(int i) {
            return list.get(i);
        }
    }
}
