/*
 * Defines the feedback exchange. The presenter sends content and contact text, and the view
 * toggles loading and receives the result entity or a failure.
 */
package com.cyvelix.qicai.presenter;

import com.cyvelix.qicai.model.entity.FeedbackEntity;

public interface FeedbackContract {
    interface View {
        void getFeedbackResult(FeedbackEntity feedbackEntity);
        void showOnFailure();
        void showLoading();
        void dismissLoading();
    }
    interface Presenter {
        void getFeedbackList(String content, String contact);
    }
}
