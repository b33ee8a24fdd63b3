// Plain stand-in for the AdMob SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package d.g.b.a.a.h;

/** A rewarded video ad. */
public class c_2 {

    public void a(d_2 listener) {
    }

    /** Loads an ad of the unit for the request. */
    public void a(String adUnitId, d.g.b.a.a.d_2 request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
