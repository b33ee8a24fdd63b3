// Stand-in name for Volley's error (com.android.volley.VolleyError); wraps the real one.
package d.a.a;

import com.android.volley.VolleyError;

public class x extends VolleyError {

    public x(VolleyError cause) {
        super(cause.getMessage() != null ? cause.getMessage() : String.valueOf(cause), cause);
    }
}
