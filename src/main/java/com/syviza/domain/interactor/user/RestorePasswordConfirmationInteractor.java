/*
 * Sends a password-restore confirmation to the user repository and exposes the repository's
 * RestorePassword observable. The confirmation is made of a uid, a token and the new password
 * given twice. Apart from the repository the interactor holds no state, so one instance can build
 * many observables.
 */
package com.syviza.domain.interactor.user;

import com.google.gson.annotations.SerializedName;
import com.syviza.data.entity.RestorePassword;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * confirming a password restore with a new password.
 */
public class RestorePasswordConfirmationInteractor extends UseCase<RestorePassword, RestorePasswordConfirmationInteractor.Params> {

  private final UserRepository mUserRepository;

  @Inject public RestorePasswordConfirmationInteractor(UserRepository mUserRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.mUserRepository = mUserRepository;
  }

  @Override public Observable<RestorePassword> buildUseCaseObservable(Params params) {
    // Passes Params through unchanged; the repository builds the request from it.
    return mUserRepository.restorePasswordConform(params);
  }

  public static final class Params {
    private String uid;

    private String token;

    /**
     * The two new-password fields are written as new_password1 and new_password2 when Gson
     * serializes Params; uid and token keep their field names.
     */
    @SerializedName("new_password1")
    private String password1;

    @SerializedName("new_password2")
    private String password2;

    /**
     * Stores the values as given; nothing checks that the two passwords match or that any value is
     * non-null.
     */
    public Params(String uid, String token, String password1, String password2) {
      this.uid = uid;
      this.token = token;
      this.password1 = password1;
      this.password2 = password2;
    }
  }
}
