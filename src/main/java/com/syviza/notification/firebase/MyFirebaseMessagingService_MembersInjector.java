/*
 * Sets the single RegisterPushInteractor field of MyFirebaseMessagingService from a Provider.
 * injectMembers fetches one value and passes it to a static setter that assigns the service's
 * field directly.
 */
package com.syviza.notification.firebase;

import com.syviza.domain.interactor.user.RegisterPushInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<RegisterPushInteractor> mRegisterPushInteractorProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<RegisterPushInteractor> mRegisterPushInteractorProvider) {
    this.mRegisterPushInteractorProvider = mRegisterPushInteractorProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<RegisterPushInteractor> mRegisterPushInteractorProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mRegisterPushInteractorProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The provider is asked again on every call, so each injection may get a different interactor,
    // depending on its scope.
    injectMRegisterPushInteractor(instance, mRegisterPushInteractorProvider.get());
  }

  public static void injectMRegisterPushInteractor(MyFirebaseMessagingService instance,
      RegisterPushInteractor mRegisterPushInteractor) {
    instance.mRegisterPushInteractor = mRegisterPushInteractor;
  }
}
