// Small working replacement for topic messaging (no push server can be had here): a subscription never
// succeeds, and the task reports that to its listener on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/** A task that has completed. */
public class Task<T> {

    public final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    /** Calls the listener with this task on the main thread. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /** Whether the task succeeded. */
    public boolean isSuccessful() {
        return successful;
    }
}
