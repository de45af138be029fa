// Stands in for the Mobile Ads rewarded video listener (RewardedVideoAdListener).
package e.g.b.b.a.z;

import e.g.b.b.h.a.hh;

public interface c_2 {
    void h0();

    void g0();

    void e0();

    void l0();

    void m0(hh reward);

    void Z(int errorCode);

    void A();

    void onRewardedVideoCompleted();
}
