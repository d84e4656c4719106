/*
 * Shows the splash screen, fetches a remote JSON config and copies it into shared static fields
 * (the more-apps list in Confi, ad unit IDs and flags in Confi, and two values in StaticData),
 * then opens Home. onCreate starts the fetch, asks AdmobHelp to load a native banner and
 * initialises AdmobHelp, in that order. Only a successful parse of the whole response leads on to
 * the interstitial load and the two-second delayed start of Home. A network error or a parse
 * failure just finishes the activity.
 */
package com.selvarel.gangstreet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.AdmobHelp;
import com.ads.control.Confi;
import com.ads.control.Model_moreapps;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class splash extends AppCompatActivity {

    String info_user;
    String name_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // The request is asynchronous, so onCreate carries on at once and the banner load and init
        // run before any response arrives.
        getDataFromServer();
        loadNativeBanner();


        AdmobHelp.getInstance().init(this);
    }

    private void getDataFromServer() {
        // Emptying the list first means it holds only this response's entries. If an item fails to
        // parse mid-loop, it keeps the entries added before that item.
        Confi.moreapps_Models.clear();
        // A new queue is built on each call. It serves this single request, and both callbacks
        // stop it after the one reply.
        RequestQueue queue = Volley.newRequestQueue(splash.this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                StaticData.CONFIGLINK, null,
                response -> {
                    queue.stop();
                    // Fields are assigned in order. A missing key or wrong type throws at that
                    // point, so later Confi and StaticData values keep their previous values, and
                    // loadinter and time() are skipped: the splash finishes, as on a fetch error.
                    try {
                        // more apps
                        JSONArray MoreAppsJson = response.getJSONArray("moreappsgrid");
                        // Items are added in array order. An empty "moreappsgrid" array leaves the
                        // list empty without failing.
                        for (int i = 0; i < MoreAppsJson.length(); i++) {
                            JSONObject appJson = MoreAppsJson.getJSONObject(i);
                            Model_moreapps moreApp = new Model_moreapps(appJson.getString("picture"), appJson.getString("link"),
                                    appJson.getString("name"), appJson.getString("type"));
                            Confi.moreapps_Models.add(moreApp);
                        }

                        Confi.ADMOB_INTER = response.getString("GOOGLE_INTERSTITIAL");
                        Confi.ADMOB_NATIVE = response.getString("GOOGLE_NATIVE");
                        Confi.ADMOB_NATIVE1 = response.getString("GOOGLE_NATIVE1");
                        Confi.ADMOB_NATIVEBANNER = response.getString("GOOGLE_NATIVEBANNER");
                        Confi.ADMOB_NATIVEBANNER1 = response.getString("GOOGLE_NATIVEBANNER1");
                        Confi.ADMOB_BANNER = response.getString("GOOGLE_BANNER");

                        Confi.ADMOB_INTERCPM = response.getString("GOOGLE_INTERSTITIALCPM");
                        Confi.ADMOB_NATIVECPM = response.getString("GOOGLE_NATIVECPM");
                        Confi.ADMOB_NATIVEBANNERCPM = response.getString("GOOGLE_NATIVEBANNERCPM");
                        Confi.ADMOB_BANNERCPM = response.getString("GOOGLE_BANNERCPM");

                        Confi.FB_INTER = response.getString("FACEBOOK_INTERSTITIAL");
                        Confi.FB_INTERCPM = response.getString("FACEBOOK_INTERSTITIALCPM");
                        Confi.FB_NATIVE = response.getString("FACEBOOK_NATIVE");
                        Confi.FB_NATIVE1 = response.getString("FACEBOOK_NATIVE1");
                        Confi.FB_NATIVECPM = response.getString("FACEBOOK_NATIVECPM");
                        Confi.FB_NATIVE1CPM = response.getString("FACEBOOK_NATIVECPM1");
                        Confi.FB_NATIVEBANNER = response.getString("FACEBOOK_NATIVEBANNER");
                        Confi.FB_NATIVEBANNER1 = response.getString("FACEBOOK_NATIVEBANNER1");
                        Confi.FB_NATIVEBANNERCPM = response.getString("FACEBOOK_NATIVEBANNERCPM");
                        Confi.FB_NATIVEBANNER1CPM = response.getString("FACEBOOK_NATIVEBANNERCPM1");
                        Confi.FB_BANNER = response.getString("FACEBOOK_BANNER");
                        Confi.FB_BANNERCPM = response.getString("FACEBOOK_BANNERCPM");

                        // The flags are sent as strings. parseBoolean gives true only for "true"
                        // in any letter case, so "TRUE" gives true while "1" or "yes" give false.
                        Confi.FACEBOOKADSFIRST = Boolean.parseBoolean(response.getString("FACEBOOKADSFIRST"));
                        Confi.NATIVESWITCHBANNER = Boolean.parseBoolean(response.getString("NATIVESWITCHBANNER"));
                        StaticData.MORETIPSLINK = response.getString("MORETIPSLINK");
                        StaticData.BVISIBLE = Boolean.parseBoolean(response.getString("BVISIBLE"));

                        // This runs after the assignments above, so the interstitial load sees the
                        // IDs just read from this response.
                        AdmobHelp.getInstance().loadinter(this);
                        time();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The activity finishes without starting Home.
                        finish();
                    }
                }, error -> { queue.stop(); finish(); }
        );

        queue.add(jsonObjectRequest);
    }

    /**
     * Posts to the main looper, so the launch runs on the UI thread 2000 ms after the config was
     * parsed.
     */
    public void time(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getApplicationContext(), Home.class));
                // Finishing here takes the splash off the back stack, so going back from Home does
                // not return to it.
                finish();
            }
        }, 2000);
    }

    private void loadNativeBanner() {
        AdmobHelp.getInstance().loadNativebanner(this);
    }

}
