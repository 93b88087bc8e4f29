/*
 * Shows a filter sheet over a caller-owned list of Filter1Bean: the adapter renders that same
 * list, chip taps change the beans in place, and the confirm button closes the dialog before
 * passing the list back.
 */
package com.cyribex.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyribex.R;
import com.cyribex.adapter.happy.Filter1Adapter;
import com.cyribex.bean.happy.Filter1Bean;
import com.cyribex.toast.DialogUtils;

import java.util.List;

public class FilterDialogUtil {

    /**
     * Bottom dialog with one chip group per bean; the chips mark the user's choice in the beans
     * themselves, and confirm closes the dialog and hands the same list to the listener.
     */
    public static void showDialog(Context context, List<Filter1Bean> list, OnFilterListener listener) {
        View view = View.inflate(context, R.layout.pop_bottom_filter, null);
        Dialog dialog = DialogUtils.getBottomDialog(context, view);
        RecyclerView rvFilter = view.findViewById(R.id.rv_filter);
        rvFilter.setLayoutManager(new LinearLayoutManager(context));
        Filter1Adapter adapter = new Filter1Adapter(null);
        rvFilter.setAdapter(adapter);
        // Because the chips change the beans themselves, a choice made before the dialog is closed
        // some other way stays in the caller's beans, and onFinish is never called.
        adapter.setNewData(list);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onFinish(list);
        });
    }

    public interface OnFilterListener {
        void onFinish(List<Filter1Bean> list);
    }
}
