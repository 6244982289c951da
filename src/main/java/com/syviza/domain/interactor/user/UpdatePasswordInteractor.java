package com.syviza.domain.interactor.user;

import com.google.gson.annotations.SerializedName;
import com.syviza.data.api.ResponseError;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * changing the password of the current user.
 */
public class UpdatePasswordInteractor extends UseCase<ResponseError, UpdatePasswordInteractor.Params> {

  private final UserRepository mUserRepository;

  @Inject UpdatePasswordInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    super(threadExecutor, postExecutionThread);
    mUserRepository = userRepository;
  }

  /**
   * The result type is ResponseError, so callers receive the server's error payload rather than an
   * updated User.
   */
  @Override public Observable<ResponseError> buildUseCaseObservable(Params params) {
    return mUserRepository.updatePassword(params);
  }

  /**
   * Sent as old_password, new_password1 and new_password2. Nothing here checks that the new two
   * match.
   */
  public static final class Params {
    @SerializedName("old_password")
    private String oldPassword;

    @SerializedName("new_password1")
    private String newPassword;

    @SerializedName("new_password2")
    private String newPasswordConfirmation;

    public String getNewPassword() {
      return newPassword;
    }

    public String getNewPasswordConfirmation() {
      return newPasswordConfirmation;
    }

    public Params(String oldPassword, String newPassword, String newPasswordConfirmation) {
      this.oldPassword = oldPassword;
      this.newPassword = newPassword;
      this.newPasswordConfirmation = newPasswordConfirmation;
    }
  }
}
