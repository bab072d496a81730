/*
 * NestedScrollView with only the two constructors, so it can be inflated from layout XML through
 * the AttributeSet one or created in code.
 */
package com.cyvelix.qicai.util.page;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 商品详情的一页: 可上下滚动的容器, 放在 CoordinatorLayout 里
 */
public class Page extends NestedScrollView {

    public Page(Context context) {
        super(context);
    }

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
