// Small working replacement for topic messaging (no push server can be had here): a subscription never
// succeeds, and the task reports that to its listener on the main thread.
package d.g.c.i;

import d.g.b.a.k.h;

/** Topic messaging. */
public class a_2 {

    public static a_2 a() {
        return new a_2();
    }

    /** Subscribes to the topic. */
    public h<Void> a(String topic) {
        return new h<>(false);
    }
}
