/*
 * Stops the running program. It works out which program day to resume from, drops diary days dated
 * after now, and saves a ProgramInfo marked not running. The program and diary days are zipped,
 * and the result goes to saveDairyDay and then to saveProgramInfo.
 */
package com.syviza.domain.interactor.program;

import com.annimon.stream.Stream;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.ProgramInfo;
import com.syviza.data.repository.user.UserDataRepository;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.utils.DateUtils;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class StopProgramInteractor extends UseCase<ProgramInfo, Void> {

    private final UserDataRepository mUserDataRepository;
    private final DateUtils mDateUtils;

    @Inject
    StopProgramInteractor(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          UserDataRepository userDataRepository,
                          DateUtils dateUtils) {
        super(threadExecutor, postExecutionThread);
        mUserDataRepository = userDataRepository;
        mDateUtils = dateUtils;
    }

    @Override
    public Observable<ProgramInfo> buildUseCaseObservable(Void params) {
        return Observable.zip(mUserDataRepository.getProgram(), mUserDataRepository.getDairyDay(), (program, dairyDays) -> {
            int actualDay = program.getDayNumberToResumeFrom();
            Calendar nowTime = GregorianCalendar.getInstance();
            // The first non-temporary diary day dated today supplies the resume day number.
            // Without one, the program's stored resume day is kept.
            for (int i = 0, j = dairyDays.size(); i < j; i++) {
                DairyDay dairyDay = dairyDays.get(i);
                Calendar date = dairyDay.getConvertedDate();
                if (mDateUtils.isSameDay(nowTime, date) && !dairyDay.isTemporary()) {
                    actualDay = dairyDay.getProgramDay().getNumber();
                    break;
                }
            }

            // Unlike the start flow, this test uses after alone, with no same-day check. A day is
            // deleted only if its stored time is later than the current moment.
            Stream.of(dairyDays).filter(dairyDay -> dairyDay.getConvertedDate().after(nowTime)).forEach(dairyDay -> dairyDay.setDeleted(true));
            return ProgramInfo.from(program.getId(), actualDay, false, program.getProgramDiets(), dairyDays);
        })
                .flatMap(mUserDataRepository::saveDairyDay)
                .flatMap(mUserDataRepository::saveProgramInfo);
    }
}
