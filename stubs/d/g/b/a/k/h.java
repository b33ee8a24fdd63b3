// Small working replacement for topic messaging (no push server can be had here): a subscription never
// succeeds, and the task reports that to its listener on the main thread.
package d.g.b.a.k;

import android.os.Handler;
import android.os.Looper;

/** A task that has completed. */
public class h<T> {

    public final boolean successful;

    public h(boolean successful) {
        this.successful = successful;
    }

    /** Calls the listener with this task on the main thread. */
    public h<T> a(c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    /** Whether the task succeeded. */
    public boolean e() {
        return successful;
    }
}
