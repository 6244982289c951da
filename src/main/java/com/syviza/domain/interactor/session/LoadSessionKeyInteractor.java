package com.syviza.domain.interactor.session;

import com.syviza.data.entity.SessionKey;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Use case that obtains the {@link SessionKey}: null params load the stored key, params from
 * {@link Params#forUser} log the user in.
 */
public class LoadSessionKeyInteractor extends UseCase<SessionKey, LoadSessionKeyInteractor.Params> {
    private final UserRepository mUserRepository;

    @Inject
    LoadSessionKeyInteractor(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<SessionKey> buildUseCaseObservable(Params params) {
        return mUserRepository.login(params);
    }

    /**
     * Login request body; Gson writes the fields as "email" and "password".
     */
    public static final class Params {
        private final String email;
        private final String password;

        private Params(String email, String password) {
            this.email = email;
            this.password = password;
        }

        public static Params forUser(String email, String password) {
            return new Params(email, password);
        }

        public String getEmail() {
            return email;
        }

        public String getPassword() {
            return password;
        }
    }
}
