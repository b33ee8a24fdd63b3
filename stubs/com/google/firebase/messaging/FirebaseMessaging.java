// Small working replacement for topic messaging (no push server can be had here): a subscription never
// succeeds, and the task reports that to its listener on the main thread.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

/** Topic messaging. */
public class FirebaseMessaging {

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging();
    }

    /** Subscribes to the topic. */
    public Task<Void> subscribeToTopic(String topic) {
        return new Task<>(false);
    }
}
