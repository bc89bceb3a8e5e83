// Stand-in for the tasks library's on-complete listener entry.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class OnCompleteEntry {
    public interface OnCompleteListener {
        void onComplete(Task task);
    }

    public final Executor executor;
    public final OnCompleteListener listener;

    public OnCompleteEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // Hands the finished task to the listener through the executor.
    public void onComplete(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
