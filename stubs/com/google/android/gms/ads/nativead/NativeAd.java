// Ad SDK stand-in: a plain native ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public String getHeadline() {
        // Always "Ad", not a served headline.
        return "Ad";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
