// Small working replacement for topic messaging (no push server can be had here): a subscription never
// succeeds, and the task reports that to its listener on the main thread.
package com.google.android.gms.tasks;

/** Completion listener of a task. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
