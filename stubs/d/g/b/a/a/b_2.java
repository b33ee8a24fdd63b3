// Plain stand-in for the AdMob SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package d.g.b.a.a;

/** Ad listener: a() closed, a(int) failed to load, d() loaded. */
public class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
