/*
 * Dagger module that stores one FeedbackContract.View and hands back that same instance each time
 * the binding is resolved.
 */
package com.cyvelix.qicai.di.modules;

import com.cyvelix.qicai.presenter.FeedbackContract;

import dagger.Provides;

@dagger.Module
public class FeedbackModule {
    private FeedbackContract.View view;

    public FeedbackModule(FeedbackContract.View view) {
        this.view = view;
    }

    @Provides
    public FeedbackContract.View providesFeedbackContract() {
        return view;
    }
}
