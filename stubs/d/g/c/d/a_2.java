// Small working replacement for the realtime database client (not to be had here): reads the value at a path
// from the database server named by the system property setcallertune.database (the admin server replacement
// in stubs/adminserver serves one) and hands it to the listener on the main thread.
package d.g.c.d;

import org.json.JSONObject;

/** A value read from the database. */
public class a_2 {

    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    /** The snapshot of a child of this value. */
    public a_2 a(String child) {
        return new a_2(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The value, or null where there is none. */
    public Object c() {
        return value == JSONObject.NULL ? null : value;
    }
}
