// Stand-in for com.tozzais.baselibrary (a base library that no registry serves): unit conversion.
package com.tozzais.baselibrary.util;

import android.content.Context;

public class DpUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
