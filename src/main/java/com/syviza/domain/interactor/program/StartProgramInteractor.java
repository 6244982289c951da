/*
 * Starts or resumes the stored program by rebuilding the diary schedule from today onward and
 * saving it. The program, diary days and user are zipped into one emission. The combiner marks
 * today's and future days deleted, appends one new diary day for each remaining program day, and
 * builds a running ProgramInfo. That info is saved through saveDairyDay and then saveProgramInfo,
 * in that order, each flatMapped on the result of the one before.
 */
package com.syviza.domain.interactor.program;

import com.annimon.stream.Stream;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.ProgramDay;
import com.syviza.data.entity.ProgramInfo;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;
import com.syviza.utils.DateUtils;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class StartProgramInteractor extends UseCase<ProgramInfo, Void> {
    private final UserRepository mUserDataRepository;
    private final DateUtils mDateUtils;

    @Inject
    StartProgramInteractor(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           UserRepository userDataRepository,
                           DateUtils dateUtils) {
        super(threadExecutor, postExecutionThread);
        mUserDataRepository = userDataRepository;
        mDateUtils = dateUtils;
    }

    @Override
    public Observable<ProgramInfo> buildUseCaseObservable(Void params) {
        return Observable.zip(mUserDataRepository.getProgram(), mUserDataRepository.getDairyDay(), mUserDataRepository.user(), (program, dairyDays, user) -> {
            int lastDay = program.getDayNumberToResumeFrom();
            // With no diary days there is nothing to resume from, so the schedule restarts at
            // program day index 0.
            if (dairyDays.isEmpty()) {
                lastDay = 0;
            }
            Calendar nowTime = GregorianCalendar.getInstance();
            Stream.of(dairyDays).filter(dairyDay -> mDateUtils.isSameDay(nowTime, dairyDay.getConvertedDate())
                    || dairyDay.getConvertedDate().after(nowTime))
                    .forEach(dairyDay -> dairyDay.setDeleted(true));
            int shiftDate = 0;
            // When resuming, only the last diary day is checked. If it falls today it is kept, and
            // new days start tomorrow. findLast().get() needs a non-empty list, which lastDay != 0
            // ensures.
            if (lastDay != 0) {
                DairyDay lastDairyDay = Stream.of(dairyDays).findLast().get();
                Calendar lastDate = lastDairyDay.getConvertedDate();
                if (mDateUtils.isSameDay(nowTime, lastDate)) {
                    lastDairyDay.setDeleted(false);
                    shiftDate = 1;
                }
            }
            int programDays = program.getProgramDays().size();
            // Example: 10 program days, resuming at 4 with today kept, so indexes 4 to 9 get dates
            // today+1 to today+6.
            for (int i = lastDay; i < programDays; i++) {
                Calendar calendar = mDateUtils.generateDate(GregorianCalendar.getInstance());
                calendar.add(Calendar.DAY_OF_MONTH, shiftDate);
                ProgramDay programDay = program.getProgramDays().get(i);
                Measurement measurement = new Measurement();
                measurement.initIfNeeded(user.getProfile());
                measurement.setConvertedDate(calendar);
                dairyDays.add(new DairyDay(programDay, calendar, measurement));
                shiftDate++;
            }
            // A fresh start is reported as day 1 rather than 0.
            lastDay = lastDay == 0 ? 1 : lastDay;

            return ProgramInfo.from(program.getId(), lastDay, true, program.getProgramDiets(), dairyDays);
        })
                .flatMap(mUserDataRepository::saveDairyDay)
                .flatMap(mUserDataRepository::saveProgramInfo);
    }
}
