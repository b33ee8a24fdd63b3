// Plain stand-in for the AdMob SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package d.g.b.a.a;

/** A banner size. */
public class e_2 {

    public static final e_2 g = new e_2();
}
