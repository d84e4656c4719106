// Ad SDK stand-in: starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Starts nothing, unlike the SDK.
     */
    public static void initialize(Context context) {
    }
}
