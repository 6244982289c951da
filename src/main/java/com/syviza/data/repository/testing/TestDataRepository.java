/*
 * Reads the raw plist resource R.raw.eva, parses it into an NSDictionary and passes it to
 * TestMessageMapper, emitting the resulting ChatMessage list once and then completing.
 */
package com.syviza.data.repository.testing;

import android.content.Context;
import android.util.Log;

import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.syviza.R;
import com.syviza.domain.repository.TestRepository;
import com.syviza.presentation.model.ChatMessage;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.List;

public class TestDataRepository implements TestRepository {
    private final Context mContext;
    private final TestMessageMapper mTestMessageMapper;

    public TestDataRepository(Context context, TestMessageMapper testMessageMapper) {
        mContext = context;
        mTestMessageMapper = testMessageMapper;
    }

    @Override
    public Observable<List<ChatMessage>> getEvaMessages() {
        // Observable.create runs this block on each subscription, so every subscriber reopens and
        // reparses the resource. Any failure, including a plist root that is not a dictionary and
        // so fails the cast, is logged under the "Chat" tag and sent to onError.
        return Observable.create(emitter -> {

            // try-with-resources closes the stream on both success and failure.
            try (InputStream inputStream = mContext.getResources().openRawResource(R.raw.eva)) {
                NSDictionary rootDict = (NSDictionary) PropertyListParser.parse(inputStream);

                emitter.onNext(mTestMessageMapper.convertPlist(rootDict));
                emitter.onComplete();
            } catch (Exception e) {
                Log.e("Chat", e.getMessage(), e);
                emitter.onError(e);
            }
        });
    }
}
