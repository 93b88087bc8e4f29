/*
 * Turns a template string into a flow of TextViews and EditTexts laid out like words. setText
 * rebuilds the children and the list of blanks. onMeasure measures every child against the
 * available width and takes the height from arrange, and onLayout runs the same arrange pass to
 * place them. Because measuring and placing share arrange, the line breaks always match the
 * measured height.
 */
package com.cyribex.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyribex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Text with an input blank at each "<fill>", laid out in wrapping lines. An untouched blank shows
 * the hint "_ _ _ _".
 */
public class FillTextView extends ViewGroup {

    /**
     * Holds only the blanks, in template order, so answers can be read without walking the mixed
     * children.
     */
    private final List<EditText> fills = new ArrayList<>();

    public FillTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        removeAllViews();
        fills.clear();
        // The -1 limit keeps trailing empty parts, so a template ending in "<fill>" still gets its
        // last blank; "a<fill>b<fill>" splits into "a", "b", "" and yields label, blank, label,
        // blank.
        String[] parts = text.split("<fill>", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                EditText fill = new EditText(getContext());
                fill.setHint("_ _ _ _");
                fill.setSingleLine();
                // 60 dp converted to px, e.g. 120 px at density 2.
                fill.setMinWidth((int) (60 * getResources().getDisplayMetrics().density));
                fills.add(fill);
                addView(fill);
            }
            // Empty parts, such as those between two adjacent markers or before a leading one, add
            // no label.
            if (!parts[i].isEmpty()) {
                TextView label = new TextView(getContext());
                label.setText(parts[i]);
                label.setTextSize(16);
                label.setTextColor(ContextCompat.getColor(getContext(), R.color.black_title_color));
                addView(label);
            }
        }
    }

    /**
     * The blanks' texts in order; an untouched blank gives "".
     */
    public List<String> getFillTexts() {
        List<String> texts = new ArrayList<>();
        for (EditText fill : fills) {
            texts.add(fill.getText().toString());
        }
        return texts;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width means no limit, so every child lands on one line and the measured
        // width falls back to 0 before resolveSize.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(maxWidth - getPaddingLeft() - getPaddingRight(), MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        }
        int height = arrange(maxWidth, false);
        setMeasuredDimension(resolveSize(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l, true);
    }

    /**
     * Places the children left to right, starting a new line where one does not fit; returns
     * the height used.
     */
    private int arrange(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A break happens only once x is past the left padding, so a child wider than the line
            // is placed alone at the start of a new line instead of breaking again.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        return y + lineHeight + getPaddingBottom();
    }
}
