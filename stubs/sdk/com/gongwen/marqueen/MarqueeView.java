// marqueen 的小替代(small replacement): 逐条翻动的跑马灯(ViewFlipper, 3 秒一条), 条目来自 MarqueeFactory
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout attributes are ignored and no in or out animations are set, so items change
        // without the upward slide that the library gives.
        setFlipInterval(3000);
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        factory.attachTo(this);
        showItems(factory);
    }

    void showItems(MarqueeFactory<? extends View, ?> factory) {
        removeAllViews();
        for (View view : factory.getItemViews()) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
