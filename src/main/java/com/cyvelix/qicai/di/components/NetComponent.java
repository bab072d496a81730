/*
 * Declares a Singleton-scoped Dagger component over NetModule; getApiService is the only binding
 * it offers to the components that list it as a dependency.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.NetModule;
import com.cyvelix.qicai.model.api.ApiService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = NetModule.class)
public interface NetComponent {
    ApiService getApiService();
}
