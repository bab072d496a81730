package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.util.RetrofitUtil;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Net module: ApiService on the shared Retrofit (RxJava 1 call adapter, Gson)
 */
@dagger.Module
public class NetModule {

    @Provides
    @Singleton
    public ApiService providesApiService() {
        return RetrofitUtil.getInstance().create(ApiService.class);
    }
}
