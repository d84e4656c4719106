/*
 * Holds app-wide ad settings as mutable static fields that other classes read and overwrite at
 * runtime, so every caller sees the same values. The shared list of more-apps entries also lives
 * here: RecyclerAdapter_moreapps takes both its item count and each bound item from it, so filling
 * or replacing the list changes what that adapter shows. Nothing here loads or checks any value;
 * each field keeps its initial value until other code assigns it.
 */
package com.ads.control;

import java.util.ArrayList;

public class Confi {
    public static boolean NATIVESWITCHBANNER;
    /**
     * Read by RecyclerAdapter_moreapps for both item count and binding, so changes should be
     * followed by notifying that adapter.
     */
    public static  ArrayList<Model_moreapps> moreapps_Models = new ArrayList<>();
    public static boolean FACEBOOKADSFIRST = false;
    public static boolean RUN = false;
    public static int counter = 1;
    public static Boolean ADSLOADED = true;
    
    //IDS
    public static int INTER_INTERVAL = 4;   //interval for interstitial ADS
    public static String ADMOB_NATIVE = "ca-app-pub-3940256099942544";
    public static String ADMOB_NATIVE1 = "ca-app-pub-3940256099942544";
    public static String ADMOB_NATIVEBANNER = "ca-app-pub-3940256099942544";
    public static String ADMOB_NATIVEBANNER1 = "ca-app-pub-3940256099942544";
    public static String ADMOB_INTER = "ca-app-pub-3940256099942544";
    public static String ADMOB_BANNER = "ca-app-pub-3940256099942544";
    /**
     * The flags ending in CPM are kept as the text "true" or "false" rather than as booleans.
     */
    public static String ADMOB_NATIVECPM = "true";
    public static String ADMOB_NATIVEBANNERCPM = "true";
    public static String ADMOB_INTERCPM = "false";
    public static String ADMOB_BANNERCPM = "true";

    public static String FB_NATIVEBANNER = "IMG_16_9_APP_INSTALL";
    public static String FB_NATIVEBANNERCPM = "IMG_16_9_APP_INSTALL#";
    public static String FB_NATIVEBANNER1 = "IMG_16_9_APP_INSTALL";
    public static String FB_NATIVEBANNER1CPM = "IMG_16_9_APP_INSTALL#";
    public static String FB_NATIVE = "IMG_16_9_APP_INSTALL";
    public static String FB_NATIVECPM = "IMG_16_9_APP_INSTALL#";
    public static String FB_NATIVE1 = "IMG_16_9_APP_INSTALL";
    public static String FB_NATIVE1CPM = "IMG_16_9_APP_INSTALL#";
    public static String FB_INTER = "IMG_16_9_APP_INSTALL";
    public static String FB_INTERCPM = "IMG_16_9_APP_INSTALL#";
    public static String FB_BANNER = "IMG_16_9_APP_INSTALL";
    public static String FB_BANNERCPM = "IMG_16_9_APP_INSTALL#";
}
