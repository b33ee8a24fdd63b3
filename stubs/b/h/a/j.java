// Stand-in name for androidx.core's NotificationManagerCompat; hands on to it.
package b.h.a;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class j {

    public final NotificationManagerCompat manager;

    private j(NotificationManagerCompat manager) {
        this.manager = manager;
    }

    public static j a(Context context) {
        return new j(NotificationManagerCompat.from(context));
    }

    /** Posts the notification under the id. */
    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
