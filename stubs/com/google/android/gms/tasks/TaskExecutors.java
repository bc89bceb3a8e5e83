// Stand-in for the tasks library's TaskExecutors.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    // Runs on the main thread.
    public static final Executor MAIN_THREAD = r -> new Handler(Looper.getMainLooper()).post(r);
}
