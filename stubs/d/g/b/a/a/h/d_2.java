// Plain stand-in for the AdMob SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package d.g.b.a.a.h;

/** Rewarded video ad listener. */
public interface d_2 {
    void C();

    void L();

    void N();

    void R();

    void m();

    void a(b_2 rewardItem);

    void b(int errorCode);

    void onRewardedVideoCompleted();
}
