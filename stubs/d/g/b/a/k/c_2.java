// Small working replacement for topic messaging (no push server can be had here): a subscription never
// succeeds, and the task reports that to its listener on the main thread.
package d.g.b.a.k;

/** Completion listener of a task. */
public interface c_2<T> {
    void a(h<T> task);
}
