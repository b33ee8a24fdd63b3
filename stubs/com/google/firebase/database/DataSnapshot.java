// Small working replacement for the realtime database client (not to be had here): reads the value at a path
// from the database server named by the system property setcallertune.database (the admin server replacement
// in stubs/adminserver serves one) and hands it to the listener on the main thread.
package com.google.firebase.database;

import org.json.JSONObject;

/** A value read from the database. */
public class DataSnapshot {

    public final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** The snapshot of a child of this value. */
    public DataSnapshot child(String child) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The value, or null where there is none. */
    public Object getValue() {
        return value == JSONObject.NULL ? null : value;
    }
}
