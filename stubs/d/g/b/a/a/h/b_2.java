// Plain stand-in for the AdMob SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package d.g.b.a.a.h;

/** A reward item. */
public class b_2 {
}
