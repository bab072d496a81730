/*
 * Declares a Dagger component that combines FeedbackModule with the ApiService exposed by
 * NetComponent to inject the feedback activity.
 */
package com.cyvelix.qicai.di.components;

import com.cyvelix.qicai.di.modules.FeedbackModule;
import com.cyvelix.qicai.di.scopes.UserScope;
import com.cyvelix.qicai.view.activity.vip.FeedbackActivity;

import dagger.Component;

@UserScope
@Component(modules = FeedbackModule.class, dependencies = NetComponent.class)
public interface FeedbackComponent {

    void injectFeedback(FeedbackActivity activity);
}
