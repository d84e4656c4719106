/*
 * show resolves an intent to its activity class by name, builds that activity with the intent, and
 * polls until the screen outline is non-empty with no picture missing. It then prints the outline,
 * which describe builds by walking the view tree depth first. start chains the launcher activity
 * to whatever it starts once it finishes.
 */
package com.selvarel.gangstreet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The start: serves stubs/config, opens the launcher activity, then the one it starts, printing each screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        ConfigServer.serve(new File("stubs/config"));
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is taken from the manifest, so no activity class is named here.
        Activity splash = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ConfigServer.idleUntil(splash::isFinishing);
        // If splash started nothing, this intent is null and show throws.
        show(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        View screen = activity.findViewById(android.R.id.content);
        // If a picture never loads, the wait ends at the limit and the partial screen is printed
        // anyway.
        ConfigServer.idleUntil(() -> !describe(screen).isEmpty() && !describe(screen).contains("picture: none"));
        System.out.println(type.getSimpleName() + " shows:\n" + describe(screen));
        return activity;
    }

    private static String describe(View view) {
        if (view instanceof TextView) {
            return "  text: " + ((TextView) view).getText() + (view.isSelected() ? " (selected)\n" : "\n");
        }
        if (view instanceof ImageView) {
            return "  picture: " + (((ImageView) view).getDrawable() == null ? "none\n" : "loaded\n");
        }
        String text = "";
        // Views that are not text, image or group add nothing; for example, a cell with one
        // picture and two texts yields three lines.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += describe(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }
}
