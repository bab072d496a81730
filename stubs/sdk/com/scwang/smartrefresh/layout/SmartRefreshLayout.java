// SmartRefreshLayout 1.x 的小替代(small replacement): 竖直布局, 顶上一行刷新提示; 内容已在顶部时向下拉过 80dp 再松手
// 就显示"正在刷新..."并回调 OnRefreshListener, 直到 finishRefresh()
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final TextView header;
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        header.setPadding(0, pad, 0, pad);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Hides the header at once with no animation, unlike SmartRefreshLayout, which scrolls the
        // header back out of view.
        refreshing = false;
        header.setVisibility(GONE);
        return this;
    }

    /** 内容能否再往上滚(能则下拉是在滚内容, 不是刷新) */
    private boolean contentCanScrollUp() {
        View content = getChildCount() > 1 ? getChildAt(1) : null;
        return content != null && content.canScrollVertically(-1);
    }

    private boolean pulledFarEnough(MotionEvent e) {
        return e.getY() - downY > 80 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        return e.getAction() == MotionEvent.ACTION_MOVE && enableRefresh && !refreshing
                && !contentCanScrollUp() && pulledFarEnough(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP && enableRefresh && !refreshing && pulledFarEnough(e)) {
            // Nothing moves during the drag here; only the release past 80dp shows the header,
            // unlike SmartRefreshLayout, which pulls the header down with the finger.
            refreshing = true;
            header.setText("正在刷新...");
            header.setVisibility(VISIBLE);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        }
        return enableRefresh;
    }
}
