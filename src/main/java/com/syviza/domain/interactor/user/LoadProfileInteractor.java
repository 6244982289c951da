/*
 * Combines the user, the current measurement and the full measurement list from UserRepository
 * into one ProfileUi. Before emitting it, the code fills gaps in those measurements from the
 * user's profile.
 */
package com.syviza.domain.interactor.user;

import com.syviza.data.entity.Measurement;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;
import com.syviza.presentation.model.ProfileUi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadProfileInteractor extends UseCase<ProfileUi, Void> {
    private final UserRepository mUserRepository;

    @Inject
    LoadProfileInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                          UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<ProfileUi> buildUseCaseObservable(final Void unused) {
        // zip waits for one value from each of the three streams, emits one ProfileUi for each
        // matched set of three, and completes when any source completes.
        return Observable.zip(
                mUserRepository.user(),
                mUserRepository.currentMeasurement(),
                mUserRepository.loadMeasurement(),
                (user, currentMeasurement, allMeasurements) -> {
                    ProfileUi profile = new ProfileUi();
                    profile.setUser(user);
                    profile.setMeasurement(currentMeasurement);
                    profile.setMeasurements(allMeasurements);

                    // The fix-ups run after the setters. initIfNeeded gets the user's profile, and
                    // then each zero weight in the list is replaced with the profile weight.
                    currentMeasurement.initIfNeeded(user.getProfile());
                    for (Measurement measurement : allMeasurements) {
                        // A weight of exactly 0 counts as missing: with a profile weight of 72.5,
                        // an entry holding 0 becomes 72.5 and an entry holding 70 is left alone.
                        if (measurement.getWeight() == 0) {
                            measurement.setWeight(user.getProfile().getWeight());
                        }
                    }
                    return profile;
                });
    }
}
