/*
 * Adds the same inset on all four sides of every item, so edge items keep only half a gap toward
 * the list border.
 */
package com.cyribex.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing: half the space on each side of every item, so neighbours are space px apart.
 */
public class GirdSpace extends RecyclerView.ItemDecoration {

    private final int space;

    public GirdSpace(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer division: a space of 5 gives 2 per side and 4 px between neighbours.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
