/*
 * Shows an adapter's rows in a vertical LinearLayout inside a ScrollView. setViewAdapter asks the
 * adapter for one TextView per index, makes each row become current on click, and resets the
 * choice to row 0. onMeasure fixes the view's height to a whole number of rows, so visibleItems
 * rows show and the rest scroll.
 */
package com.cyribex.weight.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyribex.R;
import com.cyribex.weight.wheel.adapters.AbstractWheelTextAdapter;

/**
 * A scrolling column of the adapter's rows, visibleItems rows tall; a tapped row becomes the
 * current item, shown highlighted. The first row is current at the start.
 */
public class WheelView extends ScrollView {

    private final LinearLayout rows;
    private final int rowHeight;
    private int visibleItems = 5;
    private int currentItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        // 40 dp in px, cut to an int, e.g. 60 at density 1.5.
        rowHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        rows.removeAllViews();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            TextView row = adapter.getItem(i);
            int index = i;
            row.setOnClickListener(v -> setCurrentItem(index));
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        }
        // This also runs for an empty adapter, which leaves currentItem at 0 with no rows.
        setCurrentItem(0);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // requestLayout makes onMeasure run again with the new row count.
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void setCurrentItem(int index) {
        currentItem = index;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.colorPrimary : R.color.grayText));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced exactly, whatever the parent offers, e.g. 5 rows × 80 px at density
        // 2 = 400 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(visibleItems * rowHeight, MeasureSpec.EXACTLY));
    }
}
