package com.braronor.setcallertune;

import b.h.a.g;
import b.h.a.j;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import pink.movies.setcallertune.R;

public class MyMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        showNotification(message.d().b(),message.d().a());
    }

    public final void showNotification(String title,String mess){

        g.d_2 builder = new g.d_2(this,"MyNotification");
        builder.c(title);
        builder.e(R.drawable.ic_launcher_background);
        builder.a(true);
        builder.b(mess);

        j.a(this).a(999,builder.a());

    }
}
