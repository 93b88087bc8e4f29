/*
 * Mirrors a ViewPager with a row of weighted TextViews. setTitle builds the tabs, each tab's click
 * moves the bound pager, and the pager's page-change callback recolours the tabs, so the highlight
 * follows the pager however the page changed. setTitle highlights tab 0 and setupWithViewPager
 * highlights the pager's current page, so calling setTitle first keeps the two in step.
 */
package com.cyribex.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.cyribex.R;

import java.util.List;

/**
 * A row of equal-width tabs; a tap turns the bound pager, and the pager's page is the
 * highlighted tab.
 */
public class ScoreTab extends LinearLayout {

    private ViewPager viewPager;

    public ScoreTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitle(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // Copied into a local so that each click listener keeps its own position.
            int index = i;
            // A tap before setupWithViewPager does nothing, because viewPager is still null.
            tab.setOnClickListener(v -> {
                if (viewPager != null) viewPager.setCurrentItem(index);
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        // Every child is cast to TextView, so only setTitle may add children.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.colorPrimary : R.color.black_title_color));
        }
    }
}
