/*
 * Gives every RecyclerView item the same inset, half of space, on all four sides.
 */
package com.cyvelix.qicai.view.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格/瀑布流每项四周留出 space 像素的间隔(相邻两项之间合起来为 space)
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public DividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This is integer halving: a space of 5 gives 2 per side, so neighbours end up 4 apart.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
