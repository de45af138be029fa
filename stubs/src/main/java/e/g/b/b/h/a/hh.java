// Stands in for the Mobile Ads reward (com.google.android.gms.ads.reward.RewardItem).
package e.g.b.b.h.a;

public final class hh {
    public final String type;
    public final int amount;

    public hh(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
