// Plain stand-in for the AdMob SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package d.g.b.a.a;

/** An ad request. */
public class d_2 {

    /** Builds an ad request. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
