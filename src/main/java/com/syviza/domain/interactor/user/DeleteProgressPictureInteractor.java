/*
 * Deletes one progress picture through UserRepository and emits whatever User.Picture the
 * repository's stream emits. Params wraps the picture and is passed to the repository whole.
 */
package com.syviza.domain.interactor.user;

import com.syviza.data.entity.User;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteProgressPictureInteractor extends UseCase<User.Picture, DeleteProgressPictureInteractor.Params> {
    private final UserRepository mUserRepository;

    @Inject
    DeleteProgressPictureInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<User.Picture> buildUseCaseObservable(DeleteProgressPictureInteractor.Params params) {
        // Params goes through unchanged with no checks here, so a null Params or a null picture
        // reaches the repository as it is.
        return mUserRepository.deleteProgressPicture(params);
    }

    public static final class Params {
        /**
         * Only the constructor assigns picture, and there is no setter, so a Params keeps the
         * picture it was built with.
         */
        private User.Picture picture;

        public User.Picture getPicture() {
            return picture;
        }

        public Params(User.Picture picture) {
            this.picture = picture;
        }
    }
}
