// 高德导航 SDK 的替身(plain stand-in): 导航组件的路线页, 只显示终点和直线算出的距离/时间
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AmapRouteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setText("路线规划\n终点：" + getIntent().getStringExtra("name") + "\n" + getIntent().getStringExtra("route"));
        setContentView(text);
    }
}
