// Stand-in for com.tozzais.baselibrary (a base library that no registry serves): its toast helper.
package com.tozzais.baselibrary.util.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastCommom {

    private static final ToastCommom INSTANCE = new ToastCommom();

    public static ToastCommom createToastConfig() {
        return INSTANCE;
    }

    public void ToastShow(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
