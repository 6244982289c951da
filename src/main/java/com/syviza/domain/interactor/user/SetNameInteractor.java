/*
 * Sets the current user's first name through the user repository and emits the updated User the
 * repository returns. Params carries only the name and is built through fromUser.
 */
package com.syviza.domain.interactor.user;

import com.google.gson.annotations.SerializedName;
import com.syviza.data.entity.User;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * setting the first name of the {@link User}.
 */
public class SetNameInteractor extends UseCase<User, SetNameInteractor.Params> {

  private final UserRepository mUserRepository;

  /**
   * Package-private, so code outside this package gets the interactor through injection or through
   * SetNameInteractor_Factory, which sits in the same package.
   */
  @Inject SetNameInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    super(threadExecutor, postExecutionThread);
    mUserRepository = userRepository;
  }

  @Override public Observable<User> buildUseCaseObservable(Params params) {
    return mUserRepository.setUserName(params);
  }

  public static final class Params {

    /**
     * Written as first_name when Gson serializes Params.
     */
    @SerializedName("first_name")
    private String name;

    public String getName() {
      return name;
    }

    private Params(String name) {
      this.name = name;
    }

    /**
     * Takes the bare name string, not a user object, and stores it unchanged, with no trimming or
     * null check.
     */
    public static Params fromUser(String name) {
      return new Params(name);
    }
  }
}
