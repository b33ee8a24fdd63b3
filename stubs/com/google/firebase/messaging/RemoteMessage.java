// Small working replacement for the push messaging client (no push server can be had here): the service a
// message is delivered to, and the message.
package com.google.firebase.messaging;

/** A push message with a notification. */
public class RemoteMessage {

    public final Notification notification;

    public RemoteMessage(String title, String body) {
        notification = new Notification(title, body);
    }

    /** The message's notification. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** The body. */
        public String getBody() {
            return body;
        }

        /** The title. */
        public String getTitle() {
            return title;
        }
    }
}
