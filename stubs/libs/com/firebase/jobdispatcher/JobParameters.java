// Stand-in for firebase-jobdispatcher's JobParameters: a job's tag and extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public class JobParameters {

    private final String mTag;
    private final Bundle mExtras;

    public JobParameters(String tag, Bundle extras) {
        mTag = tag;
        mExtras = extras;
    }

    public String getTag() {
        return mTag;
    }

    public Bundle getExtras() {
        return mExtras;
    }
}
