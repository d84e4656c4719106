/*
 * Wraps the ad SDK behind one lazily created shared instance. init starts the SDK. loadinter
 * requests a full-screen ad and keeps what arrives in a field. loadNativebanner requests a native
 * ad and shows its headline as a TextView inside the activity's native_banner container. Unit ids
 * are read from Confi at the moment of each call. Both loads answer later through callbacks, so
 * nothing changes until the SDK delivers.
 */
package com.ads.control;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobHelp {
    private static AdmobHelp instance;
    private InterstitialAd mInterstitialAd;

    public static AdmobHelp getInstance() {
        if (instance == null) {
            instance = new AdmobHelp();
        }
        return instance;
    }

    public void init(Activity activity) {
        MobileAds.initialize(activity);
    }

    public void loadinter(Activity activity) {
        InterstitialAd.load(activity, Confi.ADMOB_INTER, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Replaces any earlier ad; until this runs, the field keeps its old value,
                        // which is null before the first success.
                        mInterstitialAd = interstitialAd;
                    }
                });
    }

    /** Shows the native ad's headline in the native_banner container. */
    public void loadNativebanner(Activity activity) {
        FrameLayout banner = activity.findViewById(R.id.native_banner);
        new AdLoader.Builder(activity, Confi.ADMOB_NATIVEBANNER)
                .forNativeAd(nativeAd -> {
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    banner.removeAllViews();
                    banner.addView(headline);
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
