// Stands in for the Mobile Ads reward (com.google.android.gms.ads.reward.RewardItem).
package e.g.b.b.h.a;

public final class hh {
}
