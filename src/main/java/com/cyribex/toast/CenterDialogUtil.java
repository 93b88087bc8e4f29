/*
 * Builds centred dialogs from layouts through DialogUtils, which shows them at once; showTwo hands
 * the dialog back so callers can change it further.
 */
package com.cyribex.toast;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyribex.R;

public class CenterDialogUtil {

    /**
     * Two-button question; the listener gets "1" for the right button and "0" for the left one,
     * after the dialog has closed.
     */
    public static Dialog showTwo(Context context, String title, String content, String leftText, String rightText, onSelectListener listener) {
        // Inflated without a parent; DialogUtils sets the window width itself.
        View view = View.inflate(context, R.layout.pop_center_two, null);
        // Already showing when this returns; true lets back or an outside touch close it without
        // calling the listener.
        Dialog dialog = DialogUtils.getCenterDialog(context, view, true);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        tvLeft.setOnClickListener(v -> {
            // Dismissed before the listener runs, so the listener can open another dialog without
            // the two overlapping.
            dialog.dismiss();
            if (listener != null) listener.onFinish("0");
        });
        tvRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onFinish("1");
        });
        return dialog;
    }

    /**
     * Shows a code image under the title, with a close button.
     */
    public static void showCode(Context context, String title, Bitmap bitmap) {
        View view = View.inflate(context, R.layout.pop_center_code, null);
        Dialog dialog = DialogUtils.getCenterDialog(context, view, true);
        ((TextView) view.findViewById(R.id.tv_name)).setText(title);
        ((ImageView) view.findViewById(R.id.iv_code)).setImageBitmap(bitmap);
        // The dialog is not returned, so this button, back or an outside touch are the only ways
        // to close it.
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dialog.dismiss());
    }

    public interface onSelectListener {
        void onFinish(String result);
    }
}
