// BaseRecyclerViewAdapterHelper 1.9 式的小替代(small replacement): 挂在 RecyclerView 上, 在同一项上按下又抬起时回调 onItemClick
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private View pressedChild;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            pressedChild = child;
        } else if (e.getAction() == MotionEvent.ACTION_UP && child != null && child == pressedChild) {
            int position = view.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                onItemClick((BaseQuickAdapter) view.getAdapter(), child, position);
            }
            pressedChild = null;
        } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
            pressedChild = null;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * Never called here, because this listener reports only taps through onItemClick; the library
     * also detects long presses and child-view clicks for these three methods.
     */
    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
