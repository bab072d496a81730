/*
 * Supplies FeedbackContract.View to Dagger by delegating each get() to the captured
 * FeedbackModule; create() is the static way to build the factory.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvidesFeedbackContractFactory implements Factory<FeedbackContract.View> {
    private final FeedbackModule module;

    public FeedbackModule_ProvidesFeedbackContractFactory(FeedbackModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FeedbackContract.View get() {
        // A null view from the module triggers NullPointerException here, stopping injection
        // rather than passing null into the target.
        return Preconditions.checkNotNull(
                module.providesFeedbackContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackContract.View> create(FeedbackModule module) {
        return new FeedbackModule_ProvidesFeedbackContractFactory(module);
    }
}
