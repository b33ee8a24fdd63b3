// Small working replacement for the realtime database client (not to be had here): reads the value at a path
// from the database server named by the system property setcallertune.database (the admin server replacement
// in stubs/adminserver serves one) and hands it to the listener on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A reference to a path of the database. */
public class DatabaseReference {

    public final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the value at this path once and delivers it, or the error, to the listener. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Object value = new JSONTokener(read()).nextValue();
                main.post(() -> listener.onDataChange(new DataSnapshot(value)));
            } catch (Exception e) {
                main.post(() -> listener.onCancelled(new DatabaseError(String.valueOf(e.getMessage()))));
            }
        }).start();
    }

    private String read() throws Exception {
        String base = System.getProperty("setcallertune.database");
        if (base == null) {
            throw new IllegalStateException("no database: set setcallertune.database");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + path + ".json").openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
