// Small working replacement for the realtime database client (not to be had here): reads the value at a path
// from the database server named by the system property setcallertune.database (the admin server replacement
// in stubs/adminserver serves one) and hands it to the listener on the main thread.
package d.g.c.d;

/** A failed read. */
public class b_2 {

    public final String message;

    public b_2(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
