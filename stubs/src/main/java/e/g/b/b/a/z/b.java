// Stands in for the Mobile Ads rewarded video ad (RewardedVideoAd); the app uses it as an
// e.g.b.b.h.a.oh.
package e.g.b.b.a.z;

public interface b {
}
