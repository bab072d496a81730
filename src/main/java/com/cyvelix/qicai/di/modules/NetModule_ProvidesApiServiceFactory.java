/*
 * Factory that calls NetModule.providesApiService on each get() and rejects a null result with a
 * NullPointerException; it does no caching itself, which DaggerNetComponent adds by wrapping it in
 * DoubleCheck.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.model.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Net
 */
public final class NetModule_ProvidesApiServiceFactory implements Factory<ApiService> {
    private final NetModule module;

    public NetModule_ProvidesApiServiceFactory(NetModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiService get() {
        // Unwrapped, each call would create another ApiService through Retrofit.create.
        return Preconditions.checkNotNull(
                module.providesApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiService> create(NetModule module) {
        return new NetModule_ProvidesApiServiceFactory(module);
    }
}
