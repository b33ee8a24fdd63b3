// Stand-in name for Volley's response callbacks (com.android.volley.Response), as the app calls them.
package d.a.a;

public class s {

    /** Error listener (Response.ErrorListener). */
    public interface a_2 {
        void a(x error);
    }

    /** Response listener (Response.Listener). */
    public interface b_2<T> {
        void a(T response);
    }
}
