// Small working replacement for the realtime database client (not to be had here): reads the value at a path
// from the database server named by the system property setcallertune.database (the admin server replacement
// in stubs/adminserver serves one) and hands it to the listener on the main thread.
package d.g.c.d;

/** Listener for a value read. */
public interface n {
    void a(a_2 snapshot);

    void a(b_2 error);
}
