/*
 * Robolectric tests drive the splash screen against a local config server and check what it leaves
 * behind. Each test points the server at a folder and builds the activity. It then advances the
 * main looper with ConfigServer.idleUntil or fixed idleFor steps, so the timing checks are in
 * looper time. Results are read from static settings in Confi and StaticData, from the helper's
 * private interstitial field, and from the intent the activity started. Because these are statics,
 * values from one launch stay visible to the next.
 */
package com.selvarel.gangstreet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.control.AdmobHelp;
import com.ads.control.Confi;
import com.ads.control.Model_moreapps;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads the private field by reflection, so a test can see which ad, if any, the last
     * completed load stored.
     */
    private static InterstitialAd interstitial() throws Exception {
        Field field = AdmobHelp.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(AdmobHelp.getInstance());
    }

    /**
     * setup() creates, starts and resumes splash; its fetch and timers still need the main looper
     * advanced afterwards.
     */
    private static splash start(File config) throws Exception {
        ConfigServer.serve(config);
        return Robolectric.buildActivity(splash.class).setup().get();
    }

    @Test
    public void launchShowsNativeBannerAndHttpErrorFinishes() throws Exception {
        // The empty temp folder makes the config request answer 404.
        splash splash = start(folder.getRoot());
        ConfigServer.idleUntil(splash::isFinishing);
        ViewGroup banner = splash.findViewById(R.id.native_banner);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void configFillsSettingsThenOpensHome() throws Exception {
        splash splash = start(new File("stubs/config"));
        ConfigServer.idleUntil(() -> !Confi.moreapps_Models.isEmpty());
        // Home must not be open 1800 ms after parsing but must be after 200 ms more, so the switch
        // falls between 1800 and 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Index 2 is the third served entry; its picture URL points back at the local server.
        Model_moreapps app = Confi.moreapps_Models.get(2);
        assertEquals("http://127.0.0.1:8765/main/blue.png https://example.com/runner Night Runner New",
                app.getPicture() + " " + app.getLink() + " " + app.getName() + " " + app.getType());
        assertEquals("ca-app-pub-1/4 true FB_6#", Confi.ADMOB_NATIVEBANNER + " " + Confi.ADMOB_INTERCPM + " " + Confi.FB_BANNERCPM);
        assertTrue(Confi.FACEBOOKADSFIRST && Confi.NATIVESWITCHBANNER && StaticData.BVISIBLE);
        assertEquals("https://example.com/tips", StaticData.MORETIPSLINK);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The ad stub echoes the unit id it was given, so this shows which id was read from the
        // config.
        assertEquals("ca-app-pub-1/1", interstitial().getAdUnitId());
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second launch must not append to the static list: three entries, not a doubled list.
        splash second = start(new File("stubs/config"));
        ConfigServer.idleUntil(second::isFinishing);
        assertEquals(3, Confi.moreapps_Models.size());
    }

    @Test
    public void missingKeyStopsAtThatKeyAndFinishes() throws Exception {
        // Copies the served config into the temp folder, renaming the FACEBOOK_INTERSTITIAL key so
        // that its lookup fails.
        String config = new String(Files.readAllBytes(new File("stubs/config/main/test.json").toPath()));
        Files.write(folder.newFolder("main").toPath().resolve("test.json"), config.replace("FACEBOOK_INTERSTITIAL\"", "X\"").getBytes());
        // Sentinels: ADMOB_BANNERCPM must be replaced by the config's value, FB_INTER must stay,
        // and the stored interstitial must stay the same object, so no ad load ran.
        Confi.ADMOB_BANNERCPM = "true";
        Confi.FB_INTER = "before";
        InterstitialAd before = interstitial();

        splash splash = start(folder.getRoot());
        ConfigServer.idleUntil(() -> !Confi.moreapps_Models.isEmpty());
        // 2000 ms is past the point where a full run opens Home, so no Home here is final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("false before", Confi.ADMOB_BANNERCPM + " " + Confi.FB_INTER);
        assertSame(before, interstitial());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeGridShowsAppsAndTapOpensLink() throws Exception {
        ConfigServer.serve(new File("stubs/config"));
        // Fills the list directly, so the grid shows exactly these two entries; the server is
        // still needed for the picture URLs.
        Confi.moreapps_Models.clear();
        Confi.moreapps_Models.add(new Model_moreapps("http://127.0.0.1:8765/main/red.png", "https://example.com/a", "App A", "Free"));
        Confi.moreapps_Models.add(new Model_moreapps("http://127.0.0.1:8765/main/green.png", "https://example.com/b", "App B", "Install"));
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        ArrayList<View> names = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(names, "App ", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, names.size());
        assertTrue(names.get(1).isSelected());
        // The name's parent is the whole cell, which also holds the install label and the picture.
        View cell = (View) names.get(1).getParent();
        assertEquals("Install", ((TextView) cell.findViewById(R.id.install_click)).getText().toString());
        ImageView picture = cell.findViewById(R.id.image_view_more_apps);
        // The picture is fetched on another thread and set through the main looper, so the test
        // polls for it.
        ConfigServer.idleUntil(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());

        cell.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://example.com/b", intent.getAction() + " " + intent.getDataString());
    }
}
