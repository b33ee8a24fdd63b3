// Small working replacement for the realtime database client (not to be had here): reads the value at a path
// from the database server named by the system property setcallertune.database (the admin server replacement
// in stubs/adminserver serves one) and hands it to the listener on the main thread.
package com.google.firebase.database;

/** The database. */
public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    /** The reference to the path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
