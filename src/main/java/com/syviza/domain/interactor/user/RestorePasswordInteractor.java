/*
 * Asks the user repository to start a password restore for one email address and returns its
 * RestorePassword observable. Params can only be built through forUser, which wraps the address.
 */
package com.syviza.domain.interactor.user;

import com.syviza.data.entity.RestorePassword;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for restoring user password.
 */
public class RestorePasswordInteractor extends UseCase<RestorePassword, RestorePasswordInteractor.Params> {
  private final UserRepository mUserRepository;

  @Inject public RestorePasswordInteractor(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
    super(threadExecutor, postExecutionThread);
    this.mUserRepository = userRepository;
  }

  @Override public Observable<RestorePassword> buildUseCaseObservable(Params params) {
    // Only delegates, adding no validation of the address.
    return mUserRepository.restorePassword(params);
  }

  public static final class Params {
    private String email;

    /**
     * Private so that callers go through forUser; the email is stored as given, with no format or
     * null check.
     */
    private Params(String email) {
      this.email = email;
    }

    public static Params forUser(String userEmail) {
      return new Params(userEmail);
    }
  }
}
