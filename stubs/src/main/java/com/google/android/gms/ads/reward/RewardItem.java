// Stands in for the Mobile Ads reward (com.google.android.gms.ads.reward.RewardItem).
package com.google.android.gms.ads.reward;

public final class RewardItem {
}
