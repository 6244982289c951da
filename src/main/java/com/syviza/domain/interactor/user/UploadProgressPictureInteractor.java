/*
 * Uploads a progress picture for the user through the user repository and emits the updated User
 * the repository returns. Params wraps the picture file, and getImage exposes it to whatever
 * builds the request.
 */
package com.syviza.domain.interactor.user;

import com.syviza.data.entity.User;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * uploading a progress picture of the {@link User}.
 */
public class UploadProgressPictureInteractor extends UseCase<User, UploadProgressPictureInteractor.Params> {

  private final UserRepository mUserRepository;

  @Inject UploadProgressPictureInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    super(threadExecutor, postExecutionThread);
    mUserRepository = userRepository;
  }

  @Override public Observable<User> buildUseCaseObservable(Params params) {
    // Only delegates; the repository turns the file in Params into the upload.
    return mUserRepository.uploadProgressPicture(params);
  }

  public static final class Params {
    private File image;

    public File getImage() {
      return image;
    }

    /**
     * Keeps the File reference as given; nothing checks that the file exists or can be read before
     * the upload runs.
     */
    public Params(File image) {
      this.image = image;
    }
  }
}
