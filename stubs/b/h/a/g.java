// Stand-in name for androidx.core's NotificationCompat; hands on to it.
package b.h.a;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class g {

    /** NotificationCompat.Builder under the app's short method names. */
    public static class d_2 extends NotificationCompat.Builder {

        public d_2(Context context, String channelId) {
            super(context, channelId);
        }

        public d_2 c(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        public d_2 b(CharSequence text) {
            setContentText(text);
            return this;
        }

        public d_2 e(int smallIcon) {
            setSmallIcon(smallIcon);
            return this;
        }

        public d_2 a(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        public Notification a() {
            return build();
        }
    }
}
