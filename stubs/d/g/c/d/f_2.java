// Small working replacement for the realtime database client (not to be had here): reads the value at a path
// from the database server named by the system property setcallertune.database (the admin server replacement
// in stubs/adminserver serves one) and hands it to the listener on the main thread.
package d.g.c.d;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A reference to a path of the database; b() gives the root. */
public class f_2 {

    public final String path;

    private f_2(String path) {
        this.path = path;
    }

    /** The database root. */
    public static f_2 b() {
        return new f_2("");
    }

    /** The reference to the child path. */
    public f_2 a(String child) {
        return new f_2(path.isEmpty() ? child : path + "/" + child);
    }

    /** Reads the value at this path once and delivers it, or the error, to the listener. */
    public void a(n listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Object value = new JSONTokener(read()).nextValue();
                main.post(() -> listener.a(new a_2(value)));
            } catch (Exception e) {
                main.post(() -> listener.a(new b_2(String.valueOf(e.getMessage()))));
            }
        }).start();
    }

    private String read() throws Exception {
        String base = System.getProperty("setcallertune.database");
        if (base == null) {
            throw new IllegalStateException("no database: set setcallertune.database");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + path + ".json").openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
