// Stand-in name for Volley's JSON object request; hands on to com.android.volley.toolbox.JsonObjectRequest.
package d.a.a.a;

import com.android.volley.toolbox.JsonObjectRequest;

import d.a.a.s;
import d.a.a.x;

import org.json.JSONObject;

public class m extends JsonObjectRequest {

    public m(int method, String url, JSONObject body, s.b_2<JSONObject> listener, s.a_2 errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new x(error)));
    }
}
