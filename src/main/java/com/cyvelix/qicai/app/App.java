/*
 * Keeps the running Application in a static field and builds one NetComponent from a new NetModule
 * in onCreate, handing both out through getters.
 */
package com.cyvelix.qicai.app;

import android.app.Application;

import com.cyvelix.qicai.di.components.DaggerNetComponent;
import com.cyvelix.qicai.di.components.NetComponent;
import com.cyvelix.qicai.di.modules.NetModule;

/**
 * 应用入口: 启动时建好网络组件, 各界面通过 getInstance().getNetComponent() 取 ApiService
 */
public class App extends Application {

    private static App instance;

    private NetComponent netComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this assignment runs.
        instance = this;
        netComponent = DaggerNetComponent.builder().netModule(new NetModule()).build();
    }

    public NetComponent getNetComponent() {
        return netComponent;
    }
}
