/*
 * A spacer whose height ignores the parent's height constraint and always equals StatusBarUtil's
 * status bar height, which is 0 where none is defined; the width follows the parent's spec as
 * usual.
 */
package com.cyribex.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cyribex.util.StatusBarUtil;

/**
 * An empty bar as tall as the system status bar.
 */
public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), StatusBarUtil.getStatusHeight(getContext()));
    }
}
