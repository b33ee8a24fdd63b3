/*
 * Turns incoming Firebase messages into a local notification built from the message's notification
 * title and body. showNotification posts on the "MyNotification" channel, which HomeActivity
 * creates on Android 8.0 and later.
 */
package com.braronor.setcallertune;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import pink.movies.setcallertune.R;

public class MyMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        showNotification(message.getNotification().getTitle(),message.getNotification().getBody());
    }

    public final void showNotification(String title,String mess){

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"MyNotification");
        builder.setContentTitle(title);
        builder.setSmallIcon(R.drawable.ic_launcher_background);
        builder.setAutoCancel(true);
        builder.setContentText(mess);

        // The fixed id 999 makes a newer notification replace the one still shown instead of
        // adding another.
        NotificationManagerCompat.from(this).notify(999,builder.build());

    }
}
