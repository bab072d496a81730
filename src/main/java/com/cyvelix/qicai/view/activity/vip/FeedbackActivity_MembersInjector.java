/*
 * Fills the presenter field of a FeedbackActivity from a Dagger provider, either through
 * injectMembers, which rejects a null activity, or through the static helper, which assigns
 * without that check.
 */
package com.cyvelix.qicai.view.activity.vip;

import com.cyvelix.qicai.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> feedbackPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException on get.
    assert feedbackPresenterProvider != null;
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> feedbackPresenterProvider) {
    return new FeedbackActivity_MembersInjector(feedbackPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so its scope decides whether repeated injections
    // share one presenter.
    instance.feedbackPresenter = feedbackPresenterProvider.get();
  }

  public static void injectFeedbackPresenter(
      FeedbackActivity instance, Provider<FeedbackPresenter> feedbackPresenterProvider) {
    instance.feedbackPresenter = feedbackPresenterProvider.get();
  }
}
