/*
 * Supplies a WheelView's rows: getItem wraps getItemText in a new centred TextView on each call,
 * so a subclass only gives the count and the texts, while WheelView sizes and colours the rows
 * itself.
 */
package com.cyribex.weight.wheel.adapters;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Rows of text for a WheelView; subclasses give the count and each row's text.
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public TextView getItem(int index) {
        TextView view = new TextView(context);
        view.setText(getItemText(index));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        return view;
    }
}
