package com.cyvelix.qicai.view.fragment.benefit;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

/** 测试和启动命令用的宿主: 只放一个 BenefitFragment (应用里的宿主 MainActivity 不归 5S 店部分) */
public class BenefitHostActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.cyvelix.qicai.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.content + 1);
        setContentView(root);
        getSupportFragmentManager().beginTransaction().add(root.getId(), new BenefitFragment()).commitNow();
    }
}
